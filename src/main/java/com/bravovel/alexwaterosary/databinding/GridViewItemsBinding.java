/*
 * Binds the grid_view_items layout, whose RelativeLayout root contains an ImageView and a
 * TextView, to final fields. bind looks up the two children and throws with the resource name of
 * the first one missing. The root is exposed twice, through getRoot and as gridViewItems.
 */
package com.bravovel.alexwaterosary.databinding;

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

import com.bravovel.alexwaterosary.R;

public final class GridViewItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout gridViewItems;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private GridViewItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gridViewItems, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.gridViewItems = gridViewItems;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridViewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridViewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_view_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridViewItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, not looked up, so gridViewItems and getRoot() are the same
      // object. Because this cast runs first, a root of another type fails here with a
      // ClassCastException before either child is searched.
      RelativeLayout gridViewItems = (RelativeLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new GridViewItemsBinding((RelativeLayout) rootView, gridViewItems, imageView, textView);
    }
    // Reached only by a break, at which point id is R.id.imageView or R.id.textView, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
