/*
 * Binds the banner_ai_streetview layout, whose root is a LinearLayout holding one required
 * LinearLayout child. That child is found by id and exposed as adContainer. Either inflate
 * overload builds the tree and calls bind, which throws if the child is absent.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;

public final class BannerAiStreetviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private BannerAiStreetviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAiStreetviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAiStreetviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root itself. addView below
    // attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_ai_streetview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAiStreetviewBinding bind(@NonNull View rootView) {
    // With a single view to find, there is no labeled block: the throw sits right inside the null
    // check.
    int id = R.id.adContainer;
    LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
    if (adContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new BannerAiStreetviewBinding((LinearLayout) rootView, adContainer);
  }
}
