/*
 * Wraps the activity_main_reports_emp layout in typed view references: inflate builds the tree and
 * passes its root to bind, which finds both required children by id and hands them to the private
 * constructor. A binding exists only when every lookup succeeds; otherwise bind throws.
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

public final class ActivityMainReportsEmpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainEstmara;

  @NonNull
  public final Button searchSignin;

  private ActivityMainReportsEmpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainEstmara, @NonNull Button searchSignin) {
    this.rootView = rootView;
    this.mainEstmara = mainEstmara;
    this.searchSignin = searchSignin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainReportsEmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainReportsEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; the
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main_reports_emp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainReportsEmpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.main_estmara;
      ConstraintLayout mainEstmara = ViewBindings.findChildViewById(rootView, id);
      if (mainEstmara == null) {
        break missingId;
      }

      id = R.id.search_signin;
      Button searchSignin = ViewBindings.findChildViewById(rootView, id);
      if (searchSignin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityMainReportsEmpBinding((ConstraintLayout) rootView, mainEstmara,
          searchSignin);
    }
    // Reached only after a break, while id still holds the id of the first child not found, for
    // example R.id.search_signin when main_estmara was present but the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
