/*
 * Looks up one person's Firestore document by a five-character number and shows the stored name,
 * password and phone. A click checks the input length, disables the button and calls
 * searchByEmpId, which hands a callback to checkConn. checkConn tests the network on an RxJava io
 * thread, stores the result in isConnected and runs the callback on that thread. The callback
 * moves to the UI thread, picks the collection from the spinner position and reads the document
 * whose id is the typed number. The screen also installs a process-wide crash handler that reports
 * to Crashlytics before passing the crash on.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.reports;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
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
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class search_signin extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Written on the io thread in checkConn and read on the UI thread by the callback. doOnNext
     * sets it before calling methodParam, so the callback sees the current result.
     */
    Boolean isConnected = false;
    /**
     * Set just before each query from SpinnerSelected: position 0 gives "employee" and position 1
     * gives "maashat".
     */
    public String collectionName;
    private Spinner spiner_eshtrak_type;
    private Button Search;
    private EditText emp_numForSearchEdt;
    private TextView emp_name;
    private String empIDStr;
    private String msg1;
    /**
     * Holds the spinner position reported by onItemSelected. It starts at 0, so until the spinner
     * reports a selection the search uses the employee collection.
     */
    private int SpinnerSelected;
    private boolean netWorkStateString;
    /**
     * Spinner labels, in the order the query maps positions to collections: index 0 searches
     * employee and index 1 searches maashat. Reordering the labels changes which collection each
     * one searches.
     */
    private String[] EshtrakTypeArray = {
            "عاملين",
            "معاشات"
    };
    /**
     * Guards fillAdapter so the labels are added to the spinner at most once per activity
     * instance.
     */
    private boolean alreadyFiledAdapter = false;
    private String yourNamea = "";
    private String yourCodesa = "";
    private String AymanError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_signin);
        try {
            // The name and code from the PREFS file are read here only to tag crash reports;
            // missing keys leave both as empty strings.
            SharedPreferences sp_settings = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = sp_settings.getString("yourNames", "");
            yourCodesa = sp_settings.getString("yourCodes", "");
        } catch (Exception ignored) {
        }
        // This replaces the default handler for every thread in the process, not just this screen,
        // and it stays in place until something else replaces it.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log(e.getMessage() + "");
                    crashlytics.recordException(e);
                } catch (Exception ignored) {
                }
                // This call sits outside the try, so the crash still reaches the handler saved at
                // app start even when reporting throws.
                defaultHandler.uncaughtException(t, e);
            }
        });
        msg1 = getString(R.string.DisConnected);
        findviews();
        listeners();
        fillAdapter();
    }

    private void listeners() {
        Search.setOnClickListener(v -> {
            // The text is captured at click time, and the later query reads this field rather than
            // the edit box.
            empIDStr = emp_numForSearchEdt.getText().toString();
            // Only the character count is checked. "1234" gets a toast and no query, while any
            // five characters, digits or not, go on to the search.
            if (emp_numForSearchEdt.length() != 5) {
                hideKeyboard(this);
                Toasts("ادخل الرقم الوظيفي المكون من 5 أرقام");
            } else {
                hideKeyboard(this);
                Search.setText("برجاء الإنتظار");
                searchByEmpId();
            }

        });
    }

    /**
     * Returns right after subscribing. The network test and methodParam both run later on an io
     * thread, and methodParam learns the result through isConnected.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");
        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Object> emitter) throws Throwable {
                        // Runs on an io thread, which keeps the network check off the UI thread.
                        netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        emitter.onNext(netWorkStateString);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // The emitted Boolean is compared through its text. Both true and false invoke
                    // methodParam, so the caller always gets a callback, including for the offline
                    // case.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        methodParam.call();
                    } else if (c.toString().equals("true")) {

                        isConnected = true;
                        methodParam.call();
                    }
                })
                .subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o),
                        throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        return netWorkStateString;
    }

    private void searchByEmpId() {
        // Clears the old result and disables the button so a second search can't start meanwhile.
        // The not-found, found, failure and offline paths below each re-enable it.
        emp_name.setText("");
        Search.setText("جاري البحث....");
        Search.setEnabled(false);

        Toasts("برجاء الانتظار..");
        try {
            checkConn("param to use later", new Callable<Void>() {

                @Override
                public Void call() {
                    try {
                        // View updates and the Firestore call are posted to the UI thread because
                        // call() runs on the io thread used by checkConn.
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                if (isConnected) {
                                    if (SpinnerSelected == 0) {
                                        collectionName = "employee";
                                    } else if (SpinnerSelected == 1) {
                                        collectionName = "maashat";
                                    }
                                    // The typed number is used directly as the document id. A
                                    // missing document arrives as a success with exists() false,
                                    // not as a failure.
                                    db.collection(collectionName).document(empIDStr).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                        @Override
                                        public void onSuccess(@NonNull DocumentSnapshot documentSnapshot) {
                                            if (!documentSnapshot.exists()) {
                                                Toasts("رقم وظيفي خاطئ أو لم يشترك بالتطبيق-");
                                                Search.setEnabled(true);
                                                Search.setText("بحث");
                                            } else {
                                                // Maps the document's fields onto empData; the text
                                                // below then puts name, password and phone on
                                                // separate lines.
                                                empData empDataItem = documentSnapshot.toObject(empData.class);
                                                if (empDataItem == null) {
                                                    throw new AssertionError();
                                                }
                                                String fullText = "";
                                                // If any getter throws, a short error toast appears
                                                // and the view is set to the empty string.
                                                try {
                                                    fullText = "اسم الموظف : \n" + empDataItem.getEmpName() + "\n"
                                                            + "كلمة المرور:  " + empDataItem.getEmp_pass() + "\n"
                                                            + "رقم التليفون:  " + empDataItem.getEmpTel();
                                                } catch (Exception e) {
                                                    Toast.makeText(search_signin.this, "خطأ", Toast.LENGTH_SHORT).show();
                                                }
                                                emp_name.setText(fullText);
                                                Search.setEnabled(true);
                                                Search.setText("بحث");
                                            }
                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            Toasts("رقم وظيفي خاطئ");
                                            Search.setEnabled(true);
                                            Search.setText("بحث");
                                        }
                                    });
                                } else {
                                    // Offline path: shows the disconnected message loaded in
                                    // onCreate and restores the button without calling Firestore.
                                    Toasts(msg1);
                                    Search.setEnabled(true);
                                    Search.setText("بحث");
                                }
                            }
                        });
                    } catch (Exception e) {
                        Log.e(" Ayexp", "searchByEmpId:" + e);
                    }

                    return null;
                }
            });
        } catch (Exception ignored) {
        }
    }

    private void findviews() {
        spiner_eshtrak_type = findViewById(R.id.spiner_eshtrak_type);
        // The activity itself receives spinner selections and stores them in SpinnerSelected.
        spiner_eshtrak_type.setOnItemSelectedListener(this);

        Search = findViewById(R.id.search);
        emp_numForSearchEdt = findViewById(R.id.emp_num);

        emp_name = findViewById(R.id.emp_name);
    }

    private void fillAdapter() {
        if (!alreadyFiledAdapter) {
            alreadyFiledAdapter = true;
            ArrayAdapter<String> adapterTitlesAuto = new ArrayAdapter<String>(this,
                    R.layout.spinner_item_ayman);

            for (int i = 0; i < EshtrakTypeArray.length; i++) {
                adapterTitlesAuto.add(EshtrakTypeArray[i]);
            }
            adapterTitlesAuto.setDropDownViewResource(
                    R.layout.ayman_drop_down_spinner);
            spiner_eshtrak_type.setAdapter(adapterTitlesAuto); // Set the custom adapter to the spinner
        }

    }

    /**
     * Posts to the UI thread, so it can be called both from the io thread in checkConn and from
     * click handlers.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(search_signin.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });

    }

    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, a new unattached View stands in so the call still has a view to
        // take a window token from.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
        SpinnerSelected = pos;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Keep the layout independent of the system font size setting
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        // Set before super.attachBaseContext, while this activity's resources don't exist yet, as
        // ContextThemeWrapper requires for an override configuration.
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }
}
