/*
 * Holds typed references to the one_geo_name_item layout, a ConstraintLayout root with five
 * required descendants: an image, a progress bar, two text views and a plain View. Both inflate
 * methods end in bind, which finds ivFlag, progressBar, tvDetails, tvFlagName and viewLast by id
 * in that order. The binding is created only when all five are present. The first missing one is
 * reported by its resource name in a NullPointerException.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;

public final class OneGeoNameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFlagName;

  /**
   * Typed as plain View, so bind accepts any widget class carrying the viewLast id.
   */
  @NonNull
  public final View viewLast;

  private OneGeoNameItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDetails, @NonNull TextView tvFlagName,
      @NonNull View viewLast) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.progressBar = progressBar;
    this.tvDetails = tvDetails;
    this.tvFlagName = tvFlagName;
    this.viewLast = viewLast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneGeoNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneGeoNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater; with attachToParent true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.one_geo_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneGeoNameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on a break it names exactly the view that was missing.
    missingId: {
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvFlagName;
      TextView tvFlagName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagName == null) {
        break missingId;
      }

      id = R.id.viewLast;
      View viewLast = ViewBindings.findChildViewById(rootView, id);
      if (viewLast == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another type throws ClassCastException even
      // when all five children exist.
      return new OneGeoNameItemBinding((ConstraintLayout) rootView, ivFlag, progressBar, tvDetails,
          tvFlagName, viewLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
