/*
 * Holds typed references to the views of the activity_on_boarding layout: a ViewPager2, next and
 * skip buttons, heading and description text, and an included nativeAds section. inflate builds
 * the layout and passes the root to bind. bind looks up each child in field order, uses the root
 * ConstraintLayout as main, and wraps nativeAds in a CtAdmobNativeLayoutBinding. The first missing
 * child stops binding and is named in a NullPointerException.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final MaterialButton btnSKip;

  @NonNull
  public final ViewPager2 introViewPager;

  @NonNull
  public final ImageView ivTabOne;

  @NonNull
  public final ConstraintLayout main;

  /**
   * nativeAds is a nested binding over an included layout, created through
   * CtAdmobNativeLayoutBinding.bind, not a raw View.
   */
  @NonNull
  public final CtAdmobNativeLayoutBinding nativeAds;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final View viewBot;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNext,
      @NonNull MaterialButton btnSKip, @NonNull ViewPager2 introViewPager,
      @NonNull ImageView ivTabOne, @NonNull ConstraintLayout main,
      @NonNull CtAdmobNativeLayoutBinding nativeAds, @NonNull TextView tvDesc,
      @NonNull TextView tvHeading, @NonNull View viewBot) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSKip = btnSKip;
    this.introViewPager = introViewPager;
    this.ivTabOne = ivTabOne;
    this.main = main;
    this.nativeAds = nativeAds;
    this.tvDesc = tvDesc;
    this.tvHeading = tvHeading;
    this.viewBot = viewBot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned View the layout root. Attaching
    // afterwards is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so breaking out of missingId leaves id set to the
      // view that was not found.
      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSKip;
      MaterialButton btnSKip = ViewBindings.findChildViewById(rootView, id);
      if (btnSKip == null) {
        break missingId;
      }

      id = R.id.introViewPager;
      ViewPager2 introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      id = R.id.ivTabOne;
      ImageView ivTabOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTabOne == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout, so it needs no lookup or null check. A root of
      // another type throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAds;
      // The include is found as a plain View first, so its absence is reported by id like any
      // other child.
      View nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }
      // bind for the include runs only after the null check, so it is never handed null from this
      // method.
      CtAdmobNativeLayoutBinding binding_nativeAds = CtAdmobNativeLayoutBinding.bind(nativeAds);

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.viewBot;
      View viewBot = ViewBindings.findChildViewById(rootView, id);
      if (viewBot == null) {
        break missingId;
      }

      // This point is reached only when all eight lookups succeeded. The root is passed both as
      // rootView and as main.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, btnNext, btnSKip,
          introViewPager, ivTabOne, main, binding_nativeAds, tvDesc, tvHeading, viewBot);
    }
    // Resolves the failed id to its resource name. For example, a missing tvHeading is reported by
    // that name, and any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
