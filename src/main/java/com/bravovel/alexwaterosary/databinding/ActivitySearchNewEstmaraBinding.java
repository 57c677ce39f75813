/*
 * Binds the views of the activity_search_new_estmara layout to typed final fields, so callers
 * reach them without their own lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated root can call bind directly. bind looks up the eight required ids in
 * alphabetical order of their names. It either returns a binding holding all eight or throws
 * naming the first id that is absent, so no partly filled binding ever exists. getRoot hands back
 * the ScrollView the layout is rooted at.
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

public final class ActivitySearchNewEstmaraBinding implements ViewBinding {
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
  public final Button tempSearchBtn;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Spinner typesSpinner;

  @NonNull
  public final RelativeLayout typesSpinnerRel;

  private ActivitySearchNewEstmaraBinding(@NonNull ScrollView rootView,
      @NonNull TextView estmaraCount, @NonNull RecyclerView recyclerViewResults,
      @NonNull Button searchBtn, @NonNull TextView searchByStoreLocation,
      @NonNull Button tempSearchBtn, @NonNull TextView textView7, @NonNull Spinner typesSpinner,
      @NonNull RelativeLayout typesSpinnerRel) {
    this.rootView = rootView;
    this.estmaraCount = estmaraCount;
    this.recyclerViewResults = recyclerViewResults;
    this.searchBtn = searchBtn;
    this.searchByStoreLocation = searchByStoreLocation;
    this.tempSearchBtn = tempSearchBtn;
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
  public static ActivitySearchNewEstmaraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no parent and the caller must
    // add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNewEstmaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by the addView below instead. A non-null parent
    // still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_search_new_estmara, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is checked before the next. For example, if search_btn is absent, the break leaves
   * id holding R.id.search_btn, so the exception names that id and the five later ids are never
   * looked up. Lookups are by id under this root only, so ids such as search_btn that also appear
   * in other layouts do not clash.
   */
  @NonNull
  public static ActivitySearchNewEstmaraBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.estmara_count;
      // The declared variable type sets the cast of the generic result, so a view with this id
      // that is not a TextView throws ClassCastException instead of returning null.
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

      id = R.id.temp_search_btn;
      Button tempSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tempSearchBtn == null) {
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

      // Only reached when all eight lookups succeeded. A root that is not a ScrollView still fails
      // here with ClassCastException.
      return new ActivitySearchNewEstmaraBinding((ScrollView) rootView, estmaraCount,
          recyclerViewResults, searchBtn, searchByStoreLocation, tempSearchBtn, textView7,
          typesSpinner, typesSpinnerRel);
    }
    // Only reached through a break, so id is the first missing view's resource id, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
