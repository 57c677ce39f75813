/*
 * Wraps the activity_report_search_by_emp_num layout, rooted in a ScrollView, in typed references
 * to fourteen child views, among them two date text views, an EditText, a Spinner, a RecyclerView
 * and a search button. inflate builds the tree from that resource and passes its root to bind.
 * bind resolves every child by id in a fixed order and builds the binding through the private
 * constructor only when all fourteen were found. Any absent child ends bind with a
 * NullPointerException naming that child's id, so callers never see a binding with a null field.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityReportSearchByEmpNumBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView edtEndDate;

  @NonNull
  public final TextView edtStartDate;

  @NonNull
  public final EditText empNum;

  @NonNull
  public final LinearLayout endDate;

  @NonNull
  public final TextInputLayout first;

  @NonNull
  public final LinearLayout line11;

  @NonNull
  public final RecyclerView recyclerViewResults;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView searchLbl;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final Spinner spinerEshtrakType;

  @NonNull
  public final LinearLayout startDate;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final RelativeLayout typeEleshtrakRel;

  /**
   * Private, so bind is the only way to obtain an instance; it stores the references without
   * checking them and relies on bind to have rejected nulls.
   */
  private ActivityReportSearchByEmpNumBinding(@NonNull ScrollView rootView,
      @NonNull TextView edtEndDate, @NonNull TextView edtStartDate, @NonNull EditText empNum,
      @NonNull LinearLayout endDate, @NonNull TextInputLayout first, @NonNull LinearLayout line11,
      @NonNull RecyclerView recyclerViewResults, @NonNull Button search,
      @NonNull TextView searchLbl, @NonNull LinearLayout searchLinear,
      @NonNull Spinner spinerEshtrakType, @NonNull LinearLayout startDate,
      @NonNull TextView txtView, @NonNull RelativeLayout typeEleshtrakRel) {
    this.rootView = rootView;
    this.edtEndDate = edtEndDate;
    this.edtStartDate = edtStartDate;
    this.empNum = empNum;
    this.endDate = endDate;
    this.first = first;
    this.line11 = line11;
    this.recyclerViewResults = recyclerViewResults;
    this.search = search;
    this.searchLbl = searchLbl;
    this.searchLinear = searchLinear;
    this.spinerEshtrakType = spinerEshtrakType;
    this.startDate = startDate;
    this.txtView = txtView;
    this.typeEleshtrakRel = typeEleshtrakRel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSearchByEmpNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout parameters for the root and nothing is
    // attached; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSearchByEmpNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only shapes its layout parameters, and
    // attachToParent true adds the root afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_search_by_emp_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSearchByEmpNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen checks run in the order listed, which is alphabetical by id, and the first failure
    // skips the rest; if both emp_num and txt_view are missing, the message names only emp_num,
    // because its check comes third.
    missingId: {
      id = R.id.edt_end_date;
      TextView edtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edtEndDate == null) {
        break missingId;
      }

      id = R.id.edt_start_date;
      TextView edtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edtStartDate == null) {
        break missingId;
      }

      id = R.id.emp_num;
      EditText empNum = ViewBindings.findChildViewById(rootView, id);
      if (empNum == null) {
        break missingId;
      }

      id = R.id.end_date;
      LinearLayout endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.first;
      TextInputLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.line11;
      LinearLayout line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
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

      id = R.id.search_lbl;
      TextView searchLbl = ViewBindings.findChildViewById(rootView, id);
      if (searchLbl == null) {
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

      id = R.id.start_date;
      LinearLayout startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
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

      // Reached only when all fourteen lookups returned views; the cast still requires the layout
      // root to be a ScrollView and throws ClassCastException otherwise.
      return new ActivityReportSearchByEmpNumBinding((ScrollView) rootView, edtEndDate, edtStartDate,
          empNum, endDate, first, line11, recyclerViewResults, search, searchLbl, searchLinear,
          spinerEshtrakType, startDate, txtView, typeEleshtrakRel);
    }
    // getResourceName turns the saved int id back into its full resource name, so the message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
