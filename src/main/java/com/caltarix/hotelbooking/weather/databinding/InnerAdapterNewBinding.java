/*
 * Binds the inner_adapter_new layout: a ConstraintLayout root with a card, an icon image, two text
 * views, a play image and a plain overlay view, all required. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds each view in order and builds the binding only if
 * none is missing, otherwise it throws for the first absent one.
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

public final class InnerAdapterNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cVImg;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView tVVideoDownload;

  @NonNull
  public final TextView tVVideoName;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final View viewBlack;

  /**
   * Private so that instances come from bind alone, with all six children already verified.
   */
  private InnerAdapterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cVImg, @NonNull ImageView iconImg,
      @NonNull TextView tVVideoDownload, @NonNull TextView tVVideoName,
      @NonNull ImageView videoPlay, @NonNull View viewBlack) {
    this.rootView = rootView;
    this.cVImg = cVImg;
    this.iconImg = iconImg;
    this.tVVideoDownload = tVVideoDownload;
    this.tVVideoName = tVVideoName;
    this.videoPlay = videoPlay;
    this.viewBlack = viewBlack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerAdapterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; there is no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerAdapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The explicit addView below keeps the returned root
    // the layout's own view.
    View root = inflater.inflate(R.layout.inner_adapter_new, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerAdapterNewBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup under way, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.cVImg;
      MaterialCardView cVImg = ViewBindings.findChildViewById(rootView, id);
      if (cVImg == null) {
        break missingId;
      }

      id = R.id.iconImg;
      // The result is cast to ImageView on assignment. A view of another type carrying this id
      // throws ClassCastException here rather than breaking out.
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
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

      id = R.id.videoPlay;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.viewBlack;
      // Declared as plain View, so any widget with this id passes. Only a missing id can fail this
      // step.
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new InnerAdapterNewBinding((ConstraintLayout) rootView, cVImg, iconImg,
          tVVideoDownload, tVVideoName, videoPlay, viewBlack);
    }
    // getResourceName gives a qualified name such as
    // "com.caltarix.hotelbooking.weather:id/videoPlay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
