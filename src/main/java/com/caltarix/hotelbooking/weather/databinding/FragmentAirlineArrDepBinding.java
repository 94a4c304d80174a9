/*
 * Binds fragment_airline_arr_dep to its toolbar, tabs, pager and ad slot. inflate builds the tree
 * unattached, adds it to the parent if asked, then hands the root to bind. bind looks up six child
 * IDs in a fixed order, stops at the first one missing, and throws a NullPointerException carrying
 * that ID's resource name. The root is cast to ConstraintLayout only after every lookup succeeds.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentAirlineArrDepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any kind of view under that ID binds.
   */
  @NonNull
  public final View adView;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final TabLayout tabLayoutAirports;

  @NonNull
  public final TextView tVHeading;

  @NonNull
  public final ViewPager2 viewPagerStreet;

  private FragmentAirlineArrDepBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ImageView btnDrawer, @NonNull ConstraintLayout clToolbar,
      @NonNull TabLayout tabLayoutAirports, @NonNull TextView tVHeading,
      @NonNull ViewPager2 viewPagerStreet) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDrawer = btnDrawer;
    this.clToolbar = clToolbar;
    this.tabLayoutAirports = tabLayoutAirports;
    this.tVHeading = tVHeading;
    this.viewPagerStreet = viewPagerStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirlineArrDepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirlineArrDepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is added to it below, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_airline_arr_dep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirlineArrDepBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If tabLayoutAirports is absent, id holds
    // R.id.tabLayoutAirports when the block is left, and the later views are not searched.
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnDrawer;
      ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayoutAirports;
      TabLayout tabLayoutAirports = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAirports == null) {
        break missingId;
      }

      id = R.id.tVHeading;
      TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
      if (tVHeading == null) {
        break missingId;
      }

      id = R.id.viewPagerStreet;
      ViewPager2 viewPagerStreet = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStreet == null) {
        break missingId;
      }

      // Reached only with all six children found; the cast throws a ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentAirlineArrDepBinding((ConstraintLayout) rootView, adView, btnDrawer,
          clToolbar, tabLayoutAirports, tVHeading, viewPagerStreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the raw number, of the first ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
