/*
 * Lets a signed-in employee enter a receipt number and either read or file a request for it in the
 * Firestore path otherTalabat/others/Mosahamat. A tap on search checks the number, then
 * updateUserData starts two independent async chains. One runs a network probe and a one-shot read
 * of version/lastV, which either blocks with an update dialog or runs searchForEstmaara. The other
 * fetches the FCM token and writes it, with the T/F isMaash flag, to the employee's Firestore
 * document. Employee code, name and isMaash are shared through the PREFS SharedPreferences and the
 * local SQL lookups on MainActivity, and both chains use the isMaash field. Uncaught exceptions
 * are sent to Crashlytics with the employee and the last searched number before being passed on.
 */
package com.bravovel.alexwaterosary.osary.estalamat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.database.lastVersion;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.osary.helpers.mosahamat;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

public class estalamatMosahma extends AppCompatActivity {
    /**
     * One Firestore instance, used for the version read, the request document and the token
     * update.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Network checker that checkConn runs off the main thread.
     */
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Holds the report text built by the crash handler: the exception, its message, the first
     * stack frame's line number, the stored employee name and code, and the last searched number.
     * It is set as a Crashlytics custom key.
     */
    private String AymanError;
    /**
     * Written on an RxJava io thread by checkConn just before its callback runs, then read inside
     * the runOnUiThread block of getLastVersion.
     */
    Boolean isConnected = false;
    private TextView emp_id;
    private TextView emp_name;
    private Button search_btn;
    private TextView info;
    private EditText esaal_num;
    private TextView how_to_open_pdf;
    private String empIDStr;
    private String empNameStr;
    private String msg1;
    private String talabId = "";
    private String TalabIdFromNotification = "";
    /**
     * Last result of NetWorkState.checkingNetwork, written on the io thread.
     */
    private boolean netWorkStateString;
    /**
     * Holds "T", "F", or empty when neither the stored preference nor the local SQL lookups gave a
     * value. It picks the Firestore collection for the token update and is copied into new request
     * documents.
     */
    private String isMaash;
    /**
     * Read once in onCreate for crash reports only; checkSharedPref reads the same keys again into
     * empNameStr and empIDStr.
     */
    private String yourNamea = "";
    private String yourCodesa = "";
    /**
     * Set when a search starts, so a later crash report names the receipt number being handled.
     */
    private String estmaraNumToCrash = "";
    /**
     * Version number from version/lastV. Each successful read replaces it before checkLastVersion
     * compares it with MainActivity.currentVersion.
     */
    private int lastVersionDouble = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //region get Opened Employee in Mobile
        try {
            // If reading the preferences fails, both crash-report fields stay empty and the screen
            // still opens.
            SharedPreferences pref1 = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
            yourNamea = pref1.getString("yourNames", "");
            yourCodesa = pref1.getString("yourCodes", "");
        } catch (Exception ignore) {
        }
        //endregion
        //region report to Crashlytics if exception happen
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The default handler from before any screen set its own.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                // The whole report is guarded, so a failure while building it still reaches the
                // default handler below. One such failure is an exception with an empty stack
                // trace, where index 0 throws.
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    AymanError = "" + e + " " + e.getMessage() + "\n here:" +
                            "is myex:\n" + e.getStackTrace()[0].getLineNumber() + "-" + yourNamea + "-" + yourCodesa + "-" + "estmaraNumToCrash:" + estmaraNumToCrash + "-";
                    FirebaseCrashlytics.getInstance().setCustomKey("dev_string_key1", AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);
                } catch (Exception ignore) {
                }
                // Passing the crash on keeps the platform's normal crash handling, even when a
                // Crashlytics call above failed.
                defaultHandler.uncaughtException(thread, e);
            }
        });
        //endregion
        setContentView(R.layout.activity_estalamat_mosahma);
        // findViews must run first. checkSharedPref writes into emp_id and emp_name, and listeners
        // attaches handlers to search_btn and how_to_open_pdf; all of these fields are null until
        // findViews sets them.
        findViews();
        // Loads the employee code that SearchClickAction's receipt check and the request document
        // both depend on.
        checkSharedPref();
        listeners();
    }

    //region catch when run app from notification
    private void getIntentsForNotification() {
        Intent intent = getIntent();
        try {
            // getStringExtra returns null when the intent has no TalabId extra; the equals call
            // then throws and the empty catch skips the search.
            TalabIdFromNotification = intent.getStringExtra("TalabId");
            Log.e("TalabId2", "TalabId: " + TalabIdFromNotification);
            if (!TalabIdFromNotification.equals("")) {
                esaal_num.setText(TalabIdFromNotification);
                // Runs the same checks and search as a tap on the search button, using the number
                // from the notification.
                SearchClickAction();
            }
        } catch (Exception ignore) {
        }
    }
    //endregion

    private void SearchClickAction() {
        String tmpEstmara_num = esaal_num.getText().toString();
        // Only an empty entry or a single space is refused here. Other untrimmed text, such as two
        // spaces, goes on to the length checks below.
        if (tmpEstmara_num.equals("") || tmpEstmara_num.equals(" ")) {
            info.setText("برجاء ادخال رقم الايصال الصحيح");
        } else {
            //region check if enter esaal maash
            if (tmpEstmara_num.startsWith(empIDStr) && tmpEstmara_num.length() == 10) {
                // Reached for a 10-character number that starts with the employee's own code, e.g.
                // 1234567890 for code 1234. It is refused with no network call.
                info.setText("الرقم الذي قمت بادخاله ليس رقم ايصال مساهمة، برجاء ادخال رقم الايصال الصحيح");
            }//endregion
            //region check if enter esaal mo5azen
            else if (tmpEstmara_num.length() == 11) {
                // Any 11-character number, e.g. 12345678901, is refused the same way whatever its
                // digits.
                info.setText("الرقم الذي قمت بادخاله ليس رقم ايصال مساهمة، برجاء ادخال رقم الايصال الصحيح");
            }//endregion
            else {
                // Anything else, e.g. 98765 for code 1234, starts the version check, the search
                // and the token update.
                updateUserData(tmpEstmara_num);
            }
        }
    }

    private void checkSharedPref() {
        // Reads the same PREFS file as onCreate. Missing keys give empty strings, so an employee
        // with no stored code sees blank fields.
        SharedPreferences pref1 = Objects.requireNonNull(this).getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        empNameStr = pref1.getString("yourNames", "");
        empIDStr = pref1.getString("yourCodes", "");
        emp_id.setText(empIDStr);
        emp_name.setText(empNameStr);
        //region check from sqlite if isMaash
        isMaash = pref1.getString("isMaash", "");
        // The local SQL tables are consulted only while no flag is stored. Once "T" or "F" is
        // saved, this block is skipped on later opens.
        if (isMaash.equals("")) {
            try {
                // Integer.parseInt throws on a non-numeric code. The catch below only logs it, and
                // isMaash stays as it was.
                empData empDataItemMaash = MainActivity.getMaashDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                empData empDataItemEmp = MainActivity.getEmpDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                SharedPreferences.Editor pref = getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit();
                // A maash-lookup record with a non-empty name wins; the employee lookup is used
                // only when there is no such record. A record whose flag is neither "T" nor "F"
                // changes nothing.
                if (empDataItemMaash != null && empDataItemMaash.getEmpName() != null && !empDataItemMaash.getEmpName().equals("")) {
                    if (empDataItemMaash.getIsMaash().equals("T")) {
                        isMaash = "T";
                        pref.putString("isMaash", "T");
                    } else if (empDataItemMaash.getIsMaash().equals("F")) {
                        pref.putString("isMaash", "F");
                        isMaash = "F";
                    }
                } else if (empDataItemEmp != null && empDataItemEmp.getEmpName() != null && !empDataItemEmp.getEmpName().equals("")) {
                    if (empDataItemEmp.getIsMaash().equals("T")) {
                        isMaash = "T";
                        pref.putString("isMaash", "T");
                    } else if (empDataItemEmp.getIsMaash().equals("F")) {
                        pref.putString("isMaash", "F");
                        isMaash = "F";
                    }
                }
                // apply writes in the background. With no matching record the editor holds no
                // change, so the lookup repeats the next time the screen opens.
                pref.apply();
            } catch (Exception i) {
                Log.e("devEx", i.getLocalizedMessage() + "\n" + i.getMessage() + "\n" + i.getCause() + i.getStackTrace() + i.getSuppressed());
            }
        }//endregion
    }

    private void listeners() {
        how_to_open_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://youtu.be/QOHB8HY2cHQ";
                // If building or starting the chooser throws, the catch copies the link to the
                // clipboard and tells the user with a toast.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent chooser = Intent.createChooser(sendIntent, "Choose Your Browser");   //Always show chooser dialog
                    startActivity(chooser);
                } catch (Exception e) {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", url);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(estalamatMosahma.this, "تم نسخ رابط الفيديو ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();
                    } catch (Exception ignore) {
                    }
                }
            }
        });
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchClickAction();
            }
        });
    }

    //region to check if Internet connected
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        // Shown first, so the user sees feedback while the network probe runs on an io thread.
        Toasts("برجاء الانتظار");
        //region Check Network if is available or not
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    // The probe and doOnNext both run on Schedulers.io(), so methodParam.call()
                    // runs off the main thread. Callers must switch to the UI thread themselves,
                    // as getLastVersion does.
                    netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                    emitter.onNext(netWorkStateString);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // The Boolean is compared as text. Each branch sets isConnected before calling
                    // methodParam, so the callback sees the fresh result.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        // An exception thrown by methodParam ends the stream and is only logged by
                        // the error consumer passed to subscribe.
                        methodParam.call();
                    }
                })
                .subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o), throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        //endregion

        return netWorkStateString;
    }//endregion

    //region to get last version to get if there new version or no from firestore
    public void getLastVersion(String tmpEstmara_num) {
        try {
            // The callback runs after the network probe. The Boolean that checkConn returns is not
            // used here; the result is read from isConnected instead.
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    // Switches back to the main thread because the callback arrives on an io
                    // thread, and the branches below start a Firestore listener, dialogs and
                    // toasts.
                    estalamatMosahma.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isConnected) {
                                // The snapshot listener is removed on its first delivery, so the
                                // version check and, if the app is current, the search run once
                                // per request.
                                final ListenerRegistration[] versionListener = new ListenerRegistration[1];
                                versionListener[0] = db.collection("version").document("lastV").addSnapshotListener(new EventListener<DocumentSnapshot>() {
                                    @Override
                                    public void onEvent(@javax.annotation.Nullable DocumentSnapshot value, @javax.annotation.Nullable FirebaseFirestoreException error) {
                                        // The array slot is checked because it is filled only once
                                        // addSnapshotListener has returned.
                                        if (versionListener[0] != null) {
                                            versionListener[0].remove();
                                        }
                                        // On a listener error nothing is shown and no search runs.
                                        // The search button stays visible, so the user can tap
                                        // again.
                                        if (error != null) {
                                            return;
                                        }
                                        try {
                                            // A missing version document also skips the search.
                                            if (value != null && value.exists()) {
                                                lastVersion lastVersions = value.toObject(lastVersion.class);
                                                assert lastVersions != null;
                                                lastVersionDouble = lastVersions.getVer();
                                                // checkLastVersion returns 0 after showing the
                                                // update dialog, and 1 when the app is current or
                                                // the check failed. For example, currentVersion 7
                                                // and ver 8 give 0, so no search runs.
                                                if (checkLastVersion() == 1) {
                                                    searchForEstmaara(tmpEstmara_num);
                                                }
                                            }
                                        } catch (Exception er) {
                                            // Exceptions from mapping the document or from
                                            // starting the search are only logged.
                                            Log.e("logwater25", "exception:" + er);
                                        }
                                    }
                                });
                            } else {
                                // msg1 is the DisConnected string resource loaded in findViews.
                                Toasts(msg1);
                            }
                        }
                    });
                    return null;
                }
            });
        } catch (Exception ignore) {
        }
    }//endregion

    //region to check if there is last version
    private int checkLastVersion() {
        try {
            // Only a strictly older app triggers the update prompt; equal versions, e.g. 8 and 8,
            // count as current.
            if (MainActivity.currentVersion < lastVersionDouble) {
                // The dialog cannot be cancelled. Its single button opens R.string.awcowebsite and
                // finishes this screen.
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle("تحديث جديد").setMessage("الإنتقال إلي تحديث التطبيق بالموقع الرسمى للشركة")
                        .setPositiveButton("تحديث", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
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
                return 0;
            } else {
                return 1;
            }
        } catch (Exception e) {
            Log.e("TAGwater24", "error:  " + e);
            // A failure while building the dialog counts as up to date, so the search still runs.
            return 1;
        }
    }//endregion

    //region add ot update data for employee and get token
    private void updateUserData(String tmpEstmara_num) {
        // Starts the async version check and search without waiting. The token update below runs
        // alongside it and may set isMaash before or after the search copies it.
        getLastVersion(tmpEstmara_num);
        // A one-element array lets the anonymous listener store the token through a final local.
        final String[] token = new String[1];
        final String empID = getSharedPreferences("PREFS", Context.MODE_PRIVATE).getString("yourCodes", "");
        // With no stored employee code, no token is fetched or sent, though the search started
        // above still goes ahead.
        if (!empID.equals("")) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    // A failed token fetch is logged and skips the whole update, including the
                    // isMaash refresh.
                    if (!task.isSuccessful()) {
                        Log.w("azaz0", "Fetching FCM registration token failed", task.getException());
                        return;
                    }
                    // Get new FCM registration token
                    token[0] = task.getResult();
                    try {
                        // Same lookup as in checkSharedPref, but it runs on every search with a
                        // code and overwrites the stored flag.
                        empData empDataItemMaash = MainActivity.getMaashDataFromSql(Integer.parseInt(empID), getApplicationContext());
                        empData empDataItemEmp = MainActivity.getEmpDataFromSql(Integer.parseInt(empID), getApplicationContext());
                        SharedPreferences.Editor pref1 = getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit();
                        // The token is stored trimmed in PREFS, together with the recomputed flag,
                        // in the same apply.
                        pref1.putString("userToken", token[0].trim());
                        String collectionName = "";
                        if (empDataItemMaash != null && empDataItemMaash.getEmpName() != null && !empDataItemMaash.getEmpName().equals("")) {
                            if (empDataItemMaash.getIsMaash().equals("T")) {
                                isMaash = "T";
                                pref1.putString("isMaash", "T");
                            } else if (empDataItemMaash.getIsMaash().equals("F")) {
                                pref1.putString("isMaash", "F");
                                isMaash = "F";
                            }
                        } else if (empDataItemEmp != null && empDataItemEmp.getEmpName() != null && !empDataItemEmp.getEmpName().equals("")) {
                            if (empDataItemEmp.getIsMaash().equals("T")) {
                                isMaash = "T";
                                pref1.putString("isMaash", "T");
                            } else if (empDataItemEmp.getIsMaash().equals("F")) {
                                pref1.putString("isMaash", "F");
                                isMaash = "F";
                            }
                        }
                        pref1.apply();
                        // "T" maps to the maashat collection and "F" to employee; any other value
                        // leaves collectionName empty.
                        if (isMaash.equals("T")) {
                            collectionName = "maashat";
                        } else if (isMaash.equals("F")) {
                            collectionName = "employee";
                        }
                        CollectionReference myUserRef = db.collection(collectionName);
                        Map<String, Object> myUser2 = new HashMap<>();
                        myUser2.put("userToken", token[0].trim());
                        myUser2.put("isMaash", isMaash);
                        // update changes only these two fields and needs the employee's document
                        // to exist already. Its result is not observed.
                        myUserRef.document(empID).update(myUser2);
                    } catch (Exception i) {
                        Log.e("devEx", "updateToken:" + i.getLocalizedMessage() + "\n" + i.getMessage() + "\n" + i.getCause() + i.getStackTrace() + i.getSuppressed());
                    }
                }
            });
        }
    }//endregion

    //region to search for estmaara number from firestore to response from employee
    private void searchForEstmaara(String Estmara_num) {
        try {
            // Recorded first, so a crash during this search is reported with the number.
            estmaraNumToCrash = Estmara_num;
            // The receipt number is the document ID, so each number has at most one request
            // document.
            final DocumentReference documentReference = db.collection("otherTalabat").document("others").collection("Mosahamat").document(Estmara_num);
            documentReference.get()
                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                            // A failed read shows the disconnected message and leaves the search
                            // button visible for another try.
                            if (task.isSuccessful()) {
                                DocumentSnapshot document = task.getResult();
                                assert document != null;
                                if (document.exists()) {
                                    mosahamat myEstmara = document.toObject(mosahamat.class);
                                    assert myEstmara != null;
                                    // createdDate is a Firestore Timestamp. SimpleDateFormat
                                    // formats it in the device's default time zone.
                                    Date ServDate = myEstmara.getCreatedDate().toDate();
                                    String formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ServDate);
                                    // For a finished request, the user sees the stored result
                                    // text, then a request-date line, then the formatted date.
                                    String tempRaad = myEstmara.getActionsForResult() + "\nتاريخ الطلب:\n" + formatter;
                                    // An unfinished request only gets the waiting message, and its
                                    // document is left for staff to answer.
                                    if (!myEstmara.getFinished()) {
                                        info.setText("تم ارسال طلبك ، سيقوم الموظف بمراجعة طلبك والرد عليك، حاول الاستعلام في يوم اخر.");
                                        search_btn.setVisibility(View.GONE);
                                    } else {
                                        // Finished results containing خزينة are shown but kept in
                                        // Firestore, so every later search for that number shows
                                        // them again.
                                        if (myEstmara.getActionsForResult().contains("خزينة")) {
                                            info.setText(tempRaad);
                                            search_btn.setVisibility(View.GONE);
                                        } else {
                                            // Other finished results are deleted once read. A
                                            // later search for the same number then finds no
                                            // document and files a new pending request.
                                            deleteDocument(documentReference, tempRaad);
                                            info.setText(tempRaad);
                                            search_btn.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    // Hidden before the write starts, so another tap cannot start
                                    // a second write for the same number.
                                    search_btn.setVisibility(View.GONE);
                                    // The new request holds the receipt number, the current flag,
                                    // the employee code and name, and an empty result. It also
                                    // holds a server-side creation time and finished and khazeena
                                    // both false, which the unfinished branch above recognises on
                                    // the next search.
                                    Map<String, Object> hashMap2 = new HashMap<>();
                                    hashMap2.put("talabId", Estmara_num);
                                    hashMap2.put("isMaash", isMaash);
                                    hashMap2.put("empID", empIDStr);
                                    hashMap2.put("empName", empNameStr);
                                    hashMap2.put("actionsForResult", "");
                                    hashMap2.put("createdDate", FieldValue.serverTimestamp());
                                    hashMap2.put("finished", false);
                                    hashMap2.put("khazeena", false);
                                    // On failure the button is shown again with a message so the
                                    // user can retry.
                                    documentReference.set(hashMap2)
                                            .addOnFailureListener(new OnFailureListener() {
                                                @Override
                                                public void onFailure(@NonNull Exception e) {
                                                    // On failure the message is replaced and the button
                                                    // is shown again, so the user can retry.
                                                    Log.e("devExc", "Error writing document", e);
                                                    info.setText("تعذر ارسال طلبك، برجاء المحاولة مرة اخرى");
                                                    search_btn.setVisibility(View.VISIBLE);
                                                }
                                            })
                                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                @Override
                                                public void onSuccess(Void aVoid) {
                                                    info.setText("تم ارسال طلبك ، سيقوم الموظف بمراجعة طلبك والرد عليك، حاول الاستعلام في يوم اخر.");
                                                    search_btn.setVisibility(View.GONE);
                                                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(estalamatMosahma.this);
                                                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                                                    builder.setTitle("تم الإرسال");
                                                    builder.setMessage("تم ارسال طلبك ، سيقوم الموظف بمراجعة طلبك والرد عليك، حاول الاستعلام في يوم اخر.").setPositiveButton("موافق", null).setCancelable(false);
                                                    // A failure to show the dialog, such as when the
                                                    // screen has closed meanwhile, is ignored.
                                                    try {
                                                        builder.create();
                                                        builder.show();
                                                    } catch (Exception ignore) {
                                                    }
                                                }
                                            });
                                }
                            } else {
                                // Reached when the read itself fails, e.g. with no connection;
                                // msg1 is the disconnected message.
                                Toasts(msg1);
                            }
                        }
                    });
        } catch (Exception ignore) {
        }
    }

    private void deleteDocument(DocumentReference documentReference, String tempRaad) {
        // Runs alongside setting the text above. On success the same result is also shown as a
        // long toast. A failed delete is only logged and the document stays, so the result appears
        // again on the next search.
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
                        Log.e("devExc", "Error deleting document", e);
                    }
                });
    }//endregion

    private void findViews() {
        // Loaded here because getLastVersion and searchForEstmaara toast msg1 when offline or when
        // a read fails.
        msg1 = getString(R.string.DisConnected);
        emp_id = findViewById(R.id.emp_id);
        emp_name = findViewById(R.id.emp_name);
        search_btn = findViewById(R.id.search);
        info = findViewById(R.id.info);
        esaal_num = findViewById(R.id.esaal_num);
        how_to_open_pdf = findViewById(R.id.how_to_open_pdf);
    }

    private void Toasts(final String msg) {
        // Works from any thread: runOnUiThread shows the toast at once on the main thread and
        // posts it there otherwise.
        estalamatMosahma.this.runOnUiThread(new Runnable() {
            public void run() {
                Toast toast = Toast.makeText(estalamatMosahma.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the incoming configuration and fixes fontScale at 1.0, so the system font-size
        // setting does not enlarge or shrink this screen's text.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        // Applied before super.attachBaseContext, ahead of any use of this activity's resources.
        applyOverrideConfiguration(override);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }
}
