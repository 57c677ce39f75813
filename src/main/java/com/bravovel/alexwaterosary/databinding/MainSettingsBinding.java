/*
 * Maps the main_settings layout, a ScrollView root, to four required children: a ConstraintLayout,
 * a TextView and two Buttons. The inflate overloads create the tree and then defer to bind. bind
 * finds each child by id, stops at the first one that is missing and throws; otherwise it builds
 * an instance whose fields all point into that one tree.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class MainSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintAds;

  @NonNull
  public final TextView disableAdTextView;

  @NonNull
  public final Button signIn;

  @NonNull
  public final Button signUp;

  private MainSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintAds, @NonNull TextView disableAdTextView,
      @NonNull Button signIn, @NonNull Button signUp) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.disableAdTextView = disableAdTextView;
    this.signIn = signIn;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the root's layout params; the root joins parent through
    // addView below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.main_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.constraint_ads;
      ConstraintLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
      if (constraintAds == null) {
        break missingId;
      }

      id = R.id.disable_ad_text_view;
      TextView disableAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (disableAdTextView == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_up;
      Button signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      return new MainSettingsBinding((ScrollView) rootView, constraintAds, disableAdTextView,
          signIn, signUp);
    }
    // For example, with constraint_ads and disable_ad_text_view present but sign_in absent, the
    // sign_up lookup never runs and the message names id/sign_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
