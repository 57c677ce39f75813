/*
 * Binds the test_delete layout to typed view references. Both inflate overloads build the view
 * tree from that resource and then call bind. bind finds twenty-four required children under the
 * root and passes them, with the root cast to LinearLayout, to the private constructor, which
 * stores them in public final fields. Because bind is the only caller of that constructor, every
 * instance comes from a tree where all twenty-four children were found. A missing child stops
 * construction with a NullPointerException that names the child's resource entry.
 */
package com.bravovel.alexwaterosary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravovel.alexwaterosary.R;

public final class TestDeleteBinding implements ViewBinding {
    /**
     * Top of the inflated tree. It is kept private and reached only through getRoot, whose return
     * type is narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each child field is set once in the constructor and never replaced. None can be null,
     * because bind throws on the first lookup that fails.
     */
    @NonNull
    public final CardView cardViewkw;
    @NonNull
    public final EditText edtPass;
    @NonNull
    public final EditText edtPassConfirm;
    @NonNull
    public final EditText empId;
    @NonNull
    public final TextView empName;
    @NonNull
    public final TextView headz;
    @NonNull
    public final ImageView img;
    @NonNull
    public final Button info;
    @NonNull
    public final TextView infoComment;
    @NonNull
    public final TextView infoCommentTwo;
    @NonNull
    public final ConstraintLayout mainData;
    @NonNull
    public final EditText ramz;
    @NonNull
    public final RelativeLayout relativeEdit;
    @NonNull
    public final Button search;
    @NonNull
    public final Button sendVer;
    @NonNull
    public final Button sureVer;
    @NonNull
    public final EditText tel;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView timers;
    @NonNull
    public final TextView tvPass;
    @NonNull
    public final TextView tvPassConfirm;

