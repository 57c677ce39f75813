/*
 * Wraps the automaic_estalamat layout, whose root must be a ScrollView, and keeps direct
 * references to four of its children: two LinearLayouts, a RecyclerView and a Button. Both inflate
 * overloads end in bind, which finds each child by id and builds an instance only when all four
 * are present, so every public field of an instance is non-null.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class AutomaicEstalamatBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout endDate;

  @NonNull
  public final LinearLayout note;

  @NonNull
  public final RecyclerView recyclerViewResults;

  @NonNull
  public final Button search;

  private AutomaicEstalamatBinding(@NonNull ScrollView rootView, @NonNull LinearLayout endDate,
      @NonNull LinearLayout note, @NonNull RecyclerView recyclerViewResults,
      @NonNull Button search) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.note = note;
    this.recyclerViewResults = recyclerViewResults;
    this.search = search;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomaicEstalamatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomaicEstalamatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attaching is done
    // by hand below, because with attachToRoot true LayoutInflater.inflate returns the parent
    // rather than the new view that bind needs; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.automaic_estalamat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomaicEstalamatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still set; if note and
    // search are both missing, only note is named.
    missingId: {
      id = R.id.end_date;
      LinearLayout endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.note;
      LinearLayout note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.recycler_view_results;
      RecyclerView recyclerViewResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResults == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // A root of any type other than ScrollView throws ClassCastException here.
      return new AutomaicEstalamatBinding((ScrollView) rootView, endDate, note,
          recyclerViewResults, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
