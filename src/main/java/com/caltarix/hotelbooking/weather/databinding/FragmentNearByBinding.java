/*
 * Collects typed references to the views of the fragment_near_by layout so that callers can reach
 * them without looking each one up by ID. Both inflate overloads build the layout and pass its
 * root to bind. bind finds all six required children and builds the instance. If any child is
 * absent, no instance is built and a NullPointerException names the view that was missing. getRoot
 * returns the ConstraintLayout root, which the caller attaches or returns as the fragment's view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;

public final class FragmentNearByBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which meets the ViewBinding contract; every public
   * field below is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts a view of any class that carries this ID.
   */
  @NonNull
  public final View adView;

  @NonNull
  public final ImageView btnDrawer;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView tVHeading;

  private FragmentNearByBinding(@NonNull ConstraintLayout rootView, @NonNull View adView,
      @NonNull ImageView btnDrawer, @NonNull RecyclerView categoryRecyclerView,
      @NonNull ConstraintLayout clToolbar, @NonNull RecyclerView contentRecyclerView,
      @NonNull TextView tVHeading) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDrawer = btnDrawer;
    this.categoryRecyclerView = categoryRecyclerView;
    this.clToolbar = clToolbar;
    this.contentRecyclerView = contentRecyclerView;
    this.tVHeading = tVHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters from a parent and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters at this step; attaching is done
    // separately below. A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_near_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearByBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID just tried, so
    // the code after the block can report exactly that view.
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

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.tVHeading;
      TextView tVHeading = ViewBindings.findChildViewById(rootView, id);
      if (tVHeading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new FragmentNearByBinding((ConstraintLayout) rootView, adView, btnDrawer,
          categoryRecyclerView, clToolbar, contentRecyclerView, tVHeading);
    }
    // getResourceName turns the numeric ID into its package:id/name form. For example, a missing
    // btnDrawer gives a message that ends in ":id/btnDrawer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
