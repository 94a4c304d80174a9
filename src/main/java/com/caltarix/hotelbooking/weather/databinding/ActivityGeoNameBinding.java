/*
 * Holds typed references to the views of the activity_geo_name layout: the search card and its
 * edit text, two icons, a divider, a list and a view with id adView. inflate builds the layout and
 * passes the root to bind. bind looks up each child by id in a fixed order, takes the root
 * ConstraintLayout itself as main, and returns the binding. If any lookup returns null, it throws
 * an exception naming the first missing id instead.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;

public final class ActivityGeoNameBinding implements ViewBinding {
  /**
   * Root of the inflated layout. The main field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adView and dividerView are typed as plain View, so callers that need a more specific widget
   * type must cast.
   */
  @NonNull
  public final View adView;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView doneIcon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout editTextContainer;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGeoNameBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull CardView cardViewSearch, @NonNull ImageView delIcon, @NonNull View dividerView,
      @NonNull ImageView doneIcon, @NonNull EditText editText,
      @NonNull ConstraintLayout editTextContainer, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.cardViewSearch = cardViewSearch;
    this.delIcon = delIcon;
    this.dividerView = dividerView;
    this.doneIcon = doneIcon;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned View the layout root rather than
    // parent. Adding it by hand afterwards requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_geo_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeoNameBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run in field order. The first one that returns null stops binding and leaves id
      // set to that view's id for the error message.
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cardViewSearch;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.delIcon;
      ImageView delIcon = ViewBindings.findChildViewById(rootView, id);
      if (delIcon == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.doneIcon;
      ImageView doneIcon = ViewBindings.findChildViewById(rootView, id);
      if (doneIcon == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      ConstraintLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      // main is the root view cast to ConstraintLayout, not a child lookup, so it has no null
      // check. A root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This point is reached only when all eight child lookups succeeded. The root is passed
      // twice, as rootView and as main.
      return new ActivityGeoNameBinding((ConstraintLayout) rootView, adView, cardViewSearch, delIcon,
          dividerView, doneIcon, editText, editTextContainer, main, recyclerView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text is
    // readable. For example, a missing recyclerView is reported by that name rather than as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
