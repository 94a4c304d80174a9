/*
 * Gives typed access to the item_design_flight_number layout, whose root is a MaterialCardView.
 * inflate builds the tree and bind collects two child views by ID, failing with a
 * NullPointerException that names the first missing one. The cvMain field is the root cast, not a
 * looked-up child, so cvMain and getRoot() always return the same card.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDesignFlightNumberBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final ImageView iVAreoplane;

  @NonNull
  public final TextView tVFlightNo;

  private ItemDesignFlightNumberBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvMain, @NonNull ImageView iVAreoplane,
      @NonNull TextView tVFlightNo) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.iVAreoplane = iVAreoplane;
    this.tVFlightNo = tVFlightNo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignFlightNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignFlightNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card, not the parent, is returned. The optional addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_design_flight_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignFlightNumberBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // This cast is the first step, before id is assigned or any lookup runs, so a root that is
      // not a MaterialCardView throws ClassCastException even if both children exist.
      MaterialCardView cvMain = (MaterialCardView) rootView;

      // Each check writes id first, so every break leaves id set to the missing view's ID. If only
      // tVFlightNo is absent, the message names R.id.tVFlightNo.
      id = R.id.iVAreoplane;
      ImageView iVAreoplane = ViewBindings.findChildViewById(rootView, id);
      if (iVAreoplane == null) {
        break missingId;
      }

      id = R.id.tVFlightNo;
      TextView tVFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (tVFlightNo == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field. It is the same object already held
      // in cvMain.
      return new ItemDesignFlightNumberBinding((MaterialCardView) rootView, cvMain, iVAreoplane,
          tVFlightNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
