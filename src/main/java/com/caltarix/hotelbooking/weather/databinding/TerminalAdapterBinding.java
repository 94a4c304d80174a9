package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds typed references to the terminal_adapter layout, whose root is a MaterialCardView. Both
 * inflate methods end in bind, which takes cVImg by casting the root and then looks up iVClick,
 * iconImg, progressBar, tVVideoName and viewBlack by id in that order. Any missing child stops the
 * lookups and is reported by resource name in a NullPointerException. Otherwise the binding is
 * built with all six references.
 */
public final class TerminalAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final MaterialCardView cVImg;

  @NonNull
  public final ImageView iVClick;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tVVideoName;

  @NonNull
  public final View viewBlack;

  private TerminalAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cVImg, @NonNull ImageView iVClick, @NonNull ImageView iconImg,
      @NonNull ProgressBar progressBar, @NonNull TextView tVVideoName, @NonNull View viewBlack) {
    this.rootView = rootView;
    this.cVImg = cVImg;
    this.iVClick = iVClick;
    this.iconImg = iconImg;
    this.progressBar = progressBar;
    this.tVVideoName = tVVideoName;
    this.viewBlack = viewBlack;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TerminalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerminalAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, as the root is added to it after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.terminal_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Done before any lookup and outside the null checks, so it never reaches the missing-view
      // path; a root that is not a MaterialCardView throws ClassCastException instead.
      MaterialCardView cVImg = (MaterialCardView) rootView;

      id = R.id.iVClick;
      ImageView iVClick = ViewBindings.findChildViewById(rootView, id);
      if (iVClick == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tVVideoName;
      TextView tVVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tVVideoName == null) {
        break missingId;
      }

      id = R.id.viewBlack;
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      return new TerminalAdapterBinding((MaterialCardView) rootView, cVImg, iVClick, iconImg,
          progressBar, tVVideoName, viewBlack);
    }
    // If iVClick and iconImg are found but progressBar is not, id is R.id.progressBar at this
    // point and the message ends in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