    /**
     * Only bind can build an instance, and only after every lookup has succeeded. Keep the
     * argument order in step with the field list: the body is plain assignments, so two arguments
     * of the same type, such as two EditTexts, could be swapped without any compile error.
     */
    private TestDeleteBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewkw, @NonNull EditText edtPass,
                              @NonNull EditText edtPassConfirm, @NonNull EditText empId, @NonNull TextView empName,
                              @NonNull TextView headz, @NonNull ImageView img, @NonNull Button info,
                              @NonNull TextView infoComment, @NonNull TextView infoCommentTwo,
                              @NonNull ConstraintLayout mainData, @NonNull EditText ramz,
                              @NonNull RelativeLayout relativeEdit, @NonNull Button search,
                              @NonNull Button sendVer, @NonNull Button sureVer, @NonNull EditText tel,
                              @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
                              @NonNull TextView textView8, @NonNull TextView timers, @NonNull TextView tvPass,
                              @NonNull TextView tvPassConfirm) {
        this.rootView = rootView;
        this.cardViewkw = cardViewkw;
        this.edtPass = edtPass;
        this.edtPassConfirm = edtPassConfirm;
        this.empId = empId;
        this.empName = empName;
        this.headz = headz;
        this.img = img;
        this.info = info;
        this.infoComment = infoComment;
        this.infoCommentTwo = infoCommentTwo;
        this.mainData = mainData;
        this.ramz = ramz;
        this.relativeEdit = relativeEdit;
        this.search = search;
        this.sendVer = sendVer;
        this.sureVer = sureVer;
        this.tel = tel;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView8 = textView8;
        this.timers = timers;
        this.tvPass = tvPass;
        this.tvPassConfirm = tvPassConfirm;
    }

    /**
     * Returns the exact view that bind received, which is the top of the tree holding every other
     * field.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout parameters for the root, and
     * nothing is attached. The caller must add the returned root to a container itself.
     */
    @NonNull
    public static TestDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent is used only to build layout parameters for the
        // root. The inflater therefore returns the layout's own root rather than the parent, and
        // attaching is left to the addView below.
        View root = inflater.inflate(R.layout.test_delete, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attaching. If a child is missing, the exception is thrown when
        // the root is already inside parent.
        return bind(root);
    }

    /**
     * Any view whose tree holds the test_delete ids can be bound. Children are looked up in a
     * fixed order, so when several are missing the exception names the first in this sequence; for
     * example edt_pass is reported before tel. The root must also be a LinearLayout, or the cast
     * in the final constructor call throws ClassCastException after every lookup has passed.
     */
    @NonNull
    public static TestDeleteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // id is assigned before each lookup so that, after a break, it still holds the id of
            // the lookup that failed.
            id = R.id.card_viewkw;
            CardView cardViewkw = ViewBindings.findChildViewById(rootView, id);
            if (cardViewkw == null) {
                break missingId;
            }
            id = R.id.edt_pass;
            EditText edtPass = ViewBindings.findChildViewById(rootView, id);
            if (edtPass == null) {
                break missingId;
            }
            id = R.id.edt_pass_confirm;
            EditText edtPassConfirm = ViewBindings.findChildViewById(rootView, id);
            if (edtPassConfirm == null) {
                break missingId;
            }
            id = R.id.emp_id;
            EditText empId = ViewBindings.findChildViewById(rootView, id);
            if (empId == null) {
                break missingId;
            }
            id = R.id.emp_name;
            TextView empName = ViewBindings.findChildViewById(rootView, id);
            if (empName == null) {
                break missingId;
            }
            id = R.id.headz;
            TextView headz = ViewBindings.findChildViewById(rootView, id);
            if (headz == null) {
                break missingId;
            }
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            id = R.id.info;
            Button info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.info_comment;
            TextView infoComment = ViewBindings.findChildViewById(rootView, id);
            if (infoComment == null) {
                break missingId;
            }
            id = R.id.info_comment_two;
            TextView infoCommentTwo = ViewBindings.findChildViewById(rootView, id);
            if (infoCommentTwo == null) {
                break missingId;
            }
            id = R.id.main_data;
            ConstraintLayout mainData = ViewBindings.findChildViewById(rootView, id);
            if (mainData == null) {
                break missingId;
            }
            id = R.id.ramz;
            EditText ramz = ViewBindings.findChildViewById(rootView, id);
            if (ramz == null) {
                break missingId;
            }
            id = R.id.relative_edit;
            RelativeLayout relativeEdit = ViewBindings.findChildViewById(rootView, id);
            if (relativeEdit == null) {
                break missingId;
            }
            id = R.id.search;
            Button search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.send_ver;
            Button sendVer = ViewBindings.findChildViewById(rootView, id);
            if (sendVer == null) {
                break missingId;
            }
            id = R.id.sure_ver;
            Button sureVer = ViewBindings.findChildViewById(rootView, id);
            if (sureVer == null) {
                break missingId;
            }
            id = R.id.tel;
            EditText tel = ViewBindings.findChildViewById(rootView, id);
            if (tel == null) {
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
            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }
            id = R.id.timers;
            TextView timers = ViewBindings.findChildViewById(rootView, id);
            if (timers == null) {
                break missingId;
            }
            id = R.id.tv_pass;
            TextView tvPass = ViewBindings.findChildViewById(rootView, id);
            if (tvPass == null) {
                break missingId;
            }
            id = R.id.tv_pass_confirm;
            TextView tvPassConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvPassConfirm == null) {
                break missingId;
            }
            // Reached only when all twenty-four lookups returned non-null views.
            return new TestDeleteBinding((LinearLayout) rootView, cardViewkw, edtPass, edtPassConfirm, empId, empName, headz, img, info, infoComment, infoCommentTwo, mainData, ramz, relativeEdit, search, sendVer, sureVer, tel, textView3, textView4, textView5, textView8, timers, tvPass, tvPassConfirm);
        }
        // Turns the numeric id into its resource name, so the message identifies the view by name
        // instead of by an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown instead of returning null, which keeps the NonNull promise on
        // bind's return value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
