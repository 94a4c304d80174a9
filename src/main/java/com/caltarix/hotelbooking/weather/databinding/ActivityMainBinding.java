/*
 * Holds typed references to the views of the activity_main layout: a bottom navigation bar, a
 * fragment container, banner views and an included smallAd section. inflate builds the layout and
 * passes the root to bind. bind looks up each child by id in order, uses the root ConstraintLayout
 * as main, and wraps the smallAd include in its own BannerAiStreetviewBinding. Either a complete
 * binding comes back, or an exception names the first missing id.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adView;

  @NonNull
  public final LinearLayout bannerAd;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * smallAd is a nested binding for an included layout, built through
   * BannerAiStreetviewBinding.bind, not a raw View.
   */
  @NonNull
  public final BannerAiStreetviewBinding smallAd;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull LinearLayout bannerAd, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ConstraintLayout main, @NonNull FragmentContainerView navHostFragment,
      @NonNull BannerAiStreetviewBinding smallAd) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerAd = bannerAd;
    this.bottomNavigationView = bottomNavigationView;
    this.main = main;
    this.navHostFragment = navHostFragment;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the layout root. When attachToParent
    // is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that was not found.
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      LinearLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // main is the root itself cast to ConstraintLayout. A root of another type throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // The include is found as a plain View first, so the null check can report its id before it
      // is wrapped.
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so BannerAiStreetviewBinding.bind never
      // receives null from here.
      BannerAiStreetviewBinding binding_smallAd = BannerAiStreetviewBinding.bind(smallAd);

      return new ActivityMainBinding((ConstraintLayout) rootView, adView, bannerAd,
          bottomNavigationView, main, navHostFragment, binding_smallAd);
    }
    // Only the first missing view in lookup order is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
