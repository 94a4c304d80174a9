/*
 * Binds the fragment_images layout to typed references for twelve of its child views, held in
 * public final fields beside a private root. Callers either inflate the layout, which hands the
 * new root to bind, or call bind on a view that already holds that layout. bind checks the IDs in
 * field order and throws on the first miss, so every field of a built instance is non-null.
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

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get just the View API through this field and need a cast for
   * anything more specific.
   */
  @NonNull
  public final View adView;

  @NonNull
  public final MaterialCardView btn360;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final MaterialCardView btnTerminal;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView iV360;

  @NonNull
  public final ImageView iVFlightNo;

  @NonNull
  public final ImageView iVTailNo;

  @NonNull
  public final ImageView iVTerminal;

  @NonNull
  public final TextView tVFlightNo;

  @NonNull
  public final TextView tVHeading;

  @NonNull
  public final TextView tVTailNo;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed a
   * null check.
   */
  private FragmentImagesBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull MaterialCardView btn360, @NonNull ImageView btnDrawer,
      @NonNull MaterialCardView btnTerminal, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView iV360, @NonNull ImageView iVFlightNo, @NonNull ImageView iVTailNo,
      @NonNull ImageView iVTerminal, @NonNull TextView tVFlightNo, @NonNull TextView tVHeading,
      @NonNull TextView tVTailNo) {
    this.rootView = rootView;
    this.adView = adView;
    this.btn360 = btn360;
    this.btnDrawer = btnDrawer;
    this.btnTerminal = btnTerminal;
    this.clToolbar = clToolbar;
    this.iV360 = iV360;
    this.iVFlightNo = iVFlightNo;
    this.iVTailNo = iVTailNo;
    this.iVTerminal = iVTerminal;
    this.tVFlightNo = tVFlightNo;
    this.tVHeading = tVHeading;
    this.tVTailNo = tVTailNo;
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
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done separately, so the parent
   * only supplies layout parameters; when attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn360;
      // The generic lookup's result is cast to MaterialCardView at this assignment, so a view with
      // this ID but another class throws ClassCastException instead of taking the missing-ID path.
      MaterialCardView btn360 = ViewBindings.findChildViewById(rootView, id);
      if (btn360 == null) {
        break missingId;
      }

      id = R.id.btnDrawer;
      ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.btnTerminal;
      MaterialCardView btnTerminal = ViewBindings.findChildViewById(rootView, id);
      if (btnTerminal == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iV360;
      ImageView iV360 = ViewBindings.findChildViewById(rootView, id);
      if (iV360 == null) {
        break missingId;
      }

      id = R.id.iVFlightNo;
      ImageView iVFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (iVFlightNo == null) {
        break missingId;
      }

      id = R.id.iVTailNo;
      ImageView iVTailNo = ViewBindings.findChildViewById(rootView, id);
      if (iVTailNo == null) {
        break missingId;
      }

      id = R.id.iVTerminal;
      ImageView iVTerminal = ViewBindings.findChildViewById(rootView, id);
      if (iVTerminal == null) {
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

      id = R.id.tVTailNo;
      TextView tVTailNo = ViewBindings.findChildViewById(rootView, id);
      if (tVTailNo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // even after all twelve children were found.
      return new FragmentImagesBinding((ConstraintLayout) rootView, adView, btn360, btnDrawer,
          btnTerminal, clToolbar, iV360, iVFlightNo, iVTailNo, iVTerminal, tVFlightNo, tVHeading,
          tVTailNo);
    }
    // Only reached through a break, so id holds the lookup that returned null; if both iV360 and
    // tVHeading are absent, iV360 is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
