/*
 * Ties the views of the fragment_drawer layout to typed final fields so a fragment can reach them
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind,
 * and bind can also take a root inflated elsewhere. bind looks up eight required child ids in a
 * fixed order and builds the instance only when every one is found; otherwise it throws, naming
 * the first id that was missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDrawerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adView;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final MaterialCardView cVConsent;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView iVAreoplane;

  @NonNull
  public final RecyclerView rvDrawer;

  @NonNull
  public final TextView tVFlightNo;

  @NonNull
  public final TextView tVHeading;

  private FragmentDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ImageView btnDrawer, @NonNull MaterialCardView cVConsent,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView iVAreoplane,
      @NonNull RecyclerView rvDrawer, @NonNull TextView tVFlightNo, @NonNull TextView tVHeading) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDrawer = btnDrawer;
    this.cVConsent = cVConsent;
    this.clToolbar = clToolbar;
    this.iVAreoplane = iVAreoplane;
    this.rvDrawer = rvDrawer;
    this.tVFlightNo = tVFlightNo;
    this.tVHeading = tVHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, since
    // attachToRoot stays false and attaching happens below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that after a break id still holds the first view
      // not found; with adView present and btnDrawer absent, the block exits with id equal to
      // R.id.btnDrawer.
      id = R.id.adView;
      // findChildViewById searches below rootView and returns a generic type, so a view with this
      // id but of an unexpected class fails at the assignment with a ClassCastException instead of
      // yielding null.
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnDrawer;
      ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.cVConsent;
      MaterialCardView cVConsent = ViewBindings.findChildViewById(rootView, id);
      if (cVConsent == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iVAreoplane;
      ImageView iVAreoplane = ViewBindings.findChildViewById(rootView, id);
      if (iVAreoplane == null) {
        break missingId;
      }

      id = R.id.rvDrawer;
      RecyclerView rvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawer == null) {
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

      return new FragmentDrawerBinding((ConstraintLayout) rootView, adView, btnDrawer, cVConsent,
          clToolbar, iVAreoplane, rvDrawer, tVFlightNo, tVHeading);
    }
    // Reached only through a break; getResourceName turns the stored id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
