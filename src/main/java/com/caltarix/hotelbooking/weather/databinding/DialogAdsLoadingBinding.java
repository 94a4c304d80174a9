/*
 * Binds the loading dialog layout dialog_ads_loading to its animation view and title text. inflate
 * creates the layout, attaches it only on request, and passes the root to bind. bind finds both
 * children by ID and fails on the first one missing.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caltarix.hotelbooking.weather.R;

public final class DialogAdsLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottiAnim;

  @NonNull
  public final TextView tvTitle;

  private DialogAdsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottiAnim, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lottiAnim = lottiAnim;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only shapes layout parameters, and attaching happens just
    // below when asked for. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ads_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If lottiAnim is missing, id stays R.id.lottiAnim and tvTitle is never looked up; only the
    // first absent view is reported.
    missingId: {
      id = R.id.lottiAnim;
      LottieAnimationView lottiAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottiAnim == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new DialogAdsLoadingBinding((ConstraintLayout) rootView, lottiAnim, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
