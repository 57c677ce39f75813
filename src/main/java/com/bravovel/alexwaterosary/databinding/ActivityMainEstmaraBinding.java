/*
 * Gives typed access to the views of activity_main_estmara, a layout rooted in a ScrollView that
 * holds three buttons, an image and a ConstraintLayout. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing tree to bind. Both paths end in bind, which
 * resolves each id in turn and throws, naming the first one that is absent. Because the
 * constructor only runs after every lookup succeeds, a binding never holds a null field.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityMainEstmaraBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button estalamat;

  @NonNull
  public final Button how;

  @NonNull
  public final ImageView imgdbelow;

  @NonNull
  public final ConstraintLayout mainEstmara;

  @NonNull
  public final Button talabat;

  private ActivityMainEstmaraBinding(@NonNull ScrollView rootView, @NonNull Button estalamat,
      @NonNull Button how, @NonNull ImageView imgdbelow, @NonNull ConstraintLayout mainEstmara,
      @NonNull Button talabat) {
    this.rootView = rootView;
    this.estalamat = estalamat;
    this.how = how;
    this.imgdbelow = imgdbelow;
    this.mainEstmara = mainEstmara;
    this.talabat = talabat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainEstmaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainEstmaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind expects this layout's top view, so attachToRoot must stay false. With true, inflate
    // would return parent instead and the ScrollView cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_main_estmara, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainEstmaraBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.estalamat;
      Button estalamat = ViewBindings.findChildViewById(rootView, id);
      if (estalamat == null) {
        break missingId;
      }

      id = R.id.how;
      Button how = ViewBindings.findChildViewById(rootView, id);
      if (how == null) {
        break missingId;
      }

      // The imgdbelow lookup is typed ImageView. A view of another class under that id fails at
      // this assignment with ClassCastException.
      id = R.id.imgdbelow;
      ImageView imgdbelow = ViewBindings.findChildViewById(rootView, id);
      if (imgdbelow == null) {
        break missingId;
      }

      id = R.id.main_estmara;
      ConstraintLayout mainEstmara = ViewBindings.findChildViewById(rootView, id);
      if (mainEstmara == null) {
        break missingId;
      }

      id = R.id.talabat;
      Button talabat = ViewBindings.findChildViewById(rootView, id);
      if (talabat == null) {
        break missingId;
      }

      // The cast assumes rootView is the ScrollView at the layout's top. The lookups above only
      // check descendants, not the root's type.
      return new ActivityMainEstmaraBinding((ScrollView) rootView, estalamat, how, imgdbelow,
          mainEstmara, talabat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
