/*
 * Shows the cancellation status of a request that the signed-in member looks up by its ten-digit
 * number. A search starts from the button or from a "TalabId" extra in the launching intent, and
 * SearchClickAction checks the input before updateUserData starts two independent asynchronous
 * chains. The first checks connectivity, then attaches a Firestore snapshot listener to the
 * version document and, only when the installed version is current, reads the request stored under
 * the member's document. The second fetches the FCM token and writes it, together with the
 * pensioner flag, to local preferences and to the member's Firestore document. The member code,
 * name and isMaash flag come from the "PREFS" shared preferences and are shared as fields across
 * these callbacks.
 */
package com.bravovel.alexwaterosary.osary.estalamat.estalamatCancelation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.database.lastVersion;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Screen state lives in instance fields because the network, Firestore and FCM callbacks all run
 * after the methods that start them have returned.
 */
public class estalamCancelation extends AppCompatActivity {
    /**
     * One Firestore instance serves the version listener, the request read and the token update.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Written on an io thread in checkConn just before its callback runs, then read inside the
     * Runnable that callback posts to the UI thread.
     */
    Boolean isConnected = false;
    private TextView info, emp_id, emp_name;
    private EditText esaal_num;
    /**
     * TalabIdFromNotification keeps the intent extra; msg1 is the disconnected text loaded in
     * findViews and shown when the connectivity check reports false.
     */
    private String talabId = "", TalabIdFromNotification = "",
            empIDStr , empNameStr , isMaash ,
            msg1 /*DisConnect Message*/;
    private Button search_btn;
    private boolean netWorkStateString;
    /**
     * yourNamea and yourCodesa are read once in onCreate for crash reports, and yourCodesa is also
     * the member document id in searchForEstmaara; estmaraNumToCrash keeps the last searched
     * number so a crash report carries it.
     */
    private String yourNamea = "", yourCodesa = "", AymanError, estmaraNumToCrash = "";
    /**
     * Starts at 1 and is replaced by the remote "ver" field, which is compared with
     * MainActivity.currentVersion in checkLastVersion.
     */
    private int lastVersionDouble = 1;
    /**
     * Holds at most one live snapshot listener; each search replaces it and onDestroy removes it.
     */
    private ListenerRegistration versionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper calls at the end must keep their order: findViews binds the views that
        // checkSharedPref and listeners use, and getIntentsForNotification runs last because it
        // may start a search that needs empIDStr and the input field.
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_estalam_cancelation);
        // On any failure the catch is silent and both values stay empty strings.
        try {
            SharedPreferences preferences = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = preferences.getString("yourNames", "");
            yourCodesa = preferences.getString("yourCodes", "");
        } catch (Exception ignored) {
        }

        // Replaces the process-wide default handler on every onCreate, handing on to the one from
        // before any screen set its own so the normal crash still happens after the report.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(@NonNull Thread thread, @NonNull Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // Joins the exception, its message, the line number of the top stack frame,
                    // the member name, the member code and the last searched number. If the stack
                    // trace is empty, the index throws, the catch skips reporting and the crash is
                    // still forwarded.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n"
                            + e.getStackTrace()[0].getLineNumber() + "-" + yourNamea + "-"
                            + yourCodesa + "-estmaraNumToCrash:" + estmaraNumToCrash + "-";

                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);
                } catch (Exception ignored) {
                }
                // Sits outside the try, so the previous handler always receives the crash even
                // when reporting fails.
                defaultHandler.uncaughtException(thread, e);
            }
        });

        findViews();
        checkSharedPref();
        listeners();
        getIntentsForNotification();
    }

    private void getIntentsForNotification() {
        Intent intent = getIntent();
        try {
            // getStringExtra returns null when the extra is absent; null and empty both skip the
            // automatic search.
            TalabIdFromNotification = intent.getStringExtra("TalabId");
            if (TalabIdFromNotification != null && !TalabIdFromNotification.equals("")) {
                // The number goes into the field first because SearchClickAction reads the view,
                // not the extra.
                esaal_num.setText(TalabIdFromNotification);
                SearchClickAction();
            }
        } catch (Exception e) {
        }
    }

    private void SearchClickAction() {
        // Only an exact length of 10 passes; the empty check is already covered by the length
        // test. For example, "123456789" (9 characters) gets the error text.
        String tmpEstmara_num = esaal_num.getText().toString();
        closeKeyboard();
        if (tmpEstmara_num.equals("") || tmpEstmara_num.length() != 10) {
            info.setText("برجاء ادخال رقم الاستمارة الصحيح");
        } else {
            // The number must begin with the member code: code "1234" accepts "1234000017" and
            // rejects "5678000017". An empty code matches any number, because startsWith("") is
            // true.
            if (tmpEstmara_num.startsWith(empIDStr)) {
                updateUserData(tmpEstmara_num);
            } else {
                info.setText("يمكن للعضو الاستعلام لشخصه أو لأفراد اسرته فقط");
            }
        }
    }

    private void checkSharedPref() {
        // Fills the header views and the isMaash flag from preferences. The SQL lookup runs only
        // when no flag has been cached yet.
        SharedPreferences preferences = Objects.requireNonNull(this).getSharedPreferences("PREFS", MODE_PRIVATE);
        empNameStr = preferences.getString("yourNames", "");
        empIDStr = preferences.getString("yourCodes", "");
        emp_id.setText(empIDStr);
        emp_name.setText(empNameStr);

        isMaash = preferences.getString("isMaash", "");
        if (isMaash.equals("")) {
            try {
                // parseInt throws on an empty or non-numeric code; the catch logs the error and
                // isMaash stays empty. The pension record takes precedence, and the employee
                // record is checked only when the pension record has no name. A value other than
                // "T" or "F" leaves the flag unset.
                empData empDataItemMaash = MainActivity.getMaashDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                empData empDataItemEmp = MainActivity.getEmpDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                SharedPreferences.Editor editor = getSharedPreferences("PREFS", MODE_PRIVATE).edit();

                if (empDataItemMaash != null && empDataItemMaash.getEmpName() != null && !empDataItemMaash.getEmpName().equals("")) {
                    if (empDataItemMaash.getIsMaash().equals("T")) {
                        isMaash = "T";
                        editor.putString("isMaash", "T");
                    } else if (empDataItemMaash.getIsMaash().equals("F")) {
                        editor.putString("isMaash", "F");
                        isMaash = "F";
                    }
                } else {
                    if (empDataItemEmp != null && empDataItemEmp.getEmpName() != null && !empDataItemEmp.getEmpName().equals("")) {
                        if (empDataItemEmp.getIsMaash().equals("T")) {
                            isMaash = "T";
                            editor.putString("isMaash", "T");
                        } else if (empDataItemEmp.getIsMaash().equals("F")) {
                            editor.putString("isMaash", "F");
                            isMaash = "F";
                        }
                    }
                }
                // apply writes in the background; when nothing was put, nothing changes.
                editor.apply();
            } catch (Exception i) {
                Log.e("aymanEx", i.getLocalizedMessage() + "\n" + i.getMessage() + "\n" + i.getCause() + i.getStackTrace() + i.getSuppressed());
            }
        }
    }

    private void listeners() {
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SearchClickAction();
            }
        });
    }

    /**
     * Shows a waiting toast, runs the network probe on an io thread, stores the result in
     * isConnected and then calls methodParam on that same io thread. The returned field holds
     * whatever value it has when subscription returns; getLastVersion ignores it.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        // Toasts posts to the UI thread, so it can be called from any thread.
        Toasts("برجاء الانتظار");
        Observable.create(new ObservableOnSubscribe<Object>() {
                    /*              DO THE BACKGROUND JOB*/
                    @SuppressLint("CheckResult")
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Object> emitter) throws Throwable {

                        netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        emitter.onNext(netWorkStateString);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())

                .observeOn(Schedulers.io())

                /*  Store the network state and run the given callback*/
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // The emitted item is typed Object, so it is compared through toString. Only
                    // "true" and "false" lead to the callback.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        methodParam.call();
                    } else if (c.toString().equals("true")) {

                        isConnected = true;
                        methodParam.call();
                    }
                })

                /*  This @subsciber method  executes after all upstream operations are finished so we can show the last result here*/
                .subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o), throwable -> {
                    Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage());
                });

        return netWorkStateString;
    }

    /**
     * Checks connectivity, then re-attaches the version listener, which runs the search for
     * tmpEstmara_num whenever the app version is current. Exceptions thrown while setting this up
     * are swallowed.
     */
    public void getLastVersion(String tmpEstmara_num) {
        try {
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    // The callback arrives on an io thread, so the Firestore listener setup and
                    // the toast are moved to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isConnected) {
                                DocumentReference docRef = db.collection("version").document("lastV");
                                // Removes the listener from an earlier search so that repeated
                                // searches do not stack listeners that each run their own search.
                                if (versionListener != null) {
                                    versionListener.remove();
                                }
                                // A snapshot listener fires on the first load and again on every
                                // later change to the document. A new "ver" value therefore reruns
                                // the check and the search for the same number while the screen
                                // lives.
                                versionListener = docRef.addSnapshotListener(new EventListener<DocumentSnapshot>() {
                                    @Override
                                    public void onEvent(@Nullable DocumentSnapshot value,
                                                        @Nullable FirebaseFirestoreException error) {
                                        // Listener errors end the event quietly: no search runs
                                        // and nothing is shown.
                                        if (error != null) {
                                            return;
                                        }
                                        try {
                                            if (value != null && value.exists()) {
                                                lastVersion lastVersions = value.toObject(lastVersion.class);
                                                if (lastVersions == null) {
                                                    // AssertionError is not an Exception, so the catch
                                                    // below does not handle it.
                                                    throw new AssertionError();
                                                }
                                                lastVersionDouble = lastVersions.getVer();
                                                // The search runs only when checkLastVersion returns
                                                // 1, meaning no update is required.
                                                if (checkLastVersion() == 1) {
                                                    searchForEstmaara(tmpEstmara_num);
                                                }
                                            }
                                        } catch (Exception e) {
                                            Log.e("logwater25", "exception:" + e);
                                        }
                                    }
                                });
                            } else {
                                // Not connected: only the disconnected message is shown and no
                                // listener is attached.
                                Toasts(msg1);
                            }
                        }
                    });
                    return null;
                }


            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns 1 to go ahead and 0 when an update is required. For example, currentVersion 3 and
     * remote 4 show the dialog and return 0; equal values return 1. An exception also returns 1.
     * The dialog cannot be cancelled, so its button is the only way out.
     */
    private int checkLastVersion() {
        int tmp = 0;
        try {
            if (MainActivity.currentVersion < lastVersionDouble) {
                new AlertDialog.Builder(this)
                        .setTitle("تحديث جديد")
                        .setMessage("الإنتقال إلي تحديث التطبيق بالموقع الرسمى للشركة")
                        .setPositiveButton("تحديث", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    // Opens the site URL from string resources in a viewer and
                                    // closes this screen.
                                    intent.setData(Uri.parse(getString(R.string.awcowebsite)));
                                    startActivity(intent);
                                    finish();
                                } catch (Exception e) {
                                    Log.e("TAGwater23", "error:  " + e);
                                }
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setCancelable(false)
                        .show();
                tmp = 0;
            } else {
                tmp = 1;
            }
        } catch (Exception e) {
            Log.e("TAGwater24", "error:  " + e);
            tmp = 1;
        }
        return tmp;
    }

    /**
     * getLastVersion completes asynchronously, so the search and the isMaash refresh below have no
     * fixed order. The search uses whatever isMaash holds at the moment it runs.
     */
    private void updateUserData(String tmpEstmara_num) {
        getLastVersion(tmpEstmara_num);

        // The code is read fresh from preferences; an empty code skips the token update entirely.
        String empID = getSharedPreferences("PREFS", MODE_PRIVATE).getString("yourCodes", "");
        // A one-element array lets the anonymous listener store the token result.
        final String[] token = new String[1];
        if (!empID.equals("")) {

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            // If fetching the token fails, the failure is logged and neither
                            // preferences nor Firestore are touched.
                            if (!task.isSuccessful()) {
                                Log.w("azaz0", "Fetching FCM registration token failed", task.getException());
                                return;
                            }
                            token[0] = task.getResult();
                            try {

                                // Same lookup and precedence as checkSharedPref, but here it runs
                                // on every search and overwrites a cached flag.
                                empData empDataItemMaash = MainActivity.getMaashDataFromSql(Integer.parseInt(empID), getApplicationContext());
                                empData empDataItemEmp = MainActivity.getEmpDataFromSql(Integer.parseInt(empID), getApplicationContext());

                                SharedPreferences.Editor editor = getSharedPreferences("PREFS", MODE_PRIVATE).edit();
                                // The token is trimmed before it is stored, both here and in the
                                // map below.
                                editor.putString("userToken", token[0].trim());
                                if (empDataItemMaash != null && empDataItemMaash.getEmpName() != null && !empDataItemMaash.getEmpName().equals("")) {
                                    if (empDataItemMaash.getIsMaash().equals("T")) {
                                        isMaash = "T";
                                        editor.putString("isMaash", "T");
                                    } else if (empDataItemMaash.getIsMaash().equals("F")) {
                                        editor.putString("isMaash", "F");
                                        isMaash = "F";
                                    }
                                } else {
                                    if (empDataItemEmp != null && empDataItemEmp.getEmpName() != null && !empDataItemEmp.getEmpName().equals("")) {
                                        if (empDataItemEmp.getIsMaash().equals("T")) {
                                            isMaash = "T";
                                            editor.putString("isMaash", "T");
                                        } else if (empDataItemEmp.getIsMaash().equals("F")) {
                                            editor.putString("isMaash", "F");
                                            isMaash = "F";
                                        }
                                    }
                                }

                                editor.apply();


                                // "T" selects the pension collection and "F" the employee
                                // collection; any other value leaves the name empty.
                                String collectionName = "";
                                if (isMaash.equals("T")) {
                                    collectionName = "maashat";
                                } else {
                                    if (isMaash.equals("F")) {
                                        collectionName = "employee";
                                    }
                                }
                                CollectionReference myUserRef = db.collection(collectionName);
                                Map<String, Object> map = new HashMap<>();
                                map.put("userToken", token[0].trim());
                                map.put("isMaash", isMaash);
                                // Firestore update changes only these two fields and fails if the
                                // document does not exist; its task is not observed here.
                                myUserRef.document(empID).update(map);

                            } catch (Exception i) {
                                Log.e("aymanEx", "updateToken:" + i.getLocalizedMessage() + "\n" + i.getMessage()
                                        + "\n" + i.getCause() + i.getStackTrace() + i.getSuppressed());
                            }
                        }
                    });
        }
    }

    /**
     * Reads collection/member code/empRequests/number and turns the stored action into a status
     * line in info.
     */
    private void searchForEstmaara(String Estmara_num) {
        try {
            // Set before the read so that a crash during the read reports this number.
            estmaraNumToCrash = Estmara_num;
            String collectionName = "";
            if (isMaash.equals("T")) {
                collectionName = "maashat";
            } else {
                if (isMaash.equals("F")) {
                    collectionName = "employee";
                }
            }

            // The member document id comes from yourCodesa, which was read from the same
            // "yourCodes" key as empIDStr.
            db.collection(collectionName).document(yourCodesa).collection("empRequests").document(estmaraNumToCrash).get()
                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                            if (task.isSuccessful()) {
                                DocumentSnapshot document = task.getResult();
                                if (document == null) {
                                    throw new AssertionError();
                                }
                                // If the document is missing, info keeps its previous text.
                                if (document.exists()) {
                                    estmara myEstmara = document.toObject(estmara.class);
                                    if (myEstmara == null) {
                                        throw new AssertionError();
                                    }
                                    String getActionsRequest = "";
                                    try {
                                        // Only an exception thrown by the getter is caught here,
                                        // and it leaves the value empty.
                                        getActionsRequest = myEstmara.getActionsRequest();
                                    } catch (Exception e) {
                                    }

                                    // For an empty value this sets the prompt, and the final else
                                    // below then sets the same prompt again.
                                    if (getActionsRequest.isEmpty()) {
                                        info.setText("قم بعمل طلب الغاء أولا");
                                    }
                                    // Each exact recorded action maps to its own status text, and
                                    // a refused cancellation also shows the answer field as the
                                    // reason. Any value that is not recognised asks the member to
                                    // file a cancellation first.
                                    if (getActionsRequest.equals("تم الالغاء بعد الموافقة")) {
                                        info.setText("حالة الطلب : تم الالغاء بعد الموافقة");
                                    } else if (getActionsRequest.equals("طلب الغاء")) {
                                        info.setText("حالة الطلب : جارى مراجعة طلبك الغاء");
                                    } else if (getActionsRequest.equals("تم رفض الالغاء")) {
                                        String temp = "حالة الطلب : تم رفض الالغاء" + "\n" + "السبب: " + myEstmara.getAnswerForRequest();
                                        info.setText(temp);
                                    } else if (getActionsRequest.equals("تم الرفض")) {
                                        info.setText("حالة الطلب : تم رفض الاستمارة ولست بحاجة لطلب الإلغاء");
                                    } else if (getActionsRequest.equals("تم الالغاء قبل الموافقة")) {
                                        info.setText("حالة الطلب : تم الالغاء قبل الموافقة");
                                    } else {
                                        info.setText("قم بعمل طلب الغاء أولا");
                                    }
                                }
                            } else {
                                // A failed read shows a general "try again" error.
                                info.setText("حدث خطأ، برجاء المحاولة مرة أخرى");
                            }
                        }
                    });
        } catch (Exception ignored) {
            info.setText("حدث خطأ، برجاء المحاولة مرة أخرى");
        }
    }

    /**
     * Deletes the given document and shows tempRaad as a toast only on success; a failure is only
     * logged.
     */
    private void deleteDocument(DocumentReference documentReference, String tempRaad) {
        documentReference.delete()
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Toasts(tempRaad);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e("aymanExc", "Error deleting document", e);
                    }
                });
    }

    private void findViews() {
        // msg1 is loaded here, so it is set before any connectivity result can show it.
        msg1 = getString(R.string.DisConnected);
        emp_id = findViewById(R.id.emp_id);
        emp_name = findViewById(R.id.emp_name);
        search_btn = findViewById(R.id.search);
        info = findViewById(R.id.info);
        esaal_num = findViewById(R.id.esaal_num);
    }

    /**
     * Shows a long toast on the UI thread.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(estalamCancelation.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops version events from triggering searches after the screen is
        // gone.
        if (versionListener != null) {
            versionListener.remove();
            versionListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // Copies the current configuration with fontScale fixed at 1, so the system font size does
        // not scale this screen's text. It is applied before any resource of this activity is
        // read, as ContextThemeWrapper requires.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1f;
        applyOverrideConfiguration(override);
        newBase.getResources().getDisplayMetrics();

        super.attachBaseContext(newBase);
    }

    private void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = this.getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager)
                    getSystemService(
                            INPUT_METHOD_SERVICE);
            // Flags 0 hide the keyboard without any extra conditions.
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }
    }

}
