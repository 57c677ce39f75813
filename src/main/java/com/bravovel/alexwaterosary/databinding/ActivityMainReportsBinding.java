/*
 * Binds activity_main_reports, a ConstraintLayout root with five buttons and a nested
 * ConstraintLayout, to typed fields. Callers get an instance through inflate, which inflates the
 * layout and passes its top view on, or through bind directly for an already inflated tree. bind
 * checks six ids in declaration order and builds the object only when every one is present.
 * Otherwise it throws with the resource name of the first missing id.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityMainReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button empEstmarat;

  @NonNull
  public final ConstraintLayout mainEstmara;

  @NonNull
  public final Button searchByCancel;

  @NonNull
  public final Button searchByEstmaraNumber;

  @NonNull
  public final Button searchByMogamaaShahry;

  @NonNull
  public final Button searchByMogamaaYaomy;

  private ActivityMainReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button empEstmarat, @NonNull ConstraintLayout mainEstmara,
      @NonNull Button searchByCancel, @NonNull Button searchByEstmaraNumber,
      @NonNull Button searchByMogamaaShahry, @NonNull Button searchByMogamaaYaomy) {
    this.rootView = rootView;
    this.empEstmarat = empEstmarat;
    this.mainEstmara = mainEstmara;
    this.searchByCancel = searchByCancel;
    this.searchByEstmaraNumber = searchByEstmaraNumber;
    this.searchByMogamaaShahry = searchByMogamaaShahry;
    this.searchByMogamaaYaomy = searchByMogamaaYaomy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams type be used for the root's layout attributes, even
    // though attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_main_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainReportsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.emp_estmarat;
      Button empEstmarat = ViewBindings.findChildViewById(rootView, id);
      if (empEstmarat == null) {
        break missingId;
      }

      id = R.id.main_estmara;
      ConstraintLayout mainEstmara = ViewBindings.findChildViewById(rootView, id);
      if (mainEstmara == null) {
        break missingId;
      }

      id = R.id.search_by_cancel;
      Button searchByCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchByCancel == null) {
        break missingId;
      }

      // This id resource is spelled search_by_estmaraNumber with mixed case, so the layout must
      // use exactly that name for this lookup to succeed.
      id = R.id.search_by_estmaraNumber;
      Button searchByEstmaraNumber = ViewBindings.findChildViewById(rootView, id);
      if (searchByEstmaraNumber == null) {
        break missingId;
      }

      id = R.id.search_by_mogamaa_shahry;
      Button searchByMogamaaShahry = ViewBindings.findChildViewById(rootView, id);
      if (searchByMogamaaShahry == null) {
        break missingId;
      }

      id = R.id.search_by_mogamaa_yaomy;
      Button searchByMogamaaYaomy = ViewBindings.findChildViewById(rootView, id);
      if (searchByMogamaaYaomy == null) {
        break missingId;
      }

      // The six arguments follow the constructor's parameter order. The cast succeeds only if
      // rootView is a ConstraintLayout, whatever the lookups above found.
      return new ActivityMainReportsBinding((ConstraintLayout) rootView, empEstmarat, mainEstmara,
          searchByCancel, searchByEstmaraNumber, searchByMogamaaShahry, searchByMogamaaYaomy);
    }
    // Because id is reassigned before each lookup, its value here is the one that failed, for
    // example R.id.search_by_cancel when only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
