/*
 * Binds the horizontal_card layout, a ConstraintLayout root holding one required TextView. inflate
 * delegates to bind, which finds that TextView below the root or throws naming its id.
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

import com.caltarix.hotelbooking.weather.R;

/**
 * Each instance pairs one inflated card root with its text view.
 */
public final class HorizontalCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horiText;

  private HorizontalCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView horiText) {
    this.rootView = rootView;
    this.horiText = horiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching disabled, so the root is returned; it is added to the parent only by
    // the check that follows.
    View root = inflater.inflate(R.layout.horizontal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the layout id hori_text; the result is stored in the field horiText.
      id = R.id.hori_text;
      TextView horiText = ViewBindings.findChildViewById(rootView, id);
      if (horiText == null) {
        break missingId;
      }

      // Throws ClassCastException if the card's root is not a ConstraintLayout.
      return new HorizontalCardBinding((ConstraintLayout) rootView, horiText);
    }
    // e.g. "Missing required view with ID: com.caltarix.hotelbooking.weather:id/hori_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
