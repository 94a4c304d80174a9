/*
 * Holds typed references to the fragment_show_terminal layout. It has a toolbar, an ad container,
 * a ProgressBar, and a PhotoView from the chrisbanes PhotoView library, which displays an image
 * the user can zoom. An inflate overload builds the layout and passes its root to bind. bind looks
 * up the six children in order and builds the binding only if every one is present. Otherwise it
 * throws a NullPointerException that names the first missing view. getRoot returns the
 * ConstraintLayout root.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentShowTerminalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View adView;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Typed as PhotoView, so the layout must use that class or a subclass under this ID for the
   * typed lookup in bind to succeed.
   */
  @NonNull
  public final PhotoView photoView;

  /**
   * Only a reference is kept; showing or hiding the ProgressBar is left to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tVHeading;

  private FragmentShowTerminalBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ImageView btnDrawer, @NonNull ConstraintLayout clToolbar,
      @NonNull PhotoView photoView, @NonNull ProgressBar progressBar,
      @NonNull TextView tVHeading) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDrawer = btnDrawer;
    this.clToolbar = clToolbar;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.tVHeading = tVHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root starts detached and has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters during inflation, and the addView below does the
    // attaching; a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_show_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowTerminalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    // id is set before each lookup, so a break from this block leaves it naming the view that
    // could not be found.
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

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // PhotoView is checked after the toolbar views; a layout that lacks both clToolbar and
      // photoView reports clToolbar.
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tVHeading;
      TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
      if (tVHeading == null) {
        break missingId;
      }

      // This is reached only once all six lookups succeed. The cast then requires a
      // ConstraintLayout root, or a ClassCastException is thrown.
      return new FragmentShowTerminalBinding((ConstraintLayout) rootView, adView, btnDrawer,
          clToolbar, photoView, progressBar, tVHeading);
    }
    // For example, a missing progressBar leaves id at R.id.progressBar, and the message ends in
    // ":id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
