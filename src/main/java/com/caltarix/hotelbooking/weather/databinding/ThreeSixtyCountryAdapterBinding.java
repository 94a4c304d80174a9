/*
 * Binds the three_sixty_country_adapter layout: inflate creates the view tree from the layout
 * resource and hands its root to bind, which looks up each required child by id and wraps the
 * views in a holder whose public final fields give typed access. The root must be a
 * MaterialCardView, and bind throws if any required child is absent, so a holder is never returned
 * partly filled.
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

public final class ThreeSixtyCountryAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cVFlag;

  @NonNull
  public final MaterialCardView cVImg;

  @NonNull
  public final ImageView iVFlightNoArrow;

  @NonNull
  public final ImageView iVPlay;

  @NonNull
  public final TextView tVVideoDownload;

  @NonNull
  public final TextView tVVideoName;

  private ThreeSixtyCountryAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cVFlag, @NonNull MaterialCardView cVImg,
      @NonNull ImageView iVFlightNoArrow, @NonNull ImageView iVPlay,
      @NonNull TextView tVVideoDownload, @NonNull TextView tVVideoName) {
    this.rootView = rootView;
    this.cVFlag = cVFlag;
    this.cVImg = cVImg;
    this.iVFlightNoArrow = iVFlightNoArrow;
    this.iVPlay = iVPlay;
    this.tVVideoDownload = tVVideoDownload;
    this.tVVideoName = tVVideoName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeSixtyCountryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeSixtyCountryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, so bind receives and can cast the card; attaching is then done by hand.
    View root = inflater.inflate(R.layout.three_sixty_country_adapter, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeSixtyCountryAdapterBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports its id.
    int id;
    missingId: {
      id = R.id.cVFlag;
      MaterialCardView cVFlag = ViewBindings.findChildViewById(rootView, id);
      if (cVFlag == null) {
        break missingId;
      }

      // cVImg is not looked up by id: it is the root view itself, so cVImg and getRoot() refer to
      // the same card.
      MaterialCardView cVImg = (MaterialCardView) rootView;

      id = R.id.iVFlightNoArrow;
      ImageView iVFlightNoArrow = ViewBindings.findChildViewById(rootView, id);
      if (iVFlightNoArrow == null) {
        break missingId;
      }

      id = R.id.iVPlay;
      ImageView iVPlay = ViewBindings.findChildViewById(rootView, id);
      if (iVPlay == null) {
        break missingId;
      }

      id = R.id.tVVideoDownload;
      TextView tVVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (tVVideoDownload == null) {
        break missingId;
      }

      id = R.id.tVVideoName;
      TextView tVVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tVVideoName == null) {
        break missingId;
      }

      return new ThreeSixtyCountryAdapterBinding((MaterialCardView) rootView, cVFlag, cVImg,
          iVFlightNoArrow, iVPlay, tVVideoDownload, tVVideoName);
    }
    // id still holds the id whose lookup failed, e.g. R.id.iVPlay when the play icon is absent,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
