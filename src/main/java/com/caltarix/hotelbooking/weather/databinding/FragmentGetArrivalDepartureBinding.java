/*
 * Binds the fragment_get_arrival_departure layout to typed references for six of its child views,
 * held in public final fields beside a private root. Callers either inflate the layout, which
 * hands the new root to bind, or call bind on a view that already holds that layout. bind looks up
 * each ID in a fixed order and throws on the first one it cannot find, so no instance is ever
 * built with a null field.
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

public final class FragmentGetArrivalDepartureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adView;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final TextView tVHeading;

  @NonNull
  public final TabLayout tabLayoutAirports;

  @NonNull
  public final ViewPager2 viewPagerStreet;

  /**
   * Private, so bind is the only way to build an instance, and each argument it receives has
   * already passed a null check.
   */
  private FragmentGetArrivalDepartureBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adView, @NonNull ImageView btnDrawer, @NonNull ConstraintLayout clToolbar,
      @NonNull TextView tVHeading, @NonNull TabLayout tabLayoutAirports,
      @NonNull ViewPager2 viewPagerStreet) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDrawer = btnDrawer;
    this.clToolbar = clToolbar;
    this.tVHeading = tVHeading;
    this.tabLayoutAirports = tabLayoutAirports;
    this.viewPagerStreet = viewPagerStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is built with no parent to resolve its layout parameters
   * against and is left unattached.
   */
  @NonNull
  public static FragmentGetArrivalDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done separately, so the parent
   * only supplies layout parameters; when attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static FragmentGetArrivalDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_get_arrival_departure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetArrivalDepartureBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out and is reported by ID.
    int id;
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

      id = R.id.tVHeading;
      TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
      if (tVHeading == null) {
        break missingId;
      }

      id = R.id.tabLayoutAirports;
      TabLayout tabLayoutAirports = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAirports == null) {
        break missingId;
      }

      id = R.id.viewPagerStreet;
      ViewPager2 viewPagerStreet = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStreet == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even after every child was found.
      return new FragmentGetArrivalDepartureBinding((ConstraintLayout) rootView, adView, btnDrawer,
          clToolbar, tVHeading, tabLayoutAirports, viewPagerStreet);
    }
    // Only reached through a break, so id holds the lookup that returned null; if both tVHeading
    // and viewPagerStreet are absent, tVHeading is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
