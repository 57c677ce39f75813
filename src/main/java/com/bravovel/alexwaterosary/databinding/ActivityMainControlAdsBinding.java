/*
 * Binds the activity_main_control_ads layout, rooted in a ScrollView, to its addAds and deleteAds
 * buttons and the mainEstmara ConstraintLayout. inflate builds the tree and passes the root to
 * bind. bind looks up the three children in order and constructs the binding only when all are
 * found; otherwise it throws, naming the first absent id. Because the root is cast to ScrollView
 * when the binding is built, the layout's top element must be a ScrollView or bind fails before
 * returning.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class ActivityMainControlAdsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addAds;

  @NonNull
  public final Button deleteAds;

  @NonNull
  public final ConstraintLayout mainEstmara;

  private ActivityMainControlAdsBinding(@NonNull ScrollView rootView, @NonNull Button addAds,
      @NonNull Button deleteAds, @NonNull ConstraintLayout mainEstmara) {
    this.rootView = rootView;
    this.addAds = addAds;
    this.deleteAds = deleteAds;
    this.mainEstmara = mainEstmara;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainControlAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainControlAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_main_control_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainControlAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With add_ads present and delete_ads missing, id still holds delete_ads when the break jumps
    // out, so that name ends up in the exception and main_estmara is not looked up.
    missingId: {
      id = R.id.add_ads;
      Button addAds = ViewBindings.findChildViewById(rootView, id);
      if (addAds == null) {
        break missingId;
      }

      id = R.id.delete_ads;
      Button deleteAds = ViewBindings.findChildViewById(rootView, id);
      if (deleteAds == null) {
        break missingId;
      }

      id = R.id.main_estmara;
      ConstraintLayout mainEstmara = ViewBindings.findChildViewById(rootView, id);
      if (mainEstmara == null) {
        break missingId;
      }

      return new ActivityMainControlAdsBinding((ScrollView) rootView, addAds, deleteAds,
          mainEstmara);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
