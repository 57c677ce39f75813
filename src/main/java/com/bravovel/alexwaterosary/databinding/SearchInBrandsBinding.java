/*
 * Holds typed references to the views of the search_in_brands layout, so callers read them as
 * fields instead of looking each one up. inflate builds the view tree from
 * R.layout.search_in_brands and passes its root to bind. bind finds twenty-one required children
 * by id and hands them, with the root, to the private constructor. Callers either inflate a new
 * tree or bind one inflated elsewhere, then read the fields and show getRoot. A missing child
 * makes bind throw, so a built instance never holds a null field.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class SearchInBrandsBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind passes the same object for MainChat2.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so this field and getRoot give
   * one and the same view.
   */
  @NonNull
  public final RelativeLayout MainChat2;

  @NonNull
  public final RelativeLayout SearchByBrandTypeAndLocation;

  @NonNull
  public final Spinner areaSpinner1;

  @NonNull
  public final RelativeLayout areaSpinner1Rel;

  @NonNull
  public final Spinner areaSpinner2;

  @NonNull
  public final RelativeLayout areaSpinner2Rel;

  @NonNull
  public final TextView areaTitle2;

  @NonNull
  public final Spinner brandbSpinner;

  @NonNull
  public final LinearLayout compareLinear;

  @NonNull
  public final RadioGroup daragaType;

  @NonNull
  public final EditText edtSearchByStoreName;

  @NonNull
  public final LinearLayout linearSpinner1;

  @NonNull
  public final LinearLayout linearSpinner2;

  @NonNull
  public final LinearLayout linearSpinnerParent;

  @NonNull
  public final RelativeLayout mostafeedSefaRel;

  @NonNull
  public final Spinner nashatSpinner;

  @NonNull
  public final RelativeLayout nashatSpinnerRel;

  @NonNull
  public final RadioButton radioSearchByStore;

  @NonNull
  public final RecyclerView recyclerViewResults;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final RadioButton searchByStoreLocation;

  @NonNull
  public final RadioButton searchByStoreLocationAndType;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private SearchInBrandsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout MainChat2, @NonNull RelativeLayout SearchByBrandTypeAndLocation,
      @NonNull Spinner areaSpinner1, @NonNull RelativeLayout areaSpinner1Rel,
      @NonNull Spinner areaSpinner2, @NonNull RelativeLayout areaSpinner2Rel,
      @NonNull TextView areaTitle2, @NonNull Spinner brandbSpinner,
      @NonNull LinearLayout compareLinear, @NonNull RadioGroup daragaType,
      @NonNull EditText edtSearchByStoreName, @NonNull LinearLayout linearSpinner1,
      @NonNull LinearLayout linearSpinner2, @NonNull LinearLayout linearSpinnerParent,
      @NonNull RelativeLayout mostafeedSefaRel, @NonNull Spinner nashatSpinner,
      @NonNull RelativeLayout nashatSpinnerRel, @NonNull RadioButton radioSearchByStore,
      @NonNull RecyclerView recyclerViewResults, @NonNull Button searchBtn,
      @NonNull RadioButton searchByStoreLocation,
      @NonNull RadioButton searchByStoreLocationAndType) {
    this.rootView = rootView;
    this.MainChat2 = MainChat2;
    this.SearchByBrandTypeAndLocation = SearchByBrandTypeAndLocation;
    this.areaSpinner1 = areaSpinner1;
    this.areaSpinner1Rel = areaSpinner1Rel;
    this.areaSpinner2 = areaSpinner2;
    this.areaSpinner2Rel = areaSpinner2Rel;
    this.areaTitle2 = areaTitle2;
    this.brandbSpinner = brandbSpinner;
    this.compareLinear = compareLinear;
    this.daragaType = daragaType;
    this.edtSearchByStoreName = edtSearchByStoreName;
    this.linearSpinner1 = linearSpinner1;
    this.linearSpinner2 = linearSpinner2;
    this.linearSpinnerParent = linearSpinnerParent;
    this.mostafeedSefaRel = mostafeedSefaRel;
    this.nashatSpinner = nashatSpinner;
    this.nashatSpinnerRel = nashatSpinnerRel;
    this.radioSearchByStore = radioSearchByStore;
    this.recyclerViewResults = recyclerViewResults;
    this.searchBtn = searchBtn;
    this.searchByStoreLocation = searchByStoreLocation;
    this.searchByStoreLocationAndType = searchByStoreLocationAndType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater creates no layout params for the root, so whoever later
   * adds getRoot to a container decides its layout params.
   */
  @NonNull
  public static SearchInBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true returns the parent rather
    // than the layout's own root, and bind needs that root; parent still lets the inflater build
    // the root's layout params.
    View root = inflater.inflate(R.layout.search_in_brands, parent, false);
    // Attaching needs a non-null parent: true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated search_in_brands tree, whether it came from inflate or
   * from another inflation; the root must be a RelativeLayout.
   */
  @NonNull
  public static SearchInBrandsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id it searched for, so
    // the code after the block can name it. Reaching the return inside means every view was found.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even when every child exists.
      RelativeLayout MainChat2 = (RelativeLayout) rootView;

      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing only the first is reported. Example: if both area_spinner2 and search_btn are
      // absent, the exception names area_spinner2.
      id = R.id.Search_by_brand_type_and_location;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. Its
      // generic result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException here instead of breaking out.
      RelativeLayout SearchByBrandTypeAndLocation = ViewBindings.findChildViewById(rootView, id);
      if (SearchByBrandTypeAndLocation == null) {
        break missingId;
      }

      id = R.id.area_spinner1;
      Spinner areaSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (areaSpinner1 == null) {
        break missingId;
      }

      id = R.id.area_spinner1_rel;
      RelativeLayout areaSpinner1Rel = ViewBindings.findChildViewById(rootView, id);
      if (areaSpinner1Rel == null) {
        break missingId;
      }

      id = R.id.area_spinner2;
      Spinner areaSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (areaSpinner2 == null) {
        break missingId;
      }

      id = R.id.area_spinner2_rel;
      RelativeLayout areaSpinner2Rel = ViewBindings.findChildViewById(rootView, id);
      if (areaSpinner2Rel == null) {
        break missingId;
      }

      id = R.id.area_title2;
      TextView areaTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (areaTitle2 == null) {
        break missingId;
      }

      id = R.id.brandb_spinner;
      Spinner brandbSpinner = ViewBindings.findChildViewById(rootView, id);
      if (brandbSpinner == null) {
        break missingId;
      }

      id = R.id.compare_Linear;
      LinearLayout compareLinear = ViewBindings.findChildViewById(rootView, id);
      if (compareLinear == null) {
        break missingId;
      }

      id = R.id.daraga_type;
      RadioGroup daragaType = ViewBindings.findChildViewById(rootView, id);
      if (daragaType == null) {
        break missingId;
      }

      id = R.id.edt_search_by_store_name;
      EditText edtSearchByStoreName = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchByStoreName == null) {
        break missingId;
      }

      id = R.id.linear_spinner1;
      LinearLayout linearSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinner1 == null) {
        break missingId;
      }

      id = R.id.linear_spinner2;
      LinearLayout linearSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinner2 == null) {
        break missingId;
      }

      id = R.id.linear_spinner_parent;
      LinearLayout linearSpinnerParent = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinnerParent == null) {
        break missingId;
      }

      id = R.id.mostafeed_sefa_rel;
      RelativeLayout mostafeedSefaRel = ViewBindings.findChildViewById(rootView, id);
      if (mostafeedSefaRel == null) {
        break missingId;
      }

      id = R.id.nashat_spinner;
      Spinner nashatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (nashatSpinner == null) {
        break missingId;
      }

      id = R.id.nashat_spinner_rel;
      RelativeLayout nashatSpinnerRel = ViewBindings.findChildViewById(rootView, id);
      if (nashatSpinnerRel == null) {
        break missingId;
      }

      id = R.id.radio_search_by_store;
      RadioButton radioSearchByStore = ViewBindings.findChildViewById(rootView, id);
      if (radioSearchByStore == null) {
        break missingId;
      }

      id = R.id.recycler_view_results;
      RecyclerView recyclerViewResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResults == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_by_store_location;
      RadioButton searchByStoreLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchByStoreLocation == null) {
        break missingId;
      }

      id = R.id.search_by_store_location_and_type;
      RadioButton searchByStoreLocationAndType = ViewBindings.findChildViewById(rootView, id);
      if (searchByStoreLocationAndType == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; MainChat2 already holds the same
      // reference.
      return new SearchInBrandsBinding((RelativeLayout) rootView, MainChat2,
          SearchByBrandTypeAndLocation, areaSpinner1, areaSpinner1Rel, areaSpinner2,
          areaSpinner2Rel, areaTitle2, brandbSpinner, compareLinear, daragaType, edtSearchByStoreName,
          linearSpinner1, linearSpinner2, linearSpinnerParent, mostafeedSefaRel, nashatSpinner,
          nashatSpinnerRel, radioSearchByStore, recyclerViewResults, searchBtn,
          searchByStoreLocation, searchByStoreLocationAndType);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it means the layout lacks a view this
    // class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
