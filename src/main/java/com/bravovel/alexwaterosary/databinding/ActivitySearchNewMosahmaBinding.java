/*
 * Binds the four required views of the activity_search_new_mosahma layout to typed final fields.
 * Both inflate methods funnel into bind, which looks the ids up alphabetically. bind returns a
 * complete binding or throws naming the first missing id. getRoot returns the ScrollView root.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivitySearchNewMosahmaBinding implements ViewBinding {
  /**
   * Always a ScrollView, because bind casts the passed root to that type before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView mosahmaCount;

  @NonNull
  public final RecyclerView recyclerViewResults;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final TextView textView7;

  private ActivitySearchNewMosahmaBinding(@NonNull ScrollView rootView,
      @NonNull TextView mosahmaCount, @NonNull RecyclerView recyclerViewResults,
      @NonNull Button searchBtn, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.mosahmaCount = mosahmaCount;
    this.recyclerViewResults = recyclerViewResults;
    this.searchBtn = searchBtn;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNewMosahmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNewMosahmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a non-null parent only supplies layout params,
    // and the addView below performs attachment.
    View root = inflater.inflate(R.layout.activity_search_new_mosahma, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error: with both search_btn and textView7 absent, the break happens at
   * search_btn, so only that id is reported.
   */
  @NonNull
  public static ActivitySearchNewMosahmaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mosahma_count;
      TextView mosahmaCount = ViewBindings.findChildViewById(rootView, id);
      if (mosahmaCount == null) {
        break missingId;
      }

      id = R.id.recycler_view_results;
      RecyclerView recyclerViewResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResults == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // A root of any type other than ScrollView throws ClassCastException here, after all four
      // lookups succeed.
      return new ActivitySearchNewMosahmaBinding((ScrollView) rootView, mosahmaCount,
          recyclerViewResults, searchBtn, textView7);
    }
    // id still holds the id whose lookup returned null, because each assignment precedes its own
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
