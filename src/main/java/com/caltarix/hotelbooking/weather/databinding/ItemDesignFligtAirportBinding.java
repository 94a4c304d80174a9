/*
 * Holds typed references to the eight child views of the item_design_fligt_airport layout, whose
 * root is a MaterialCardView. Either inflate overload creates the tree, optionally attaches it to
 * a parent, and passes it to bind. bind finds the views by ID in declaration order, btnDetails
 * through tvTo. At the first absent view it leaves the labelled block and throws a
 * NullPointerException carrying that view's resource name. No field aliases the root, which is
 * reached through getRoot(). The private constructor is the only writer, and every field is final.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemDesignFligtAirportBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as MaterialButton, so the view with this ID must be a MaterialButton or a subclass;
   * findChildViewById returns it as that type without a visible cast.
   */
  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final ImageView iVLine;

  @NonNull
  public final TextView tVAirportName;

  @NonNull
  public final TextView tVFlightNo;

  @NonNull
  public final TextView tvArrAirportName;

  @NonNull
  public final TextView tvDepAirportName;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  private ItemDesignFligtAirportBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDetails, @NonNull ImageView iVLine,
      @NonNull TextView tVAirportName, @NonNull TextView tVFlightNo,
      @NonNull TextView tvArrAirportName, @NonNull TextView tvDepAirportName,
      @NonNull TextView tvFrom, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.iVLine = iVLine;
    this.tVAirportName = tVAirportName;
    this.tVFlightNo = tVFlightNo;
    this.tvArrAirportName = tvArrAirportName;
    this.tvDepAirportName = tvDepAirportName;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignFligtAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignFligtAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the card rather than parent. Attaching, when
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_design_fligt_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignFligtAirportBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Checks run in a fixed order, and id is set before each one so that a break reports the
      // right view. For example, if tvFrom and tvTo are both missing, the six earlier lookups
      // succeed, id holds R.id.tvFrom at the break, and only tvFrom is named.
      id = R.id.btnDetails;
      MaterialButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.iVLine;
      ImageView iVLine = ViewBindings.findChildViewById(rootView, id);
      if (iVLine == null) {
        break missingId;
      }

      id = R.id.tVAirportName;
      TextView tVAirportName = ViewBindings.findChildViewById(rootView, id);
      if (tVAirportName == null) {
        break missingId;
      }

      id = R.id.tVFlightNo;
      TextView tVFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (tVFlightNo == null) {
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

      // Reached only after all eight lookups returned non-null views. The root is cast here, so a
      // root that is not a MaterialCardView fails with ClassCastException at this point.
      return new ItemDesignFligtAirportBinding((MaterialCardView) rootView, btnDetails, iVLine,
          tVAirportName, tVFlightNo, tvArrAirportName, tvDepAirportName, tvFrom, tvTo);
    }
    // The resource name replaces the raw integer ID in the message, which makes the failing view
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
