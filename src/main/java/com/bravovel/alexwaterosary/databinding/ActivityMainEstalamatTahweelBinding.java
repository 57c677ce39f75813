/*
 * Binds the activity_main_estalamat_tahweel layout, whose top view is a ScrollView, to five typed
 * fields: three buttons, an image and a ConstraintLayout. The inflate overloads build the tree
 * from the layout and hand its top view to bind. bind looks up each id in a fixed order and
 * constructs the object only once all five are found. Every field is final and set once in the
 * private constructor.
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

public final class ActivityMainEstalamatTahweelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button estalamatTahweelAutomatic;

  @NonNull
  public final Button estalamatTahweelManual;

  @NonNull
  public final Button how;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ConstraintLayout supEstmaraEstalamat;

  private ActivityMainEstalamatTahweelBinding(@NonNull ScrollView rootView,
      @NonNull Button estalamatTahweelAutomatic, @NonNull Button estalamatTahweelManual,
      @NonNull Button how, @NonNull ImageView imgOne,
      @NonNull ConstraintLayout supEstmaraEstalamat) {
    this.rootView = rootView;
    this.estalamatTahweelAutomatic = estalamatTahweelAutomatic;
    this.estalamatTahweelManual = estalamatTahweelManual;
    this.how = how;
    this.imgOne = imgOne;
    this.supEstmaraEstalamat = supEstmaraEstalamat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainEstalamatTahweelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached anywhere, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainEstalamatTahweelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_estalamat_tahweel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainEstalamatTahweelBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to report its resource name.
    int id;
    // Lookups run in the order estalamat_tahweel_automatic, estalamat_tahweel_manual, how,
    // img_one, sup_estmara_estalamat. If both how and img_one are absent, only how is named in the
    // exception.
    missingId: {
      id = R.id.estalamat_tahweel_automatic;
      Button estalamatTahweelAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (estalamatTahweelAutomatic == null) {
        break missingId;
      }

      id = R.id.estalamat_tahweel_manual;
      Button estalamatTahweelManual = ViewBindings.findChildViewById(rootView, id);
      if (estalamatTahweelManual == null) {
        break missingId;
      }

      id = R.id.how;
      Button how = ViewBindings.findChildViewById(rootView, id);
      if (how == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.sup_estmara_estalamat;
      ConstraintLayout supEstmaraEstalamat = ViewBindings.findChildViewById(rootView, id);
      if (supEstmaraEstalamat == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ScrollView. Any other view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityMainEstalamatTahweelBinding((ScrollView) rootView,
          estalamatTahweelAutomatic, estalamatTahweelManual, how, imgOne, supEstmaraEstalamat);
    }
    // getResourceName gives the full package:type/entry form, so a missing how yields a message
    // ending in id/how.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
