/*
 * Binds the item_content_page layout, a FrameLayout root that holds one required RecyclerView.
 * inflate hands the root to bind, which returns the binding or throws naming the missing id.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;

public final class ItemContentPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView innerRecyclerView;

  /**
   * Private; bind is the only caller, after the RecyclerView is found.
   */
  private ItemContentPageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView innerRecyclerView) {
    this.rootView = rootView;
    this.innerRecyclerView = innerRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false and adds the view afterwards, so bind always receives this layout's
    // own root.
    View root = inflater.inflate(R.layout.item_content_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched below the root, so the RecyclerView can sit at any depth inside the FrameLayout.
      id = R.id.innerRecyclerView;
      RecyclerView innerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemContentPageBinding((FrameLayout) rootView, innerRecyclerView);
    }
    // e.g. "Missing required view with ID:
    // com.caltarix.hotelbooking.weather:id/innerRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
