/*
 * Binds the item_content layout, a ConstraintLayout root with a card, an image and a name text
 * view, all required. The inflate methods inflate the layout and then call bind. bind checks the
 * three ids in order and builds the binding only if all are present; otherwise the first missing
 * id is reported in a NullPointerException.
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

public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cVImg;

  @NonNull
  public final ImageView iVCat;

  @NonNull
  public final TextView tVCatName;

  /**
   * Private; bind calls it only after all three views are found.
   */
  private ItemContentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cVImg,
      @NonNull ImageView iVCat, @NonNull TextView tVCatName) {
    this.rootView = rootView;
    this.cVImg = cVImg;
    this.iVCat = iVCat;
    this.tVCatName = tVCatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the returned root is always the layout's
    // own view.
    View root = inflater.inflate(R.layout.item_content, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. On a break it names the first missing view, e.g.
    // "com.caltarix.hotelbooking.weather:id/iVCat".
    int id;
    missingId: {
      // The card is checked first, so if it and a later view are both absent, the card's id is the
      // one reported.
      id = R.id.cVImg;
      MaterialCardView cVImg = ViewBindings.findChildViewById(rootView, id);
      if (cVImg == null) {
        break missingId;
      }

      id = R.id.iVCat;
      ImageView iVCat = ViewBindings.findChildViewById(rootView, id);
      if (iVCat == null) {
        break missingId;
      }

      id = R.id.tVCatName;
      TextView tVCatName = ViewBindings.findChildViewById(rootView, id);
      if (tVCatName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemContentBinding((ConstraintLayout) rootView, cVImg, iVCat, tVCatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
