/*
 * Holds typed references to the outer_adapter layout: a ConstraintLayout root containing a
 * RecyclerView and two TextViews. Both inflate methods end in bind, which finds recyclerView,
 * tVSeeAll and titleOuter by id in that order. It throws a NullPointerException naming the first
 * one absent.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;

public final class OuterAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested list found by id inside the root; bind does not configure it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tVSeeAll;

  @NonNull
  public final TextView titleOuter;

  private OuterAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tVSeeAll,
      @NonNull TextView titleOuter) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tVSeeAll = tVSeeAll;
    this.titleOuter = titleOuter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OuterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OuterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params from it, while attaching stays under
    // attachToParent; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.outer_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OuterAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block on a null lookup skips the return, and id still holds the id that
    // failed.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tVSeeAll;
      TextView tVSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tVSeeAll == null) {
        break missingId;
      }

      id = R.id.titleOuter;
      TextView titleOuter = ViewBindings.findChildViewById(rootView, id);
      if (titleOuter == null) {
        break missingId;
      }

      return new OuterAdapterBinding((ConstraintLayout) rootView, recyclerView, tVSeeAll,
          titleOuter);
    }
    // For example, a missing tVSeeAll gives a message ending in id/tVSeeAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
