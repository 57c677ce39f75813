/*
 * Binds six required views of the activity_delete_ads layout, rooted at a ScrollView, into final
 * public fields, following the same inflate-then-bind path and missing-id check as
 * ActivityDelEmpBinding. Its ids and view types are a subset of those ActivityDelEmpBinding
 * requires, so bind only proves that the ids exist below the root. Called on an activity_del_emp
 * root, it would succeed; the two classes are kept apart only by which layout each inflate method
 * inflates.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityDeleteAdsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final LinearLayout line11;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final Spinner spinerEshtrakType;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final RelativeLayout typeEleshtrakRel;

  /**
   * Only bind calls this. delete is the one Button, and line11 and searchLinear share the
   * LinearLayout type, so their order must match bind's call.
   */
  private ActivityDeleteAdsBinding(@NonNull ScrollView rootView, @NonNull Button delete,
      @NonNull LinearLayout line11, @NonNull LinearLayout searchLinear,
      @NonNull Spinner spinerEshtrakType, @NonNull TextView txtView,
      @NonNull RelativeLayout typeEleshtrakRel) {
    this.rootView = rootView;
    this.delete = delete;
    this.line11 = line11;
    this.searchLinear = searchLinear;
    this.spinerEshtrakType = spinerEshtrakType;
    this.txtView = txtView;
    this.typeEleshtrakRel = typeEleshtrakRel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_delete_ads without attaching. The parent, if any, only provides
    // LayoutParams, and when attachToParent is true it must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_delete_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in id. The first
    // missing view in this order, such as delete, is the one named.
    missingId: {
      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.line11;
      LinearLayout line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.search_linear;
      LinearLayout searchLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.spiner_eshtrak_type;
      Spinner spinerEshtrakType = ViewBindings.findChildViewById(rootView, id);
      if (spinerEshtrakType == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.type_eleshtrak_rel;
      RelativeLayout typeEleshtrakRel = ViewBindings.findChildViewById(rootView, id);
      if (typeEleshtrakRel == null) {
        break missingId;
      }

      return new ActivityDeleteAdsBinding((ScrollView) rootView, delete, line11, searchLinear,
          spinerEshtrakType, txtView, typeEleshtrakRel);
    }
    // Builds the message from the failed id's resource name and throws, so no binding with unset
    // fields is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
