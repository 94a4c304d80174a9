/*
 * Binds the fragment_airports_search layout to typed fields: the same twelve views as the airline
 * search binding, except that the list is rvAirPorts. Either inflate creates the tree and forwards
 * its root to bind, or bind is applied to an existing tree. bind resolves each id in turn and only
 * then calls the constructor. A single absent id makes bind throw, so a returned instance always
 * has all fields filled.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAirportsSearchBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns this exact object, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adView;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final MaterialButton btnSearchFlight;

  @NonNull
  public final ConstraintLayout clAirPorts;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clSearchFlight;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etSearchFlight;

  @NonNull
  public final ImageView iVEmpty;

  /**
   * Looked up under its own id, so this layout must define rvAirPorts rather than rvAirline.
   */
  @NonNull
  public final RecyclerView rvAirPorts;

  @NonNull
  public final TextView tVHeading;

  @NonNull
  public final TextView tvSuggestion;

  /**
   * Reachable only from bind, after every view has been found, so no argument here is ever null.
   */
  private FragmentAirportsSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ImageView btnDrawer, @NonNull MaterialButton btnSearchFlight,
      @NonNull ConstraintLayout clAirPorts, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clSearchFlight, @NonNull ConstraintLayout clToolbar,
      @NonNull EditText etSearchFlight, @NonNull ImageView iVEmpty, @NonNull RecyclerView rvAirPorts,
      @NonNull TextView tVHeading, @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDrawer = btnDrawer;
    this.btnSearchFlight = btnSearchFlight;
    this.clAirPorts = clAirPorts;
    this.clEmpty = clEmpty;
    this.clSearchFlight = clSearchFlight;
    this.clToolbar = clToolbar;
    this.etSearchFlight = etSearchFlight;
    this.iVEmpty = iVEmpty;
    this.rvAirPorts = rvAirPorts;
    this.tVHeading = tVHeading;
    this.tvSuggestion = tvSuggestion;
  }

  /**
   * Returns the root given to bind, which is the view to place on screen when inflate did not
   * attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static FragmentAirportsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and calls addView itself when asked, so the tree is added once;
   * parent may be null only if attachToParent is false.
   */
  @NonNull
  public static FragmentAirportsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_airports_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id throws after the root is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all twelve ids, or the method throws.
   */
  @NonNull
  public static FragmentAirportsSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups stop at the first failure; for example, a missing btnDrawer ends the search before
      // rvAirPorts is ever checked.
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

      id = R.id.btnSearchFlight;
      MaterialButton btnSearchFlight = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFlight == null) {
        break missingId;
      }

      id = R.id.clAirPorts;
      ConstraintLayout clAirPorts = ViewBindings.findChildViewById(rootView, id);
      if (clAirPorts == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clSearchFlight;
      ConstraintLayout clSearchFlight = ViewBindings.findChildViewById(rootView, id);
      if (clSearchFlight == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etSearchFlight;
      EditText etSearchFlight = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFlight == null) {
        break missingId;
      }

      id = R.id.iVEmpty;
      ImageView iVEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iVEmpty == null) {
        break missingId;
      }

      id = R.id.rvAirPorts;
      RecyclerView rvAirPorts = ViewBindings.findChildViewById(rootView, id);
      if (rvAirPorts == null) {
        break missingId;
      }

      id = R.id.tVHeading;
      TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
      if (tVHeading == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // All twelve views were found; the root is cast to ConstraintLayout, which fails for any
      // other root type.
      return new FragmentAirportsSearchBinding((ConstraintLayout) rootView, adView, btnDrawer,
          btnSearchFlight, clAirPorts, clEmpty, clSearchFlight, clToolbar, etSearchFlight, iVEmpty,
          rvAirPorts, tVHeading, tvSuggestion);
    }
    // Reached only by a break, so id is the first absent view; the message names it, for instance
    // ending in id/rvAirPorts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
