/*
 * Registers a new app member by queuing a request document in Firestore, after checking the
 * employee number against local data. The user picks a type in the spinner and types a
 * five-character number, then taps Search. searchByEmpId runs checkConn, queries MainActivity's
 * SQL helpers on the UI thread and, when no prior record blocks the number, sets searchIsOk and
 * opens name entry. Save re-validates the form, requires searchIsOk, checks the network again and
 * calls uploadUpdatedDate. Fields such as empIDStr, collectionName, searchIsOk and isConnected
 * carry state between these steps, so Search has to succeed before Save can proceed.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.add;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;

public class add_emp_member extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private TextView mash_date_txt, mash_date_tv;

    /**
     * Spinner entries in a fixed order: searchByEmpId treats position 0 as the employee collection
     * and position 1 as the maashat collection, so reordering this array changes which collection
     * a search uses.
     */
    private String[] EshtrakTypeArray = new String[]{"عاملين", "معاشات"};
    /**
     * Last spinner position reported by onItemSelected; it defaults to 0, the first entry.
     */
    private int SpinnerSelected;
    private Spinner spiner_eshtrak_type;
    private Button Search, save, search_new;
    private DatePickerDialog.OnDateSetListener mDateSetListener2;
    private EditText emp_numForSearchEdt, emp_name;
    /**
     * empIDStr holds the number captured when Search is tapped, and that captured value is what
     * the upload writes as empID.
     */
    private String empIDStr,AymanError,msg1;
    /**
     * Set by a search to employee or maashat and cleared by search_new. Save uses it to decide
     * whether an exit date is required, and uploadUpdatedDate uses it to choose the isMaash flag.
     */
    public String collectionName="";

    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * alreadyFiledAdapter keeps fillAdapter from adding the entries twice; netWorkStateString
     * keeps the last result of the network probe.
     */
    private boolean alreadyFiledAdapter = false, netWorkStateString;
    /**
     * Written by checkConn on an io thread and read afterwards inside the runOnUiThread blocks of
     * the Search and Save flows.
     */
    private Boolean isConnected = false;
    private String yourNamea = "", yourCodesa = "";

    /**
     * Gate for Save. It is cleared at the start of each search and by the reset paths, and set
     * true only when a search finds no blocking local record or the lookup throws.
     */
    private Boolean searchIsOk = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_main_member);
        // The disconnected message is read once here and reused by both network-failure branches.
        msg1=getString(R.string.DisConnected);
        // findviews has to run first because listeners and fillAdapter dereference the view fields
        // it assigns.
        findviews();
        listeners();
        fillAdapter();


    }

    private void listeners() {
        mash_date_txt.setOnClickListener(view -> {
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            // mDateSetListener2 is read when the tap happens, by which time the assignment below
            // has run, so the picker gets the listener even though it is set later in this method.
            DatePickerDialog dialog = new DatePickerDialog(
                    Objects.requireNonNull(view.getContext()),
                    android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                    mDateSetListener2,
                    year, month, day);
            // Transparent window background, so only the Holo dialog content is drawn.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        });

        mDateSetListener2 = (datePicker, year, month, day) -> {

            // DatePicker months are zero-based, hence the +1. Both parts are zero-padded to two
            // digits, so day 7 in month index 0 becomes 07/01/ followed by the year.
            String Fmonth = month + 1 + "", Fday = day + "";
            if ((month + 1) < 10)
                Fmonth = "0" + (month + 1);

            if ((day) < 10)
                Fday = "0" + Fday;

            String date = Fday + "/" + Fmonth + "/" + year;

            mash_date_txt.setText(date);
        };

        Search.setOnClickListener(v -> {
            // Each search starts by clearing the previous result and hiding the exit-date row. The
            // number field is locked so the searched value cannot change before Save.
            searchIsOk = false;

            emp_numForSearchEdt.setEnabled(false);
            empIDStr = "";
            emp_name.setText("");
            mash_date_txt.setText("");
            mash_date_txt.setVisibility(View.GONE);
            mash_date_tv.setVisibility(View.GONE);

            empIDStr = emp_numForSearchEdt.getText().toString();


            // length() counts characters, so any five-character entry passes here; conversion to a
            // number happens later in searchByEmpId.
            if (emp_numForSearchEdt.length() != 5) {
                hideKeyboard(this);
                Toasts("ادخل الرقم الوظيفي المكون من 5 أرقام");
                emp_numForSearchEdt.setEnabled(true);
                emp_name.setText("");
                searchIsOk = false;

            } else {
                hideKeyboard(this);
                Search.setText("برجاء الإنتظار");
                searchByEmpId();
            }

        });

        // Full reset for a fresh entry. Unlike updateAlert, it also clears collectionName and
        // re-enables the Search button.
        search_new.setOnClickListener(view -> {
            save.setText("حفظ");
            Search.setText("التأكد من عدم تسجيل الموظف حاليا");
            Search.setEnabled(true);
            searchIsOk = false;
            mash_date_txt.setText("");
            collectionName = "";
            emp_name.setText("");
            emp_numForSearchEdt.setText("");
            emp_numForSearchEdt.setEnabled(true);
            empIDStr = "";
            emp_numForSearchEdt.requestFocus();
            showKeyboard(this, emp_numForSearchEdt);

        });

        // The checks run in order and stop at the first failure, each restoring the button label:
        // number length, a name of at least 10 characters, an exit date for the employee type,
        // then a prior successful search.
        save.setOnClickListener(v -> {
            hideKeyboard(this);
            save.setText("برجاء الإنتظار");

            try {

                if (emp_numForSearchEdt.length() != 5) {
                    hideKeyboard(this);
                    Toasts("ادخل الرقم الوظيفي المكون من 5 أرقام");
                    save.setText("حفظ");
                    emp_name.setText("");
                }
                else if (emp_name.length()<10) {
                    hideKeyboard(this);
                    Toasts("تأكد من الاسم الصحيح للموظف");
                    save.setText("حفظ");
                }
                else if (collectionName.equals("employee") && mash_date_txt.getText().toString().equals("")){
                    save.setText("حفظ");
                    Toasts("اختر تاريخ الخروج على المعاش");
                }
                else if (!searchIsOk) {
                    save.setText("حفظ");
                    Toasts("قم بعملية لبحث ناجحة اولا");
                } else
                    checkConn("param to use later", new Callable<Void>() {
                        @Override
                        public Void call() {
                            add_emp_member.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isConnected) {
                                        uploadUpdatedDate();

                                    } else {
                                        Toasts(msg1);
                                        save.setText("حفظ");
                                    }
                                }
                            });
                            return null;
                        }
                    });
            } catch (Exception e) {
                // Logs the exception together with the line number taken from its first stack
                // frame.
                Log.e("zxzxa", "listeners: " + e + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber());
            }
        });

    }

    private void uploadUpdatedDate() {
        // Builds the request document. Timestamp is filled in by the server, not by the device
        // clock.
        HashMap<String, Object> map = new HashMap<>();
        map.put("empID", empIDStr);
        map.put("Timestamp", FieldValue.serverTimestamp());
        map.put("empName", emp_name.getText().toString());
        map.put("updateType","AddMembers");
        map.put("type", "addMainUser");
        // Employee requests carry isMaash F plus the chosen exit date, and maashat requests carry
        // T. With an empty collectionName neither key is added.
        if (collectionName.equals("employee")) {
            map.put("isMaash", "F");
            map.put("empExitDate", mash_date_txt.getText().toString());
        } else if (collectionName.equals("maashat")) {
            map.put("isMaash", "T");
        }
        // document() with no id creates a new auto-id document, so each save adds a separate
        // request instead of overwriting an earlier one.
        db.collection("update").document().set(map)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                        // On success the form-reset dialog is shown and MainActivity.getUpdates is
                        // called with this activity.
                        updateAlert();
                        MainActivity.getUpdates(add_emp_member.this);

                    }

                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // On failure the form stays filled, so the user can tap Save again.
                        Toasts("" + e.getMessage());
                        save.setText("حفظ");
                    }
                });

    }


    /**
     * Confirmation dialog shown after a save. Because it is not cancelable, back and outside taps
     * do not close it, and the form is cleared only through its positive button.
     */
    private void updateAlert() {
        save.setText("حفظ");

        new AlertDialog.Builder(this)
                .setTitle("تمت الاضافة")
                .setMessage("تم الحفظ")
                .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears the entry fields and searchIsOk, so another Save needs a new
                        // search. collectionName and the Search button state are left as they
                        // were.
                        emp_numForSearchEdt.setText("");
                        emp_numForSearchEdt.setEnabled(true);
                        emp_name.setText("");
                        mash_date_txt.setText("");
                        searchIsOk = false;
                        empIDStr = "";
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .setCancelable(false)
                .show();
    }

    private void updateEmpBasicServer() {

        try {

            db.collection(collectionName).document(empIDStr).get()

                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {

                        @Override
                        public void onComplete(Task<DocumentSnapshot> task) {
                            if (task.isSuccessful()) {
                                DocumentSnapshot document = task.getResult();
                                assert document != null;
                                if (document.exists()) {
                                    db.collection(collectionName).document(empIDStr)
                                            .update("empName", emp_name.getText().toString()).addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void unused) {
                                            updateAlert();
                                        }
                                    });

                                }
                                else{
                                    updateAlert();
                                }
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                }
            });

        } catch (Exception e) {
            Toasts("getEmpBasicById2:>>  "+ e.getMessage());

        }


    }

    /**
     * Runs the network probe on an io thread, stores the outcome in isConnected, then calls
     * methodParam on that same thread whether connected or not. This is why callers wrap their
     * view work in runOnUiThread.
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
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c +
                            "\nCurrent Thread:" + Thread.currentThread().getName());

                    // The emitted value is a Boolean, so its string form is true or false. Both
                    // branches record the state before calling the callback.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c +
                                "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected=false;

                        methodParam.call();

                    } else if (c.toString().equals("true")) {
                        isConnected=true;
                        methodParam.call();
                    }
                })

                .subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o),
                        throwable -> {
                            Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage());
                        });

        return netWorkStateString;
    }


    /**
     * Locks Search while the check runs. It is re-enabled only on the disconnected path below or
     * by search_new.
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
                        add_emp_member.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (isConnected) {
                                    // Position 0: an existing local employee row with a non-null
                                    // exit date blocks the number. Otherwise the search passes and
                                    // the exit-date picker is shown.
                                    if (SpinnerSelected == 0) {

                                        collectionName = "employee";

                                        try {
                                            empData empDataItemEmp = MainActivity.getEmpDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                                            if (empDataItemEmp.getEmpExitDate() != null){
                                                Toasts("رقم وظيفى خاطئ أو سبق الاشتراك بالتطبيق");
                                                searchIsOk = false;
                                            }else {
                                                mash_date_txt.setVisibility(View.VISIBLE);
                                                mash_date_tv.setVisibility(View.VISIBLE);
                                                emp_name.requestFocus();
                                                showKeyboard(add_emp_member.this, emp_name);
                                                Search.setText("التأكد من عدم تسجيل الموظف حاليا");
                                                Search.setEnabled(false);
                                                searchIsOk = true;
                                            }



                                        } catch (Exception ignored) {
                                            mash_date_txt.setVisibility(View.VISIBLE);
                                            mash_date_tv.setVisibility(View.VISIBLE);
                                            emp_name.requestFocus();
                                            showKeyboard(add_emp_member.this, emp_name);
                                            Search.setText("التأكد من عدم تسجيل الموظف حاليا");
                                            Search.setEnabled(false);
                                            searchIsOk = true;

                                        }

                                    } else if (SpinnerSelected == 1) {
                                        collectionName = "maashat";

                                        try {
                                            mash_date_txt.setVisibility(View.GONE);
                                            empData empDataItemMaash= MainActivity.getMaashDataFromSql(Integer.parseInt(empIDStr),getApplicationContext());

                                            if (empDataItemMaash.getEmpName() != null){
                                                Toasts("رقم وظيفى خاطئ أو سبق الاشتراك بالتطبيق");
                                                searchIsOk = false;
                                            }
                                            else {
                                                Search.setText("التأكد من عدم تسجيل الموظف حاليا");
                                                emp_name.requestFocus();
                                                showKeyboard(add_emp_member.this, emp_name);
                                                Search.setEnabled(false);
                                                searchIsOk = true;
                                            }
                                        } catch (Exception ignored) {

                                            Search.setText("التأكد من عدم تسجيل الموظف حاليا");
                                            emp_name.requestFocus();
                                            showKeyboard(add_emp_member.this, emp_name);
                                            Search.setEnabled(false);
                                            searchIsOk = true;
                                        }
                                    }

                                } else {
                                    Toasts(msg1);
                                    emp_numForSearchEdt.setEnabled(true);
                                    Search.setEnabled(true);
                                    Search.setText("التأكد من عدم تسجيل الموظف حاليا");
                                    searchIsOk = false;

                                }
                            }
                        }); //runOnUiThread
                    } catch (Exception e) {
                        Log.e(" Ayexp","searchByEmpId:"+ e);
                        searchIsOk = false;
                    }

                    return null;
                }
            });
        } catch (Exception ignored) {

        }

    }


    private void findviews() {
        spiner_eshtrak_type = findViewById(R.id.spiner_eshtrak_type);
        spiner_eshtrak_type.setOnItemSelectedListener(this);
        Search = findViewById(R.id.search);
        save = findViewById(R.id.save);
        search_new = findViewById(R.id.search_new);
        emp_numForSearchEdt = findViewById(R.id.emp_num);
        emp_name = findViewById(R.id.emp_name);
        mash_date_txt = findViewById(R.id.mash_date_txt);
        mash_date_tv = findViewById(R.id.mash_date_tv);
    }


    /**
     * Fills the spinner once per activity instance from EshtrakTypeArray, using custom layouts for
     * the item and the drop-down.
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

        }
    }

    /**
     * Posts to the UI thread, so it can be called from checkConn's io-thread callbacks as well as
     * from click listeners.
     */
    private void Toasts(final String toastText) {
        add_emp_member.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast toast = Toast.makeText(add_emp_member.this, toastText, Toast.LENGTH_LONG);
                toast.show();

            }
        });

    }

    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
     */
    private void showKeyboard(Activity activity, EditText edt) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT);


    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {


        } else
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {


        }


    }

    /**
     * Only records the position; collectionName is derived from it at the next search. Changing
     * the type after a successful search does not change collectionName until Search runs again.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        SpinnerSelected = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // A copy of the incoming configuration with its font scale pinned is applied as an
        // override before the base context is attached, so this activity's layouts use fixed text
        // sizes.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = (float) 1; // normal font size, ignoring the system setting

        applyOverrideConfiguration(configuration);
        DisplayMetrics metrics = newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);

    }

}
