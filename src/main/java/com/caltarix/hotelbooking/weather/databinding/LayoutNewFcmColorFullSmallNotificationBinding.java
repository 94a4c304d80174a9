/*
 * Gives typed access to the views of the layout_new_fcm__color_full_small_notification layout,
 * whose root is a RelativeLayout. inflate builds the tree, optionally attaches it to a parent, and
 * calls bind. bind resolves five descendants by ID and casts the root into layout_2. The first ID
 * that yields no view ends the lookup with a NullPointerException naming it. Because layout_2 is
 * the root cast, it and getRoot() refer to the same view.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;

public final class LayoutNewFcmColorFullSmallNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageApp;

  /**
   * Holds the root, not a descendant, and is filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final RelativeLayout rlImageApp;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titlePlaceName;

  private LayoutNewFcmColorFullSmallNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageApp, @NonNull RelativeLayout layout_2,
      @NonNull RelativeLayout rlImageApp, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView titlePlaceName) {
    this.rootView = rootView;
    this.imageApp = imageApp;
    this.layout_2 = layout_2;
    this.rlImageApp = rlImageApp;
    this.text = text;
    this.title = title;
    this.titlePlaceName = titlePlaceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewFcmColorFullSmallNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewFcmColorFullSmallNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name carries a double underscore, and the R.layout constant must match it
    // exactly. attachToParent is handled below, so inflate returns the RelativeLayout root rather
    // than parent.
    View root = inflater.inflate(R.layout.layout_new_fcm__color_full_small_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewFcmColorFullSmallNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The field imageApp is looked up under R.id.image_app; the two names differ only in style.
      id = R.id.image_app;
      ImageView imageApp = ViewBindings.findChildViewById(rootView, id);
      if (imageApp == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException after imageApp
      // has been found and before the remaining lookups.
      RelativeLayout layout_2 = (RelativeLayout) rootView;

      id = R.id.rlImageApp;
      RelativeLayout rlImageApp = ViewBindings.findChildViewById(rootView, id);
      if (rlImageApp == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // title exists only in this layout, while ad and imagePic exist only in the big variant, so
      // the two bindings cannot be used in place of each other.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlePlaceName;
      TextView titlePlaceName = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceName == null) {
        break missingId;
      }

      return new LayoutNewFcmColorFullSmallNotificationBinding((RelativeLayout) rootView, imageApp,
          layout_2, rlImageApp, text, title, titlePlaceName);
    }
    // id holds the ID that was being checked when the break happened. If text is missing, for
    // example, the message names R.id.text even when title and titlePlaceName are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
