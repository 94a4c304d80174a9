/*
 * Binds the fragment_departure_airline layout to adView, the cVProgress card and the rvDepFlight
 * list, with a ConstraintLayout root. inflate produces the tree and passes its root to bind. bind
 * accepts only a tree containing all three ids and otherwise throws, so returned fields are never
 * null. The field set matches the departure flights binding, but each class inflates its own
 * layout.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDepartureAirlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adView;

  @NonNull
  public final MaterialCardView cVProgress;

  /**
   * Resolved through R.id.rvDepFlight, an id this layout shares with fragment_departure_flights.
   */
  @NonNull
  public final RecyclerView rvDepFlight;

  private FragmentDepartureAirlineBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull MaterialCardView cVProgress, @NonNull RecyclerView rvDepFlight) {
    this.rootView = rootView;
    this.adView = adView;
    this.cVProgress = cVProgress;
    this.rvDepFlight = rvDepFlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root has no parent layout parameters yet.
   */
  @NonNull
  public static FragmentDepartureAirlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartureAirlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_departure_airline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root containing adView, cVProgress and rvDepFlight.
   */
  @NonNull
  public static FragmentDepartureAirlineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cVProgress;
      MaterialCardView cVProgress = ViewBindings.findChildViewById(rootView, id);
      if (cVProgress == null) {
        break missingId;
      }

      id = R.id.rvDepFlight;
      RecyclerView rvDepFlight = ViewBindings.findChildViewById(rootView, id);
      if (rvDepFlight == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new FragmentDepartureAirlineBinding((ConstraintLayout) rootView, adView, cVProgress,
          rvDepFlight);
    }
    // id is the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
