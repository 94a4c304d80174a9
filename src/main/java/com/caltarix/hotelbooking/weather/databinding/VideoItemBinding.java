/*
 * Binds the video_item layout, whose root is a ConstraintLayout holding a player view, a
 * thumbnail, play buttons, a progress bar, a shimmer overlay, a name label and a card. inflate
 * builds the view tree and passes its root to bind, which checks the eight children in a fixed
 * order, each by its id, and only builds the holder once all are found. Callers then reach each
 * view through its public final field instead of searching the tree again.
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cVMore;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView playPlayerButton;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shimmerLayer;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView tvVideoName;

  private VideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cVMore, @NonNull ImageView playButton,
      @NonNull ImageView playPlayerButton, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull View shimmerLayer,
      @NonNull ImageView thumbnailImageView, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.cVMore = cVMore;
    this.playButton = playButton;
    this.playPlayerButton = playPlayerButton;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.shimmerLayer = shimmerLayer;
    this.thumbnailImageView = thumbnailImageView;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, so bind can cast it to ConstraintLayout; attaching is then done by hand.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
    // false, so it never adds the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports its id.
    int id;
    missingId: {
      // Checks run in declaration order, so when several children are missing only the first,
      // cVMore before playButton and so on, is reported.
      id = R.id.cVMore;
      MaterialCardView cVMore = ViewBindings.findChildViewById(rootView, id);
      if (cVMore == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playPlayerButton;
      ImageView playPlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (playPlayerButton == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmerLayer;
      // Typed as plain View, so any widget with the shimmerLayer id satisfies this lookup.
      View shimmerLayer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayer == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new VideoItemBinding((ConstraintLayout) rootView, cVMore, playButton, playPlayerButton,
          playerView, progressBar, shimmerLayer, thumbnailImageView, tvVideoName);
    }
    // Reached only through a break; id then holds the failed lookup's id, e.g. R.id.progressBar,
    // whose resource name is put in the message of a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
