/*
 * Binds the fragment_show_three_sixty layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by id and gives the
 * found views to the private constructor, so callers read non-null views from public final fields.
 * Lookups run in a fixed order and stop at the first missing view. The root must be a
 * ConstraintLayout, because bind casts it for both getRoot and container.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;

public final class FragmentShowThreeSixtyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and the same object is also published as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adView;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ProgressBar progressBarSV;

  @NonNull
  public final TextView tVHeading;

  private FragmentShowThreeSixtyBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ImageView btnDrawer, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout container, @NonNull RelativeLayout contentView,
      @NonNull ProgressBar progressBarSV, @NonNull TextView tVHeading) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDrawer = btnDrawer;
    this.clToolbar = clToolbar;
    this.container = container;
    this.contentView = contentView;
    this.progressBarSV = progressBarSV;
    this.tVHeading = tVHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowThreeSixtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowThreeSixtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout's own root, not the parent that
    // inflate would return when attaching. The parent is still passed so the root gets layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_show_three_sixty, parent, false);
    // Passing true needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowThreeSixtyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnDrawer;
      ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawer == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // container is not looked up, since it is the root itself and so can never be the missing
      // view. A root of another type fails this cast with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.progressBarSV;
      ProgressBar progressBarSV = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSV == null) {
        break missingId;
      }

      id = R.id.tVHeading;
      TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
      if (tVHeading == null) {
        break missingId;
      }

      return new FragmentShowThreeSixtyBinding((ConstraintLayout) rootView, adView, btnDrawer,
          clToolbar, container, contentView, progressBarSV, tVHeading);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. For
    // example, if btnDrawer and tVHeading are both absent, the message names btnDrawer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
