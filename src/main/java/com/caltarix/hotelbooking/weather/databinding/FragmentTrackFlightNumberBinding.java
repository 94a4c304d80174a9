/*
 * Gives typed, non-null handles to the fourteen required views of the fragment_track_flight_number
 * layout, including a map view, a bottom-sheet container and the departure and arrival text
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind searches under
 * that root for each id in a fixed order and, after the last check passes, creates the binding. A
 * null result at any step breaks out of the labeled block, so only the first missing view is
 * reported, even when several are absent.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.card.MaterialCardView;
import com.mapbox.maps.MapView;

public final class FragmentTrackFlightNumberBinding implements ViewBinding {
  /**
   * The root the lookups searched under, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final MaterialCardView cVFlightInfo;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView iVLine;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tVFlightNo;

  @NonNull
  public final TextView tVHeading;

  @NonNull
  public final TextView tvArrAirportName;

  @NonNull
  public final TextView tvDepAirportName;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so a binding exists only after bind has found all fourteen views.
   */
  private FragmentTrackFlightNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adView, @NonNull ConstraintLayout bottomSheet, @NonNull ImageView btnDrawer,
      @NonNull MaterialCardView cVFlightInfo, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView iVLine, @NonNull CoordinatorLayout mainView, @NonNull MapView mapView,
      @NonNull TextView tVFlightNo, @NonNull TextView tVHeading, @NonNull TextView tvArrAirportName,
      @NonNull TextView tvDepAirportName, @NonNull TextView tvFrom, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomSheet = bottomSheet;
    this.btnDrawer = btnDrawer;
    this.cVFlightInfo = cVFlightInfo;
    this.clToolbar = clToolbar;
    this.iVLine = iVLine;
    this.mainView = mainView;
    this.mapView = mapView;
    this.tVFlightNo = tVFlightNo;
    this.tVHeading = tVHeading;
    this.tvArrAirportName = tvArrAirportName;
    this.tvDepAirportName = tvDepAirportName;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackFlightNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate that gives no parent; the caller adds getRoot to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackFlightNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added below instead, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_track_flight_number, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackFlightNumberBinding bind(@NonNull View rootView) {
    // After a break, holds the id of the failed lookup, which the error message then names.
    int id;
    missingId: {
      // The lookups run in this order. If, for example, both mapView and tvTo are absent, the
      // error names mapView because it is checked first.
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnDrawer;
      ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.cVFlightInfo;
      MaterialCardView cVFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (cVFlightInfo == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iVLine;
      ImageView iVLine = ViewBindings.findChildViewById(rootView, id);
      if (iVLine == null) {
        break missingId;
      }

      // Found by searching below rootView, so a CoordinatorLayout nested inside the root satisfies
      // this lookup.
      id = R.id.mainView;
      CoordinatorLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tVFlightNo;
      TextView tVFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (tVFlightNo == null) {
        break missingId;
      }

      id = R.id.tVHeading;
      TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
      if (tVHeading == null) {
        break missingId;
      }

      id = R.id.tvArrAirportName;
      TextView tvArrAirportName = ViewBindings.findChildViewById(rootView, id);
      if (tvArrAirportName == null) {
        break missingId;
      }

      id = R.id.tvDepAirportName;
      TextView tvDepAirportName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepAirportName == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new FragmentTrackFlightNumberBinding((ConstraintLayout) rootView, adView, bottomSheet,
          btnDrawer, cVFlightInfo, clToolbar, iVLine, mainView, mapView, tVFlightNo, tVHeading,
          tvArrAirportName, tvDepAirportName, tvFrom, tvTo);
    }
    // e.g. a missing tvTo yields "Missing required view with ID:
    // com.caltarix.hotelbooking.weather:id/tvTo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
