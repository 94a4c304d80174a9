/*
 * Holds typed references to the fragment_privacy_policy layout: a toolbar with a heading and
 * drawer button, an ad container, and a WebView. An inflate overload builds the layout and passes
 * its root to bind. bind resolves the five children in order and throws a NullPointerException
 * that names the first one missing. getRoot returns the ConstraintLayout root for the caller to
 * display.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may put any view class under this ID.
   */
  @NonNull
  public final View adView;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final TextView tVHeading;

  /**
   * Only a reference is kept; loading content into the WebView and managing its lifecycle happen
   * outside this class.
   */
  @NonNull
  public final WebView wvPolicy;

  private FragmentPrivacyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ImageView btnDrawer, @NonNull ConstraintLayout clToolbar,
      @NonNull TextView tVHeading, @NonNull WebView wvPolicy) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDrawer = btnDrawer;
    this.clToolbar = clToolbar;
    this.tVHeading = tVHeading;
    this.wvPolicy = wvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout parameters come from the parent here. A true attachToParent requires a
    // non-null parent, since parent.addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    // Breaking out of this block keeps in id the last ID that was tried, and the code after the
    // block turns it into the error message.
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

      id = R.id.tVHeading;
      TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
      if (tVHeading == null) {
        break missingId;
      }

      id = R.id.wvPolicy;
      WebView wvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPolicy == null) {
        break missingId;
      }

      // This line runs only after all five views were found, and the cast then requires the root
      // to be a ConstraintLayout.
      return new FragmentPrivacyPolicyBinding((ConstraintLayout) rootView, adView, btnDrawer,
          clToolbar, tVHeading, wvPolicy);
    }
    // For example, if wvPolicy is missing, id is R.id.wvPolicy and the message ends in
    // ":id/wvPolicy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
