/*
 * Binds the item_category layout, a LinearLayout root with one required TextView. Both the private
 * root field and categoryItemRoot hold the same root view. bind needs only one lookup, so it
 * checks it directly and throws naming the id when the view is absent.
 */
package com.caltarix.hotelbooking.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.hotelbooking.weather.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind passes the root view for both arguments.
   */
  @NonNull
  public final LinearLayout categoryItemRoot;

  @NonNull
  public final TextView textCategory;

  private ItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryItemRoot, @NonNull TextView textCategory) {
    this.rootView = rootView;
    this.categoryItemRoot = categoryItemRoot;
    this.textCategory = textCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // The root itself is the category container. It is not searched for among the children, so
    // this cast is the only check that it is a LinearLayout.
    LinearLayout categoryItemRoot = (LinearLayout) rootView;

    // With a single required child there is no labeled block; a null result fails immediately.
    int id = R.id.textCategory;
    TextView textCategory = ViewBindings.findChildViewById(rootView, id);
    if (textCategory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Passes the root twice: once as the root and once as categoryItemRoot.
    return new ItemCategoryBinding((LinearLayout) rootView, categoryItemRoot, textCategory);
  }
}
