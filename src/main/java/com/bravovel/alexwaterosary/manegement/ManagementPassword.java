/*
 * Runs a manager login screen. It fills a spinner with the ids of the documents in the Firestore
 * "manager" collection, checks the typed password against the chosen document's stored password,
 * and opens a screen that depends on which id was chosen. Every network action goes through
 * checkConn, which tests connectivity on an RxJava io thread, stores the result in isConnected,
 * and then runs a callback that moves its work back to the UI thread. If the first load finds no
 * connection, checkData retries every three seconds while the screen is resumed and the list is
 * still empty. After a successful login, role values are written to the "PREFS" shared
 * preferences.
 */
package com.bravovel.alexwaterosary.manegement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.mosahama.SearchNewMosahma;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

public class ManagementPassword extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Holds the text of the last uncaught crash as built in the handler set in onCreate; it is
     * sent to Crashlytics as a custom key.
     */
    private String AymanError;
    private String msg1, msg2;

    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Holds the last value returned by checkingNetwork. It is written on an io thread inside
     * checkConn.
     */
    private boolean netWorkStateString;
    private TextView AvailablesTexts;
    private EditText passTxt;
    private Button logIn;
    private Spinner spinner_auto;
    /**
     * The spinner position last reported by onItemSelected, used as an index into UsersNames. It
     * stays 0 until the user picks an item.
     */
    private int SpinnerSelected;
    /**
     * Document ids from the "manager" collection, in ascending "imp" order. The onResume and
     * checkData retries only fire while this list is empty, so an empty list means "not loaded
     * yet".
     */
    private ArrayList<String> UsersNames;
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * The document ids of this collection are the names shown in the spinner, and each document
     * holds the password for that name.
     */
    private final CollectionReference referenceRooms = db.collection("manager");

    /**
     * Set on an io thread by checkConn and read on the UI thread by the callbacks that checkConn
     * runs.
     */
    private Boolean isConnected = false;
    /**
     * Makes fillAdapter build the spinner adapter only once for each activity instance.
     */
    private boolean alreadyFiledAdapter = false;
    /**
     * Runs the delayed connectivity retries on the main looper. onPause and checkData clear its
     * queue, so at most one retry is waiting at a time.
     */
    private final Handler retryHandler = new Handler();

    /**
     * The user's name and code from preferences. They are only added to crash reports and stay ""
     * if they were never saved.
     */
    private String yourNamea = "", yourCodesa = "";

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_password);

        // If reading fails, both values stay "". The crash report then simply has no identity
        // part.
        try {    // Restore preferences
            SharedPreferences settings = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = (settings.getString("yourNames", ""));
            yourCodesa = (settings.getString("yourCodes", ""));
        } catch (Exception e) {

        }

        // Replaces the process-wide handler, not just this screen's. The crash is recorded to
        // Crashlytics first, and then the handler saved in MainActivity gets it, so the usual
        // crash behaviour still follows.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                try {  // Save the fact we crashed out.
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // Only the line number of the top stack frame is added, followed by the stored
                    // name and code. If building this report throws, the catch swallows it and the
                    // handler call below still runs.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber()
                            + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);
                } catch (Exception e0) {
                }
                defaultHandler.uncaughtException(t, e);
            }
        });

        msg1 = getString(R.string.DisConnected);
        msg2 = getString(R.string.wrong_pass_msg);
        AvailablesTexts = findViewById(R.id.availables_text);
        passTxt = findViewById(R.id.pass_edt);
        logIn = findViewById(R.id.enterBtn);
        spinner_auto = findViewById(R.id.spiner_pass_sc);
        spinner_auto.setOnItemSelectedListener(this);
        UsersNames = new ArrayList<>();

        // First load: if connected, the ids are fetched. If not, the disconnected message is shown
        // and checkData schedules the retry loop.
        try {
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isConnected) {
                                getUsersIds();
                                AvailablesTexts.setText("");
                            } else {
                                Toasts(msg1);
                                AvailablesTexts.setText(msg1);
                                checkData();
                            }
                        }
                    });
                    return null;
                }
            });
        } catch (Exception e) {
            Log.e("ayExp", "onReaume: " + e);
        }

        // Each tap checks connectivity again before querying Firestore, so a connection lost since
        // the list loaded shows the disconnected message instead of a failing lookup.
        logIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    checkConn("param to use later", new Callable<Void>() {
                        @Override
                        public Void call() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isConnected) {
                                        checkPass();
                                    } else {
                                        Toasts(msg1);
                                        AvailablesTexts.setText(msg1);
                                    }
                                }
                            });
                            return null;
                        }
                    });
                } catch (Exception e) {
                    Log.e("ayExp", "onCreate: " + e);
                }
            }
        });
    }

    /**
     * Shows a waiting toast, then emits the network state once on an io thread. Boolean.toString
     * yields exactly "true" or "false", and either branch sets isConnected before it calls the
     * callback. So the callback always sees the fresh value. An exception thrown by the callback
     * reaches the error consumer and is only logged.
     */
    @SuppressLint("CheckResult")
    private Boolean checkConn(@SuppressWarnings("unused") String simpleParam,
                              Callable<Void> methodParamConnected) {
        Toasts("برجاء الانتظار");
        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                        netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        emitter.onNext(netWorkStateString);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .doOnNext((c) -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        methodParamConnected.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParamConnected.call();
                    }
                })
                .subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o),
                        throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage() + "\n" + throwable));
        // Returns the field as it stands when this line runs. The emission above runs on another
        // thread, so callers get the outcome through the callback and isConnected.
        return netWorkStateString;
    }

    /**
     * Copies the incoming configuration with fontScale fixed at 1.0, so this screen ignores the
     * system font-size setting. The override is applied before the base context is attached.
     */
    @Override
    protected void attachBaseContext(@NonNull Context newBase) {
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);

        DisplayMetrics metrics = newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only reloads when no ids have arrived yet. Returning with a filled list does not query
        // Firestore again.
        if (UsersNames.size() == 0)
            try {
                checkConn("param to use later", new Callable<Void>() {
                    @Override
                    public Void call() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isConnected) {
                                    getUsersIds();
                                    AvailablesTexts.setText("");
                                } else {
                                    Toasts(msg1);
                                    AvailablesTexts.setText(msg1);
                                    checkData();
                                }
                            }
                        });
                        return null;
                    }
                });
            } catch (Exception e) {
                Log.e("ayExp", "onReaume: " + e);
            }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops any pending retry so the loop does not run in the background. onResume starts it
        // again if the list is still empty.
        retryHandler.removeCallbacksAndMessages(null);
    }

    // One retry is pending at a time, and only while the screen is resumed; onResume starts again.
    public void checkData() {
        // Checking for the resumed state stops a retry from being scheduled after onPause has
        // already cleared the handler. Otherwise the loop would go on while the screen is hidden.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
        retryHandler.removeCallbacksAndMessages(null);
        retryHandler.postDelayed(new Runnable() {
            public void run() {
                // The list may have been filled by onResume during the 3 second wait. In that case
                // this run does nothing and the loop ends.
                if (UsersNames.size() == 0) {// This method will be executed once the timer is over
                    try {
                        checkConn("param to use later", new Callable<Void>() {
                            @Override
                            public Void call() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isConnected) {
                                            getUsersIds();
                                            AvailablesTexts.setText("");
                                        } else {
                                            Toasts(msg1);
                                            AvailablesTexts.setText(msg1);
                                            // Still offline, so another retry is scheduled. This
                                            // repeats every 3 seconds until a connection is found
                                            // or the screen pauses.
                                            checkData();
                                        }
                                    }
                                });
                                return null;
                            }
                        });
                    } catch (Exception e) {
                        Log.e("ayExp", "checkdata: " + e);
                    }
                }
            }
        }, 3000);// 3000 means 3 sec
    }

    private void getUsersIds() {
        // A failed task reaches both listeners. onComplete skips it because isSuccessful is false,
        // and onFailure only logs it, so UsersNames stays empty and the retries in onResume can
        // try again.
        referenceRooms.orderBy("imp", Query.Direction.ASCENDING).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // A new list replaces the old one instead of appending, so a repeated
                            // load cannot create duplicate names.
                            UsersNames = new ArrayList<>();
                            for (QueryDocumentSnapshot document : Objects.requireNonNull(task.getResult()))
                                UsersNames.add(document.getId());
                            // Called on every successful load, but the flag in fillAdapter means
                            // only the first call changes the spinner.
                            fillAdapter();
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e("asasa2", "getUsersIds: >>>>>>" + e);
                    }
                });
    }

    /**
     * Copies UsersNames into a new adapter in the same order, so spinner position i matches
     * UsersNames.get(i), the mapping that checkPass relies on.
     */
    private void fillAdapter() {
        if (!alreadyFiledAdapter) {
            alreadyFiledAdapter = true;
            ArrayAdapter<String> adapterTitlesAuto = new ArrayAdapter<>(this, R.layout.spinner_item_ayman);
            for (int i = 0; i < UsersNames.size(); i++)
                adapterTitlesAuto.add(UsersNames.get(i));
            adapterTitlesAuto.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            spinner_auto.setAdapter(adapterTitlesAuto);
        }
    }

    /**
     * If UsersNames is empty, get(SpinnerSelected) throws IndexOutOfBoundsException. The outer
     * catch only logs it, so a tap before the list loads does nothing visible.
     */
    private void checkPass() {
        try {
            referenceRooms.document(UsersNames.get(SpinnerSelected)).get()
                    .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                        @Override
                        public void onSuccess(@NonNull DocumentSnapshot doc) {
                            // Maps the document onto DataLoginDash. A null result, meaning no
                            // document exists, throws inside the success listener.
                            DataLoginDash data = doc.toObject(DataLoginDash.class);
                            if (data == null) {
                                throw new AssertionError();
                            }
                            String pass = data.getPass();
                            // The entry is trimmed before comparing, so " abc " matches a stored
                            // "abc". A null stored password never matches, because equals(null) is
                            // false, and leads to the wrong-password message.
                            String passEdt = passTxt.getText().toString().trim();
                            SharedPreferences sharedPreferences = getBaseContext().getSharedPreferences("PREFS", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            if (passEdt.equals(pass)) {
                                passTxt.setText("");
                                // isTakodat is reset to "false" on every correct login, so only
                                // the branch below sets it to "true".
                                editor.putString("isTakodat", "false");
                                editor.apply();
                                AvailablesTexts.setText("");
                                // Each branch compares the chosen id with one fixed document id.
                                // The contracts branch does not call finish, so Back returns here.
                                // The other branches store managerOsaryId and close this screen.
                                // An id that matches no branch clears the field and the message
                                // but opens nothing.
                                if (UsersNames.get(SpinnerSelected).equals("إدارة التعاقدات")) {
                                    editor.putString("isTakodat", "true");
                                    editor.apply();
                                    Intent intent = new Intent(getBaseContext(), MainManegementTaakodat.class);
                                    startActivity(intent);
                                } else if (UsersNames.get(SpinnerSelected).equals("مدير عام الادارة العامة لخدمات العاملين")) {
                                    editor.putString("managerOsaryId", "م.ع");
                                    editor.apply();
                                    Intent intent = new Intent(getBaseContext(), MainGeneralManager.class);
                                    startActivity(intent);
                                    finish();
                                } else if (UsersNames.get(SpinnerSelected).equals("مدير ادارة العلاج الأسرى")) {
                                    editor.putString("managerOsaryId", "م.أ");
                                    editor.apply();
                                    Intent intent = new Intent(getBaseContext(), MainManagementOsary.class);
                                    startActivity(intent);
                                    finish();
                                } else if (UsersNames.get(SpinnerSelected).equals("أ_كريم فؤاد")) {
                                    editor.putString("managerOsaryId", "كريم");
                                    editor.apply();
                                    Intent intent = new Intent(getBaseContext(), MainManagementOsary.class);
                                    startActivity(intent);
                                    finish();
                                } else if (UsersNames.get(SpinnerSelected).equals("أ_حسام رشدي")) {
                                    editor.putString("managerOsaryId", "حسام");
                                    editor.apply();
                                    Intent intent = new Intent(getBaseContext(), MainManagementOsary.class);
                                    startActivity(intent);
                                    finish();
                                } else if (UsersNames.get(SpinnerSelected).equals("إدارة العلاج الأسري4مساهمات")) {
                                    // start manager of asahom
                                    editor.putString("managerOsaryId", "مساهمات");
                                    editor.apply();
                                    Intent intent = new Intent(getBaseContext(), SearchNewMosahma.class);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                // Wrong password: the input is kept so the user can correct it.
                                AvailablesTexts.setText(msg2);
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // A failed document read shows the exception text in the status view.
                            AvailablesTexts.setText(e.toString());
                        }
                    });
        } catch (Exception e) {
            Log.e("ayExp", "checkPass: " + e);
        }
    }

    @SuppressLint("ShowToast")
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            public void run() {
                Toast toast = Toast.makeText(ManagementPassword.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Choosing another name clears any earlier wrong-password or error message.
        AvailablesTexts.setText("");
        SpinnerSelected = i;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Back always opens MainActivity and closes this screen, no matter what is under it in the
     * back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent2 = new Intent(this, MainActivity.class);
        startActivity(intent2);
        finish();
    }
}
