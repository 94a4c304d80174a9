/*
 * Binds the category_adapter layout, whose root is a MaterialCardView, exposing its favourite
 * button, image and play icons, text views and an overlay view as final fields. Either inflate
 * overload builds the tree and hands the root to bind. bind resolves each child by id in a fixed
 * order, and throws on the first one missing. The root card is exposed twice, as getRoot() and as
 * cVImg.
 */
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

public final class CategoryAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView btnFavourite;

  /**
   * bind fills this with the root card itself, not a looked-up child. Changes to cVImg therefore
   * apply to the whole item.
   */
  @NonNull
  public final MaterialCardView cVImg;

  /**
   * A second, nested MaterialCardView, distinct from the root. It is found by id.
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

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewBlack;

  private CategoryAdapterBinding(@NonNull MaterialCardView rootView,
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
  public static CategoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without parent-derived layout parameters, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the layout root for bind. With attachToParent true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.category_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryAdapterBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the throw, with id holding the
    // failing lookup.
    missingId: {
      id = R.id.btnFavourite;
      CardView btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      // Done by cast, with no id lookup. That is why a missing cVImg id can never be what the
      // exception reports.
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

      // The root is cast again for rootView, so rootView and cVImg hold the same reference.
      return new CategoryAdapterBinding((MaterialCardView) rootView, btnFavourite, cVImg, cVWatch,
          iVPlay, iconImg, ivFavourite, tVVideoDownload, tVVideoName, tVWatch, viewBlack);
    }
    // Example: if btnFavourite is found but iVPlay is missing, the message carries iVPlay's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
