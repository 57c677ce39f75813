/*
 * Lets a user look up an employee or pensioner by a five-digit number in local data, review the
 * family members already on that record for a chosen relation, and submit a request to add one
 * more as a new document in the Firestore "update" collection. Search and Save both go through
 * checkConn, which tests the network on an io thread and then runs a callback that switches back
 * to the UI thread. A successful search sets searchIsOk, collectionName and empIDStr and selects
 * the parents category, whose listener calls collectMostafeedData to rebuild the shown member
 * names and the parallel mostafeedArrayCodes list. Save checks those lists and the selected
 * category against per-relation limits, then collectionDataBeforeUpload derives the relation and
 * slot number and uploadUpdatedDate writes the document. The flow runs through shared fields, so
 * the order Search, category choice, Save matters, and search_new resets them for the next lookup.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.add;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Registered as the item listener for the spinners in findViews, but its own callbacks do nothing;
 * listeners() later gives the relation, father/mother and subscription-type spinners their own
 * listeners, so only mostafeed_name_spinner keeps this one.
 */
public class add_family_member extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Written by checkConn's io-thread step just before it runs its callback, then read by that
     * callback on the UI thread to choose between going on and showing msg1.
     */
    Boolean isConnected = false;
    /**
     * Latest raw network result; checkConn returns it right away, before its own check finishes.
     */
    private boolean netWorkStateString;

    /**
     * Makes fillAdapter bind the three fixed spinner adapters once.
     */
    private boolean alreadyFiledAdapter = false;

    private TextView textView7;
    RelativeLayout fath_moth_rel;

    /**
     * The index chosen in spiner_eshtrak_type becomes SpinnerSelected: 0 loads employee records, 1
     * loads pension records.
     */
    private String[] EshtrakTypeArray = {"عاملين", "معاشات"};
    /**
     * Filled in findViews; the index chosen here becomes mostafeedPosition, with 0 a prompt entry,
     * 1 parents, 2 spouse and 3 children, and those numbers drive the relation branches in Save,
     * collectMostafeedData and collectionDataBeforeUpload.
     */
    private String[] sefaArray;
    /**
     * Index 0 is father and 1 mother; the chosen index is kept in fath_mothPosition.
     */
    private String[] fatherOrMothTypeArray = {"الأب", "الأم"};



    private Spinner spiner_eshtrak_type;
    private Spinner mostafeed_name_spinner;
    private Spinner mostafeed_sefa;
    private Spinner fath_moth_spinner;

    private TextInputLayout end_son_input_layout;
    private TextView end_son_th_tv;
    private TextView end_son_txt;

    private EditText new_member;

    private Button search_new;
    private Button save;
    private Button Search;
    /**
     * Subscription-type index from spiner_eshtrak_type; read both when searching and when loading
     * members, so changing it after a search changes which table collectMostafeedData reads.
     */
    private int SpinnerSelected;

    private EditText emp_numForSearchEdt;
    private TextView emp_name;
    /**
     * Gate for Save: set true only by a search that found a name, and reset by each Search click,
     * a failed lookup and search_new.
     */
    private Boolean searchIsOk = false;
    /**
     * Employee number as typed, captured on each Search click even before its length is checked;
     * parsed to int for the local lookups and sent as empID.
     */
    private String empIDStr = "";
    private String msg1;
    /**
     * Set by searchByEmpId to "employee" or "maashat" and cleared by search_new; Save uses
     * "maashat" to allow only spouse additions.
     */
    public String collectionName = "";
    private empData empDataItemEmp;
    private empData empDataItemMaash;
    /**
     * Set by collectMostafeedData from SpinnerSelected, "F" for employee data and "T" for pension
     * data, and uploaded as isMaash.
     */
    private String isMaash = "F";
    /**
     * Names shown in mostafeed_name_spinner; index 0 is a prompt header, so the size is one more
     * than the number of listed members, which is what the limits in Save count.
     */
    private ArrayList<String> mostafeedArrayToShowItems = new ArrayList<>();
    /**
     * Member codes parallel to the shown names without the header: 0 the employee, 1 father, 2
     * mother, 3 and 4 wives, 5 to 10 sons. Read for duplicate checks and to pick the next free
     * slot.
     */
    private ArrayList<Integer> mostafeedArrayCodes = new ArrayList<>();
    /**
     * Filled on the first DateOutIsOk call, so every later son end-date check in this activity
     * compares against that same moment.
     */
    private Timestamp currentTimeStamp = null;
    ArrayAdapter<String> adaptermostafeed_name;
    ArrayAdapter<String> adapterMostafeed_sefa;
    ArrayAdapter<String> adapterFathOrMoth;

    private DatePickerDialog.OnDateSetListener mDateSetListener2;
    /**
     * Relation and slot computed by collectionDataBeforeUpload just before upload; both are reset
     * on each Search and search_new.
     */
    private String updatedMemberRelation = "";
    int updatedMemberNumber = 0;
    /**
     * Mirrors of the relation and father/mother spinner choices, updated by their listeners and
     * read by Save's checks.
     */
    int mostafeedPosition = 0;
    int fath_mothPosition = 0;
    /**
     * Network helper whose checkingNetwork result checkConn uses.
     */
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Firestore instance used only by uploadUpdatedDate.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();

    /**
     * msg1 is loaded before any check can show it; findViews must run before fillAdapter and
     * listeners because both use the view fields it sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_family_member);
        msg1 = getString(R.string.DisConnected);
        findViews();

        fillAdapter();
        listeners();

    }


    /**
     * Wires Search, search_new, Save, the three spinners and the end-date picker; focus goes to
     * the number field first so typing can start at once.
     */
    private void listeners() {

        emp_numForSearchEdt.requestFocus();
        // Clears the previous lookup and locks the number field before checking the input, so a
        // failed length check has to unlock it again, as the branch below does.
        Search.setOnClickListener(v -> {
            end_son_txt.setText("");
            updatedMemberRelation = "";
            updatedMemberNumber = 0;
            searchIsOk = false;
            emp_numForSearchEdt.setEnabled(false);
            empIDStr = "";
            emp_name.setText("");
            empIDStr = emp_numForSearchEdt.getText().toString();

            // Counts characters, not digits, so any five-character entry passes here;
            // Integer.parseInt in the lookup rejects non-numbers and the lookup shows its
            // not-found message.
            if (emp_numForSearchEdt.length() != 5) {

                hideKeyboard(this);
                emp_numForSearchEdt.setEnabled(true);
                emp_numForSearchEdt.requestFocus();
                Toasts("ادخل الرقم الوظيفي المكون من 5 أرقام");
                emp_name.setText("");
                searchIsOk = false;

            } else {

                hideKeyboard(this);
                Search.setText("برجاء الإنتظار");
                searchByEmpId();

            }


        });

        // Starts a new lookup: re-enables Search, which searchByEmpId disabled, unlocks the number
        // field and clears the result, member lists and adapters through clearViewsForNewSearch.
        search_new.setOnClickListener(view -> {
            end_son_txt.setText("");
            updatedMemberRelation = "";
            updatedMemberNumber = 0;
            Search.setEnabled(true);
            clearViewsForNewSearch();
            emp_numForSearchEdt.setText("");
            emp_numForSearchEdt.requestFocus();
            save.setText("حفظ");
            searchIsOk = false;
            collectionName = "";
            emp_numForSearchEdt.setEnabled(true);
            empIDStr = "";
        });

        // Runs the local checks first and the network check only after all pass; each early exit
        // restores the button text that was switched to the waiting message.
        save.setOnClickListener(v -> {
            hideKeyboard(this);
            save.setText("برجاء الإنتظار");
            try {
                if (emp_numForSearchEdt.length() != 5) {
                    hideKeyboard(this);
                    Toasts("ادخل الرقم الوظيفي المكون من 5 أرقام");
                    save.setText("حفظ");
                    emp_name.setText("");

                } else if (!searchIsOk) {
                    save.setText("حفظ");
                    Toasts("قم بعملية البحث اولا");
                } else if (new_member.getText().toString() == null || new_member.getText().toString().equals("") || new_member.getText().toString().length() <= 10) {
                    Toasts("ادخل المستفيد الجديد بصورة صحيحة");
                    save.setText("حفظ");
                } else {


                    // Includes the header entry, so 3 means two listed members and 7 means six.
                    int currentMostafeedCount = mostafeedArrayToShowItems.size();


                    save.setText("حفظ");
                    // Checks run in order and the first match shows its message. Worked case:
                    // parents chosen with father and mother listed gives size 3 and is refused;
                    // with only a mother listed (codes [2]) and father chosen, size 2 passes the
                    // size test, checkIfFatherMotherAlreadyFiled(1) finds no code 1, and the
                    // request goes on. Spouse with two wives or children with six sons listed are
                    // refused by size; children also need an end date, and pension records may
                    // only add a spouse.
                    if (mostafeedPosition == 0) Toasts("اختر صفة المستفيد!!");
                    else if (mostafeedPosition == 1 && currentMostafeedCount == 3)
                        Toasts("تم تسجيل الوالدين من قبل!!");
                    else if (mostafeedPosition == 1 && fath_mothPosition == 0 && (currentMostafeedCount > 1) && checkIfFatherMotherAlreadyFiled(1))
                        Toasts("تم تسجيل الأب من قبل!!");
                    else if (mostafeedPosition == 1 && fath_mothPosition == 1 && (currentMostafeedCount > 1) && checkIfFatherMotherAlreadyFiled(2))
                        Toasts("تم تسجيل الأم من قبل!!");
                    else if (mostafeedPosition == 2 && currentMostafeedCount == 3)
                        Toasts("تم تسجيل الزوج / الزوجات من قبل!!");
                    else if (mostafeedPosition == 3 && currentMostafeedCount == 7)
                        Toasts("تم تسجيل 6 ابناء بالفعل!!");
                    else if (mostafeedPosition == 3 && end_son_txt.getText().toString().equals(""))
                        Toasts("ادخل تاريخ انتهاء الإستفادة للابن/ الابنة!!");
                    else if (!(mostafeedPosition == 2) && collectionName.equals("maashat"))
                        Toasts("مسموح للمعاشات باضافة الزوج/الزوجة فقط!!");
                    else {
                        save.setText("برجاء الإنتظار");

                        // The callback runs on an io thread, so it switches to the UI thread
                        // before reading isConnected and touching views.
                        checkConn("param to use later", new Callable<Void>() {
                            @Override
                            public Void call() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isConnected) {

                                            collectionDataBeforeUpload();

                                        } else {
                                            Toasts(msg1);
                                            save.setText("حفظ");
                                        }
                                    }
                                });
                                return null;
                            }
                        });

                    }
                }
            } catch (Exception e) {
                // Logs the exception together with the line number of its first stack frame.
                Log.e("zxzxa", "listeners: " + e + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber());
            }
        });
        // Ignores selections while empIDStr is empty; otherwise stores the index and rebuilds the
        // member list for that relation, which also shows or hides the father/mother and end-date
        // inputs.
        mostafeed_sefa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!empIDStr.equals("")) {
                    mostafeedPosition = i;
                    collectMostafeedData();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        fath_moth_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                fath_mothPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Only records the index; its effect appears on the next Search or relation change.
        spiner_eshtrak_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SpinnerSelected = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // DatePicker months are zero-based, hence the +1; single-digit parts get a leading zero,
        // so month index 2 and day 5 become "05/03/" followed by the year, the dd/MM/yyyy pattern
        // DateOutIsOk uses.
        mDateSetListener2 = (datePicker, year, month, day) -> {

            month = month + 1;
            String Fmonth = month + "";
            String Fday = day + "";
            if (month < 10) {
                Fmonth = "0" + month;
            }
            if (day < 10) {
                Fday = "0" + Fday;
            }
            String date = Fday + "/" + Fmonth + "/" + year;
            end_son_txt.setText(date);
        };
        // Opens the picker preset to today from the device calendar; the chosen date comes back
        // through mDateSetListener2.
        end_son_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(
                        Objects.requireNonNull(v.getContext()),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener2,
                        year, month, day);

                // Transparent window background so only the Holo dialog content is drawn;
                // requireNonNull throws if the dialog has no window.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });
    }

    /**
     * Maps the chosen category to the relation string and, for spouse and children, a slot number;
     * for parents updatedMemberNumber is left as it is, which is 0 after a fresh Search.
     */
    private void collectionDataBeforeUpload() {
        if (mostafeedPosition == 1 && fath_mothPosition == 0) updatedMemberRelation = "father";
        else if (mostafeedPosition == 1 && fath_mothPosition == 1) updatedMemberRelation = "mother";
        else if (mostafeedPosition == 2) {
            updatedMemberRelation = "wife";
            // The number sent is the first slot with no listed member (wives have codes 3 and 4,
            // sons 5 to 10). For example, with only wife one listed the new member is number 2.
            updatedMemberNumber = 1;
            while (mostafeedArrayCodes.contains(updatedMemberNumber + 2)) updatedMemberNumber++;
        } else if (mostafeedPosition == 3) {
            updatedMemberRelation = "son";
            // Same search over son codes 5 to 10: with codes 5 and 6 listed, 1+4=5 and 2+4=6 are
            // found and the loop stops at 3. Only sons that passed DateOutIsOk or carry the "E"
            // flag have codes, so a son whose end date has passed leaves his slot free here.
            updatedMemberNumber = 1;
            while (mostafeedArrayCodes.contains(updatedMemberNumber + 4)) updatedMemberNumber++;
        }

        // Reached on the UI thread from Save's callback, after the relation and number are set.
        uploadUpdatedDate();

    }

    /**
     * Writes a new auto-id document to "update" with a server-side timestamp. If the write fails,
     * the save button is reset and a message is shown.
     */
    private void uploadUpdatedDate() {
        // dateOutIfSon is sent for every relation and stays empty unless the picker was used since
        // the last reset; updatedMemberNumber is whatever collectionDataBeforeUpload left.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("empID", empIDStr);
        stringObjectMap.put("isMaash", isMaash);
        stringObjectMap.put("updatedMemberRelation", updatedMemberRelation);
        stringObjectMap.put("updatedMemberName", new_member.getText().toString());
        stringObjectMap.put("dateOutIfSon", end_son_txt.getText().toString());
        stringObjectMap.put("updatedMemberNumber", updatedMemberNumber);
        stringObjectMap.put("Timestamp", FieldValue.serverTimestamp());
        stringObjectMap.put("updateType", "AddMembers");
        stringObjectMap.put("type", "addUserFamily");
        db.collection("update")
                .document()
                .set(stringObjectMap)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Task listeners added without an executor run on the main thread, so the
                        // dialog and view updates here need no runOnUiThread.
                        updateAlert();
                        MainActivity.getUpdates(add_family_member.this);
                    }
                })
                .addOnFailureListener(e -> {
                    save.setText("حفظ");
                    Toasts("لم يتم الحفظ، حاول مرة أخرى");
                });


    }

    /**
     * With the name cleared, a second Save tap fails the name check until a new one is typed; the
     * dialog can only be closed with its button.
     */
    private void updateAlert() {
        save.setText("حفظ");
        new_member.setText("");
        end_son_txt.setText("");

        new AlertDialog.Builder(this)
                .setTitle("تم الإرسال")
                .setMessage("تم الحفظ")
                .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        save.setText("حفظ");
                        // Posted so the change happens after the dialog click is handled. Choosing
                        // an index different from mostafeedPosition makes the relation spinner
                        // report a new selection, so its listener rebuilds the member list; from
                        // any chosen category this goes back to the prompt at 0.
                        mostafeed_sefa.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mostafeedPosition == 0) {
                                    mostafeed_sefa.setSelection(1);
                                    adapterMostafeed_sefa.notifyDataSetChanged();
                                } else {
                                    mostafeed_sefa.setSelection(0);
                                    adapterMostafeed_sefa.notifyDataSetChanged();
                                }

                            }
                        });

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .setCancelable(false)
                .show();
    }

    /**
     * The argument is a member code (1 father, 2 mother), not a spinner position, even though it
     * shadows the field of that name; returns true when that code is already listed.
     */
    private Boolean checkIfFatherMotherAlreadyFiled(int fath_mothPosition) {
        for (int i = 0; i < mostafeedArrayCodes.size(); i++) {
            if (mostafeedArrayCodes.get(i).equals(fath_mothPosition)) return true;
        }
        return false;
    }

    /**
     * Hides the optional inputs, reloads the record from local SQL and rebuilds both lists for the
     * current category, then rebinds the names spinner. A member flagged "E" shows a fixed contact
     * notice instead of the name but still takes his code, "T" shows the name, and any other flag
     * leaves the member out.
     */
    private void collectMostafeedData() {
        fath_moth_rel.setVisibility(View.GONE);
        textView7.setVisibility(View.GONE);
        end_son_th_tv.setVisibility(View.GONE);
        end_son_input_layout.setVisibility(View.GONE);

        empDataItemEmp = null;
        empDataItemMaash = null;
        // A bad number or lookup failure is logged and leaves both records null, so the early
        // return below keeps the previous lists and adapter.
        try {
            if (SpinnerSelected == 0) {
                empDataItemEmp = MainActivity.getEmpDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                isMaash = "F";
            } else {
                empDataItemMaash = MainActivity.getMaashDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                isMaash = "T";
            }
        } catch (Exception e) {
            Log.e("AyExp", "collectMostafeedData1: " + e);
        }
        if (empDataItemEmp == null && empDataItemMaash == null) return;

        // New list objects on each call; fillAdapterMostafeed binds the new list, so an older
        // adapter keeps pointing at the old one.
        mostafeedArrayToShowItems = new ArrayList<>();
        mostafeedArrayCodes = new ArrayList<>();
        mostafeedArrayToShowItems.add("راجع المستفيد من هنا");


        // Pension records: only the spouse category lists anyone; categories 0, 1 and 3 leave just
        // the header.
        if (isMaash.equals("T")) {
            if (mostafeedPosition == 0) {
            } else if (mostafeedPosition == 1) {
            } else if (mostafeedPosition == 2) {

                if (!(empDataItemMaash.getWifeOneName() == null || empDataItemMaash.getWifeOneName().equals(""))) {
                    if (empDataItemMaash.getShowWifeOne().equals("E")) {
                        mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                        mostafeedArrayCodes.add(3);
                    } else if (empDataItemMaash.getShowWifeOne().equals("T")) {
                        mostafeedArrayToShowItems.add(empDataItemMaash.getWifeOneName());
                        mostafeedArrayCodes.add(3);
                    }
                }
                if (!(empDataItemMaash.getWifeTwoName() == null || empDataItemMaash.getWifeTwoName().equals(""))) {
                    if (empDataItemMaash.getShowWifeTwo().equals("E")) {
                        mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                        mostafeedArrayCodes.add(4);
                    } else if (empDataItemMaash.getShowWifeTwo().equals("T")) {
                        mostafeedArrayToShowItems.add(empDataItemMaash.getWifeTwoName());
                        mostafeedArrayCodes.add(4);
                    }
                }
            }
        } else if (isMaash.equals("F")) {

            // The employee's own flag is checked first: "E" lists only the employee as code 0, any
            // of the pause values shows showPauseMsg with just the header, and in both cases no
            // relation category is listed.
            if (empDataItemEmp.getShowEmp() != null && (empDataItemEmp.getShowEmp().equals("E"))) {
                mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                mostafeedArrayCodes.add(0);
            } else if (empDataItemEmp.getShowEmp() != null && (empDataItemEmp.getShowEmp().equals("DRF") || empDataItemEmp.getShowEmp().equals("DEF") || empDataItemEmp.getShowEmp().equals("F") || empDataItemEmp.getShowEmp().equals("VF"))) {
                showPauseMsg();
            } else if (mostafeedPosition == 0) {
            } else if (mostafeedPosition == 1) {
                // Parents: show the father/mother chooser; father is code 1 and mother code 2.
                fath_moth_rel.setVisibility(View.VISIBLE);
                textView7.setVisibility(View.VISIBLE);
                end_son_input_layout.setVisibility(View.GONE);
                end_son_th_tv.setVisibility(View.GONE);

                if (!(empDataItemEmp.getFatherName() == null || empDataItemEmp.getFatherName().equals(""))) {
                    if (empDataItemEmp.getShowFather().equals("E")) {
                        mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                        mostafeedArrayCodes.add(1);
                    } else if (empDataItemEmp.getShowFather().equals("T")) {
                        mostafeedArrayToShowItems.add(empDataItemEmp.getFatherName());
                        mostafeedArrayCodes.add(1);
                    }
                }
                if (!(empDataItemEmp.getMotherName() == null || empDataItemEmp.getMotherName().equals(""))) {
                    if (empDataItemEmp.getShowMother().equals("E")) {
                        mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                        mostafeedArrayCodes.add(2);
                    } else if (empDataItemEmp.getShowMother().equals("T")) {
                        mostafeedArrayToShowItems.add(empDataItemEmp.getMotherName());
                        mostafeedArrayCodes.add(2);
                    }
                }

            } else if (mostafeedPosition == 2) {
                fath_moth_rel.setVisibility(View.GONE);
                textView7.setVisibility(View.GONE);
                end_son_input_layout.setVisibility(View.GONE);
                end_son_th_tv.setVisibility(View.GONE);
                if (!(empDataItemEmp.getWifeOneName() == null || empDataItemEmp.getWifeOneName().equals(""))) {
                    if (empDataItemEmp.getShowWifeOne().equals("E")) {
                        mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                        mostafeedArrayCodes.add(3);
                    } else if (empDataItemEmp.getShowWifeOne().equals("T")) {
                        mostafeedArrayToShowItems.add(empDataItemEmp.getWifeOneName());
                        mostafeedArrayCodes.add(3);
                    }
                }
                if (!(empDataItemEmp.getWifeTwoName() == null || empDataItemEmp.getWifeTwoName().equals(""))) {
                    if (empDataItemEmp.getShowWifeTwo().equals("E")) {
                        mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                        mostafeedArrayCodes.add(4);
                    } else if (empDataItemEmp.getShowWifeTwo().equals("T")) {
                        mostafeedArrayToShowItems.add(empDataItemEmp.getWifeTwoName());
                        mostafeedArrayCodes.add(4);
                    }
                }
            } else if (mostafeedPosition == 3) {
                // Children: show the end-date input; a son flagged "T" is listed only if
                // DateOutIsOk accepts his stored end date.
                end_son_input_layout.setVisibility(View.VISIBLE);
                end_son_th_tv.setVisibility(View.VISIBLE);
                fath_moth_rel.setVisibility(View.GONE);
                textView7.setVisibility(View.GONE);

                if (!(empDataItemEmp.getSonOneName() == null || empDataItemEmp.getSonOneName().equals(""))) {
                    if (empDataItemEmp.getShowSonOne().equals("E")) {
                        mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                        mostafeedArrayCodes.add(5);
                    } else if (empDataItemEmp.getShowSonOne().equals("T")) {
                        if (DateOutIsOk(empDataItemEmp.getDateOutSonOne())) {
                            mostafeedArrayToShowItems.add(empDataItemEmp.getSonOneName());
                            mostafeedArrayCodes.add(5);
                        }
                    }
                }
                if (!(empDataItemEmp.getSonTwoName() == null || empDataItemEmp.getSonTwoName().equals(""))) {
                    if (empDataItemEmp.getShowSonTwo().equals("E")) {
                        mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                        mostafeedArrayCodes.add(6);
                    } else if (empDataItemEmp.getShowSonTwo().equals("T")) {
                        if (DateOutIsOk(empDataItemEmp.getDateOutSonTwo())) {
                            mostafeedArrayToShowItems.add(empDataItemEmp.getSonTwoName());
                            mostafeedArrayCodes.add(6);
                        }
                    }
                }
                if (!(empDataItemEmp.getSonThreeName() == null || empDataItemEmp.getSonThreeName().equals(""))) {
                    if (empDataItemEmp.getShowSonThree().equals("E")) {
                        mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                        mostafeedArrayCodes.add(7);
                    } else if (empDataItemEmp.getShowSonThree().equals("T")) {
                        if (DateOutIsOk(empDataItemEmp.getDateOutSonThree())) {
                            mostafeedArrayToShowItems.add(empDataItemEmp.getSonThreeName());
                            mostafeedArrayCodes.add(7);
                        }
                    }
                }
                if (!(empDataItemEmp.getSonFourName() == null || empDataItemEmp.getSonFourName().equals(""))) {
                    if (empDataItemEmp.getShowSonFour().equals("E")) {
                        mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                        mostafeedArrayCodes.add(8);
                    } else if (empDataItemEmp.getShowSonFour().equals("T")) {
                        if (DateOutIsOk(empDataItemEmp.getDateOutSonFour())) {
                            mostafeedArrayToShowItems.add(empDataItemEmp.getSonFourName());
                            mostafeedArrayCodes.add(8);
                        }
                    }
                }
                if (!(empDataItemEmp.getSonFiveName() == null || empDataItemEmp.getSonFiveName().equals(""))) {
                    if (empDataItemEmp.getShowSonFive().equals("E")) {
                        mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                        mostafeedArrayCodes.add(9);
                    } else if (empDataItemEmp.getShowSonFive().equals("T")) {
                        if (DateOutIsOk(empDataItemEmp.getDateOutSonFive())) {
                            mostafeedArrayToShowItems.add(empDataItemEmp.getSonFiveName());
                            mostafeedArrayCodes.add(9);
                        }
                    }
                }
                if (!(empDataItemEmp.getSonSixName() == null || empDataItemEmp.getSonSixName().equals(""))) {
                    if (empDataItemEmp.getShowSonSix().equals("E")) {
                        mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                        mostafeedArrayCodes.add(10);
                    } else if (empDataItemEmp.getShowSonSix().equals("T")) {
                        if (DateOutIsOk(empDataItemEmp.getDateOutSonSix())) {
                            mostafeedArrayToShowItems.add(empDataItemEmp.getSonSixName());
                            mostafeedArrayCodes.add(10);
                        }
                    }
                }
            }

        }


        // Rebinds even when only the header was added, for example category 0 or a pension record
        // with parents chosen.
        fillAdapterMostafeed(mostafeedArrayToShowItems);

    }

    /**
     * Blocking notice with a single dismiss button; any error while showing it is ignored.
     */
    private void showPauseMsg() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("ايقاف من الاستفادة");
        builder.setMessage("لقد تم ايقافك من الاستفادة بخدمات التطبيق الخاص بإدارة العلاج الاسري يرجى التواصل مع إدارة العلاج الاسري أو الاتصال علي رقم 5550100");
        builder.setPositiveButton("فهمت", null).setCancelable(false);

        try {
            builder.create();

            builder.show();
        } catch (Exception e) {

        }
    }

    /**
     * Builds a new adapter over the given list each time instead of updating the old one.
     */
    private void fillAdapterMostafeed(ArrayList<String> mostafeedArrayToShowItems) {

        try {
            adaptermostafeed_name = new ArrayAdapter<String>(this, R.layout.spinner_item_ayman, mostafeedArrayToShowItems);
            adaptermostafeed_name.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            mostafeed_name_spinner.setAdapter(adaptermostafeed_name);

        } catch (Exception e) {

        }

    }

    /**
     * Only looks up views and sets sefaArray; adapters and the working listeners come later in
     * onCreate.
     */
    private void findViews() {
        sefaArray = new String[]{"اختر صفة العضو", "الوالدين", "الزوج/الزوجة", "الأولاد"};

        spiner_eshtrak_type = findViewById(R.id.spiner_eshtrak_type);
        spiner_eshtrak_type.setOnItemSelectedListener(this);

        mostafeed_name_spinner = findViewById(R.id.mostafeed_name_spinner);
        mostafeed_name_spinner.setOnItemSelectedListener(this);


        mostafeed_sefa = findViewById(R.id.mostafeed_sefa);
        mostafeed_sefa.setOnItemSelectedListener(this);
        fath_moth_spinner = findViewById(R.id.fath_moth_spinner);
        mostafeed_sefa.setOnItemSelectedListener(this);


        textView7 = findViewById(R.id.textView7);
        fath_moth_rel = findViewById(R.id.fath_moth_rel);

        end_son_input_layout = findViewById(R.id.end_son_input_layout);
        end_son_th_tv = findViewById(R.id.end_son_th_tv);
        end_son_txt = findViewById(R.id.end_son_txt);


        Search = findViewById(R.id.search);
        new_member = findViewById(R.id.new_member);
        save = findViewById(R.id.save);
        search_new = findViewById(R.id.search_new);

        emp_numForSearchEdt = findViewById(R.id.emp_num);


        emp_name = findViewById(R.id.emp_name);


    }


    /**
     * Disables Search until search_new re-enables it and runs the lookup in checkConn's callback
     * on the UI thread. Employee: the name is shown and searchIsOk set only when the record's
     * exit-date field is not null, empty or a single space; otherwise no name appears and
     * searchIsOk stays false. Pension: any record with a name sets searchIsOk. A null record
     * throws inside the try and shows the not-found message.
     */
    private void searchByEmpId() {
        emp_name.setText("");

        Search.setText("جاري البحث....");
        Search.setEnabled(false);
        Toasts("برجاء الانتظار..");

        try {
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (isConnected) {

                                    if (SpinnerSelected == 0) {
                                        collectionName = "employee";
                                        try {
                                            empData emp = MainActivity.getEmpDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                                            if (emp.getEmpExitDate() != null && !Objects.equals(emp.getEmpExitDate(), "") && !Objects.equals(emp.getEmpExitDate(), " ")) {
                                                String fullText = "";
                                                try {
                                                    fullText = emp.getEmpName().trim();

                                                    emp_name.setText(fullText);
                                                    Search.setText("بحث");
                                                    searchIsOk = true;
                                                } catch (Exception e) {
                                                    Toasts("رقم وظيفى خاطئ أو لم يشترك بالتطبيق");
                                                    searchIsOk = false;
                                                    Log.e("ayExp", "e: " + e);
                                                }

                                                emp_name.setText(fullText);

                                            }
                                            Search.setText("بحث");
                                        } catch (Exception e) {

                                            searchIsOk = false;
                                            Toasts("رقم وظيفى خاطئ أو لم يشترك بالتطبيق");
                                            Search.setText("بحث");
                                        }
                                    } else if (SpinnerSelected == 1) {
                                        collectionName = "maashat";
                                        try {
                                            empData emp = MainActivity.getMaashDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                                            String fullText = "";
                                            try {
                                                fullText = emp.getEmpName().trim();
                                                searchIsOk = true;
                                            } catch (Exception e) {
                                                Toasts("رقم وظيفى خاطئ أو لم يشترك بالتطبيق");
                                                searchIsOk = false;
                                            }
                                            emp_name.setText(fullText);
                                            Search.setText("بحث");
                                        } catch (Exception e) {

                                            Toasts("رقم وظيفى خاطئ أو لم يشترك بالتطبيق");
                                            searchIsOk = false;

                                        }
                                        Search.setText("بحث");

                                    }
                                    // Selects the parents category after any connected search,
                                    // which fires the relation listener when the spinner was on
                                    // another index.
                                    mostafeed_sefa.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mostafeed_sefa.setSelection(1);
                                            adapterMostafeed_sefa.notifyDataSetChanged();
                                        }
                                    });
                                } else {
                                    Toasts(msg1);
                                    Search.setText("بحث");
                                    searchIsOk = false;
                                }

                            }
                        });
                    } catch (Exception e) {
                        Log.e(" Ayexp", "searchByEmpId:" + e);
                        searchIsOk = false;
                    }
                    return null;
                }
            });

        } catch (Exception ignored) {
        }


    }


    /**
     * Fills the subscription-type, relation and father/mother spinners from the fixed arrays; the
     * flag stops a second call from binding them again.
     */
    private void fillAdapter() {
        if (!alreadyFiledAdapter) {
            alreadyFiledAdapter = true;

            ArrayAdapter<String> adapterTitlesAuto = new ArrayAdapter<>(this, R.layout.spinner_item_ayman);
            for (int i = 0; i < EshtrakTypeArray.length; i++) {
                adapterTitlesAuto.add(EshtrakTypeArray[i]);
            }


            adapterTitlesAuto.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            spiner_eshtrak_type.setAdapter(adapterTitlesAuto);


            try {
                adapterMostafeed_sefa = new ArrayAdapter<String>(this, R.layout.spinner_item_ayman, sefaArray);
                adapterMostafeed_sefa.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
                mostafeed_sefa.setAdapter(adapterMostafeed_sefa);

            } catch (Exception e) {

            }
            try {
                adapterFathOrMoth = new ArrayAdapter<String>(this, R.layout.spinner_item_ayman, fatherOrMothTypeArray);
                adapterFathOrMoth.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
                fath_moth_spinner.setAdapter(adapterFathOrMoth);

            } catch (Exception e) {

            }


        }


    }

    /**
     * Shared no-op callback; the relation, father/mother and type spinners have their own
     * listeners.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Resets lookup results and replaces both member lists; empIDStr is cleared so the relation
     * listener ignores changes until the next Search.
     */
    private void clearViewsForNewSearch() {
        emp_name.setText("");
        new_member.setText("");
        end_son_txt.setText("");
        empIDStr = "";
        mostafeedArrayToShowItems = new ArrayList<>();
        mostafeedArrayCodes = new ArrayList<>();
        try {
            adaptermostafeed_name = new ArrayAdapter<String>(this, R.layout.spinner_item_ayman, mostafeedArrayToShowItems);
            adaptermostafeed_name.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            mostafeed_name_spinner.setAdapter(adaptermostafeed_name);

        } catch (Exception e) {

        }
        try {
            adapterMostafeed_sefa = new ArrayAdapter<String>(this, R.layout.spinner_item_ayman, sefaArray);
            adapterMostafeed_sefa.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            mostafeed_sefa.setAdapter(adapterMostafeed_sefa);

        } catch (Exception e) {

        }

    }

    // Converts Arabic-Indic and extended Arabic-Indic digits to ASCII digits.
    private static String arabicToDecimal(String number) {
        char[] chars = new char[number.length()];
        for (int i = 0; i < number.length(); i++) {
            char ch = number.charAt(i);
            // Subtracting the block start and adding '0' maps each digit to ASCII: U+0663 becomes
            // 0x0663 - 0x0660 + 0x30, which is '3'. Characters outside both ranges, such as '/',
            // are copied unchanged.
            if (ch >= 0x0660 && ch <= 0x0669)
                ch -= 0x0660 - '0';
            else if (ch >= 0x06f0 && ch <= 0x06F9)
                ch -= 0x06f0 - '0';
            chars[i] = ch;
        }
        return new String(chars);
    }


    /**
     * Returns false only when the end date parses and falls before today; a missing or unparseable
     * date, or any error, counts as still valid. Both dates go through format and parse so time of
     * day is dropped and the comparison is by calendar day: an end date equal to today gives
     * compareTo 0 and returns true.
     */
    private Boolean DateOutIsOk(String dateOutString) {

        Date dateOut = null;
        try {

            // The pattern-only constructor uses the device default locale and time zone for
            // parsing and formatting.
            dateOut = new SimpleDateFormat("dd/MM/yyyy").parse(dateOutString);
        } catch (Exception e) {
            try {
                Log.e("ayexp", "DateOutIsOk1: " + e);
            } catch (Exception e1) {
                Log.e("ayexp", "DateOutIsOk2: " + e1);
                return true;
            }
        }

        try {
            // A failed parse leaves dateOut null; the AssertionError is caught below and the
            // method falls through to return true.
            if (dateOut == null) throw new AssertionError();
            String dateOutStringFormatted = new SimpleDateFormat("dd/MM/yyyy").format(dateOut);
            // Default-locale formatting may yield Arabic-Indic digits, so they are turned into
            // ASCII digits before the string is parsed again.
            dateOutStringFormatted = arabicToDecimal(dateOutStringFormatted);
            // Timestamp.now() reads the device clock; it is taken once and reused on later calls.
            if (currentTimeStamp == null) currentTimeStamp = Timestamp.now();
            Date ServDate = currentTimeStamp.toDate();
            String currentDateStringFormated = new SimpleDateFormat("dd/MM/yyyy").format(ServDate);
            currentDateStringFormated = arabicToDecimal(currentDateStringFormated);
            Date dateOutFormated = null;
            Date todayFormatted = null;
            try {
                dateOutFormated = new SimpleDateFormat("dd/MM/yyyy").parse(dateOutStringFormatted);
                todayFormatted = new SimpleDateFormat("dd/MM/yyyy").parse(currentDateStringFormated);
            } catch (Exception e) {
                Log.e("ayexp", "DateOutIsOk4: " + e);
            }
            if (dateOutFormated == null) throw new AssertionError();

            if (dateOutFormated.compareTo(todayFormatted) < 0) {
                return false;
            } else if (dateOutFormated.compareTo(todayFormatted) >= 0) {
                return true;
            }
        } catch (Exception | AssertionError e) {
            Log.e("ayexp", "DateOutIsOk2: " + e);

        }
        return true;
    }


    /**
     * Uses the focused view's window token; when nothing has focus a new unattached View is used
     * so the call still has a view.
     */
    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Both branches are empty, so only the superclass handling runs.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {


        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

        }
    }

    /**
     * Posts to the UI thread, so it can be called from any thread.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(add_family_member.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });

    }

    /**
     * Copies the incoming configuration and fixes fontScale at 1 before the base context is
     * attached, so the system font-size setting does not scale this screen's text.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        final Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = (float) 1; //0.85 small size, 1 normal size, 1,15 big etc
        applyOverrideConfiguration(configuration);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    /**
     * Tests the network on an io thread, stores the answer in isConnected and then runs
     * methodParam on that same io thread, so callers must switch to the UI thread themselves, as
     * both callers here do. The method returns at once with netWorkStateString from the previous
     * check (false before the first); both callers ignore that value. Errors, including any thrown
     * by methodParam, reach the error consumer and are only logged.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {

        Toasts("برجاء الانتظار");

        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                        netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        emitter.onNext(netWorkStateString);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext((Object c) ->
                {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // Values other than "false" or "true" set nothing and skip the callback.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());

                        isConnected = false;
                        methodParam.call();

                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }
                })

                .subscribe(
                        (Object o) -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o),
                        throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));

        return netWorkStateString;
    }


}
