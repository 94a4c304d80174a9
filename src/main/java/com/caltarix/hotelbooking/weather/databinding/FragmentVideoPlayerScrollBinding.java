/*
 * Gives typed, non-null handles to the seven required views of the fragment_video_player_scroll
 * layout, including a ViewPager2, a LottieAnimationView and a toolbar container. Both inflate
 * overloads delegate to bind. bind checks each id in turn inside a labeled block and builds the
 * binding only when none is null; otherwise it throws for the first view it could not find.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.caltarix.hotelbooking.weather.R;

public final class FragmentVideoPlayerScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adView;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final ConstraintLayout clSwipe;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tVHeading;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private constructor; bind is the only place that calls it, once every view is known to exist.
   */
  private FragmentVideoPlayerScrollBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ImageView btnDrawer, @NonNull ConstraintLayout clSwipe,
      @NonNull ConstraintLayout clToolbar, @NonNull LottieAnimationView lottieView,
      @NonNull TextView tVHeading, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDrawer = btnDrawer;
    this.clSwipe = clSwipe;
    this.clToolbar = clToolbar;
    this.lottieView = lottieView;
    this.tVHeading = tVHeading;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the following step, so the
    // view returned is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_video_player_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerScrollBinding bind(@NonNull View rootView) {
    // Carries the current lookup's id out of the block when a break occurs.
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

      id = R.id.clSwipe;
      ConstraintLayout clSwipe = ViewBindings.findChildViewById(rootView, id);
      if (clSwipe == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tVHeading;
      TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
      if (tVHeading == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentVideoPlayerScrollBinding((ConstraintLayout) rootView, adView, btnDrawer,
          clSwipe, clToolbar, lottieView, tVHeading, viewPager);
    }
    // getResourceName turns the int id back into its qualified name, for example
    // "com.caltarix.hotelbooking.weather:id/viewPager" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
