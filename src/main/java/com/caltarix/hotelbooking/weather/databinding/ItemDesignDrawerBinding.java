/*
 * Wraps the item_design_drawer layout, whose root is a MaterialCardView, in an object exposing two
 * child views as final fields. inflate creates the tree and passes it to bind. bind looks up
 * iVAreoplane, then tVFlightNo, and throws a NullPointerException naming the first one it cannot
 * find. Unlike the other card bindings, no field here aliases the root; the card is reached only
 * through getRoot().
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

public final class ItemDesignDrawerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iVAreoplane;

  @NonNull
  public final TextView tVFlightNo;

  private ItemDesignDrawerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iVAreoplane, @NonNull TextView tVFlightNo) {
    this.rootView = rootView;
    this.iVAreoplane = iVAreoplane;
    this.tVFlightNo = tVFlightNo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root; parent only provides layout
    // params. addView then attaches the root when asked, and a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_design_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignDrawerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iVAreoplane;
      // Searches below rootView, not rootView itself, so a root carrying this ID would not satisfy
      // the lookup.
      ImageView iVAreoplane = ViewBindings.findChildViewById(rootView, id);
      if (iVAreoplane == null) {
        break missingId;
      }

      id = R.id.tVFlightNo;
      TextView tVFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (tVFlightNo == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a non-card root passes the ID
      // checks and then fails with ClassCastException.
      return new ItemDesignDrawerBinding((MaterialCardView) rootView, iVAreoplane, tVFlightNo);
    }
    // id holds whichever of the two IDs was being checked when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
