/*
 * Gives typed access to the views of the activity_opening layout, so callers read fields instead
 * of searching by id. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order and throws on the first one that is
 * absent. The private constructor then stores the references in final fields, so one binding
 * always describes one view tree.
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

public final class ActivityOpeningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieTop;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tVHead;

  @NonNull
  public final TextView tVLoading;

  @NonNull
  public final TextView tVSub;

  private ActivityOpeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieTop, @NonNull ConstraintLayout main,
      @NonNull TextView tVHead, @NonNull TextView tVLoading, @NonNull TextView tVSub) {
    this.rootView = rootView;
    this.lottieTop = lottieTop;
    this.main = main;
    this.tVHead = tVHead;
    this.tVLoading = tVLoading;
    this.tVSub = tVSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the layout root's own layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. A non-null parent still supplies layout parameters. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_opening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpeningBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw. At that
    // point id still holds the id that was being looked up.
    missingId: {
      id = R.id.lottieTop;
      LottieAnimationView lottieTop = ViewBindings.findChildViewById(rootView, id);
      if (lottieTop == null) {
        break missingId;
      }

      // Taken by cast, not by lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tVHead;
      TextView tVHead = ViewBindings.findChildViewById(rootView, id);
      if (tVHead == null) {
        break missingId;
      }

      id = R.id.tVLoading;
      TextView tVLoading = ViewBindings.findChildViewById(rootView, id);
      if (tVLoading == null) {
        break missingId;
      }

      id = R.id.tVSub;
      TextView tVSub = ViewBindings.findChildViewById(rootView, id);
      if (tVSub == null) {
        break missingId;
      }

      return new ActivityOpeningBinding((ConstraintLayout) rootView, lottieTop, main, tVHead,
          tVLoading, tVSub);
    }
    // Suppose lottieTop is found but tVHead is not. Then id is R.id.tVHead, and the message
    // carries its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
