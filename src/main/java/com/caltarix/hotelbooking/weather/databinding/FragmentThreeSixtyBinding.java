/*
 * Binds the fragment_three_sixty layout to typed, non-null fields. It exposes the same set of
 * views as the terminal-country binding, but inflates a different layout resource. inflate builds
 * the tree and hands the root to bind, which resolves each child by id in declaration order and
 * passes the results to the private constructor. A missing id stops the lookups and is reported by
 * its resource name in a NullPointerException. The root is exposed through getRoot.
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

public final class FragmentThreeSixtyBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and never looked up by id. bind only casts it.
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
  public final ConstraintLayout clSearchFlight;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etSearchFlight;

  @NonNull
  public final RecyclerView rVImages;

  @NonNull
  public final TextView tVHeading;

  private FragmentThreeSixtyBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ImageView btnDrawer, @NonNull MaterialButton btnSearchFlight,
      @NonNull ConstraintLayout clSearchFlight, @NonNull ConstraintLayout clToolbar,
      @NonNull EditText etSearchFlight, @NonNull RecyclerView rVImages, @NonNull TextView tVHeading) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDrawer = btnDrawer;
    this.btnSearchFlight = btnSearchFlight;
    this.clSearchFlight = clSearchFlight;
    this.clToolbar = clToolbar;
    this.etSearchFlight = etSearchFlight;
    this.rVImages = rVImages;
    this.tVHeading = tVHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeSixtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching, so the root is built without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeSixtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that the returned view is this layout's own root, which bind then
    // searches. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_three_sixty, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeSixtyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each search means that whichever check breaks out leaves the right id
      // for the message. The search covers the root's children and their subtrees.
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

      id = R.id.rVImages;
      RecyclerView rVImages = ViewBindings.findChildViewById(rootView, id);
      if (rVImages == null) {
        break missingId;
      }

      id = R.id.tVHeading;
      TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
      if (tVHeading == null) {
        break missingId;
      }

      // All eight views were found, so only the root cast remains, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentThreeSixtyBinding((ConstraintLayout) rootView, adView, btnDrawer,
          btnSearchFlight, clSearchFlight, clToolbar, etSearchFlight, rVImages, tVHeading);
    }
    // Reached only through a break. For example, with btnDrawer and tVHeading both absent, only
    // btnDrawer is reported, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
