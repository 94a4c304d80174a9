/*
 * Gives typed access to the views of the item_design_airline layout, whose root is a
 * MaterialCardView. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * five child views by ID in a fixed order and stops at the first one that is absent. cvMain is
 * never looked up: it is the root cast to MaterialCardView, so cvMain and getRoot() return the
 * same object. Every field is final and is set once in the private constructor, so a binding never
 * changes after it is built.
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

public final class ItemDesignAirlineBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found by its own ID among the root's descendants, so it is a different view from cvMain, which
   * is the root itself.
   */
  @NonNull
  public final MaterialCardView cVFlag;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final ImageView iVAreoplane;

  @NonNull
  public final ImageView iVFlag;

  @NonNull
  public final TextView tVAirlineIataCode;

  @NonNull
  public final TextView tVAirlineName;

  private ItemDesignAirlineBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cVFlag, @NonNull MaterialCardView cvMain,
      @NonNull ImageView iVAreoplane, @NonNull ImageView iVFlag,
      @NonNull TextView tVAirlineIataCode, @NonNull TextView tVAirlineName) {
    this.rootView = rootView;
    this.cVFlag = cVFlag;
    this.cvMain = cvMain;
    this.iVAreoplane = iVAreoplane;
    this.iVFlag = iVFlag;
    this.tVAirlineIataCode = tVAirlineIataCode;
    this.tVAirlineName = tVAirlineName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignAirlineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignAirlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params and inflate
    // returns the card rather than the parent. Attaching happens separately below. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_design_airline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignAirlineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that it names the view that failed. For example, if
      // the first four views exist but tVAirlineName does not, id still holds R.id.tVAirlineName
      // when the break runs, and the exception message carries that resource name.
      id = R.id.cVFlag;
      MaterialCardView cVFlag = ViewBindings.findChildViewById(rootView, id);
      if (cVFlag == null) {
        break missingId;
      }

      // Needs no lookup, but a root that is not a MaterialCardView throws ClassCastException here,
      // after cVFlag has already been found.
      MaterialCardView cvMain = (MaterialCardView) rootView;

      id = R.id.iVAreoplane;
      ImageView iVAreoplane = ViewBindings.findChildViewById(rootView, id);
      if (iVAreoplane == null) {
        break missingId;
      }

      id = R.id.iVFlag;
      ImageView iVFlag = ViewBindings.findChildViewById(rootView, id);
      if (iVFlag == null) {
        break missingId;
      }

      id = R.id.tVAirlineIataCode;
      TextView tVAirlineIataCode = ViewBindings.findChildViewById(rootView, id);
      if (tVAirlineIataCode == null) {
        break missingId;
      }

      id = R.id.tVAirlineName;
      TextView tVAirlineName = ViewBindings.findChildViewById(rootView, id);
      if (tVAirlineName == null) {
        break missingId;
      }

      return new ItemDesignAirlineBinding((MaterialCardView) rootView, cVFlag, cvMain,
          iVAreoplane, iVFlag, tVAirlineIataCode, tVAirlineName);
    }
    // Turns the numeric ID into its resource name, so the message reads as a name rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
