/*
 * Wraps the activity_network_state layout, whose only bound view is the root ConstraintLayout,
 * exposed both by getRoot and as main. inflate builds the layout and passes the root to bind. bind
 * only casts the root, so there are no child lookups and no missing-id path.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caltarix.hotelbooking.weather.R;

public final class ActivityNetworkStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityNetworkStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned View the layout root. Attaching by hand when
    // attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_network_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkStateBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what turns a null root into an exception named
    // after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityNetworkStateBinding((ConstraintLayout) rootView, main);
  }
}
