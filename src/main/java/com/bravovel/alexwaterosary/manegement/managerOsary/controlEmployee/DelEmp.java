/*
 * Screen that removes one member record from a Firestore collection picked by a spinner, either
 * "employee" or "maashat", and then logs the removal in the "update" collection. A search by a
 * five-character ID fills the name view, and that filled name is what allows a deletion.
 * searchByEmpId also fixes collectionName, and the search button fixes empIDStr; the delete path
 * reuses both. After a confirmation dialog and a network check, DelEmpDataInServer deletes each
 * document in the member's "empRequests" subcollection, deleteMainDocument then deletes the member
 * document, and UpdateEmpForSQl writes the update record. Each step appends a line to the progress
 * text, and checkFinished clears the form once all three steps are shown.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Implements the spinner listener itself, so findviews can register this activity to receive the
 * chosen position.
 */
public class DelEmp extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Search starts a lookup. Delete starts the removal chain and is disabled while a removal is
     * pending; each exit path re-enables it and resets its label.
     */
    private Button Search, delete;
    private EditText emp_numForSearchEdt, action_cause;
    /**
     * Member ID copied from the input when a search starts; the delete chain uses this copy, so
     * editing the input after a search does not change which document is removed.
     */
    private String empIDStr;
    private TextView emp_name, delete_actions;
    private Spinner spiner_eshtrak_type;
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private String msg1;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Set on an RxJava io thread inside checkConn and read on the UI thread in the callbacks that
     * checkConn triggers.
     */
    Boolean isConnected = false;
    private boolean netWorkStateString;
    /**
     * Spinner position from onItemSelected, starting at 0; when a search runs, 0 maps to
     * "employee" and 1 to "maashat".
     */
    private int SpinnerSelected;
    private boolean alreadyFiledAdapter = false;
    /**
     * delete_actionsText accumulates the progress lines shown in delete_actions, each added with a
     * leading newline. collectionName is set only after a successful connection check during a
     * search, and the delete steps reuse it.
     */
    public String delete_actionsText = "", collectionName;
    /**
     * Order matters: index 0 and 1 become the spinner positions that searchByEmpId maps to the two
     * collections.
     */
    private String[] EshtrakTypeArray = {"عاملين", "معاشات"};
    /**
     * The name and code come from the "PREFS" preferences and are added to crash reports.
     */
    private String AymanError, yourNamea = "", yourCodesa = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_del_emp);

        // If reading the preferences fails, both values stay as empty strings.
        try {
            SharedPreferences pref = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
            yourNamea = pref.getString("yourNames", "");
            yourCodesa = pref.getString("yourCodes", "");
        } catch (Exception e) {
        }

        final Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;
        // Replaces the last screen's handler: the crash is reported with the stored name and code,
        // then passed on to the default handler from before any screen set its own.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            try {
                FirebaseCrashlytics ayFirebaseCrashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                // The report text holds the exception, its message, the line number of the top
                // stack frame, and the stored name and code. An empty stack trace makes the index
                // throw; the catch swallows that, so the default handler is still called.
                AymanError = e + " " + e.getMessage() + "\n here:is myex:" + "\n" + e.getStackTrace()[0].getLineNumber() + "\n" + "//" + yourNamea + "  " + yourCodesa + "----";
                FirebaseCrashlytics.getInstance().setCustomKey("user_string_key1", AymanError);
                ayFirebaseCrashlytics.log("" + e.getMessage());
                ayFirebaseCrashlytics.recordException(e);
            } catch (Exception e2) {
            }
            defaultHandler.uncaughtException(thread, e);
        });

        // Read once here and shown whenever a connection check reports no network.
        msg1 = getString(R.string.DisConnected);
        findviews();
        listeners();
        // findviews must run first, because the listeners and the adapter use the views it
        // assigns.
        fillAdapter();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the device configuration with fontScale forced to 1.0, so the system font-size
        // setting does not resize this screen's text. The override is applied before
        // super.attachBaseContext, since applyOverrideConfiguration must come before the context's
        // resources are used.
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.fontScale = 1.0f;
        applyOverrideConfiguration(config);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    private void listeners() {

        Search.setOnClickListener(view -> {
            // Only exactly five characters pass; four or six are refused with a toast and no
            // lookup is made.
            if (emp_numForSearchEdt.length() != 5) {
                hideKeyboard(DelEmp.this);
                Toasts("ادخل الرقم الوظيفي المكون من 5 أرقام");
            } else {
                empIDStr = emp_numForSearchEdt.getText().toString();
                //start searching all entered data
                hideKeyboard(DelEmp.this);
                Search.setText("برجاء الإنتظار");
                searchByEmpId();
            }

        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The name view is filled only when a member is found, and it is cleared when
                    // a search starts or a removal finishes, so an empty name means there is no
                    // current target.
                    if (emp_name.getText().toString().equals("")) {
                        Toasts("ابحث أولا عن مستفيد");
                        delete.setEnabled(true);
                        delete.setText("حفظ");

                    } else if (action_cause.getText().toString().length() == 0) {
                        Toasts("برجاء ادخال سبب الاجراء");
                        delete.setEnabled(true);
                        delete.setText("حفظ");
                    } else if (action_cause.getText().toString().length() < 7) {
                        Toasts("برجاء ادخال سبب مناسب للاجراء");
                        delete.setEnabled(true);
                        delete.setText("حفظ");
                    } else {
                        // Disabled before the dialog opens, so repeated taps cannot queue more
                        // confirmations; each dialog button path re-enables it.
                        delete.setEnabled(false);
                        new AlertDialog.Builder(DelEmp.this)
                                .setTitle("حذف عضو")
                                .setMessage("هل انت متأكد من حذف هذا العضو؟")
                                .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        try {
                                            // The callback runs on an io thread, so its UI work is
                                            // posted to the main thread.
                                            checkConn("param to use later", new Callable<Void>() {
                                                @Override
                                                public Void call() {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (isConnected) {
                                                                // The "update" record is written only after the
                                                                // member document has been deleted.
                                                                DelEmpDataInServer();
                                                            } else {
                                                                Toasts(msg1);
                                                                delete.setEnabled(true);
                                                                delete.setText("حفظ");
                                                            }
                                                        }
                                                    });
                                                    return null;
                                                }
                                            });
                                        } catch (Exception e) {
                                            delete.setEnabled(true);
                                            delete.setText("حفظ");
                                        }
                                    }
                                })
                                .setNegativeButton("تراجع", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        delete.setEnabled(true);
                                        delete.setText("حفظ");
                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setCancelable(false)
                                .show();
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Each of the three steps appends one line after a leading newline, so from an empty text the
     * view holds an empty first line plus one line per step. At four lines (after step 3, if no
     * entry wraps) the success line is added and the ID and name are cleared, so the delete button
     * refuses until a new search.
     */
    private void checkFinished() {
        if (delete_actions.getLineCount() == 4) {
            delete_actionsText += "\nتم الانتهاء من الحذف بنجاح";
            delete_actions.setText(delete_actionsText);
            emp_numForSearchEdt.setText("");
            emp_name.setText("");
        }
    }

    private void DelEmpDataInServer() {
        try {
            // A one-element array so the anonymous listeners can increment it; Firebase task
            // listeners run on the main thread by default, so the increments do not race.
            final int[] count = {0};
            // Requests sit under collectionName/empIDStr/empRequests, using the values fixed by
            // the last search.
            CollectionReference subscrip = db.collection(collectionName).document(empIDStr).collection("empRequests");
            subscrip.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                @Override
                public void onComplete(@NonNull Task<QuerySnapshot> task) {
                    // Stays 0 if getResult throws on a failed task. That case is not acted on
                    // here, because isSuccessful is false and the failure listener below reports
                    // it.
                    int resultSize = 0;
                    try {
                        resultSize = Objects.requireNonNull(task.getResult()).size();
                    } catch (Exception e) {
                    }
                    if (task.isSuccessful()) {
                        // An empty subcollection goes straight to deleting the member document.
                        if (resultSize == 0) {
                            deleteMainDocument();
                        } else {
                            // Deletes each request document separately, since Firestore does not
                            // remove subcollections together with their parent document.
                            for (QueryDocumentSnapshot document : Objects.requireNonNull(task.getResult())) {
                                int finalResultSize = resultSize;
                                subscrip.document(document.getId())
                                        .delete()
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                Log.d("ayExp1", "DocumentSnapshot successfully deleted!");
                                                count[0] = count[0] + 1;
                                                // The member document is deleted only after every
                                                // request deletion succeeds: with 3 requests, the
                                                // third success brings count to 3 and starts it. If
                                                // any one fails, count never reaches the size and
                                                // the member document is kept.
                                                if (count[0] == finalResultSize) {
                                                    deleteMainDocument();
                                                }
                                            }
                                        })
                                        .addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(@NonNull Exception e) {
                                                Log.w("ayExp2", "Error deleting document", e);
                                                Toasts("فشلت العملية");
                                                delete.setEnabled(true);
                                                delete.setText("حفظ");
                                            }
                                        });
                            }
                        }
                    }
                }
            })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Toasts("فشلت العملية");
                            delete.setEnabled(true);
                            delete.setText("حفظ");
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Step 1 is logged once the request documents are gone, before the member document delete is
     * sent.
     */
    private void deleteMainDocument() {
        delete_actionsText += "\nتم حذف 1";
        delete_actions.setText(delete_actionsText);
        checkFinished();

        db.collection(collectionName).document(empIDStr)
                .delete()
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        delete_actionsText += "\nتم حذف 2";
                        delete_actions.setText(delete_actionsText);
                        checkFinished();
                        UpdateEmpForSQl();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.w("ayExp2", "Error deleting document", e);
                        Toasts("فشلت العملية");
                        delete.setEnabled(true);
                        delete.setText("حفظ");
                    }
                });
    }


    //Add the update to Update Area
    private void UpdateEmpForSQl() {
        try {
            // The record names the action, the member ID, the typed cause and a server-side
            // timestamp.
            HashMap<String, Object> updateMap = new HashMap<>();
            updateMap.put("type", "DeleteMember");
            updateMap.put("updateType", "Members");
            updateMap.put("empID", empIDStr);
            updateMap.put("actionCause", action_cause.getText().toString());
            updateMap.put("Timestamp", FieldValue.serverTimestamp());
            updateMap.put("showEmp", "XX");
            // isMaash is "F" for the "employee" collection and "T" for "maashat"; any other
            // collection name would leave the key out.
            if (collectionName.equals("employee")) {
                updateMap.put("isMaash", "F");
            } else if (collectionName.equals("maashat")) {
                updateMap.put("isMaash", "T");
            }
            DocumentReference UpdateArea = db.collection("update").document();
            UpdateArea.set(updateMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // The button is re-enabled when this write finishes.
                    MainActivity.PrepareCheckEmpExitDateForAll(DelEmp.this);
                    delete.setEnabled(true);
                    delete.setText("حفظ");
                    delete_actionsText += "\nتم حذف 3";
                    delete_actions.setText(delete_actionsText);
                    checkFinished();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Toasts("فشلت العملية");
                    delete.setEnabled(true);
                    delete.setText("حفظ");
                }
            });
        } catch (Exception e) {
            Log.e("ayexcep", e + " ");
            Toasts("فشلت العملية");
            delete.setEnabled(true);
            delete.setText("حفظ");
        }
    }


    //Check the Connection And Update isConnected variable
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");

        // The network check runs on an io thread and emits a Boolean, which is compared by its
        // string form. isConnected is then set and methodParam is called on that same io thread.
        // The method returns without waiting, so callers act only through methodParam.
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
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        // An exception thrown by methodParam reaches the subscribe error handler
                        // and is only logged.
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }
                }).subscribe(o -> Log.e("zxzx73",
                                "checkConn1_3: DownStream:" + o),
                        throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        // The callers in this class ignore this returned value.
        return netWorkStateString;
    }


    private void searchByEmpId() {
        // Clearing the name first makes the delete button refuse while a lookup is pending or
        // after it fails.
        emp_name.setText("");
        delete_actions.setText("");
        delete_actionsText = "";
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

                                    // The collection is picked from the spinner at search time,
                                    // not at delete time.
                                    if (SpinnerSelected == 0) {
                                        collectionName = "employee";
                                    } else if (SpinnerSelected == 1) {
                                        collectionName = "maashat";
                                    }
                                    db.collection(collectionName).document(empIDStr).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                                        @Override
                                        public void onSuccess(DocumentSnapshot documentSnapshot) {

                                            // A missing document and a failed read are both
                                            // reported to the user as a wrong ID.
                                            if (!documentSnapshot.exists()) {
                                                Toasts("رقم وظيفي خاطئ");
                                                Search.setEnabled(true);
                                                Search.setText("بحث");
                                            } else {
                                                // Maps the document fields onto empData; only the
                                                // name is shown.
                                                empData mm = documentSnapshot.toObject(empData.class);
                                                if (mm == null) {
                                                    throw new AssertionError();
                                                }
                                                String full_data = "اسم الموظف : " + mm.getEmpName();
                                                emp_name.setText(full_data);
                                                Search.setEnabled(true);
                                                Search.setText("بحث");
                                            }
                                        }
                                    })
                                            .addOnFailureListener(new OnFailureListener() {
                                                @Override
                                                public void onFailure(@NonNull Exception e) {
                                                    Toasts("رقم وظيفي خاطئ");
                                                    Search.setEnabled(true);
                                                    Search.setText("بحث");
                                                }
                                            });
                                } else {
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
        } catch (Exception e) {
        }
    }


    private void findviews() {
        spiner_eshtrak_type = findViewById(R.id.spiner_eshtrak_type);
        spiner_eshtrak_type.setOnItemSelectedListener(this);

        Search = findViewById(R.id.search);
        action_cause = findViewById(R.id.action_cause);
        delete = findViewById(R.id.delete);
        emp_numForSearchEdt = findViewById(R.id.emp_num);
        emp_name = findViewById(R.id.emp_name);
        delete_actions = findViewById(R.id.delete_actions);
    }

    private void fillAdapter() {
        // The flag keeps the adapter from being built twice if this is called again.
        if (!alreadyFiledAdapter) {
            alreadyFiledAdapter = true;

            ArrayAdapter<String> adapterTitlesAuto = new ArrayAdapter<String>(this, R.layout.spinner_item_ayman);
            for (int i = 0; i < EshtrakTypeArray.length; i++) {
                adapterTitlesAuto.add(EshtrakTypeArray[i]);
            }
            adapterTitlesAuto.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            spiner_eshtrak_type.setAdapter(adapterTitlesAuto);
        }

    }


    /**
     * Posts to the main thread, so it can also be called from the io thread that runs checkConn
     * callbacks.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast ayman__ = Toast.makeText(DelEmp.this, msg, Toast.LENGTH_LONG);
                ayman__.show();
            }
        });
    }

    //Here We hide Keyboard
    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no view focused, a new view stands in so that a window token can still be asked
        // for.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only stores the position; it takes effect at the next search.
        SpinnerSelected = i;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
