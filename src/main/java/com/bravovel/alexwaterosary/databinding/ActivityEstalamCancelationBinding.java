/*
 * Inflates or wraps the activity_estalam_cancelation layout and keeps typed references to its
 * ScrollView root and ten child views. Either inflate overload builds the view tree and hands it
 * to bind; callers that already have the tree call bind directly. bind looks up each child by id
 * in a fixed order and creates the instance only when every lookup succeeds. The fields are final,
 * so they stay tied to that one view tree.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityEstalamCancelationBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as ScrollView because bind casts the root view to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView empId;

  @NonNull
  public final TextView empName;

  @NonNull
  public final EditText esaalNum;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView note;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivityEstalamCancelationBinding(@NonNull ScrollView rootView, @NonNull TextView empId,
      @NonNull TextView empName, @NonNull EditText esaalNum, @NonNull TextView headerTitle,
      @NonNull TextView info, @NonNull TextView note, @NonNull Button search,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.empId = empId;
    this.empName = empName;
    this.esaalNum = esaalNum;
    this.headerTitle = headerTitle;
    this.info = info;
    this.note = note;
    this.search = search;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstalamCancelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstalamCancelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build layout params for the
    // parent's type, while the addView below does the attaching. As a result, attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_estalam_cancelation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstalamCancelationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // The lookup order decides which id is reported when several views are missing. For example,
    // if both emp_name and note are absent, id still holds R.id.emp_name at the break, so emp_name
    // is the one named.
    missingId: {
      id = R.id.emp_id;
      TextView empId = ViewBindings.findChildViewById(rootView, id);
      if (empId == null) {
        break missingId;
      }

      id = R.id.emp_name;
      TextView empName = ViewBindings.findChildViewById(rootView, id);
      if (empName == null) {
        break missingId;
      }

      id = R.id.esaal_num;
      EditText esaalNum = ViewBindings.findChildViewById(rootView, id);
      if (esaalNum == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast throws ClassCastException if
      // the tree's root is not a ScrollView.
      return new ActivityEstalamCancelationBinding((ScrollView) rootView, empId, empName, esaalNum,
          headerTitle, info, note, search, textView3, textView4, textView5);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
