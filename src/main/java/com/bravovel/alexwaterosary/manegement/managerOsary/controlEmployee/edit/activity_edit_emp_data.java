/*
 * An edit screen for one person's record. The user picks one of two spinner entries, types a
 * 5-digit number and searches; the search fills the name, plus the exit date for position 0, from
 * local lookups in MainActivity. Save then writes a change request to the Firestore "update"
 * collection, followed by an empName update in the "employee" or "maashat" document with that
 * number. The search fills collectionName, empIDStr and searchIsOk, and save reads them, so a save
 * without a successful search is refused. Both actions first run a network check on a background
 * thread that reports through isConnected and a callback.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.edit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import android.widget.DatePicker;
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
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

public class activity_edit_emp_data extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Written on an RxJava io thread by checkConn before its callback posts to the UI thread,
     * where it is read, so each reader sees the result of the check that triggered it.
     */
    private Boolean isConnected = false;
    private Spinner spiner_eshtrak_type;
    /**
     * Last spinner position; 0 searches and saves as "employee", 1 as "maashat". It starts at 0
     * before any selection event arrives.
     */
    private int SpinnerSelected;
    private Button Search, save, search_new;
    private String AymanError, empIDStr;
    private EditText emp_numForSearchEdt, emp_name;
    /**
     * Spinner labels in order; the index of each entry is the SpinnerSelected value that
     * searchByEmpId maps to a collection name.
     */
    private String[] EshtrakTypeArray = {"عاملين", "معاشات"};
    private DatePickerDialog.OnDateSetListener mDateSetListener2;
    private TextView mash_date_txt, mash_date_tv;
    /**
     * Firestore collection for the save, set only by searchByEmpId. It is cleared to empty by the
     * new-search button, and then uploadUpdatedDate adds neither isMaash nor empExitDate.
     */
    public String collectionName = "";
    private String msg1;
    /**
     * Guards fillAdapter so the spinner gets its adapter once even if the method runs again.
     */
    private boolean netWorkStateString, alreadyFiledAdapter = false;
    // for data i want to send and hold
    private String yourNamea = "", yourCodesa = "";
    /**
     * True only after a search found a name; save refuses to upload while false, and every reset
     * path sets it back.
     */
    private Boolean searchIsOk = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findviews must run before listeners and fillAdapter, since both dereference the view
        // fields it assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_edit_emp_data);
        try {
            // Missing keys default to empty strings, which then appear blank in crash reports; the
            // catch keeps onCreate going if reading the preferences throws.
            SharedPreferences userData = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = userData.getString("yourNames", "");
            yourCodesa = userData.getString("yourCodes", "");
        } catch (Exception e) {

        }
        // handling Exceptions decelerations
        exceptionsHandling();
        //checking if thare is some empExitDates
        MainActivity.PrepareCheckEmpExitDateForAll(this);
        // Cached once so the background callbacks can toast the disconnected text without touching
        // resources again.
        msg1 = getString(R.string.DisConnected);
        findviews();
        listeners();
        fillAdapter();
    }


    private void exceptionsHandling() {
        // Every exception is forwarded after logging to the default handler from before any
        // screen set its own, so each onCreate replaces the last handler instead of chaining.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // The key holds the exception, its message, the line of the top stack frame
                    // and the two preference values. With an empty stack trace the index throws,
                    // the catch skips reporting, and the crash still reaches the start handler.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey(("custom_string_key1"), AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);

                } catch (Exception s) {

                }
                // Called outside the try so the previous handler always sees the crash, whether or
                // not reporting succeeded.
                defaultHandler.uncaughtException(thread, e);
            }
        });
    }

    /**
     * Shared failure path for both Firestore writes and the read. It restores the save label that
     * the click handler had changed to a waiting text and shows the exception message.
     */
    private void saveFailed(Exception e) {
        save.setText("حفظ");
        Toasts("تعذر الحفظ: " + e.getMessage());
    }

    private void listeners() {
        mash_date_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog dialog = new DatePickerDialog(
                        Objects.requireNonNull(view.getContext()),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,

                        mDateSetListener2, year, month, day);
                // A transparent window background lets the Holo dialog theme draw its own frame
                // without the default dialog box behind it.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

            }
        });
        // Assigned after the click listener is registered but used only when a click builds the
        // dialog, by which point it is set.
        mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String date;
                // DatePicker months are zero-based, hence the +1. Day 5 with month index 2 becomes
                // "05/03/" followed by the year, a zero-padded dd/MM/yyyy string.
                int i = month + 1;
                String Fmonth = "" + i;
                String Fday = "" + day;

                if (i < 10) {
                    Fmonth = "0" + Fmonth;
                }
                if (day < 10) {
                    Fday = "0" + Fday;
                }
                date = Fday + "/" + (Fmonth) + "/" + year;
                mash_date_txt.setText(date);
            }
        };

        // Locks the number field for the whole search so empIDStr cannot drift from what is shown.
        // It is re-enabled only by a failed length check, the new-search button, or the saved
        // alert.
        Search.setOnClickListener(view -> {
            searchIsOk = false;

            emp_numForSearchEdt.setEnabled(false);
            empIDStr = "";
            emp_name.setText("");
            mash_date_txt.setText("");
            mash_date_txt.setVisibility(View.GONE);
            mash_date_tv.setVisibility(View.GONE);
            empIDStr = (emp_numForSearchEdt.getText().toString());
            // Only the character count is checked here; non-digit input passes and later fails
            // Integer.parseInt inside searchByEmpId.
            if (emp_numForSearchEdt.length() != 5) {

                hideKeyboard(this);
                Toasts("ادخل الرقم الوظيفي المكون من 5 أرقام");
                emp_name.setText("");

                emp_numForSearchEdt.setEnabled(true);
                searchIsOk = false;

            } else {
                hideKeyboard(this);
                Search.setText("برجاء الإنتظار");
                searchByEmpId();
            }

        });
        // Full reset for a new search. The date views keep their visibility until the next search
        // hides them.
        search_new.setOnClickListener(view -> {
            save.setText("حفظ");
            Search.setText("بحث");

            searchIsOk = false;

            mash_date_txt.setText("");

            collectionName = "";
            emp_name.setText("");
            emp_numForSearchEdt.setText("");
            emp_numForSearchEdt.setEnabled(true);
            empIDStr = "";

        });
        // Checks run in a fixed order: a 5-character number, a name of at least 10 characters, an
        // exit date for "employee", then a completed search. Only when all pass does the network
        // check start, and the upload runs only if it reports connected.
        save.setOnClickListener(view -> {
            hideKeyboard(this);
            save.setText("برجاء الإنتظار");
            try {
                if (emp_numForSearchEdt.length() != 5) {
                    hideKeyboard(this);
                    Toasts("ادخل الرقم الوظيفي المكون من 5 أرقام");
                    save.setText("حفظ");
                    emp_name.setText("");

                } else if (emp_name.length() < 10) {
                    hideKeyboard(this);
                    Toasts("تأكد من الاسم الصحيح للموظف");
                    save.setText("حفظ");

                } else if (collectionName.equals("employee") && mash_date_txt.getText().toString().equals("")) {
                    save.setText("حفظ");

                    Toasts("اختر تاريخ الخروج على المعاش");
                } else if (!searchIsOk) {

                    save.setText("حفظ");

                    Toasts("قم بعملية البحث اولا");
                } else {
                    // The callback runs on an io thread, so the connectivity branch is posted back
                    // to the UI thread, which is the only thread that may touch the button.
                    checkConn("param to use later", new Callable<Void>() {
                        @Override
                        public Void call() {
                            runOnUiThread(new Runnable() {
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


                }
            } catch (Exception e) {
                Log.e("zxzxa", "listeners: " + e + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber());
            }

        });
    }

    /**
     * Builds the change request. "isMaash" is "F" with the chosen exit date for "employee", and
     * "T" without a date for "maashat". The timestamp is filled in by the server, not the device
     * clock.
     */
    private void uploadUpdatedDate() {
        Map<String, Object> citymap = new HashMap<>();
        citymap.put("Timestamp", FieldValue.serverTimestamp());
        citymap.put("type", "updateMainUser");
        citymap.put("empID", empIDStr);
        citymap.put("empName", emp_name.getText().toString());
        citymap.put("updateType", "Members");

        if (collectionName.equals("employee")) {
            citymap.put("isMaash", "F");
            citymap.put("empExitDate", mash_date_txt.getText().toString());

        } else if (collectionName.equals("maashat")) {
            citymap.put("isMaash", "T");


        }
        // document() with no argument creates a new auto-ID document, so each save adds a request
        // instead of overwriting one. The save label stays on its waiting text until updateAlert
        // or saveFailed resets it.
        db.collection("update").document().set(citymap).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // The record update runs only after the request write succeeds, so a failed
                // request never leaves a renamed record behind.
                updateEmpBasicServer();
                //checking if thare is some empExitDates
                MainActivity.PrepareCheckEmpExitDateForAll(activity_edit_emp_data.this);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                saveFailed(e);
            }
        });


    }

    /**
     * The dialog cannot be dismissed except through its button, which clears the form and unlocks
     * the number field. collectionName is kept, so a save without a new search is stopped by
     * searchIsOk.
     */
    private void updateAlert() {
        save.setText("حفظ");

        new AlertDialog.Builder(activity_edit_emp_data.this)
                .setTitle("تم الإرسال")
                .setMessage("تم الحفظ")
                .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {

                        emp_numForSearchEdt.setText("");
                        emp_numForSearchEdt.setEnabled(true);
                        emp_name.setText("");
                        mash_date_txt.setText("");
                        searchIsOk = false;

                    }
                }).setIcon(android.R.drawable.ic_dialog_info).setCancelable(false)
                .show();
    }

    /**
     * Reads the document named by the searched number in the collection the last search picked.
     * Only an existing document gets its empName updated. A missing one still shows the saved
     * alert, because the change request in "update" was already written. A failed read or
     * write shows an error and restores the save button text.
     */
    private void updateEmpBasicServer() {

        try {
            db.collection(collectionName).document(empIDStr).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(@NonNull Task<DocumentSnapshot> task) {

                    // An unsuccessful task does nothing in this listener; the failure listener
                    // attached below handles it with saveFailed.
                    if (task.isSuccessful()) {

                        DocumentSnapshot document = task.getResult();

                        // A null result is treated as impossible, and the thrown error goes to the
                        // handler installed by exceptionsHandling.
                        if (document == null) {
                            throw new AssertionError();
                        }
                        if (document.exists()) {

                            // Only empName changes in the record itself; the type and exit date
                            // travel only in the change request written earlier.
                            db.collection(collectionName).document(empIDStr).update("empName", emp_name.getText().toString())
                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void unused) {
                                            updateAlert();

                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                            saveFailed(e);
                                        }
                                    });

                        } else {
                            updateAlert();
                        }

                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    saveFailed(e);
                }
            });
        } catch (Exception e) {
            Toasts("getEmpBasicById2:>>  " + e.getMessage());

        }


    }

    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        // Every check shows a waiting toast first, even when the callback then reports a
        // disconnected state.
        Toasts("برجاء الانتظار");
        // The check runs on the io scheduler. doOnNext compares the Boolean's text form, sets
        // isConnected and calls the callback on that same io thread. An exception from the
        // callback turns into onError and is only logged.
        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                        netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        emitter.onNext(netWorkStateString);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {

                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\n" + "Current Thread:" + Thread.currentThread().getName());

                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\n" + "Current Thread:" + Thread.currentThread().getName());

                        isConnected = false;
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }

                })
                .subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o),
                        throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage())
                );


        // Callers ignore this value; they get the outcome through isConnected inside the callback,
        // because the field is read here before the background emission is guaranteed to have run.
        return netWorkStateString;
    }


    private void searchByEmpId() {
        emp_name.setText("");
        Search.setText("جاري البحث....");

        // Disabled until every branch below restores it, so repeated taps cannot queue overlapping
        // lookups.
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
                                    // Only positions 0 and 1 exist, so every connected search sets
                                    // collectionName.
                                    if (SpinnerSelected == 0) {
                                        collectionName = "employee";

                                        // from sqlDB
                                        try {
                                            // A non-numeric entry throws NumberFormatException,
                                            // which lands in the catch below with the
                                            // invalid-number toast. A record with a null exit date
                                            // fills nothing and leaves searchIsOk false without a
                                            // message.
                                            empData empDataItem = MainActivity.getEmpDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                                            if (empDataItem.getEmpExitDate() != null) {
                                                String fullText = "";

                                                try {
                                                    // The exit date is shown before the name is read, so
                                                    // a null name still leaves the date visible. In that
                                                    // case the name is cleared and searchIsOk is set
                                                    // false.
                                                    mash_date_txt.setText("" + empDataItem.getEmpExitDate());
                                                    fullText = "" + empDataItem.getEmpName().trim();
                                                    mash_date_txt.setVisibility(View.VISIBLE);
                                                    mash_date_tv.setVisibility(View.VISIBLE);
                                                    // If the name read throws, this is skipped, but the
                                                    // unconditional enable after the branch still
                                                    // restores the button.
                                                    Search.setEnabled(true);

                                                    Search.setText("بحث");
                                                    searchIsOk = true;

                                                } catch (Exception e) {
                                                    Toasts("رقم وظيفى خاطئ أو لم يشترك بالتطبيق");
                                                    searchIsOk = false;


                                                }
                                                emp_name.setText(fullText);

                                            }

                                            Search.setEnabled(true);

                                            Search.setText("بحث");

                                        } catch (Exception e) {
                                            searchIsOk = false;
                                            Toasts("رقم وظيفى خاطئ أو لم يشترك بالتطبيق");
                                            Search.setEnabled(true);

                                            Search.setText("بحث");

                                        }

                                    } else if (SpinnerSelected == 1) {
                                        collectionName = "maashat";
                                        // from sqlDB
                                        try {
                                            // Date entry does not apply to this type and stays
                                            // hidden, matching uploadUpdatedDate, which sends no
                                            // exit date for "maashat".
                                            mash_date_txt.setVisibility(View.GONE);
                                            empData empDataItem = MainActivity.getMaashDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());

                                            String fullText = "";
                                            try {
                                                fullText = "" + empDataItem.getEmpName().trim();
                                                searchIsOk = true;
                                            } catch (Exception e) {
                                                Toasts("رقم وظيفى خاطئ أو لم يشترك بالتطبيق");
                                                searchIsOk = false;
                                            }
                                            // Set even after a failed name read, so the name field
                                            // is cleared rather than keeping stale text.
                                            emp_name.setText(fullText);


                                            Search.setEnabled(true);
                                            Search.setText("بحث");

                                        } catch (Exception e) {
                                            Toasts("رقم وظيفى خاطئ أو لم يشترك بالتطبيق");


                                            searchIsOk = false;

                                        }
                                        Search.setEnabled(true);

                                        Search.setText("بحث");

                                    }

                                } else {
                                    // Offline: the button is restored and no collection is picked,
                                    // so any earlier collectionName value stays until the next
                                    // connected search.
                                    Toasts(msg1);

                                    Search.setEnabled(true);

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
        } catch (Exception s) {


        }

    }


    private void findviews() {
        spiner_eshtrak_type = findViewById(R.id.spiner_eshtrak_type);

        // The listener is attached before the adapter exists; fillAdapter's setAdapter then lets
        // the spinner report its initial position through onItemSelected.
        spiner_eshtrak_type.setOnItemSelectedListener(this);
        Search = findViewById(R.id.search);
        save = findViewById(R.id.save);
        search_new = findViewById(R.id.search_new);
        emp_numForSearchEdt = findViewById(R.id.emp_num);
        emp_name = findViewById(R.id.emp_name);
        mash_date_txt = findViewById(R.id.mash_date_txt);
        mash_date_tv = findViewById(R.id.mash_date_tv);


    }

    private void fillAdapter() {
        if (!alreadyFiledAdapter) {
            alreadyFiledAdapter = true;
            //  fill title adapter
            ArrayAdapter<String> adapterTitlesAuto = new ArrayAdapter<>(this,
                    R.layout.spinner_item_ayman);

            for (int i = 0; i < EshtrakTypeArray.length; i++) {

                adapterTitlesAuto.add(EshtrakTypeArray[i]);

            }

            // The closed spinner and its open list use separate item layouts.
            adapterTitlesAuto.setDropDownViewResource(R.layout.ayman_drop_down_spinner);

            spiner_eshtrak_type.setAdapter(adapterTitlesAuto);
        }
    }


    /**
     * Posts to the UI thread so the io-thread callbacks in checkConn can call it directly.
     */
    private void Toasts(String msg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(activity_edit_emp_data.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });

    }


    private void hideKeyboard(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
        } else {
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int selectedPosition, long id) {

        // This is read only when a search runs, so changing the spinner after a search does not
        // affect the collection that save uses.
        SpinnerSelected = selectedPosition;

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // A copy of the incoming configuration with fontScale fixed at 1.0 makes text ignore the
        // system font size setting. The override has to be applied before the resources are first
        // read, which is why it runs here during attach.
        final Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
        DisplayMetrics metrics = newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }
}
