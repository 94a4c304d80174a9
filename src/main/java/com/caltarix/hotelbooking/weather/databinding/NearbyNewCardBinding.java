/*
 * Holds typed references to the nearby_new_card layout: a ConstraintLayout root plus four required
 * descendants. inflate builds the tree and passes it to bind, and bind can also be called on a
 * root inflated elsewhere. It searches for cardView, nearbyIcon, nearbyTitle and progressBar in
 * that order and throws on the first one not found.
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

public final class NearbyNewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants by id, so it is a different view from rootView although
   * both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView nearbyIcon;

  @NonNull
  public final TextView nearbyTitle;

  @NonNull
  public final ProgressBar progressBar;

  private NearbyNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ImageView nearbyIcon,
      @NonNull TextView nearbyTitle, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.nearbyIcon = nearbyIcon;
    this.nearbyTitle = nearbyTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand afterwards keeps one path for both cases; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.nearby_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyNewCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.nearbyIcon;
      ImageView nearbyIcon = ViewBindings.findChildViewById(rootView, id);
      if (nearbyIcon == null) {
        break missingId;
      }

      id = R.id.nearbyTitle;
      TextView nearbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (nearbyTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new NearbyNewCardBinding((ConstraintLayout) rootView, cardView, nearbyIcon,
          nearbyTitle, progressBar);
    }
    // Reached only through a break: if cardView is found but nearbyIcon is not, id equals
    // R.id.nearbyIcon here and the message ends in id/nearbyIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
