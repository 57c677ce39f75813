/*
 * Inflates or wraps the activity_estalamat_mosahma layout and keeps typed references to its
 * ScrollView root and eleven child views. Compared with the cancellation layout binding, the extra
 * child is how_to_open_pdf. Both inflate overloads end in bind, which resolves the children one id
 * at a time in a fixed order. bind returns an instance only when all of them exist; otherwise it
 * throws naming the first absent id.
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

public final class ActivityEstalamatMosahmaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to ScrollView before storing it here.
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

  /**
   * Must be present in the layout like every other field, because bind throws if the
   * how_to_open_pdf lookup comes back null.
   */
  @NonNull
  public final TextView howToOpenPdf;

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
   * Private, so every instance comes from bind with views already checked for null.
   */
  private ActivityEstalamatMosahmaBinding(@NonNull ScrollView rootView, @NonNull TextView empId,
      @NonNull TextView empName, @NonNull EditText esaalNum, @NonNull TextView headerTitle,
      @NonNull TextView howToOpenPdf, @NonNull TextView info, @NonNull TextView note,
      @NonNull Button search, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.empId = empId;
    this.empName = empName;
    this.esaalNum = esaalNum;
    this.headerTitle = headerTitle;
    this.howToOpenPdf = howToOpenPdf;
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
  public static ActivityEstalamatMosahmaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstalamatMosahmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the addView below is the only attaching step. The parent still
    // supplies layout params, and attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_estalamat_mosahma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstalamatMosahmaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Which id ends up in the error follows this order. For example, if how_to_open_pdf and
    // textView5 are both missing, the loop breaks at how_to_open_pdf first, and that name is
    // reported.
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

      id = R.id.how_to_open_pdf;
      TextView howToOpenPdf = ViewBindings.findChildViewById(rootView, id);
      if (howToOpenPdf == null) {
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

      // Runs only when all eleven lookups succeed. A root that is not a ScrollView fails this cast
      // with ClassCastException.
      return new ActivityEstalamatMosahmaBinding((ScrollView) rootView, empId, empName, esaalNum,
          headerTitle, howToOpenPdf, info, note, search, textView3, textView4, textView5);
    }
    // Converts the integer id held at the break into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
