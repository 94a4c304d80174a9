/*
 * Ties the views of the fragment_exit layout to typed final fields, including a nested binding for
 * the layout found under the nativeAds id. The inflate overloads create the layout and pass its
 * root to bind, which looks up ten required ids in a fixed order and builds the instance only when
 * all are found. A missing id ends the search early and is reported by name in a
 * NullPointerException.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentExitBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root it is given to ConstraintLayout, so other root
   * types fail with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Holds a binding object rather than a View, built by NativeSmallBinding.bind from the view with
   * the nativeAds id.
   */
  @NonNull
  public final NativeSmallBinding nativeAds;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tVHeading;

  @NonNull
  public final TextView tvSubtitle;

  private FragmentExitBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnDrawer,
      @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes,
      @NonNull ConstraintLayout clToolbar, @NonNull NativeSmallBinding nativeAds,
      @NonNull Space space, @NonNull TextView tVHeading, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.animationView = animationView;
    this.btnDrawer = btnDrawer;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.clToolbar = clToolbar;
    this.nativeAds = nativeAds;
    this.space = space;
    this.tVHeading = tVHeading;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the root is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found; the check order below decides which id is reported when several are missing.
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnDrawer;
      ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      // Looked up as a plain View because its children are bound separately in the next step.
      View nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }
      // The nested binding is built before space, tVHeading and tvSubtitle are checked, so if
      // NativeSmallBinding.bind fails, that surfaces before those three ids are looked up.
      NativeSmallBinding binding_nativeAds = NativeSmallBinding.bind(nativeAds);

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tVHeading;
      TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
      if (tVHeading == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw nativeAds view, to the constructor.
      return new FragmentExitBinding((ConstraintLayout) rootView, adView, animationView, btnDrawer,
          btnNo, btnYes, clToolbar, binding_nativeAds, space, tVHeading, tvSubtitle);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
