/*
 * Gives typed access to the main_offers layout: a RelativeLayout root with two buttons and a
 * RecyclerView. inflate builds the tree and calls bind, which casts the root, then finds how,
 * search and simpleRecyclerView in that order and throws naming the first one absent.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class MainOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final Button how;

  @NonNull
  public final Button search;

  @NonNull
  public final RecyclerView simpleRecyclerView;

  private MainOffersBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityMain,
      @NonNull Button how, @NonNull Button search, @NonNull RecyclerView simpleRecyclerView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.how = how;
    this.search = search;
    this.simpleRecyclerView = simpleRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by the explicit addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainOffersBinding bind(@NonNull View rootView) {
    // The root cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even if every child exists.
    RelativeLayout activityMain = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.how;
      Button how = ViewBindings.findChildViewById(rootView, id);
      if (how == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.simpleRecyclerView;
      RecyclerView simpleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleRecyclerView == null) {
        break missingId;
      }

      return new MainOffersBinding((RelativeLayout) rootView, activityMain, how, search,
          simpleRecyclerView);
    }
    // getResourceName turns the last id tried into its full name; for example, a missing search
    // button gives a message ending in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
