/*
 * Binds the seven child views of the activity_search_new_cancelation layout, among them a
 * RecyclerView, a Spinner and a Button, to non-null public fields under a ScrollView root. Both
 * inflate methods inflate the layout and end in bind. bind looks the views up by id in a fixed
 * order and builds the instance only when every one is present; otherwise it throws, naming the
 * first absent id. getRoot returns the bound ScrollView.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivitySearchNewCancelationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView estmaraCount;

  @NonNull
  public final RecyclerView recyclerViewResults;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final TextView searchByStoreLocation;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Spinner typesSpinner;

  @NonNull
  public final RelativeLayout typesSpinnerRel;

  /**
   * Private and reached only from bind; the parameters follow the same order as the field
   * assignments and bind's call, so a change must keep all three aligned, above all the adjacent
   * TextView parameters.
   */
  private ActivitySearchNewCancelationBinding(@NonNull ScrollView rootView,
      @NonNull TextView estmaraCount, @NonNull RecyclerView recyclerViewResults,
      @NonNull Button searchBtn, @NonNull TextView searchByStoreLocation,
      @NonNull TextView textView7, @NonNull Spinner typesSpinner,
      @NonNull RelativeLayout typesSpinnerRel) {
    this.rootView = rootView;
    this.estmaraCount = estmaraCount;
    this.recyclerViewResults = recyclerViewResults;
    this.searchBtn = searchBtn;
    this.searchByStoreLocation = searchByStoreLocation;
    this.textView7 = textView7;
    this.typesSpinner = typesSpinner;
    this.typesSpinnerRel = typesSpinnerRel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNewCancelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNewCancelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the addView below does the attaching, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_new_cancelation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNewCancelationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A failed lookup breaks out with id holding that view's id; for example, if types_spinner is
    // absent, the message names types_spinner and types_spinner_rel is never checked.
    missingId: {
      id = R.id.estmara_count;
      TextView estmaraCount = ViewBindings.findChildViewById(rootView, id);
      if (estmaraCount == null) {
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

      id = R.id.search_by_store_location;
      TextView searchByStoreLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchByStoreLocation == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.types_spinner;
      Spinner typesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typesSpinner == null) {
        break missingId;
      }

      id = R.id.types_spinner_rel;
      RelativeLayout typesSpinnerRel = ViewBindings.findChildViewById(rootView, id);
      if (typesSpinnerRel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the ScrollView cast can still throw
      // ClassCastException for a root of another type.
      return new ActivitySearchNewCancelationBinding((ScrollView) rootView, estmaraCount,
          recyclerViewResults, searchBtn, searchByStoreLocation, textView7, typesSpinner,
          typesSpinnerRel);
    }
    // getResourceName gives the readable resource name of the id left by the failed lookup, and
    // that name is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
