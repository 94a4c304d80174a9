/*
 * Binds the layout_new_fcm_color_ful_big_notification layout, whose root is a RelativeLayout, to
 * seven final view fields. inflate produces the tree and bind fills the fields: six come from ID
 * lookups below the root, and layout_2 is the root itself cast to RelativeLayout. bind stops at
 * the first absent ID and throws a NullPointerException with that ID's resource name. layout_2 and
 * getRoot() therefore return the same object.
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

public final class LayoutNewFcmColorFulBigNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final ImageView imageApp;

  @NonNull
  public final ImageView imagePic;

  /**
   * Not a child view: bind assigns the root here, so this field and rootView always hold one
   * object.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final RelativeLayout rlImageApp;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titlePlaceName;

  private LayoutNewFcmColorFulBigNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ad, @NonNull ImageView imageApp, @NonNull ImageView imagePic,
      @NonNull RelativeLayout layout_2, @NonNull RelativeLayout rlImageApp, @NonNull TextView text,
      @NonNull TextView titlePlaceName) {
    this.rootView = rootView;
    this.ad = ad;
    this.imageApp = imageApp;
    this.imagePic = imagePic;
    this.layout_2 = layout_2;
    this.rlImageApp = rlImageApp;
    this.text = text;
    this.titlePlaceName = titlePlaceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewFcmColorFulBigNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewFcmColorFulBigNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the RelativeLayout root is what comes back. The addView step
    // below attaches it on request and fails if parent is null.
    View root = inflater.inflate(R.layout.layout_new_fcm_color_ful_big_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewFcmColorFulBigNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Some field names differ from their IDs; imageApp and imagePic are found under
      // R.id.image_app and R.id.image_pic. Renaming an ID in the layout requires changing the
      // matching lookup here.
      id = R.id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.image_app;
      ImageView imageApp = ViewBindings.findChildViewById(rootView, id);
      if (imageApp == null) {
        break missingId;
      }

      id = R.id.image_pic;
      ImageView imagePic = ViewBindings.findChildViewById(rootView, id);
      if (imagePic == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after ad, imageApp and imagePic have been found.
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

      // The last check. If it is the only one to fail, id holds R.id.titlePlaceName at the break
      // and the exception names that ID.
      id = R.id.titlePlaceName;
      TextView titlePlaceName = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceName == null) {
        break missingId;
      }

      return new LayoutNewFcmColorFulBigNotificationBinding((RelativeLayout) rootView, ad, imageApp,
          imagePic, layout_2, rlImageApp, text, titlePlaceName);
    }
    // Runs only after a break, when id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
