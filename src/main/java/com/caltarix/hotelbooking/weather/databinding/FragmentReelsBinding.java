/*
 * Holds typed references to the fragment_reels layout, which has a toolbar, an ad container and
 * one RecyclerView. An inflate overload builds the layout and hands its root to bind, which checks
 * for the five required children in field order. bind returns a binding only when all of them
 * exist, and otherwise throws a NullPointerException that names the first one missing. getRoot
 * gives the caller the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;

public final class FragmentReelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind does not require any particular view class for this ID.
   */
  @NonNull
  public final View adView;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Only the RecyclerView itself is bound; the caller supplies its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rVCategoryVideo;

  @NonNull
  public final TextView tVHeading;

  private FragmentReelsBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ImageView btnDrawer, @NonNull ConstraintLayout clToolbar,
      @NonNull RecyclerView rVCategoryVideo, @NonNull TextView tVHeading) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDrawer = btnDrawer;
    this.clToolbar = clToolbar;
    this.rVCategoryVideo = rVCategoryVideo;
    this.tVHeading = tVHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached
    // and with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done through addView; passing true together
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_reels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReelsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    // A lookup that returns null breaks out of this block with id still set to the view it tried,
    // and later views are not looked up.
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

      // If clToolbar and rVCategoryVideo are both absent, the error names clToolbar, because it is
      // checked first.
      id = R.id.rVCategoryVideo;
      RecyclerView rVCategoryVideo = ViewBindings.findChildViewById(rootView, id);
      if (rVCategoryVideo == null) {
        break missingId;
      }

      id = R.id.tVHeading;
      TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
      if (tVHeading == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; any other type throws ClassCastException here.
      return new FragmentReelsBinding((ConstraintLayout) rootView, adView, btnDrawer, clToolbar,
          rVCategoryVideo, tVHeading);
    }
    // getResourceName gives the package:id/name form of the failed ID, such as a message ending in
    // ":id/rVCategoryVideo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
