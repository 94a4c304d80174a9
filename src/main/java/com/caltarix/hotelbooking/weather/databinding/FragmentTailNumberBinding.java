/*
 * Binds the fragment_tail_number layout, whose views include a search field, flight-info and
 * progress cards, an empty state, a list and a bottom sheet with close and details buttons. Either
 * inflate overload builds the tree and hands its root to bind. bind resolves all twenty-four child
 * views by id in declaration order and passes them to the private constructor, which only stores
 * them. The first id that cannot be found stops the lookups and is reported by resource name in a
 * NullPointerException. Callers reach the root through getRoot and every other view through its
 * public final field.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentTailNumberBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. Unlike mainView, it is not looked up by id but is cast
   * from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final MaterialButton btnSearchFlight;

  @NonNull
  public final MaterialCardView cVFlightInfo;

  @NonNull
  public final MaterialCardView cVProgress;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clFlightNo;

  @NonNull
  public final ConstraintLayout clSearchFlight;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etSearchFlight;

  @NonNull
  public final ImageView iVEmpty;

  @NonNull
  public final ImageView iVLine;

  /**
   * A CoordinatorLayout found by id somewhere below the root. It is distinct from the
   * ConstraintLayout root.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final RecyclerView rvTailNumber;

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
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvTo;

  /**
   * Called only from bind, with every argument already checked for null. Many parameters share a
   * type (seven TextViews, three MaterialButtons, five ConstraintLayouts), so a swapped pair of
   * arguments still compiles but wires the wrong views.
   */
  private FragmentTailNumberBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnDetails, @NonNull ImageView btnDrawer,
      @NonNull MaterialButton btnSearchFlight, @NonNull MaterialCardView cVFlightInfo,
      @NonNull MaterialCardView cVProgress, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clFlightNo, @NonNull ConstraintLayout clSearchFlight,
      @NonNull ConstraintLayout clToolbar, @NonNull EditText etSearchFlight,
      @NonNull ImageView iVEmpty, @NonNull ImageView iVLine, @NonNull CoordinatorLayout mainView,
      @NonNull RecyclerView rvTailNumber, @NonNull TextView tVFlightNo, @NonNull TextView tVHeading,
      @NonNull TextView tvArrAirportName, @NonNull TextView tvDepAirportName,
      @NonNull TextView tvFrom, @NonNull TextView tvSuggestion, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomSheet = bottomSheet;
    this.btnClose = btnClose;
    this.btnDetails = btnDetails;
    this.btnDrawer = btnDrawer;
    this.btnSearchFlight = btnSearchFlight;
    this.cVFlightInfo = cVFlightInfo;
    this.cVProgress = cVProgress;
    this.clEmpty = clEmpty;
    this.clFlightNo = clFlightNo;
    this.clSearchFlight = clSearchFlight;
    this.clToolbar = clToolbar;
    this.etSearchFlight = etSearchFlight;
    this.iVEmpty = iVEmpty;
    this.iVLine = iVLine;
    this.mainView = mainView;
    this.rvTailNumber = rvTailNumber;
    this.tVFlightNo = tVFlightNo;
    this.tVHeading = tVHeading;
    this.tvArrAirportName = tvArrAirportName;
    this.tvDepAirportName = tvDepAirportName;
    this.tvFrom = tvFrom;
    this.tvSuggestion = tvSuggestion;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTailNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTailNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind gets the inflated root itself. With attach true, inflate
    // would return the parent instead, and its lookups would not match this layout's children.
    View root = inflater.inflate(R.layout.fragment_tail_number, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTailNumberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before searching, so whichever check breaks out leaves that id for
    // the message below. ViewBindings.findChildViewById searches the subtrees of the root's
    // children, not the root itself.
    missingId: {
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

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      MaterialButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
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

      id = R.id.cVFlightInfo;
      MaterialCardView cVFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (cVFlightInfo == null) {
        break missingId;
      }

      id = R.id.cVProgress;
      MaterialCardView cVProgress = ViewBindings.findChildViewById(rootView, id);
      if (cVProgress == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clFlightNo;
      ConstraintLayout clFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (clFlightNo == null) {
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

      id = R.id.etSearchFlight;
      EditText etSearchFlight = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFlight == null) {
        break missingId;
      }

      id = R.id.iVEmpty;
      ImageView iVEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iVEmpty == null) {
        break missingId;
      }

      id = R.id.iVLine;
      ImageView iVLine = ViewBindings.findChildViewById(rootView, id);
      if (iVLine == null) {
        break missingId;
      }

      // Looked up like any other child. A layout where the root itself carries this id would not
      // be found here.
      id = R.id.mainView;
      CoordinatorLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rvTailNumber;
      RecyclerView rvTailNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvTailNumber == null) {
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

      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has already succeeded. The argument order mirrors the constructor's parameter
      // order.
      return new FragmentTailNumberBinding((ConstraintLayout) rootView, adView, bottomSheet,
          btnClose, btnDetails, btnDrawer, btnSearchFlight, cVFlightInfo, cVProgress, clEmpty,
          clFlightNo, clSearchFlight, clToolbar, etSearchFlight, iVEmpty, iVLine, mainView,
          rvTailNumber, tVFlightNo, tVHeading, tvArrAirportName, tvDepAirportName, tvFrom,
          tvSuggestion, tvTo);
    }
    // Reached only through a break, so id names the first missing view in lookup order. For
    // example, if both btnClose and tvTo are absent, only btnClose is reported, because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
