/*
 * Shows the documents stored under one employee number's empRequests subcollection whose
 * createdDate falls in a chosen date range. The user picks a spinner entry, which decides whether
 * the Firestore collection "employee" or "maashat" is searched, then two dates through date picker
 * dialogs and a five-character number. Search then checks the number, lets prepareSearch turn the
 * date texts into Timestamps, runs a network check on a background thread and finally queries
 * Firestore from the UI thread. State passes between these steps through fields: SpinnerSelected,
 * empIDStr, dateStart, dateEnd, isConnected and MySearchItems. Each document becomes an estmara
 * object and is listed in a RecyclerView through a newly built ReportSearchAdapter.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.reports.byempnumber;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.ReportSearchAdapter;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.Callable;

public class ReportSearchByEmpNum extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private Spinner spiner_eshtrak_type;


    /**
     * Position last reported by the spinner. searchByEmpId maps 0 to "employee" and 1 to
     * "maashat", and the field starts at 0 before any selection arrives.
     */
    private int SpinnerSelected;
    private EditText emp_numForSearchEdt;
    private String empIDStr;
    public TextView startDate;
    public TextView EndDate;
    /**
     * Rebuilt as a new empty list at the start of every search and filled from the query result
     * before being handed to the adapter.
     */
    public ArrayList<estmara> MySearchItems;
    private RecyclerView recyclerView;
    private final Boolean inFullScreen = false;
    private final String imageUrl = "";
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    public String collectionName;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();

    public String reportType;

    /**
     * Starts false because it copies inFullScreen. The network check writes it on an io thread,
     * and the UI-thread block in searchByEmpId reads it afterwards to decide whether to query.
     */
    Boolean isConnected = inFullScreen;
    private String msg1;

    private String AymanError;
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    private DatePickerDialog.OnDateSetListener mDateSetListener2;
    public String ggEnd;
    public String ggStart;
    /**
     * Set only by prepareSearch and used as the inclusive createdDate bounds of the Firestore
     * query.
     */
    public Timestamp dateEnd, dateStart;
    private Button Search;

    /**
     * The order of these entries fixes which collection each spinner position searches, so
     * reordering them swaps the collections queried.
     */
    private String[] EshtrakTypeArray = {"عاملين", "معاشات"};

    /**
     * Written by the background check in checkConn and returned by it; searchByEmpId ignores that
     * return value and reads isConnected inside the callable instead.
     */
    private boolean netWorkStateString;

    /**
     * Guards fillAdapter so the spinner adapter is built once per activity instance even if the
     * method is called again.
     */
    private boolean alreadyFiledAdapter = false;
    /**
     * Saved name and code read from the "PREFS" preferences. They stay empty strings if the read
     * fails, and they are only used to tag crash reports.
     */
    private String yourNamea = "", yourCodesa = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_search_by_emp_num);
        // Any exception while reading preferences is swallowed, so a missing value just leaves the
        // empty defaults.
        try {
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception r) {
        }
        // Crashes go to Crashlytics first and then on to the default handler from before any
        // screen set its own. Each onCreate replaces the last screen's handler.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                    // If the stack trace array is empty, indexing it throws here. The catch below
                    // absorbs that, and the default handler still receives the crash.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    firebaseCrashlytics.log(e.getMessage() + "");
                    firebaseCrashlytics.recordException(e);

                } catch (Exception ex) {

                }
                defaultHandler.uncaughtException(thread, e);
            }
        });
        // Loaded once and reused as the message for both the local offline case and a Firestore
        // "offline" error.
        msg1 = getString(R.string.DisConnected);
        // Views must be bound before listeners() and fillAdapter() run, because both dereference
        // the view fields.
        findviews();
        listeners();

        // Fills the spinner after it has been found in the layout; with position 0 selected first,
        // searches default to the "employee" collection.
        fillAdapter();
    }

    private void fillAdapter() {

        if (!alreadyFiledAdapter) {

            alreadyFiledAdapter = true;
            ArrayAdapter<String> adapter;
            // Each entry uses the custom item layout, and the drop-down uses a separate layout set
            // below.
            adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_ayman);
            int i = 0;
            for (i = 0; i < EshtrakTypeArray.length; i++) {
                adapter.add(EshtrakTypeArray[i]);
            }


            adapter.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            spiner_eshtrak_type.setAdapter(adapter);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the incoming configuration but forces fontScale to 1.0, so the system font-size
        // setting does not enlarge this screen's text.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);

        DisplayMetrics metrics = newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    private void listeners() {
        // The click handler reads mDateSetListener only when tapped, and by then the assignment
        // further down in this method has run, so the dialog never receives null.
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(
                        Objects.requireNonNull(v.getContext()), android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener,
                        year, month, day);

                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });

        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {


                // DatePicker months are zero-based, so 1 is added. Month and day are then padded
                // to two digits, so month index 2 with day 5 gives "-03-05" after the year, the
                // shape Timestamp.valueOf expects in prepareSearch.
                month = month + 1;
                String Fmonth = month + "";
                String Fday = dayOfMonth + "";
                if (month < 10)
                    Fmonth = "0" + month;
                if (dayOfMonth < 10)
                    Fday = "0" + Fday;

                String date = year + "-" + Fmonth + "-" + Fday;
                startDate.setText(date);

            }
        };

        // Works like the start-date picker, but the result goes to the end-date field through
        // mDateSetListener2.
        EndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(
                        Objects.requireNonNull(v.getContext()), android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener2,
                        year, month, day);

                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });

        mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {


                // Same zero-based month correction and zero padding as the start listener, writing
                // into EndDate.
                month = month + 1;
                String Fmonth = month + "";
                String Fday = dayOfMonth + "";
                if (month < 10)
                    Fmonth = "0" + month;
                if (dayOfMonth < 10)
                    Fday = "0" + Fday;

                String date = year + "-" + Fmonth + "-" + Fday;
                EndDate.setText(date);

            }
        };
        Search.setOnClickListener(v -> {
            // The check counts characters in the field rather than digits, and the text read here
            // becomes the Firestore document ID queried later.
            empIDStr = emp_numForSearchEdt.getText().toString();
            if (emp_numForSearchEdt.length() != 5) {
                Toasts("ادخل الرقم الوظيفي المكون من 5 أرقام");
                return;
            }
            // The keyboard is dismissed before searching so it does not cover the results list.
            hideKeyboard(ReportSearchByEmpNum.this);

            prepareSearch();
        });
    }

    /**
     * Reports its outcome by setting isConnected and then calling methodParam, not through the
     * return value. simpleParam is not read.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");

        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                        // Runs on an io thread because of subscribeOn below, so the network probe
                        // never blocks the UI thread.
                        netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        emitter.onNext(netWorkStateString);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())//do sth in background
                .observeOn(Schedulers.io())
                .doOnNext(c -> {

                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());

                    // The emitted value is a Boolean, so one of these two branches always runs.
                    // The callable is invoked from the io thread in either case, which is why
                    // searchByEmpId switches to the UI thread inside it.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());

                        isConnected = false;
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }
                })
                .subscribe(o -> {
                    Log.e("zxzx73", "checkConn1_3: DownStream:" + o);

                }, throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        return netWorkStateString;
    }

    private void searchByEmpId() {
        // The button stays disabled with its busy label until one of the outcome branches below
        // turns it back on and restores its text.
        Search.setText("جاري البحث....");
        Search.setEnabled(false);
        MySearchItems = new ArrayList<>();
        Toasts("برجاء الانتظار..");

        try {
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {

                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // When offline, the query is skipped and only the disconnected
                                // message is shown; no Firestore call is made.
                                if (isConnected) {
                                    // If the position were neither 0 nor 1, collectionName would
                                    // keep its previous value. The spinner offers only those two
                                    // positions.
                                    if (SpinnerSelected == 0) {
                                        collectionName = "employee";
                                    } else if (SpinnerSelected == 1) {
                                        collectionName = "maashat";
                                    }
                                    // Path is collection/employeeNumber/empRequests. Both range
                                    // filters and the descending sort use createdDate, so the
                                    // newest matching documents come first.
                                    db.collection(collectionName)
                                            .document(empIDStr)
                                            .collection("empRequests")
                                            .whereLessThanOrEqualTo("createdDate", dateEnd)
                                            .whereGreaterThanOrEqualTo("createdDate", dateStart)
                                            .orderBy("createdDate", Query.Direction.DESCENDING)//newest to oldest
                                            .get()
                                            .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                @Override
                                                public void onComplete(@NonNull Task<QuerySnapshot> task) {

                                                    // task.getResult() throws when the task failed, so
                                                    // the catch leaves resultSize at 0 and the
                                                    // isSuccessful check below sends that case to the
                                                    // error branch.
                                                    int resultSize = 0;
                                                    try {
                                                        resultSize = Objects.requireNonNull(task.getResult()).size();
                                                    } catch (Exception e) {
                                                    }
                                                    if (task.isSuccessful()) {
                                                        // An empty result still calls passToAdapter, so the
                                                        // list is replaced by an adapter over the new, empty
                                                        // MySearchItems.
                                                        if (resultSize == 0) {
                                                            Toasts("لا يوجد استمارات لهذا الرقم");
                                                            Search.setEnabled(true);
                                                            Search.setText("بحث");
                                                            passToAdapter();
                                                            return;

                                                        }
                                                        for (QueryDocumentSnapshot snap2 : Objects.requireNonNull(task.getResult())) {

                                                            // Each document is mapped field by field onto
                                                            // estmara through Firestore's toObject.
                                                            estmara ResultsDataas = snap2.toObject(estmara.class);
                                                            MySearchItems.add(ResultsDataas);
                                                        }
                                                        passToAdapter();
                                                        Search.setEnabled(true);
                                                        Search.setText("بحث");
                                                    } else {
                                                        Search.setEnabled(true);
                                                        Search.setText("بحث");
                                                        // For errors whose text contains "offline", only the
                                                        // disconnected message is shown and passToAdapter is
                                                        // not called, so the recycler keeps its current
                                                        // adapter.
                                                        if (Objects.requireNonNull(task.getException()).toString().contains("offline")) {
                                                            Toasts(msg1);

                                                            return;
                                                        }
                                                        passToAdapter();
                                                        // Other failures show the exception message after
                                                        // the list has been refreshed with the still-empty
                                                        // MySearchItems.
                                                        Toasts(String.valueOf(task.getException().getMessage()));
                                                    }
                                                }
                                            });

                                    return;
                                } else {
                                    Toasts(msg1);
                                    Search.setEnabled(true);
                                    Search.setText("بحث");
                                    return;
                                }

                            }

                        });

                    } catch (Exception exception) {

                        Log.e(" Ayexp", "searchByEmpId:" + exception);
                    }
                    return null;
                }
            });

        } catch (Exception e) {
        }

    }

    /**
     * The start is pinned to 00:00:00 and the end to 23:59:59, so both chosen days are included in
     * full. Timestamp.valueOf reads the text in the device's default time zone. It throws
     * IllegalArgumentException on malformed text, for example when no start date was picked, and
     * the catch below then logs it, resets the button and tells the user, so no search runs.
     */
    private void prepareSearch() {
        try {
            Search.setText("برجاء الإنتظار");
            ggStart = startDate.getText().toString();
            ggStart = ggStart + " 00:00:00";
            // For example, text ending "-03-05" becomes the "-03-05 00:00:00" timestamp. A failed
            // parse here skips searchByEmpId entirely.
            dateStart = Timestamp.valueOf(ggStart);
            ggEnd = EndDate.getText().toString();
            ggEnd = ggEnd + " 23:59:59";
            dateEnd = Timestamp.valueOf(ggEnd);

            // Called only after both timestamps parsed, so the query never runs with stale or null
            // bounds from this attempt.
            searchByEmpId();
        } catch (Exception es) {
            Log.e("ayExp", "prepareSearch" + es);
            Search.setText("بحث");
            Toasts("برجاء اختيار التاريخ");
        }
    }

    private void findviews() {

        spiner_eshtrak_type = findViewById(R.id.spiner_eshtrak_type);
        spiner_eshtrak_type.setOnItemSelectedListener(this);
        Search = findViewById(R.id.search);
        recyclerView = findViewById(R.id.recycler_view_results);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's content
        // changes.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        emp_numForSearchEdt = findViewById(R.id.emp_num);
        startDate = findViewById(R.id.edt_start_date);
        EndDate = findViewById(R.id.edt_end_date);
        // The end field is prefilled with today's date, so the user can search up to today after
        // picking only a start date.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        month = month + 1;
        String Fmonth = month + "";
        if (month < 10)
            Fmonth = "0" + month;

        String date = year + "-" + Fmonth + "-" + day;
        EndDate.setText(date);
    }

    private void passToAdapter() {

        // A new adapter is created and attached on every call, replacing the previous one instead
        // of updating it. The list is passed after attaching.
        ReportSearchAdapter Adapter = new ReportSearchAdapter();
        recyclerView.setAdapter(Adapter);
        Adapter.setList(MySearchItems, "T");
    }

    private void Toasts(final String msg) {
        // Posting to the UI thread lets this be called from the io thread in checkConn and from
        // Firestore callbacks alike.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Toast toast = Toast.makeText(ReportSearchByEmpNum.this, msg, Toast.LENGTH_LONG);

                toast.show();

            }

        });
    }

    //we call this method to hide keyboard if opened
    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // A flags value of 0 hides the keyboard without any of the optional hide conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
        } else if (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Only the position is kept; the collection name is resolved from it when a search runs.
        SpinnerSelected = pos;
    }

    /**
     * Leaves SpinnerSelected at its last value, so the previous collection choice still applies.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
