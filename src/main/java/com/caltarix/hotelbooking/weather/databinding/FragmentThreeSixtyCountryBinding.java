/*
 * Gives typed, non-null handles to the views of the fragment_three_sixty_country layout. Both
 * inflate methods end in bind, and callers that already hold an inflated root can call bind
 * directly. bind looks up eight required children by id in a fixed order. Only when every one is
 * found does it build the binding, whose fields never change afterwards. The first view that is
 * absent stops the lookups and raises a NullPointerException naming it.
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

public final class FragmentThreeSixtyCountryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that bind received and cast.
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

  private FragmentThreeSixtyCountryBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ImageView btnDrawer, @NonNull MaterialButton btnSearchFlight,
      @NonNull ConstraintLayout clSearchFlight, @NonNull ConstraintLayout clToolbar,
      @NonNull EditText etSearchFlight, @NonNull RecyclerView rVImages,
      @NonNull TextView tVHeading) {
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
  public static FragmentThreeSixtyCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeSixtyCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the check below, which is why the third argument is always false.
    View root = inflater.inflate(R.layout.fragment_three_sixty_country, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeSixtyCountryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentThreeSixtyCountryBinding((ConstraintLayout) rootView, adView, btnDrawer,
          btnSearchFlight, clSearchFlight, clToolbar, etSearchFlight, rVImages, tVHeading);
    }
    // getResourceName gives the qualified name, e.g.
    // "com.caltarix.hotelbooking.weather:id/adView", so the message names the exact absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
