package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds typed references to the three_sixty_adapter layout, whose root is a MaterialCardView. Both
 * inflate methods end in bind, which looks up nine descendants by id and takes cVImg by casting
 * the root. That cast sits between the btnFavourite and cVWatch lookups. The binding is built only
 * when every lookup succeeds, and the first missing id is reported by resource name in a
 * NullPointerException.
 */
public final class ThreeSixtyAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found by id among the root's descendants; a CardView, unlike the MaterialCardView fields.
   */
  @NonNull
  public final CardView btnFavourite;

  /**
   * Same object as rootView: bind casts the root rather than searching for it.
   */
  @NonNull
  public final MaterialCardView cVImg;

  /**
   * A MaterialCardView found by id, so it is a different view from cVImg and rootView.
   */
  @NonNull
  public final MaterialCardView cVWatch;

  @NonNull
  public final ImageView iVPlay;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final TextView tVVideoDownload;

  @NonNull
  public final TextView tVVideoName;

  @NonNull
  public final TextView tVWatch;

  @NonNull
  public final View viewBlack;

  private ThreeSixtyAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull CardView btnFavourite, @NonNull MaterialCardView cVImg,
      @NonNull MaterialCardView cVWatch, @NonNull ImageView iVPlay, @NonNull ImageView iconImg,
      @NonNull ImageView ivFavourite, @NonNull TextView tVVideoDownload,
      @NonNull TextView tVVideoName, @NonNull TextView tVWatch, @NonNull View viewBlack) {
    this.rootView = rootView;
    this.btnFavourite = btnFavourite;
    this.cVImg = cVImg;
    this.cVWatch = cVWatch;
    this.iVPlay = iVPlay;
    this.iconImg = iconImg;
    this.ivFavourite = ivFavourite;
    this.tVVideoDownload = tVVideoDownload;
    this.tVVideoName = tVVideoName;
    this.tVWatch = tVWatch;
    this.viewBlack = viewBlack;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeSixtyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeSixtyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step; with attachToParent true a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.three_sixty_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeSixtyAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first null, leaving id set to that view's id
    // for the message after the block.
    missingId: {
      id = R.id.btnFavourite;
      CardView btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      // Needs no null check since it is the root itself. If the root is not a MaterialCardView the
      // cast throws ClassCastException, after btnFavourite has already been checked.
      MaterialCardView cVImg = (MaterialCardView) rootView;

      id = R.id.cVWatch;
      MaterialCardView cVWatch = ViewBindings.findChildViewById(rootView, id);
      if (cVWatch == null) {
        break missingId;
      }

      id = R.id.iVPlay;
      ImageView iVPlay = ViewBindings.findChildViewById(rootView, id);
      if (iVPlay == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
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

      id = R.id.tVWatch;
      TextView tVWatch = ViewBindings.findChildViewById(rootView, id);
      if (tVWatch == null) {
        break missingId;
      }

      id = R.id.viewBlack;
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      return new ThreeSixtyAdapterBinding((MaterialCardView) rootView, btnFavourite, cVImg, cVWatch,
          iVPlay, iconImg, ivFavourite, tVVideoDownload, tVVideoName, tVWatch, viewBlack);
    }
    // If btnFavourite and cVWatch exist but iVPlay does not, id is R.id.iVPlay here and the
    // message ends in id/iVPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
