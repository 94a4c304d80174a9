/*
 * Binds the fragment_home layout to typed references for twenty-five of its child views, held in
 * public final fields beside a private root. Callers either inflate the layout, which hands the
 * new root to bind, or call bind on a view that already holds that layout. bind checks the IDs in
 * the same order as the fields are declared and throws on the first one it cannot find. Because of
 * this, an instance only exists once all twenty-five views were found, and its fields never change
 * after construction.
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

import com.airbnb.lottie.LottieAnimationView;
import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get just the View API through this field and need a cast for
   * anything more specific.
   */
  @NonNull
  public final View adView;

  /**
   * This field, btnAirport, btnFlightNo, btnLiveFlight and btnTailNo are ConstraintLayout
   * containers, not Button subclasses, despite the btn prefix they share with btnTrackNow.
   */
  @NonNull
  public final ConstraintLayout btnAirline;

  @NonNull
  public final ConstraintLayout btnAirport;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final ConstraintLayout btnFlightNo;

  @NonNull
  public final ConstraintLayout btnLiveFlight;

  /**
   * The only field typed from the Lottie library, so the view under this ID must be a
   * LottieAnimationView for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView btnPremium;

  @NonNull
  public final ConstraintLayout btnTailNo;

  /**
   * Typed as the Material Components MaterialButton, so a plain Button under this ID would fail
   * the lookup's cast.
   */
  @NonNull
  public final MaterialButton btnTrackNow;

  @NonNull
  public final ImageView iVAirline;

  @NonNull
  public final ImageView iVAirlineArrow;

  @NonNull
  public final ImageView iVAirport;

  @NonNull
  public final ImageView iVAirportArrow;

  @NonNull
  public final ImageView iVFlightNo;

  @NonNull
  public final ImageView iVFlightNoArrow;

  @NonNull
  public final ImageView iVLiveFlight;

  @NonNull
  public final ImageView iVTailNo;

  @NonNull
  public final ImageView iVTailNoArrow;

  @NonNull
  public final TextView tVAirline;

  @NonNull
  public final TextView tVAirport;

  @NonNull
  public final TextView tVFlightNo;

  @NonNull
  public final TextView tVHeading;

  @NonNull
  public final TextView tVLiveFlight;

  @NonNull
  public final TextView tVLiveFlightDesc;

  @NonNull
  public final TextView tVTailNo;

  /**
   * Private, so bind is the only way to build an instance, and each of the twenty-six arguments
   * has already passed a null check.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ConstraintLayout btnAirline, @NonNull ConstraintLayout btnAirport,
      @NonNull ImageView btnDrawer, @NonNull ConstraintLayout btnFlightNo,
      @NonNull ConstraintLayout btnLiveFlight, @NonNull LottieAnimationView btnPremium,
      @NonNull ConstraintLayout btnTailNo, @NonNull MaterialButton btnTrackNow,
      @NonNull ImageView iVAirline, @NonNull ImageView iVAirlineArrow,
      @NonNull ImageView iVAirport, @NonNull ImageView iVAirportArrow,
      @NonNull ImageView iVFlightNo, @NonNull ImageView iVFlightNoArrow,
      @NonNull ImageView iVLiveFlight, @NonNull ImageView iVTailNo,
      @NonNull ImageView iVTailNoArrow, @NonNull TextView tVAirline, @NonNull TextView tVAirport,
      @NonNull TextView tVFlightNo, @NonNull TextView tVHeading, @NonNull TextView tVLiveFlight,
      @NonNull TextView tVLiveFlightDesc, @NonNull TextView tVTailNo) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAirline = btnAirline;
    this.btnAirport = btnAirport;
    this.btnDrawer = btnDrawer;
    this.btnFlightNo = btnFlightNo;
    this.btnLiveFlight = btnLiveFlight;
    this.btnPremium = btnPremium;
    this.btnTailNo = btnTailNo;
    this.btnTrackNow = btnTrackNow;
    this.iVAirline = iVAirline;
    this.iVAirlineArrow = iVAirlineArrow;
    this.iVAirport = iVAirport;
    this.iVAirportArrow = iVAirportArrow;
    this.iVFlightNo = iVFlightNo;
    this.iVFlightNoArrow = iVFlightNoArrow;
    this.iVLiveFlight = iVLiveFlight;
    this.iVTailNo = iVTailNo;
    this.iVTailNoArrow = iVTailNoArrow;
    this.tVAirline = tVAirline;
    this.tVAirport = tVAirport;
    this.tVFlightNo = tVFlightNo;
    this.tVHeading = tVHeading;
    this.tVLiveFlight = tVLiveFlight;
    this.tVLiveFlightDesc = tVLiveFlightDesc;
    this.tVTailNo = tVTailNo;
  }

  /**
   * Returns the very view passed to bind, not a copy, so changes made through it appear in the
   * inflated hierarchy.
   */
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done separately, so the parent
   * only supplies layout parameters; when attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out and is reported by ID.
    int id;
    // The block label and the String local after the block are both named missingId; Java keeps
    // labels in their own namespace, so the two do not clash.
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnAirline;
      ConstraintLayout btnAirline = ViewBindings.findChildViewById(rootView, id);
      if (btnAirline == null) {
        break missingId;
      }

      id = R.id.btnAirport;
      ConstraintLayout btnAirport = ViewBindings.findChildViewById(rootView, id);
      if (btnAirport == null) {
        break missingId;
      }

      id = R.id.btnDrawer;
      ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.btnFlightNo;
      ConstraintLayout btnFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (btnFlightNo == null) {
        break missingId;
      }

      id = R.id.btnLiveFlight;
      ConstraintLayout btnLiveFlight = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveFlight == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      // The generic lookup's result is cast to the declared type at this assignment, so a view
      // with this ID but a different class throws ClassCastException rather than breaking out with
      // a missing-ID message.
      LottieAnimationView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnTailNo;
      ConstraintLayout btnTailNo = ViewBindings.findChildViewById(rootView, id);
      if (btnTailNo == null) {
        break missingId;
      }

      id = R.id.btnTrackNow;
      MaterialButton btnTrackNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackNow == null) {
        break missingId;
      }

      id = R.id.iVAirline;
      ImageView iVAirline = ViewBindings.findChildViewById(rootView, id);
      if (iVAirline == null) {
        break missingId;
      }

      id = R.id.iVAirlineArrow;
      ImageView iVAirlineArrow = ViewBindings.findChildViewById(rootView, id);
      if (iVAirlineArrow == null) {
        break missingId;
      }

      id = R.id.iVAirport;
      ImageView iVAirport = ViewBindings.findChildViewById(rootView, id);
      if (iVAirport == null) {
        break missingId;
      }

      id = R.id.iVAirportArrow;
      ImageView iVAirportArrow = ViewBindings.findChildViewById(rootView, id);
      if (iVAirportArrow == null) {
        break missingId;
      }

      id = R.id.iVFlightNo;
      ImageView iVFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (iVFlightNo == null) {
        break missingId;
      }

      id = R.id.iVFlightNoArrow;
      ImageView iVFlightNoArrow = ViewBindings.findChildViewById(rootView, id);
      if (iVFlightNoArrow == null) {
        break missingId;
      }

      id = R.id.iVLiveFlight;
      ImageView iVLiveFlight = ViewBindings.findChildViewById(rootView, id);
      if (iVLiveFlight == null) {
        break missingId;
      }

      id = R.id.iVTailNo;
      ImageView iVTailNo = ViewBindings.findChildViewById(rootView, id);
      if (iVTailNo == null) {
        break missingId;
      }

      id = R.id.iVTailNoArrow;
      ImageView iVTailNoArrow = ViewBindings.findChildViewById(rootView, id);
      if (iVTailNoArrow == null) {
        break missingId;
      }

      id = R.id.tVAirline;
      TextView tVAirline = ViewBindings.findChildViewById(rootView, id);
      if (tVAirline == null) {
        break missingId;
      }

      id = R.id.tVAirport;
      TextView tVAirport = ViewBindings.findChildViewById(rootView, id);
      if (tVAirport == null) {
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

      id = R.id.tVLiveFlight;
      TextView tVLiveFlight = ViewBindings.findChildViewById(rootView, id);
      if (tVLiveFlight == null) {
        break missingId;
      }

      id = R.id.tVLiveFlightDesc;
      TextView tVLiveFlightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tVLiveFlightDesc == null) {
        break missingId;
      }

      id = R.id.tVTailNo;
      TextView tVTailNo = ViewBindings.findChildViewById(rootView, id);
      if (tVTailNo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // even after all twenty-five children were found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adView, btnAirline, btnAirport,
          btnDrawer, btnFlightNo, btnLiveFlight, btnPremium, btnTailNo, btnTrackNow, iVAirline,
          iVAirlineArrow, iVAirport, iVAirportArrow, iVFlightNo, iVFlightNoArrow, iVLiveFlight,
          iVTailNo, iVTailNoArrow, tVAirline, tVAirport, tVFlightNo, tVHeading, tVLiveFlight,
          tVLiveFlightDesc, tVTailNo);
    }
    // Only reached through a break, so id holds the lookup that returned null; if btnPremium and
    // tVTailNo are both absent, btnPremium is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full "package:type/entry" name, so the message names the missing
    // view rather than showing a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
