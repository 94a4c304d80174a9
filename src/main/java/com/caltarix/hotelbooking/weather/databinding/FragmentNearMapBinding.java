/*
 * Holds typed references to the twenty views of the fragment_near_map layout, which combines a
 * MapView, a bottom sheet, toolbar controls and several text fields. An inflate overload builds
 * the layout and passes its root to bind. bind looks up each child in the order its field is
 * declared and builds the instance only when every lookup succeeds. If a lookup fails, a
 * NullPointerException names the first view in that order that could not be found. getRoot returns
 * the ConstraintLayout root, which callers place in the view hierarchy. The references stay valid
 * only as long as that root view does.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mapbox.maps.MapView;

public final class FragmentNearMapBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot; all twenty public fields refer to views somewhere
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever view class the layout uses for this ID is accepted.
   */
  @NonNull
  public final View adView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Typed as MaterialCardView rather than a button class, so callers can use card APIs on it, and
   * click listeners through View.
   */
  @NonNull
  public final MaterialCardView btnCurrentLocation;

  @NonNull
  public final ImageView btnDrawer;

  /**
   * A MaterialButton, whereas btnDrawer is an ImageView; code that changes the layout must keep
   * each view's class matching the type declared here, or the typed lookup in bind fails.
   */
  @NonNull
  public final MaterialButton btnSearchFlight;

  @NonNull
  public final ConstraintLayout clSearchFlight;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final TextView distEstimation;

  /**
   * Declared as TextView despite its prefix, so the layout may use TextView or any subclass for
   * this ID.
   */
  @NonNull
  public final TextView etSearchFlight;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView fromLoc;

  @NonNull
  public final ImageView imageView;

  /**
   * A CoordinatorLayout inside the ConstraintLayout root, not the root itself; getRoot and
   * mainView are different views.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  /**
   * Only a reference to the Mapbox MapView is kept here; nothing in this class calls any method on
   * the map.
   */
  @NonNull
  public final MapView mapNearBy;

  @NonNull
  public final LinearLayout navigateBtn;

  @NonNull
  public final TextView tVEstimation;

  @NonNull
  public final TextView tVHeading;

  @NonNull
  public final TextView timeEstimation;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView toLoc;

  private FragmentNearMapBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialCardView btnCurrentLocation,
      @NonNull ImageView btnDrawer, @NonNull MaterialButton btnSearchFlight,
      @NonNull ConstraintLayout clSearchFlight, @NonNull ConstraintLayout clToolbar,
      @NonNull TextView distEstimation, @NonNull TextView etSearchFlight, @NonNull TextView from,
      @NonNull TextView fromLoc, @NonNull ImageView imageView, @NonNull CoordinatorLayout mainView,
      @NonNull MapView mapNearBy, @NonNull LinearLayout navigateBtn, @NonNull TextView tVEstimation,
      @NonNull TextView tVHeading, @NonNull TextView timeEstimation, @NonNull TextView to,
      @NonNull TextView toLoc) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomSheet = bottomSheet;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnDrawer = btnDrawer;
    this.btnSearchFlight = btnSearchFlight;
    this.clSearchFlight = clSearchFlight;
    this.clToolbar = clToolbar;
    this.distEstimation = distEstimation;
    this.etSearchFlight = etSearchFlight;
    this.from = from;
    this.fromLoc = fromLoc;
    this.imageView = imageView;
    this.mainView = mainView;
    this.mapNearBy = mapNearBy;
    this.navigateBtn = navigateBtn;
    this.tVEstimation = tVEstimation;
    this.tVHeading = tVHeading;
    this.timeEstimation = timeEstimation;
    this.to = to;
    this.toLoc = toLoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is neither attached nor given layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and attaching happens in the next step
    // instead. attachToParent set to true needs a non-null parent, or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_near_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    // Each lookup below sets id before it searches, so breaking out of this block leaves id
    // holding the first ID that could not be found.
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Because lookups run in declaration order, a layout that lacks both from and to reports
      // only from; a fix must be retried to find further missing views.
      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnCurrentLocation;
      MaterialCardView btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btnDrawer;
      ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.btnSearchFlight;
      MaterialButton btnSearchFlight = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFlight == null) {
        break missingId;
      }

      id = R.id.clSearchFlight;
      ConstraintLayout clSearchFlight = ViewBindings.findChildViewById(rootView, id);
      if (clSearchFlight == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.distEstimation;
      TextView distEstimation = ViewBindings.findChildViewById(rootView, id);
      if (distEstimation == null) {
        break missingId;
      }

      id = R.id.etSearchFlight;
      TextView etSearchFlight = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFlight == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.fromLoc;
      TextView fromLoc = ViewBindings.findChildViewById(rootView, id);
      if (fromLoc == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mainView;
      CoordinatorLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // A MapView that cannot be found stops binding at this point, and none of the later views,
      // such as navigateBtn or the estimation texts, are looked up.
      id = R.id.mapNearBy;
      MapView mapNearBy = ViewBindings.findChildViewById(rootView, id);
      if (mapNearBy == null) {
        break missingId;
      }

      id = R.id.navigateBtn;
      LinearLayout navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.tVEstimation;
      TextView tVEstimation = ViewBindings.findChildViewById(rootView, id);
      if (tVEstimation == null) {
        break missingId;
      }

      id = R.id.tVHeading;
      TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
      if (tVHeading == null) {
        break missingId;
      }

      id = R.id.timeEstimation;
      TextView timeEstimation = ViewBindings.findChildViewById(rootView, id);
      if (timeEstimation == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.toLoc;
      TextView toLoc = ViewBindings.findChildViewById(rootView, id);
      if (toLoc == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups returned non-null. The cast then requires the
      // root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentNearMapBinding((ConstraintLayout) rootView, adView, bottomSheet,
          btnCurrentLocation, btnDrawer, btnSearchFlight, clSearchFlight, clToolbar, distEstimation,
          etSearchFlight, from, fromLoc, imageView, mainView, mapNearBy, navigateBtn, tVEstimation,
          tVHeading, timeEstimation, to, toLoc);
    }
    // The ID left over from the failed lookup becomes its package:id/name string; for example, a
    // missing mapNearBy gives a message ending in ":id/mapNearBy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
