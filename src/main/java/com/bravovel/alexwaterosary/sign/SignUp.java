/*
 * Registers a user through a multi-step flow: look up an employee or pension number, verify the
 * phone by SMS, then store the account. Search checks the number against a local lookup and a
 * Firestore document. Send-code and confirm validate the inputs and start Firebase phone
 * verification or sign-in. Each network step first runs checkConn, which tests connectivity on an
 * io thread and posts the next step back to the UI thread. Shared fields such as empIDStr,
 * empNameStr, isMaash, verificationId, alredyCreatedAccount and isConnected carry results from one
 * step to the next. A one-second Timer drives the countdown label while a code is pending.
 */
package com.bravovel.alexwaterosary.sign;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.Notifications.Token;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.estmarat_menus.MainEstmara;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Also acts as the item listener of the subscription-type spinner, so the selected position lands
 * in SpinnerSelected. That value later picks both the local lookup and the Firestore collection.
 */
public class SignUp extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private static final String TAG = "SignUp";
    private TextView emp_name, info_comment, info_comment_two, timers;
    private EditText tel, emp_id, ramz, edt_pass, edt_pass_confirm;
    private Button infoBtn, next, send_ver, sure_ver, search;
    /**
     * Used only by checkConn, whose boolean result is copied into netWorkStateString and
     * isConnected.
     */
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Filled inside the uncaught-exception handler and attached to the crash report as a custom
     * key.
     */
    private String AymanError;

    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final FirebaseAuth mAuth = FirebaseAuth.getInstance();

    private Button link4;
    /**
     * Replaced with a new Timer each time a code is sent. It is cancelled on failure, on timeout,
     * on a successful sign-in, in onDestroy and on back press.
     */
    private Timer myTimer = new Timer();
    /**
     * Written on an io thread by checkConn and read later by the runnables that checkConn's
     * callbacks post to the UI thread.
     */
    Boolean isConnected = false;
    private String verificationId, empNameStr = "", empIDStr = "",
            MobileNumStr = "", codeVer = "", CountDownsString, isMaash;
    /**
     * alredyCreatedAccount blocks both the send-code and confirm buttons while true. It is set by
     * getEmpBasicById and cleared by savePref.
     */
    private boolean ramzIsOk = false, alredyCreatedAccount = false,
            netWorkStateString;
    /**
     * Countdown state: secondsPassed is advanced by task once per second, and Timers derives the
     * minute values from it against totalTimeInMinutes.
     */
    private int secondsPassed = 0, passedTimesInSeconds = 0, hoursCountDown = 0,
            SpinnerSelected = 0, minutesCountDown = 0,
            totalTimeInMinutes, passedTimesInMinutes = 0, CountDownsInMinutes = 0;
    private String msg1;
    private ConstraintLayout main_data;
    private RelativeLayout relative_type_eleshtrak;
    private Spinner spiner_eshtrak_type;
    /**
     * Entry order matches SpinnerSelected: index 0 selects the employee lookup and collection, and
     * index 1 selects the pension lookup and the "maashat" collection.
     */
    private String[] EshtrakTypeArray = new String[]{"عاملين", "معاشات"};
    /**
     * Read from preferences in onCreate so the crash handler can append the stored name and code
     * to its report.
     */
    private String yourNamea = "", yourCodesa = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Any failure while reading preferences is swallowed, which leaves both values as empty
        // strings.
        try {
            SharedPreferences preferences = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = preferences.getString("yourNames", "");
            yourCodesa = preferences.getString("yourCodes", "");
        } catch (Exception ignored) {

        }
        // Replaces the process-wide default handler. It records the crash in Crashlytics first,
        // then passes the same throwable on to the handler saved in
        // MainActivity.defaultHandlerAtStart so normal crash handling still happens.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler =
                    MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread,
                                          Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // The report text combines the exception, its message, the line number of the
                    // top stack frame and the stored name and code. Any failure while building it
                    // is ignored by the surrounding catch.
                    AymanError = e + " " + e.getMessage() + "\n"
                            + " here:" + "is myex:\n" + e.getStackTrace()[0]
                            .getLineNumber() + "\n" + "//" +
                            yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey
                            ("ayman_string_key1", AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);

                } catch (Exception ignore) {
                }
                defaultHandler.uncaughtException(thread, e);
            }
        });
        // Length of the countdown window in minutes; Timers re-enables the send button once this
        // many whole minutes have passed.
        totalTimeInMinutes = Integer.parseInt("3");
        msg1 = getString(R.string.DisConnected);
        // findViews must run before listeners and fillAdapter, because both of them dereference
        // the view fields it assigns.
        findViews();
        listeners();
        fillAdapter();
    }


    /**
     * Shows a wait toast, then checks the network on an io thread, stores the answer in
     * isConnected and calls methodParam for both outcomes. Callers therefore always get their
     * callback and must branch on isConnected themselves, and the callback runs off the main
     * thread.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");
        Observable.create(emitter -> {
                    // network check runs on the io thread
                    netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                    emitter.onNext(netWorkStateString);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77",
                            "checkConn1_1: upStream:" + c + "\n" +
                                    "Current Thread:" + Thread.currentThread().getName());
                    // The emitted value is a Boolean, so its text is always "true" or "false" and
                    // exactly one branch runs.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777",
                                "checkConn1_2: upStream:" + c + "\n" +
                                        "Current Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }
                })
                .subscribe(o -> {
                            Log.e("zxzx73", "checkConn1_3: DownStream:" + o);
                        }
                        , throwable ->
                                Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        // Returns whatever netWorkStateString held when this line runs. Callers here ignore the
        // return value and rely on isConnected inside their callback.
        return netWorkStateString;
    }


    @SuppressWarnings({"ConstantConditions", "SpellCheckingInspection"})
    private void getEmpBasicById() {
        String collectionName = "employee";
        // Position 0 reads "employee" and position 1 reads "maashat"; any other value keeps the
        // default "employee".
        if (SpinnerSelected == 0) {
            collectionName = "employee";
        } else if (SpinnerSelected == 1) {
            collectionName = "maashat";
        }
        try {
            db.collection(collectionName).document(empIDStr)
                    .get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {

                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                            if (task.isSuccessful()) {
                                DocumentSnapshot document = task.getResult();

                                if (document == null) {
                                    throw new AssertionError();
                                }

                                // The flag is set first and only cleared inside savePref. A
                                // document that exists but still has no password is therefore
                                // treated as free to register.
                                if (document.exists()) {
                                    alredyCreatedAccount = true;
                                    empData ResultsDataas = document.toObject(empData.class);

                                    try {
                                        //make sure fields aren't null.
                                        if (ResultsDataas == null) {
                                            throw new AssertionError();
                                        }
                                        if (ResultsDataas.getEmp_pass() == null ||
                                                ResultsDataas.getEmp_pass().equals("")) {
                                            savePref();
                                        } else {
                                            Toasts("لقد قمت بالاشتراك برقمك الوظيفي مسبقا،هل نسيت " +
                                                    "كلمة المرور؟");
                                            emp_name.setText("");
                                        }
                                    } catch (Exception e) {
                                        Toasts("getEmpBasicById1:>>" + e.getMessage());
                                        savePref();
                                    }
                                } else {
                                    savePref();
                                }
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        // A failed read sets the flag, which blocks send-code and confirm until
                        // the user searches again and the read succeeds.
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            alredyCreatedAccount = true;
                            Toasts("getEmpBasicById3:>>  " + e.getMessage());
                        }
                    });
        } catch (Exception e) {
            Toasts("getEmpBasicById2:>>  " + e.getMessage());
        }
    }

    /**
     * Clears every stored identity key rather than saving one. It also resets alredyCreatedAccount
     * and locks the ID field so the searched number cannot be changed before upload.
     */
    private void savePref() {
        alredyCreatedAccount = false;
        emp_id.setEnabled(false);
        SharedPreferences.Editor editor = getSharedPreferences("PREFS",
                MODE_PRIVATE).edit();
        editor.putString("yourCodes", "");
        editor.putString("yourNames", "");
        editor.putString("yourTel", "");
        editor.putString("isMaash", "");
        editor.putString("emp_pass", "");
        editor.putInt("openedYear", 2022);
        editor.apply();
    }

    /**
     * Binds all view fields and registers this activity as the spinner's selection listener.
     */
    private void findViews() {
        link4 = findViewById(R.id.info_youtube);
        tel = findViewById(R.id.tel);
        emp_id = findViewById(R.id.emp_id);
        emp_name = findViewById(R.id.emp_name);
        ramz = findViewById(R.id.ramz);
        edt_pass = findViewById(R.id.edt_pass);
        edt_pass_confirm = findViewById(R.id.edt_pass_confirm);
        info_comment = findViewById(R.id.info_comment);
        info_comment_two = findViewById(R.id.info_comment_two);
        timers = findViewById(R.id.timers);
        search = findViewById(R.id.search);
        spiner_eshtrak_type = findViewById(R.id.spiner_eshtrak_type);
        spiner_eshtrak_type.setOnItemSelectedListener(this);
        main_data = findViewById(R.id.main_data);
        relative_type_eleshtrak = findViewById(R.id.relative_type_eleshtrak);
        next = findViewById(R.id.next);
        infoBtn = findViewById(R.id.info);
        send_ver = findViewById(R.id.send_ver);
        sure_ver = findViewById(R.id.sure_ver);
    }

    private boolean alreadyFiledAdapter = false;

    /**
     * The flag keeps a second call from building another adapter. Entries come from
     * EshtrakTypeArray in index order, so spinner positions match SpinnerSelected values.
     */
    private void fillAdapter() {
        if (!alreadyFiledAdapter) {
            alreadyFiledAdapter = true;
            ArrayAdapter<String> adapterTitlesAuto;
            adapterTitlesAuto = new ArrayAdapter<>(this,
                    R.layout.spinner_item_ayman);
            for (int i = 0; i < EshtrakTypeArray.length; i++) {
                adapterTitlesAuto.add(EshtrakTypeArray[i]);
            }
            adapterTitlesAuto
                    .setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            spiner_eshtrak_type.setAdapter(adapterTitlesAuto);
        }
    }

    /**
     * Stores only the position; the search and upload code read it when they run.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        SpinnerSelected = i;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Writes the account document, keyed by empIDStr, into the collection chosen by the spinner.
     * After the write succeeds it stores the same values in preferences and offers navigation. It
     * should run only after phone sign-in succeeds, because it relies on empIDStr, empNameStr,
     * MobileNumStr and isMaash having been set by the earlier steps.
     */
    private void upload() {
        try {
            // Reads the stored "userToken" and passes it through updateToken. The result is
            // written both to the document and back to preferences.
            String oldToken = this.getSharedPreferences("PREFS",
                    MODE_PRIVATE).getString("userToken",
                    ""), currentUserToken = updateToken(oldToken);
            HashMap<String, Object> EmpNewAdd = new HashMap<>();
            EmpNewAdd.put("empID", empIDStr);
            EmpNewAdd.put("empTel", MobileNumStr);
            EmpNewAdd.put("empName", empNameStr);
            // The password is read from the confirm field at upload time; the send-code check
            // already required it to match edt_pass.
            EmpNewAdd.put("emp_pass", edt_pass_confirm.getText().toString());
            EmpNewAdd.put("isMaash", isMaash);
            EmpNewAdd.put("openedYear", 2022);
            EmpNewAdd.put("userToken", currentUserToken);
            String collectionName = "employee";
            if (SpinnerSelected == 0) {
                collectionName = "employee";
            } else if (SpinnerSelected == 1) {
                collectionName = "maashat";
            }
            CollectionReference MyEmpRef = db.collection(collectionName);
            // set() replaces any existing document with this ID. The earlier search only allows
            // that case when the stored password was empty.
            MyEmpRef.document(empIDStr).set(EmpNewAdd)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // Preferences are written only after Firestore confirms the write, so
                            // a failed upload leaves the cleared values from the send-code step in
                            // place.
                            if (task.isSuccessful()) {
                                SharedPreferences.Editor editor = getSharedPreferences("PREFS",
                                        MODE_PRIVATE).edit();
                                editor.putString("yourCodes", empIDStr);
                                editor.putString("yourTel", MobileNumStr);

                                editor.putString("yourNames", empNameStr);
                                editor.putString("isMaash", isMaash);
                                editor.putString("userToken", currentUserToken);
                                // Marks this device's stored account as newly registered, as
                                // opposed to one restored from an earlier sign-in.
                                editor.putString("isSignedInOld", "new");
                                editor.putString("emp_pass", edt_pass_confirm.getText().toString());
                                editor.putInt("openedYear", 2022);
                                editor.apply();
                                info_comment_two.setTextColor(Color.parseColor("#CC0066"));
                                info_comment_two.setText("تم تأكيد الملكية لرقم هاتفك بنجاح");
                                try {
                                    // The dialog cannot be dismissed, so the user must choose
                                    // MainActivity or MainEstmara. Either choice finishes this
                                    // screen.
                                    new AlertDialog.
                                            Builder(SignUp.this)
                                            .setTitle("اعادة توجيه")
                                            .setMessage("سيتم توجيهك الي الاستمارات الالكترونية")
                                            .setPositiveButton("الي الرئيسية", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    Intent intent = new Intent(SignUp.this,
                                                            MainActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            })
                                            .setNegativeButton("الي الاستمارات", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    Intent intent = new Intent(SignUp.this,
                                                            MainEstmara.class);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            })

                                            .setIcon(android.R.drawable.ic_dialog_info)
                                            .setCancelable(false)
                                            .show();
                                } catch (Exception e) {
                                    Toasts("upload1:>>  " + e.getMessage());
                                }
                            }
                        }

                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Toasts(getString(R.string.add_empty) + e.getMessage());
                        }
                    });
        } catch (Exception i) {
            Toasts("upload2:>>  " + i.getMessage());
            Log.e("aymanEx", (i.getLocalizedMessage() + "\n" + i.getMessage() + "\n" + i.getCause()) + i.getStackTrace() + i.getSuppressed());
        }
    }

    @SuppressWarnings("SameParameterValue")
    private String updateToken(String refreshToken) {
        Token token = new Token(refreshToken);
        return token.getToken();
    }

    /**
     * Wires every button and text watcher. The intended order is search, then send code, then
     * confirm.
     */
    private void listeners() {

        // Reveals the main form and hides the subscription-type picker. The spinner choice is
        // therefore normally made before any search.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main_data.setVisibility(View.VISIBLE);
                relative_type_eleshtrak.setVisibility(View.GONE);
            }
        });
        // Opens the help video through a chooser. If starting the activity throws, the link is
        // copied to the clipboard and a toast tells the user to paste it.
        link4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://youtu.be/VqwXArja50E";
                try {
                    Intent sendIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent chooser = Intent.createChooser(sendIntent, "Choose Your Browser");
                    startActivity(chooser);
                } catch (Exception e) {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) SignUp.this.getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", url);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(SignUp.this, "تم نسخ رابط الفيديو ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();
                    } catch (Exception ee) {
                        SignUp.this.Toasts("listeners1:>>  " + ee.getMessage());
                    }
                }
            }
        });
        // Shows a fixed explanation of how to build the five-digit ID from a four-digit one. That
        // length matches the 5-character check used by search, send code and confirm.
        infoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String infoo = "اذا كان معك رقمك الوظيفي المكون من 4" +
                            " أرقام قم باضافة رقم يسارة وفقا للجدول التالي" +
                            "\n1XXXX موظفين" +
                            "\n2XXXX عمال" +
                            "\n5XXXX موظفين ومهندسين عقد مميز" +
                            "\n6XXXX عمال عقد مميز";
                    new AlertDialog.
                            Builder(SignUp.this)
                            .setTitle("رقمك الوظيفي")
                            .setMessage(infoo)
                            .setPositiveButton("فهمت", null)
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setCancelable(false)
                            .show();
                } catch (Exception e) {
                    Toasts("listeners2:>>  " + e.getMessage());
                    Log.e("TAGwater10", "error:  " + e);
                }


            }
        });
        // Confirm step. It repeats the ID and password checks, requires an 11-character phone and
        // a 6-character code, then verifies the code once checkConn reports a connection.
        sure_ver.setOnClickListener(v -> {
            info_comment_two.setText("");
            // empIDStr is cleared by the ID text watcher, so editing the ID after a search fails
            // this check until search is pressed again.
            if (!empIDStr.equals("") && empIDStr.length() == 5) {
                if (empNameStr.equals("")) {
                    info_comment_two.setText("اضغط بحث لمراجعة رقمك الوظيفي");
                } else if (alredyCreatedAccount) {
                    info_comment_two.setText("لقد تم انشاء حساب مسبقا لهذا الرقم الوظيفي");
                } else {
                    // The password fields must each be at least 7 characters and equal to each
                    // other. For example, "1234567" in both passes, while "123456" fails the
                    // length check.
                    if (!edt_pass.getText().toString().equals("") && edt_pass.length() >= 7) {
                        if (!edt_pass_confirm.getText().toString().equals("") && edt_pass_confirm.length() >= 7) {
                            if (!edt_pass_confirm.getText().toString().equals(edt_pass.getText().toString())) {
                                Toasts("كلمة المرور غير مطابقة!!");
                            } else {
                                if (!tel.getText().toString().equals("") && tel.length() == 11) {//check mobile number
                                    if (!ramz.getText().toString().equals("") && ramz.length() == 6) {

                                        try {
                                            // verifyCode is called only from the posted runnable,
                                            // so it always starts on the UI thread after
                                            // checkConn's io work.
                                            checkConn("param to use later",
                                                    new Callable<Void>() {
                                                        public Void call() {
                                                            // To process on main thread later
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (isConnected) {
                                                                        verifyCode(ramz.getText().toString());
                                                                    } else {
                                                                        Toasts(msg1);
                                                                    }
                                                                }
                                                            });

                                                            return null;
                                                        }
                                                    });
                                        } catch (Exception e) {
                                            Toasts("listeners3:>>>  " + e.getMessage());
                                        }
                                    } else {
                                        Toasts("ادخل الرمز بشكل صحيح");
                                    }
                                } else {
                                    Toasts("تأكد من ادخالك رقم هاتفك والضغط علي تأكيد وانك استلمت رمز التأكيد");
                                }
                            }
                        } else {
                            Toasts("يجب الا تقل كلمة تاكيد المرور عن 7 أرقام");
                        }
                    } else {
                        Toasts("يجب الا تقل كلمة المرور عن 7 أرقام");
                    }
                }
            } else {
                Toasts("تأكد أولا من ادخال رقمك الوظيفي والضغط علي بحث");
            }

        });
        // Send-code step. It validates the ID, passwords and phone, clears stored identity, then
        // requests an SMS code through sendVerificationCode once checkConn reports a connection.
        send_ver.setOnClickListener(v -> {
            info_comment_two.setText("");
            if (!empIDStr.equals("") && empIDStr.length() == 5) {
                if (alredyCreatedAccount) {
                    info_comment_two.setText("لقد تم انشاء حساب مسبقا لهذا الرقم الوظيفي");
                } else {
                    if (!edt_pass.getText().toString().equals("") && edt_pass.length() >= 7) {
                        if (!edt_pass_confirm.getText().toString().equals("") && edt_pass_confirm.length() >= 7) {
                            if (!edt_pass_confirm.getText().toString().equals(edt_pass.getText().toString())) {
                                Toasts("كلمة المرور غير مطابقة!!");
                            } else {
                                if (!tel.getText().toString().equals("") && tel.length() == 11) {//check mobile number
                                    // Rejects a password that is identical to the phone number
                                    // typed into tel.
                                    if (tel.getText().toString().equals(edt_pass.getText().toString())) {
                                        Toasts("كلمة السر لا يجب ان تكون مطابقة لرقم تليفونك!!");
                                    } else {
                                        MobileNumStr = tel.getText().toString();
                                        try {
                                            // Only numbers starting with one of these four
                                            // prefixes are sent. Any other 11-character number
                                            // gets a toast and no request.
                                            if (MobileNumStr.startsWith("012") ||
                                                    MobileNumStr.startsWith("010") ||
                                                    MobileNumStr.startsWith("011") ||
                                                    MobileNumStr.startsWith("015")) {
                                                //clear all before adding
                                                SharedPreferences.Editor editor =
                                                        getSharedPreferences("PREFS",
                                                                MODE_PRIVATE).edit();
                                                // Stored identity is wiped before the request, so a
                                                // half-finished registration never leaves the
                                                // previous account's values in preferences.
                                                editor.putString("yourCodes", "");
                                                editor.putString("yourNames", "");
                                                editor.putString("yourTel", "");
                                                editor.putString("isMaash", "");
                                                editor.putString("emp_pass", "");
                                                editor.putInt("openedYear", 2022);
                                                editor.apply();
                                                checkConn("param to use later",
                                                        new Callable<Void>() {
                                                            public Void call() {
                                                                // To process on main thread later
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        if (isConnected) {
                                                                            sendVerificationCode(MobileNumStr);
                                                                        } else {
                                                                            Toasts(msg1);
                                                                        }
                                                                    }
                                                                });

                                                                return null;
                                                            }
                                                        });
                                            } else {
                                                Toasts("تأكد من صحة رقم تليفونك");
                                            }

                                        } catch (Exception e) {
                                            // Resets the timer and unlocks the phone field and
                                            // button so the user can retry.
                                            try {
                                                myTimer.cancel();
                                            } catch (Exception ignored) {
                                            }
                                            timers.setText("");
                                            tel.setEnabled(true);
                                            send_ver.setEnabled(true);
                                            Toasts("" + e);
                                        }
                                    }
                                } else {
                                    // An invalid phone also resets MobileNumStr and unlocks the
                                    // phone controls for another attempt.
                                    Toasts("ادخل رقم تليفونك بشكل صحيح");
                                    MobileNumStr = "";
                                    timers.setText("");
                                    send_ver.setEnabled(true);
                                    tel.setEnabled(true);
                                }
                            }
                        } else {
                            Toasts("يجب الا تقل كلمة تاكيد المرور عن 7 أرقام");
                        }
                    } else {
                        Toasts("يجب الا تقل كلمة المرور عن 7 أرقام");
                    }
                }

            } else {
                Toasts("تأكد أولا من ادخال رقمك الوظيفي والضغط علي بحث");
            }
            // Runs after every branch above, whatever the outcome. Once a valid matching password
            // pair has been entered, both password fields are locked even if sending failed.
            if (!edt_pass.getText().toString().equals("") && edt_pass.length() >= 7) {
                if (edt_pass_confirm.getText().toString().equals(edt_pass.getText().toString())) {
                    edt_pass_confirm.setEnabled(false);
                    edt_pass.setEnabled(false);
                }

            }
        });

        // Search step. It starts the Firestore existence check through checkConn and does the
        // local name lookup right away on the main thread. The posted getEmpBasicById runnable
        // cannot run until this click handler returns, so the local lookup always finishes first.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                empIDStr = emp_id.getText().toString();
                // The ID must be exactly 5 characters. A single space is rejected explicitly, and
                // any other non-digit text is rejected by parseInt throwing, which the catch below
                // handles.
                if (emp_id.length() == 5 && !empIDStr.equals("") && !empIDStr.equals(" ")) {
                    try {

                        checkConn("param to use later",
                                new Callable<Void>() {
                                    public Void call() {
                                        // To process on main thread later
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (isConnected) {
                                                    getEmpBasicById();
                                                } else {
                                                    Toasts(msg1);
                                                    emp_name.setText("");
                                                }
                                            }
                                        });

                                        return null;
                                    }
                                });
                        int tempNum = Integer.parseInt(empIDStr);
                        // Position 0 looks up an employee and sets isMaash to "F"; position 1
                        // looks up a pension record and sets "T". empNameStr is filled only when
                        // the lookup returns a non-empty name.
                        if (SpinnerSelected == 0) {
                            empData empDataItem = MainActivity.getEmpDataFromSql(tempNum,
                                    SignUp.this.getApplicationContext());
                            if (empDataItem != null && empDataItem.getEmpName() != null &&
                                    !empDataItem.getEmpName().equals("")) {
                                Log.d("azaza3", "listeners4: ");
                                empNameStr = empDataItem.getEmpName();
                                isMaash = "F";
                                emp_name.setText(empNameStr);
                            } else {
                                Log.d("azaza2", "listeners4: ");
                                SignUp.this.Toasts("رقم وظيفي خاطئ");
                                emp_name.setText("");
                            }
                        } else if (SpinnerSelected == 1) {
                            empData empDataItem = MainActivity.getMaashDataFromSql(tempNum,
                                    SignUp.this.getApplicationContext());
                            if (empDataItem != null && empDataItem.getEmpName() != null &&
                                    !empDataItem.getEmpName().equals("")) {
                                isMaash = "T";
                                empNameStr = empDataItem.getEmpName();
                                emp_name.setText(empNameStr);
                            } else {
                                SignUp.this.Toasts("رقم معاش خاطئ");
                                emp_name.setText("");

                            }
                        }

                    } catch (Exception e) {
                        // A NumberFormatException from parseInt or a failing lookup lands here and
                        // clears the displayed name.
                        emp_name.setText("");
                        SignUp.this.Toasts("listeners4:>>>  " + e);
                        Log.e("ayExp listeners4", " " + e);
                    }
                } else {
                    emp_name.setText("");
                    SignUp.this.Toasts("ادخل رقمك الوظيفي المكون من 5 أرقام");

                }

            }

        });
        // Clears the displayed name whenever the search button's text changes.
        search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                emp_name.setText("");

            }
        });
        // Any edit to the ID clears empIDStr and empNameStr, which forces a new search before send
        // code or confirm will accept the ID.
        emp_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                emp_name.setText("");
                empIDStr = "";
                empNameStr = "";
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            int ori = newConfig.orientation; // gives us which orientation its being used
        }
    }

    /**
     * Pins fontScale to 1.0 in the context the activity builds on, so the system font-size setting
     * does not rescale this screen's text.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        overrideConfiguration.fontScale = (float) 1.0;
        applyOverrideConfiguration(overrideConfiguration);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    //show toasts
    private void Toasts(String msg) {
        // Emits the message on the Android main-thread scheduler. Callers on the io thread or the
        // Timer thread can therefore call Toasts directly.
        Observable.create(emitter -> {
                    emitter.onNext(msg);
                    emitter.onComplete();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(c -> {
                    Log.d("zxzx77",
                            "usingJust1_2: upStream:" + c + "\n" +
                                    "Current Thread:" + Thread.currentThread().getName());
                    Toast toast = Toast.makeText(getBaseContext(),
                            "" + c.toString(), Toast.LENGTH_LONG);
                    toast.show();
                })
                .subscribe(o -> {


                            Log.e("zxzx3", "usingJust1_3: DownStream:" + o);
                        }
                        , throwable ->
                                //handle exception here
                                Log.e("zxzxEXP", "Throwable " + throwable.getMessage()));
    }

    //Signing in the user
    private void signInWithCredential(PhoneAuthCredential credential) {
        // Signs in with the phone credential. On success it locks the verification controls and
        // checks whether the Firebase account is brand new: only a new account goes on to upload,
        // while an older one gets the "already registered" message.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            sure_ver.setEnabled(false);
                            ramz.setEnabled(false);
                            send_ver.setEnabled(false);
                            tel.setEnabled(false);
                            // ramzIsOk records the sign-in outcome; it is set back to false on
                            // every failure path.
                            ramzIsOk = true;

                            @SuppressWarnings("ConstantConditions") FirebaseUser user =
                                    task.getResult().getUser();

                            if (user == null) {
                                throw new AssertionError();
                            }
                            long creationTimestamp =
                                    Objects.requireNonNull(user.getMetadata()).getCreationTimestamp();
                            long lastSignInTimestamp =
                                    user.getMetadata().getLastSignInTimestamp();
                            //not registered before
                            Log.d("zxzx", " just delaying to fix");
                            new Timestamp(new Date(creationTimestamp));

                            Date date4 =
                                    new Timestamp(new Date(creationTimestamp)).toDate();
                            Date date5 =
                                    new Timestamp(new Date(lastSignInTimestamp)).toDate();
                            // Both times are formatted to the minute before comparing. An account
                            // created and first signed in within the same minute counts as new; an
                            // account created in an earlier minute does not.
                            String creationDate = new SimpleDateFormat(
                                    "yyyy-MM-dd    HH:mm").format(date4);
                            String lastSignIDate = new SimpleDateFormat(
                                    "yyyy-MM-dd    HH:mm").format(date5);
                            Log.d("zxzx", "creationDate: " + creationDate + "\n"
                                    + "lastSignIDate: " + lastSignIDate);
                            // The upload runs only after a fresh connectivity check, and on the UI
                            // thread through the posted runnable.
                            if (creationDate.equals(lastSignIDate)) {
                                try {
                                    checkConn("param to use later",
                                            new Callable<Void>() {
                                                public Void call() {
                                                    // To process on main thread later
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (isConnected) {
                                                                upload();
                                                            } else {

                                                                Toasts(msg1);

                                                            }
                                                        }
                                                    });

                                                    return null;
                                                }
                                            });
                                } catch (Exception e) {
                                    Toasts("signInWithCredential:>>>  " + e.getMessage());
                                    e.printStackTrace();
                                    Log.e(TAG, "signInWithCredential: " + e.getMessage());
                                }

                            } else {
                                info_comment_two.setText("لقد قمت بالاشتراك برقم تليفونك مسبقا ، هل نسيت كلمة المرور؟");
                                Toasts("لقد قمت بالاشتراك برقم تليفونك مسبقا ، هل نسيت كلمة المرور؟");
                            }

                            // The countdown stops after any successful sign-in, whether or not
                            // upload follows.
                            try {
                                myTimer.cancel();
                            } catch (Exception ignored) {
                            }
                        } else {
                            // Failures are sorted by substrings of the exception message; any
                            // message without "invalid", "expired" or "connection" is shown and
                            // logged in full.
                            ramzIsOk = false;
                            if (Objects.requireNonNull(task.getException().getMessage()).contains("invalid"))
                                Toasts("كود خاطئ");

                            else if (task.getException().getMessage().contains("expired"))
                                Toasts("كود منتهي الصلاحية");

                            else if (task.getException().getMessage().contains("connection"))
                                Toasts("تاكد من اتصالك بالانترنت");
                            else {
                                Toasts("signIWiC:" + task.getException().getMessage());
                                Log.e(TAG, "signIWiC: " + task.getException().getMessage());
                            }
                        }
                    }
                });
    }

    //sending the verification code
    private void sendVerificationCode(String number) {

        // Locks the phone field and send button, then starts Firebase phone verification with a
        // 60-second timeout. Results arrive in mCallBack.
        this.runOnUiThread(new Runnable() {
            @SuppressWarnings("SpellCheckingInspection")
            @Override
            public void run() {
                tel.setEnabled(false);
                send_ver.setEnabled(false);

                // The typed 11-character number is prefixed with "+2" to form the number given to
                // Firebase.
                String tempNum = "+2" + number;
                Log.e(TAG, "run: " + tempNum);
                PhoneAuthOptions options = PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber(tempNum)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(SignUp.this)
                        .setCallbacks(mCallBack)
                        .build();
                PhoneAuthProvider.verifyPhoneNumber(options);
            }
        });

    }

    /**
     * Receives the results of verifyPhoneNumber. onCodeSent stores the verification ID and starts
     * the countdown; onVerificationCompleted handles an automatic match; onVerificationFailed
     * resets the phone controls.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallBack = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(s, forceResendingToken);

            try {

                // The old Timer is cancelled and replaced, and secondsPassed is reset, so each new
                // code starts the countdown from zero. The scheduled wrapper delegates each tick
                // to the shared task field.
                myTimer.cancel();
                myTimer = new Timer();
                secondsPassed = 0;
                myTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        task.run();
                    }
                }, 0, 1000);
            } catch (Exception e) {
                Toasts("onCodeSent:>>  " + e.getMessage());
                Log.e(TAG, "onCodeSent: " + e.getMessage());
            }

            // verifyCode needs this ID. A code typed before onCodeSent has run cannot be turned
            // into a credential here.
            verificationId = s;
            tel.setEnabled(false);
            send_ver.setEnabled(false);

        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            try {
                String code = phoneAuthCredential.getSmsCode();
                // When Firebase supplies the SMS code, it is shown in ramz and checked through
                // verifyCode. Otherwise the credential is used for sign-in directly.
                if (code != null) {
                    ramz.setText(code);
                    verifyCode(code);
                } else {
                    signInWithCredential(phoneAuthCredential);
                }
            } catch (Exception e) {
                Toasts("onVerificationCompleted:" + e.getMessage());
                Log.e(TAG, "onVerificationCompleted: " + e.getMessage());
            }
        }

        // Messages are matched in order: "connection", then an ApiException in the exception text,
        // then "blocked". Anything else is shown and logged as is.
        @Override
        public void onVerificationFailed(FirebaseException e) {
            if (Objects.requireNonNull(e.getMessage()).contains("connection"))
                Toasts("تاكد من اتصالك بالانترنت");
            else if (e.toString().contains("ApiException"))
                Toasts("مطلوب تحديث sha- برجاء التواصل مع ادارة العلاج الاسرى");
            else if (Objects.requireNonNull(e.getMessage()).contains("blocked"))
                Toasts("لقد قمت بالمحاولة أكثر من المسموح،حاول في وقت اخر");
            else {
                Toasts("onVerF1:" + e.getMessage());

                Log.e(TAG, "onVerF1: " + e.getMessage());
            }
            // After any failure the countdown stops and the phone controls unlock so another code
            // can be requested.
            try {
                myTimer.cancel();
            } catch (Exception ignored) {
            }
            timers.setText("");
            tel.setEnabled(true);
            send_ver.setEnabled(true);
            ramzIsOk = false;

        }
    };

    //verification the code entered manually
    private void verifyCode(String code) {

        // Builds a credential from verificationId and the typed code and signs in with it. If
        // building the credential throws, the error is matched by text, and the timer and phone
        // controls are reset.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    PhoneAuthCredential credential =
                            PhoneAuthProvider.getCredential(verificationId, code);
                    signInWithCredential(credential);
                } catch (Exception e) {
                    ramzIsOk = false;
                    // An exception text containing "verificationProof" is treated as "no code has
                    // been requested yet", and the user is told to send one first.
                    if (e.toString().contains("verificationProof")) {
                        Toasts("تأكد من ادخالك رقم هاتفك والضغط علي تأكيد وانك استلمت رمز التأكيد");
                    } else if (e.toString().contains("ApiException"))
                        Toasts("مطلوب تحديث sha- برجاء التواصل مع ادارة العلاج الاسرى");
                    else {
                        Toasts("verifyCode:" + e.getMessage());
                        Log.e(TAG, "verifyCode: " + e.getMessage());
                    }
                    try {
                        myTimer.cancel();
                    } catch (Exception ignored) {
                    }
                    timers.setText("");
                    send_ver.setEnabled(true);
                    tel.setEnabled(true);
                }
            }
        });


    }

    /**
     * Called by task once per second from the Timer thread. It posts to the UI thread, which
     * recomputes the remaining whole minutes and updates the timers label.
     */
    public void Timers() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example with totalTimeInMinutes = 3: after 90 seconds passed is 1, the countdown
                // is 2 and hours is 0, so the label shows 2 minutes. At 180 seconds passed is 3.
                passedTimesInMinutes = passedTimesInSeconds / 60;
                CountDownsInMinutes = totalTimeInMinutes - passedTimesInMinutes;
                hoursCountDown = CountDownsInMinutes / 60;
                minutesCountDown = CountDownsInMinutes - (hoursCountDown * 60);
                String hoursCountDownString, minutesCountDownString;
                hoursCountDownString = "" + hoursCountDown;
                minutesCountDownString = "" + minutesCountDown;
                CountDownsString = getString(R.string.remain_time) + " "
                        + minutesCountDownString +
                        " " + "دقيقة";

                timers.setText(CountDownsString);

                // When the passed minutes reach the total, the timer stops, the label clears and
                // the phone controls unlock for a resend.
                if (passedTimesInMinutes == totalTimeInMinutes) {
                    try {
                        myTimer.cancel();
                    } catch (Exception ignored) {
                    }
                    timers.setText("");
                    send_ver.setEnabled(true);
                    tel.setEnabled(true);
                }


            }
        });


    }

    /**
     * Shared tick logic: it advances secondsPassed and mirrors it into passedTimesInSeconds before
     * Timers reads it.
     */
    private final TimerTask task = new TimerTask() {

        @Override
        public void run() {
            secondsPassed++;
            passedTimesInSeconds = secondsPassed;
            Timers();
        }
    };

    /**
     * Cancelling here stops the Timer thread, so ticks no longer post UI updates after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        try {
            myTimer.cancel();
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    /**
     * After the default back handling, the timer is cancelled and MainSettings is opened in place
     * of this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            myTimer.cancel();
        } catch (Exception ignored) {

        }
        Intent intent = new Intent(getBaseContext(), MainSettings.class);
        startActivity(intent);
        finish();
    }
}
