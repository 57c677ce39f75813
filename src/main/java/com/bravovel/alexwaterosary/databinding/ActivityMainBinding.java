/*
 * Binds the activity_main layout, whose root is a RelativeLayout, to fourteen typed view fields
 * covering image views, linear and relative layouts, a ScrollView, two TextViews and a ViewPager.
 * Callers obtain an instance only through inflate or bind. inflate builds the tree and delegates
 * to bind, which resolves each id in turn and throws as soon as one is missing, so no partly
 * filled binding ever exists. The fields are final and public, so callers read views straight off
 * the binding, and getRoot returns the same object held in mainRelative.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravovel.alexwaterosary.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ayman;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgd;

  @NonNull
  public final ImageView imgdbelow;

  @NonNull
  public final LinearLayout linearGif;

  /**
   * Holds the root itself rather than a child: bind fills it by casting rootView, not by an id
   * lookup, so it is never checked for presence and is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainRelative;

  @NonNull
  public final RelativeLayout relativeBtn;

  @NonNull
  public final ScrollView scrollWork;

  @NonNull
  public final LinearLayout studentsLinearAnswers;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView versiontv;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ayman,
      @NonNull ImageView img, @NonNull ImageView imgNotify, @NonNull ImageView imgSettings,
      @NonNull ImageView imgd, @NonNull ImageView imgdbelow, @NonNull LinearLayout linearGif,
      @NonNull RelativeLayout mainRelative, @NonNull RelativeLayout relativeBtn,
      @NonNull ScrollView scrollWork, @NonNull LinearLayout studentsLinearAnswers,
      @NonNull TextView title, @NonNull TextView versiontv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ayman = ayman;
    this.img = img;
    this.imgNotify = imgNotify;
    this.imgSettings = imgSettings;
    this.imgd = imgd;
    this.imgdbelow = imgdbelow;
    this.linearGif = linearGif;
    this.mainRelative = mainRelative;
    this.relativeBtn = relativeBtn;
    this.scrollWork = scrollWork;
    this.studentsLinearAnswers = studentsLinearAnswers;
    this.title = title;
    this.versiontv = versiontv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout params declared on the XML root, so
    // whoever places getRoot() in a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; because attachToRoot is false, the
    // call returns the layout root rather than the parent, which is what bind must receive, and
    // adding the view is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of the id names and stop at the first null, so the
    // reported id is the alphabetically first one missing; for example, with both scroll_work and
    // title absent, the message names scroll_work.
    missingId: {
      id = R.id.ayman;
      LinearLayout ayman = ViewBindings.findChildViewById(rootView, id);
      if (ayman == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_notify;
      ImageView imgNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgNotify == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgd;
      ImageView imgd = ViewBindings.findChildViewById(rootView, id);
      if (imgd == null) {
        break missingId;
      }

      id = R.id.imgdbelow;
      ImageView imgdbelow = ViewBindings.findChildViewById(rootView, id);
      if (imgdbelow == null) {
        break missingId;
      }

      id = R.id.linear_gif;
      LinearLayout linearGif = ViewBindings.findChildViewById(rootView, id);
      if (linearGif == null) {
        break missingId;
      }

      // Here the root is cast instead of searched, after seven ids have already passed; a root
      // that isn't a RelativeLayout throws ClassCastException at this point, so a missing
      // relative_btn in such a layout is never reported.
      RelativeLayout mainRelative = (RelativeLayout) rootView;

      id = R.id.relative_btn;
      RelativeLayout relativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (relativeBtn == null) {
        break missingId;
      }

      id = R.id.scroll_work;
      ScrollView scrollWork = ViewBindings.findChildViewById(rootView, id);
      if (scrollWork == null) {
        break missingId;
      }

      id = R.id.students_linear_answers;
      LinearLayout studentsLinearAnswers = ViewBindings.findChildViewById(rootView, id);
      if (studentsLinearAnswers == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.versiontv;
      TextView versiontv = ViewBindings.findChildViewById(rootView, id);
      if (versiontv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, ayman, img, imgNotify, imgSettings,
          imgd, imgdbelow, linearGif, mainRelative, relativeBtn, scrollWork, studentsLinearAnswers,
          title, versiontv, viewPager);
    }
    // Reached only via a break; getResourceName turns the stored int into the full
    // package:type/entry name, so the exception text identifies the view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
