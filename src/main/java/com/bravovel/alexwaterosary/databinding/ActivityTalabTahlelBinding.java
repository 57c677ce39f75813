/*
 * Holds typed references to the views of the activity_talab_tahlel layout so that calling code can
 * reach them without repeated id lookups. A binding comes from inflate, which builds the view
 * tree, or from bind, which wraps a tree that already exists. bind finds each required view under
 * the root by its id and passes them all to the private constructor. If any view is absent, bind
 * throws instead of returning a partly filled object. After that the object is only read: getRoot
 * and the public final fields expose the same views for as long as the caller keeps the binding.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

/**
 * An instance exists only after every view below has been found, so callers can use any field
 * without a null check. Code changes through the Android views themselves, not through this class.
 */
public final class ActivityTalabTahlelBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot; the cast in bind requires the layout's outermost
     * element to be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Like every public field below, this is set once in the constructor from the lookup with the
     * matching id in bind and is final. It points into the same tree that getRoot returns, so it
     * stays valid only while that tree is in use.
     */
    @NonNull
    public final LinearLayout addNoteLinear;

    @NonNull
    public final Button addPhotoCamOne;

    @NonNull
    public final Button addPhotoCamTwo;

    @NonNull
    public final Button addPhotoStorageOne;

    @NonNull
    public final Button addPhotoStorageTwo;

    @NonNull
    public final Button addSelectedAction;

    @NonNull
    public final Spinner chooseActionsSpinner;

    @NonNull
    public final RelativeLayout chooseActionsSpinnerRel;

    @NonNull
    public final RelativeLayout chooseAsheaaTypeRel;

    @NonNull
    public final Spinner chooseAsheaaTypeSpinner;

    @NonNull
    public final LinearLayout chooseFromSpinner;

    @NonNull
    public final TextView chooseLbl;

    @NonNull
    public final Button clearSelectedActions;

    @NonNull
    public final Button copyEstmaraRaqam;

    @NonNull
    public final TextView doneOne;

    @NonNull
    public final TextView doneTwo;

    @NonNull
    public final TextView empId;

    @NonNull
    public final TextView empName;

    @NonNull
    public final EditText empNotes;

    /**
     * Held as its RadioGroup type, so callers can read the checked button through the group. The
     * two RadioButton fields are separate references found by their own ids.
     */
    @NonNull
    public final RadioGroup enteringRadioType;

    @NonNull
    public final RelativeLayout gehaNameRel;

    @NonNull
    public final Spinner gehaNameSpinner;

    @NonNull
    public final ImageView imgOne;

    @NonNull
    public final Button infoYoutube;

    @NonNull
    public final TextView lblEstmara;

    @NonNull
    public final TextView linkToOpenForgetCode;

    @NonNull
    public final ConstraintLayout mainData;

    @NonNull
    public final RadioButton manualRadio;

    @NonNull
    public final RelativeLayout mostafeedNameRel;

    @NonNull
    public final Spinner mostafeedNameSpinner;

    @NonNull
    public final Spinner mostafeedSefa;

    @NonNull
    public final RelativeLayout mostafeedSefaRel;

    @NonNull
    public final TextView nesbaTahamol;

    @NonNull
    public final Button next;

    @NonNull
    public final RadioButton roshetaRadio;

    @NonNull
    public final TextView rqmLbl;

    @NonNull
    public final Button saveFinish;

    @NonNull
    public final Button saveImagedEstmara;

    @NonNull
    public final Button saveSelectedEstmara;

    @NonNull
    public final LinearLayout secondPhotoCamLin;

    @NonNull
    public final TextView selectedActionsTxt;

    @NonNull
    public final ImageView selectedImage;

    @NonNull
    public final Button showImageOne;

    @NonNull
    public final Button showImageTwo;

    @NonNull
    public final ConstraintLayout stepTwo;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvGehatitle;

    @NonNull
    public final LinearLayout uploadActionsPhoto;

    /**
     * Private, so bind is the only way to build one. The parameter order must match the argument
     * list in bind exactly. Because most parameters share a type, a swap between two Buttons or
     * two TextViews would still compile but would wire the wrong view to a field.
     */
    private ActivityTalabTahlelBinding(@NonNull ScrollView rootView, @NonNull LinearLayout addNoteLinear,
            @NonNull Button addPhotoCamOne, @NonNull Button addPhotoCamTwo, @NonNull Button addPhotoStorageOne,
            @NonNull Button addPhotoStorageTwo, @NonNull Button addSelectedAction, @NonNull Spinner chooseActionsSpinner,
            @NonNull RelativeLayout chooseActionsSpinnerRel, @NonNull RelativeLayout chooseAsheaaTypeRel,
            @NonNull Spinner chooseAsheaaTypeSpinner, @NonNull LinearLayout chooseFromSpinner,
            @NonNull TextView chooseLbl, @NonNull Button clearSelectedActions, @NonNull Button copyEstmaraRaqam,
            @NonNull TextView doneOne, @NonNull TextView doneTwo, @NonNull TextView empId, @NonNull TextView empName,
            @NonNull EditText empNotes, @NonNull RadioGroup enteringRadioType, @NonNull RelativeLayout gehaNameRel,
            @NonNull Spinner gehaNameSpinner, @NonNull ImageView imgOne, @NonNull Button infoYoutube,
            @NonNull TextView lblEstmara, @NonNull TextView linkToOpenForgetCode, @NonNull ConstraintLayout mainData,
            @NonNull RadioButton manualRadio, @NonNull RelativeLayout mostafeedNameRel,
            @NonNull Spinner mostafeedNameSpinner, @NonNull Spinner mostafeedSefa,
            @NonNull RelativeLayout mostafeedSefaRel, @NonNull TextView nesbaTahamol, @NonNull Button next,
            @NonNull RadioButton roshetaRadio, @NonNull TextView rqmLbl, @NonNull Button saveFinish,
            @NonNull Button saveImagedEstmara, @NonNull Button saveSelectedEstmara,
            @NonNull LinearLayout secondPhotoCamLin, @NonNull TextView selectedActionsTxt,
            @NonNull ImageView selectedImage, @NonNull Button showImageOne, @NonNull Button showImageTwo,
            @NonNull ConstraintLayout stepTwo, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView tvGehatitle, @NonNull LinearLayout uploadActionsPhoto) {
        // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups
        // in bind before this runs.
        this.rootView = rootView;
        this.addNoteLinear = addNoteLinear;
        this.addPhotoCamOne = addPhotoCamOne;
        this.addPhotoCamTwo = addPhotoCamTwo;
        this.addPhotoStorageOne = addPhotoStorageOne;
        this.addPhotoStorageTwo = addPhotoStorageTwo;
        this.addSelectedAction = addSelectedAction;
        this.chooseActionsSpinner = chooseActionsSpinner;
        this.chooseActionsSpinnerRel = chooseActionsSpinnerRel;
        this.chooseAsheaaTypeRel = chooseAsheaaTypeRel;
        this.chooseAsheaaTypeSpinner = chooseAsheaaTypeSpinner;
        this.chooseFromSpinner = chooseFromSpinner;
        this.chooseLbl = chooseLbl;
        this.clearSelectedActions = clearSelectedActions;
        this.copyEstmaraRaqam = copyEstmaraRaqam;
        this.doneOne = doneOne;
        this.doneTwo = doneTwo;
        this.empId = empId;
        this.empName = empName;
        this.empNotes = empNotes;
        this.enteringRadioType = enteringRadioType;
        this.gehaNameRel = gehaNameRel;
        this.gehaNameSpinner = gehaNameSpinner;
        this.imgOne = imgOne;
        this.infoYoutube = infoYoutube;
        this.lblEstmara = lblEstmara;
        this.linkToOpenForgetCode = linkToOpenForgetCode;
        this.mainData = mainData;
        this.manualRadio = manualRadio;
        this.mostafeedNameRel = mostafeedNameRel;
        this.mostafeedNameSpinner = mostafeedNameSpinner;
        this.mostafeedSefa = mostafeedSefa;
        this.mostafeedSefaRel = mostafeedSefaRel;
        this.nesbaTahamol = nesbaTahamol;
        this.next = next;
        this.roshetaRadio = roshetaRadio;
        this.rqmLbl = rqmLbl;
        this.saveFinish = saveFinish;
        this.saveImagedEstmara = saveImagedEstmara;
        this.saveSelectedEstmara = saveSelectedEstmara;
        this.secondPhotoCamLin = secondPhotoCamLin;
        this.selectedActionsTxt = selectedActionsTxt;
        this.selectedImage = selectedImage;
        this.showImageOne = showImageOne;
        this.showImageTwo = showImageTwo;
        this.stepTwo = stepTwo;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvGehatitle = tvGehatitle;
        this.uploadActionsPhoto = uploadActionsPhoto;
    }

    /**
     * Satisfies ViewBinding and returns the ScrollView type rather than View, so callers get the
     * concrete root without a cast, for example when passing it to setContentView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Builds a fresh tree with no parent and no attachment, then binds it. Layout params declared
     * on the root element get no parent to resolve against, which suits an activity's content
     * view.
     */
    @NonNull
    public static ActivityTalabTahlelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly in
     * addView. When attachToParent is false, parent may be null, or it may be given only so the
     * root gets matching layout params.
     */
    @NonNull
    public static ActivityTalabTahlelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here lets the inflater use parent only to create the root's layout params,
        // without adding the view. Attachment is then done separately below, so bind always sees
        // the same detached-or-attached root either way.
        View root = inflater.inflate(R.layout.activity_talab_tahlel, parent, false);
        if (attachToParent) {
            // Adds the view before binding. If bind then throws for a missing view, the root stays
            // attached to parent with no binding returned.
            parent.addView(root);
        }
        // Any failure to find a required view surfaces here as the exception thrown by bind, not
        // as a null return.
        return bind(root);
    }

    /**
     * Can wrap a root inflated elsewhere, as long as it has this layout's structure. It checks the
     * views in a fixed order and stops at the first one that is missing. For example, if the
     * layout lacked only emp_id, every lookup through emp_name's predecessors would pass, the
     * emp_id lookup would return null, and the exception would name that id.
     */
    @NonNull
    public static ActivityTalabTahlelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // error path. Because id is assigned just before each lookup and read after the block, it
        // always holds the id that failed.
        missingId: {
            id = R.id.add_note_linear;
            // findChildViewById searches rootView's descendants and returns null when nothing has
            // that id. The result is cast to the declared local type when assigned. A view with
            // the right id but a different class therefore throws ClassCastException here rather
            // than taking the missing-view path.
            LinearLayout addNoteLinear = ViewBindings.findChildViewById(rootView, id);
            // Each null check stops at the first absent view, so if several are missing only the
            // earliest in this order is reported.
            if (addNoteLinear == null) {
                break missingId;
            }

            // Every block from here on repeats the same assign-id, look-up, null-check pattern.
            // Adding a view to the binding means adding a block in this shape, a field, and a
            // constructor parameter at the matching position.
            id = R.id.add_photo_cam_one;
            Button addPhotoCamOne = ViewBindings.findChildViewById(rootView, id);
            if (addPhotoCamOne == null) {
                break missingId;
            }

            id = R.id.add_photo_cam_two;
            Button addPhotoCamTwo = ViewBindings.findChildViewById(rootView, id);
            if (addPhotoCamTwo == null) {
                break missingId;
            }

            id = R.id.add_photo_storage_one;
            Button addPhotoStorageOne = ViewBindings.findChildViewById(rootView, id);
            if (addPhotoStorageOne == null) {
                break missingId;
            }

            id = R.id.add_photo_storage_two;
            Button addPhotoStorageTwo = ViewBindings.findChildViewById(rootView, id);
            if (addPhotoStorageTwo == null) {
                break missingId;
            }

            id = R.id.add_selected_action;
            Button addSelectedAction = ViewBindings.findChildViewById(rootView, id);
            if (addSelectedAction == null) {
                break missingId;
            }

            id = R.id.choose_actions_spinner;
            Spinner chooseActionsSpinner = ViewBindings.findChildViewById(rootView, id);
            if (chooseActionsSpinner == null) {
                break missingId;
            }

            // The spinner and its surrounding RelativeLayout are looked up independently. Both
            // must exist in the layout, whatever their nesting.
            id = R.id.choose_actions_spinner_rel;
            RelativeLayout chooseActionsSpinnerRel = ViewBindings.findChildViewById(rootView, id);
            if (chooseActionsSpinnerRel == null) {
                break missingId;
            }

            id = R.id.choose_asheaa_type_rel;
            RelativeLayout chooseAsheaaTypeRel = ViewBindings.findChildViewById(rootView, id);
            if (chooseAsheaaTypeRel == null) {
                break missingId;
            }

            id = R.id.choose_asheaa_type_spinner;
            Spinner chooseAsheaaTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (chooseAsheaaTypeSpinner == null) {
                break missingId;
            }

            id = R.id.choose_from_spinner;
            LinearLayout chooseFromSpinner = ViewBindings.findChildViewById(rootView, id);
            if (chooseFromSpinner == null) {
                break missingId;
            }

            id = R.id.choose_lbl;
            TextView chooseLbl = ViewBindings.findChildViewById(rootView, id);
            if (chooseLbl == null) {
                break missingId;
            }

            id = R.id.clear_selected_actions;
            Button clearSelectedActions = ViewBindings.findChildViewById(rootView, id);
            if (clearSelectedActions == null) {
                break missingId;
            }

            id = R.id.copy_estmara_raqam;
            Button copyEstmaraRaqam = ViewBindings.findChildViewById(rootView, id);
            if (copyEstmaraRaqam == null) {
                break missingId;
            }

            id = R.id.done_one;
            TextView doneOne = ViewBindings.findChildViewById(rootView, id);
            if (doneOne == null) {
                break missingId;
            }

            id = R.id.done_two;
            TextView doneTwo = ViewBindings.findChildViewById(rootView, id);
            if (doneTwo == null) {
                break missingId;
            }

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

            // Held as EditText so callers can read what the user typed via getText; a plain
            // TextView in the layout under this id would fail the cast.
            id = R.id.emp_notes;
            EditText empNotes = ViewBindings.findChildViewById(rootView, id);
            if (empNotes == null) {
                break missingId;
            }

            // The group and the RadioButtons checked later are separate required lookups. Removing
            // a button from the layout breaks binding even if the group is still there.
            id = R.id.entering_radio_type;
            RadioGroup enteringRadioType = ViewBindings.findChildViewById(rootView, id);
            if (enteringRadioType == null) {
                break missingId;
            }

            id = R.id.geha_name_rel;
            RelativeLayout gehaNameRel = ViewBindings.findChildViewById(rootView, id);
            if (gehaNameRel == null) {
                break missingId;
            }

            id = R.id.geha_name_spinner;
            Spinner gehaNameSpinner = ViewBindings.findChildViewById(rootView, id);
            if (gehaNameSpinner == null) {
                break missingId;
            }

            id = R.id.img_one;
            ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
            if (imgOne == null) {
                break missingId;
            }

            id = R.id.info_youtube;
            Button infoYoutube = ViewBindings.findChildViewById(rootView, id);
            if (infoYoutube == null) {
                break missingId;
            }

            id = R.id.lbl_estmara;
            TextView lblEstmara = ViewBindings.findChildViewById(rootView, id);
            if (lblEstmara == null) {
                break missingId;
            }

            id = R.id.link_to_open_forget_code;
            TextView linkToOpenForgetCode = ViewBindings.findChildViewById(rootView, id);
            if (linkToOpenForgetCode == null) {
                break missingId;
            }

            // ConstraintLayout comes from the androidx constraint library, so the layout element
            // under this id must be that class, not a framework layout.
            id = R.id.main_data;
            ConstraintLayout mainData = ViewBindings.findChildViewById(rootView, id);
            if (mainData == null) {
                break missingId;
            }

            id = R.id.manual_radio;
            RadioButton manualRadio = ViewBindings.findChildViewById(rootView, id);
            if (manualRadio == null) {
                break missingId;
            }

            id = R.id.mostafeed_name_rel;
            RelativeLayout mostafeedNameRel = ViewBindings.findChildViewById(rootView, id);
            if (mostafeedNameRel == null) {
                break missingId;
            }

            id = R.id.mostafeed_name_spinner;
            Spinner mostafeedNameSpinner = ViewBindings.findChildViewById(rootView, id);
            if (mostafeedNameSpinner == null) {
                break missingId;
            }

            id = R.id.mostafeed_sefa;
            Spinner mostafeedSefa = ViewBindings.findChildViewById(rootView, id);
            if (mostafeedSefa == null) {
                break missingId;
            }

            id = R.id.mostafeed_sefa_rel;
            RelativeLayout mostafeedSefaRel = ViewBindings.findChildViewById(rootView, id);
            if (mostafeedSefaRel == null) {
                break missingId;
            }

            id = R.id.nesba_tahamol;
            TextView nesbaTahamol = ViewBindings.findChildViewById(rootView, id);
            if (nesbaTahamol == null) {
                break missingId;
            }

            // The local shares its name with the field it will fill, and the constructor keeps
            // them apart with this. Renaming one without the other is fine only if the constructor
            // call changes too.
            id = R.id.next;
            Button next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.rosheta_radio;
            RadioButton roshetaRadio = ViewBindings.findChildViewById(rootView, id);
            if (roshetaRadio == null) {
                break missingId;
            }

            id = R.id.rqm_lbl;
            TextView rqmLbl = ViewBindings.findChildViewById(rootView, id);
            if (rqmLbl == null) {
                break missingId;
            }

            id = R.id.save_finish;
            Button saveFinish = ViewBindings.findChildViewById(rootView, id);
            if (saveFinish == null) {
                break missingId;
            }

            id = R.id.save_imaged_estmara;
            Button saveImagedEstmara = ViewBindings.findChildViewById(rootView, id);
            if (saveImagedEstmara == null) {
                break missingId;
            }

            id = R.id.save_selected_estmara;
            Button saveSelectedEstmara = ViewBindings.findChildViewById(rootView, id);
            if (saveSelectedEstmara == null) {
                break missingId;
            }

            id = R.id.second_photo_cam_lin;
            LinearLayout secondPhotoCamLin = ViewBindings.findChildViewById(rootView, id);
            if (secondPhotoCamLin == null) {
                break missingId;
            }

            id = R.id.selected_actions_txt;
            TextView selectedActionsTxt = ViewBindings.findChildViewById(rootView, id);
            if (selectedActionsTxt == null) {
                break missingId;
            }

            // Two ImageViews are found by different ids. Callers must use the field that matches
            // the id in the layout, since both have the same type and a mix-up would not be
            // caught.
            id = R.id.selected_image;
            ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
            if (selectedImage == null) {
                break missingId;
            }

            id = R.id.show_image_one;
            Button showImageOne = ViewBindings.findChildViewById(rootView, id);
            if (showImageOne == null) {
                break missingId;
            }

            id = R.id.show_image_two;
            Button showImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (showImageTwo == null) {
                break missingId;
            }

            id = R.id.step_two;
            ConstraintLayout stepTwo = ViewBindings.findChildViewById(rootView, id);
            if (stepTwo == null) {
                break missingId;
            }

            // These ids keep their layout spelling, textView2 to textView6, unlike the snake_case
            // ids above. The field names follow the id text, so renaming an id in the layout
            // renames the field.
            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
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

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tv_gehatitle;
            TextView tvGehatitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGehatitle == null) {
                break missingId;
            }

            // This is the final lookup. Reaching the return below means every required view was
            // found, so the constructor receives no nulls.
            id = R.id.upload_actions_photo;
            LinearLayout uploadActionsPhoto = ViewBindings.findChildViewById(rootView, id);
            if (uploadActionsPhoto == null) {
                break missingId;
            }

            // This cast is the only check on the root's type and happens after all child lookups.
            // A root of another class would pass every lookup and then throw ClassCastException
            // here.
            return new ActivityTalabTahlelBinding((ScrollView) rootView, addNoteLinear, addPhotoCamOne,
                    addPhotoCamTwo, addPhotoStorageOne, addPhotoStorageTwo, addSelectedAction, chooseActionsSpinner,
                    chooseActionsSpinnerRel, chooseAsheaaTypeRel, chooseAsheaaTypeSpinner, chooseFromSpinner, chooseLbl,
                    clearSelectedActions, copyEstmaraRaqam, doneOne, doneTwo, empId, empName, empNotes,
                    enteringRadioType, gehaNameRel, gehaNameSpinner, imgOne, infoYoutube, lblEstmara,
                    linkToOpenForgetCode, mainData, manualRadio, mostafeedNameRel, mostafeedNameSpinner, mostafeedSefa,
                    mostafeedSefaRel, nesbaTahamol, next, roshetaRadio, rqmLbl, saveFinish, saveImagedEstmara,
                    saveSelectedEstmara, secondPhotoCamLin, selectedActionsTxt, selectedImage, showImageOne,
                    showImageTwo, stepTwo, textView2, textView3, textView4, textView5, textView6, tvGehatitle,
                    uploadActionsPhoto);
        }
        // Reached only by a break out of the labeled block. getResourceName turns the numeric id
        // into its package:id/entry form, such as one ending in id/emp_id, so the message names
        // the view in readable form. An id unknown to these resources would make this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name is the signal for a layout and binding
        // mismatch. Callers that inflate this layout variant get it at bind time, before any field
        // could be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
