/*
 * Binds the vip_home layout. inflate builds the tree from that resource, and bind finds four
 * required children, two ImageViews and two CardViews, then wraps them with the root cast to
 * ScrollView. Lookups run in a fixed order, and a missing child ends binding with a
 * NullPointerException carrying that child's resource name.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class VipHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView subscribe;

  @NonNull
  public final CardView subscribecard;

  @NonNull
  public final ImageView whatIsVip;

  @NonNull
  public final CardView whatIsVipCard;

  private VipHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView subscribe,
      @NonNull CardView subscribecard, @NonNull ImageView whatIsVip,
      @NonNull CardView whatIsVipCard) {
    this.rootView = rootView;
    this.subscribe = subscribe;
    this.subscribecard = subscribecard;
    this.whatIsVip = whatIsVip;
    this.whatIsVipCard = whatIsVipCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters, and attaching
    // happens solely through the explicit addView. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both subscribe and what_is_vip
      // are missing, only subscribe is named.
      id = R.id.subscribe;
      ImageView subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.subscribecard;
      CardView subscribecard = ViewBindings.findChildViewById(rootView, id);
      if (subscribecard == null) {
        break missingId;
      }

      id = R.id.what_is_vip;
      ImageView whatIsVip = ViewBindings.findChildViewById(rootView, id);
      if (whatIsVip == null) {
        break missingId;
      }

      id = R.id.what_is_vip_card;
      CardView whatIsVipCard = ViewBindings.findChildViewById(rootView, id);
      if (whatIsVipCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even when all four
      // children were found.
      return new VipHomeBinding((ScrollView) rootView, subscribe, subscribecard, whatIsVip,
          whatIsVipCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
