/*
 * Holds typed references to the views of the activity_consent_gpractivity layout, so callers skip
 * repeated lookups. inflate builds the layout and passes its root to bind. bind finds each
 * required child by id and uses the root ConstraintLayout itself as main. It then returns a
 * binding, or throws an exception naming the first missing id.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;

public final class ActivityConsentGpractivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar PB;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textty1;

  private ActivityConsentGpractivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar PB, @NonNull ConstraintLayout main, @NonNull TextView textty1) {
    this.rootView = rootView;
    this.PB = PB;
    this.main = main;
    this.textty1 = textty1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentGpractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentGpractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned View the layout root rather than parent.
    // Attaching by hand afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consent_gpractivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentGpractivityBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.PB;
      ProgressBar PB = ViewBindings.findChildViewById(rootView, id);
      if (PB == null) {
        break missingId;
      }

      // main is the root itself, not a child lookup. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textty1;
      TextView textty1 = ViewBindings.findChildViewById(rootView, id);
      if (textty1 == null) {
        break missingId;
      }

      return new ActivityConsentGpractivityBinding((ConstraintLayout) rootView, PB, main, textty1);
    }
    // id still holds the lookup that failed, so the message names that view. Checks run in field
    // order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
