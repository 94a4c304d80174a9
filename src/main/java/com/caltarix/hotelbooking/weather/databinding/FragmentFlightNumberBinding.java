/*
 * Ties the views of the fragment_flight_number layout to typed final fields: twenty-four child
 * views plus the root. The inflate overloads create the layout and pass its root to bind, and bind
 * can also take a root inflated elsewhere. bind looks up each id in a fixed order and stops at the
 * first one not found, throwing with its name. Otherwise it passes all the found views to the
 * private constructor in the same order. The fields are final references, so views added to the
 * tree later are not picked up.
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

public final class FragmentFlightNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as ConstraintLayout because bind casts the passed root to that
   * class; a different root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adView;

  /**
   * A ConstraintLayout found below the root, distinct from rootView even though both share that
   * type.
   */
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
   * Typed as CoordinatorLayout although the root is a ConstraintLayout; bind finds it among the
   * root's descendants.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final RecyclerView rvFlightNumber;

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
   * Called only from bind; each parameter is stored in the field of the same name.
   */
  private FragmentFlightNumberBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnDetails, @NonNull ImageView btnDrawer,
      @NonNull MaterialButton btnSearchFlight, @NonNull MaterialCardView cVFlightInfo,
      @NonNull MaterialCardView cVProgress, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clFlightNo, @NonNull ConstraintLayout clSearchFlight,
      @NonNull ConstraintLayout clToolbar, @NonNull EditText etSearchFlight,
      @NonNull ImageView iVEmpty, @NonNull ImageView iVLine, @NonNull CoordinatorLayout mainView,
      @NonNull RecyclerView rvFlightNumber, @NonNull TextView tVFlightNo,
      @NonNull TextView tVHeading, @NonNull TextView tvArrAirportName,
      @NonNull TextView tvDepAirportName, @NonNull TextView tvFrom, @NonNull TextView tvSuggestion,
      @NonNull TextView tvTo) {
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
    this.rvFlightNumber = rvFlightNumber;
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
  public static FragmentFlightNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here since attachToRoot is false; attaching is done
    // by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flight_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id throws even after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFlightNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id not found;
      // the order below sets which id is reported when several are missing.
      id = R.id.adView;
      // findChildViewById searches below rootView, and its generic return type makes a view of the
      // wrong class fail here with a ClassCastException rather than return null.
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
      // Typed EditText, so the view with this id must be an EditText or a subclass of it.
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

      id = R.id.mainView;
      CoordinatorLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rvFlightNumber;
      RecyclerView rvFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightNumber == null) {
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

      // Checked last: if only tvTo is missing, the twenty-three earlier lookups all succeed before
      // the break, and the message names tvTo.
      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; with seven TextViews, five
      // ConstraintLayouts, three MaterialButtons and three ImageViews among them, swapping two of
      // one type such as tvFrom and tvTo still compiles and binds the wrong fields.
      return new FragmentFlightNumberBinding((ConstraintLayout) rootView, adView, bottomSheet,
          btnClose, btnDetails, btnDrawer, btnSearchFlight, cVFlightInfo, cVProgress, clEmpty,
          clFlightNo, clSearchFlight, clToolbar, etSearchFlight, iVEmpty, iVLine, mainView,
          rvFlightNumber, tVFlightNo, tVHeading, tvArrAirportName, tvDepAirportName, tvFrom,
          tvSuggestion, tvTo);
    }
    // Reached only through a break; getResourceName maps the stored id to its package:type/entry
    // name, and that string ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
