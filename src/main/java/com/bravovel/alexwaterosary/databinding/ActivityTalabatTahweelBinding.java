/*
 * Binds the activity_talabat_tahweel layout. inflate builds the view tree, and bind resolves ten
 * required children by ID, returning an object whose public fields point at those views under a
 * ScrollView root. The fields are final, so the references stay fixed for the binding's lifetime,
 * and getRoot returns the view to hand to setContentView or a parent. The lookup order in bind
 * decides which ID is reported when several are absent from the layout.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityTalabatTahweelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button how;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final ConstraintLayout mainEstmara;

  @NonNull
  public final Button talabAsheaa;

  @NonNull
  public final Button talabAsnan;

  @NonNull
  public final Button talabElaagTabyee;

  @NonNull
  public final TextView talabLabel;

  @NonNull
  public final Button talabNazara;

  @NonNull
  public final Button talabTahlel;

  private ActivityTalabatTahweelBinding(@NonNull ScrollView rootView, @NonNull Button how,
      @NonNull ImageView imgOne, @NonNull ImageView imgTwo, @NonNull ConstraintLayout mainEstmara,
      @NonNull Button talabAsheaa, @NonNull Button talabAsnan, @NonNull Button talabElaagTabyee,
      @NonNull TextView talabLabel, @NonNull Button talabNazara, @NonNull Button talabTahlel) {
    this.rootView = rootView;
    this.how = how;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
    this.mainEstmara = mainEstmara;
    this.talabAsheaa = talabAsheaa;
    this.talabAsnan = talabAsnan;
    this.talabElaagTabyee = talabElaagTabyee;
    this.talabLabel = talabLabel;
    this.talabNazara = talabNazara;
    this.talabTahlel = talabTahlel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalabatTahweelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, the form used when the root becomes an activity's
    // whole content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalabatTahweelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_talabat_tahweel, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalabatTahweelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and break at the first null, and because id is assigned before
    // each lookup it still holds the failing ID when control leaves the block. For example, if
    // img_two is missing, how and img_one resolve, the third lookup returns null, and the error
    // names img_two.
    missingId: {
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

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.main_estmara;
      ConstraintLayout mainEstmara = ViewBindings.findChildViewById(rootView, id);
      if (mainEstmara == null) {
        break missingId;
      }

      id = R.id.talab_asheaa;
      Button talabAsheaa = ViewBindings.findChildViewById(rootView, id);
      if (talabAsheaa == null) {
        break missingId;
      }

      id = R.id.talab_asnan;
      Button talabAsnan = ViewBindings.findChildViewById(rootView, id);
      if (talabAsnan == null) {
        break missingId;
      }

      id = R.id.talab_elaag_tabyee;
      Button talabElaagTabyee = ViewBindings.findChildViewById(rootView, id);
      if (talabElaagTabyee == null) {
        break missingId;
      }

      id = R.id.talab_label;
      TextView talabLabel = ViewBindings.findChildViewById(rootView, id);
      if (talabLabel == null) {
        break missingId;
      }

      id = R.id.talab_nazara;
      Button talabNazara = ViewBindings.findChildViewById(rootView, id);
      if (talabNazara == null) {
        break missingId;
      }

      id = R.id.talab_tahlel;
      Button talabTahlel = ViewBindings.findChildViewById(rootView, id);
      if (talabTahlel == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root must be a ScrollView or the cast
      // throws ClassCastException.
      return new ActivityTalabatTahweelBinding((ScrollView) rootView, how, imgOne, imgTwo,
          mainEstmara, talabAsheaa, talabAsnan, talabElaagTabyee, talabLabel, talabNazara,
          talabTahlel);
    }
    // getResourceName gives the readable name for id, so the message shows the missing view's name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
