/*
 * Provides typed fields for five views of the fragment_category_reels layout (adView, btnDrawer,
 * clToolbar, rVCategory and tVHeading) under a ConstraintLayout root. inflate creates the tree and
 * forwards its root to bind. bind looks the five ids up in order and builds the binding only after
 * all are found. An absent id ends the lookup at once and throws, naming that id.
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

public final class FragmentCategoryReelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View adView;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RecyclerView rVCategory;

  @NonNull
  public final TextView tVHeading;

  /**
   * Private; bind is the only caller and supplies non-null views for every argument.
   */
  private FragmentCategoryReelsBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ImageView btnDrawer, @NonNull ConstraintLayout clToolbar,
      @NonNull RecyclerView rVCategory, @NonNull TextView tVHeading) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDrawer = btnDrawer;
    this.clToolbar = clToolbar;
    this.rVCategory = rVCategory;
    this.tVHeading = tVHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the root is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentCategoryReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_reels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root that contains all five ids.
   */
  @NonNull
  public static FragmentCategoryReelsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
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

      // Fourth lookup: it runs only if adView, btnDrawer and clToolbar were all found.
      id = R.id.rVCategory;
      RecyclerView rVCategory = ViewBindings.findChildViewById(rootView, id);
      if (rVCategory == null) {
        break missingId;
      }

      id = R.id.tVHeading;
      TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
      if (tVHeading == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException for any root type other than
      // ConstraintLayout.
      return new FragmentCategoryReelsBinding((ConstraintLayout) rootView, adView, btnDrawer,
          clToolbar, rVCategory, tVHeading);
    }
    // id names the first absent view, for example tVHeading when the other four exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
