/*
 * Holds typed references to the three required children of the near_category_adapter layout, whose
 * root is a ConstraintLayout. Both inflate methods end in bind, which looks up cVImg, iVCat and
 * tVCatName by id in that order. It either builds the binding or throws, naming the first id it
 * could not find.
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

public final class NearCategoryAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cVImg;

  @NonNull
  public final ImageView iVCat;

  @NonNull
  public final TextView tVCatName;

  private NearCategoryAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cVImg, @NonNull ImageView iVCat, @NonNull TextView tVCatName) {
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
  public static NearCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater but applied afterwards by hand; true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.near_category_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearCategoryAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to that view's id, which the code after the block
    // turns into a resource name for the exception.
    missingId: {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root given to bind
      // throws ClassCastException.
      return new NearCategoryAdapterBinding((ConstraintLayout) rootView, cVImg, iVCat, tVCatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
