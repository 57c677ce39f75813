/*
 * Lets an account holder set a new password after proving control of the phone number stored for
 * their ID, using Firebase phone verification. The send button checks the ID, phone and new
 * password fields and checks the network off the main thread. It then reads the Firestore document
 * for that ID from the collection picked in the spinner; if the phone and password rules pass, it
 * requests an SMS code. The verification callbacks keep the verification id and start a one-second
 * Timer that drives a minute countdown and re-enables sending when the countdown ends. The confirm
 * button only proceeds after a lookup set Require to "good": the typed code becomes a credential,
 * and a successful sign-in writes the new password and type flag back to the same document before
 * opening SignIn.
 */
package com.bravovel.alexwaterosary.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Also serves as the spinner's selection listener, which is how SpinnerSelected, and through it
 * the Firestore collection, gets chosen.
 */
public class forget_password extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private static final String TAG = "forget_password";
    private static final Logger log = LoggerFactory.getLogger(forget_password.class);
    /**
     * Its checkingNetwork result is read on an io thread inside checkConn, never on the UI thread.
     */
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final FirebaseAuth mAuth = FirebaseAuth.getInstance();
    /**
     * Replaced rather than reused each time a code is sent, because a cancelled java.util.Timer
     * cannot schedule further tasks. It is cancelled on verification failure, on successful
     * sign-in, at countdown end, on back press and on destroy.
     */
    private Timer myTimer = new Timer();
    /**
     * Written on an io thread by checkConn just before its callback runs; the callback then reads
     * it inside runOnUiThread.
     */
    Boolean isConnected = false;
    /**
     * Holds "good" only after getEmpBasicById accepted the record and requested a code. Every
     * rejection resets it to empty, and the confirm button refuses to verify unless it is "good".
     */
    private String Require = "";
    private boolean ramzIsOk = false;
    private boolean alredyCreatedAccount = false;
    private String empIDStr = "";
    /**
     * Filled by onCodeSent and paired with the typed code in verifyCode to build the credential.
     */
    private String verificationId;
    private String MobileNumStr = "";
    /**
     * Seconds since the latest code was sent. onCodeSent resets it to 0 and the timer task adds
     * one per tick.
     */
    private int secondsPassed = 0;
    private int passedTimesInSeconds = 0;
    private int hoursCountDown = 0;
    private int minutesCountDown = 0;
    private int passedTimesInMinutes = 0;
    private int CountDownsInMinutes = 0;
    private String CountDownsString;
    /**
     * Countdown length, set to 3 in onCreate, so the send button comes back once 180 ticks have
     * passed.
     */
    private int totalTimeInMinutes;
    private EditText ramz, emp_id_edt, emp_tel_edt, pass_edt;
    private Button sure_ver, send_ver, info_btn;
    private Spinner spiner_eshtrak_type;
    /**
     * Order matters: position 0 maps to the "employee" collection with isMaash "F", and position 1
     * maps to "maashat" with "T".
     */
    private String[] EshtrakTypeArray = {"عاملين", "معاشات"};
    /**
     * Stays 0 until onItemSelected reports another position, so lookups use the first collection
     * by default.
     */
    private int SpinnerSelected;
    private boolean netWorkStateString;
    private String isMaash;
    private String collectionName;
    /**
     * Guards fillAdapter so the two entries are added to the spinner only once.
     */
    private boolean alreadyFiledAdapter = false;
    // Assessories
    private TextView timers, info;
    /**
     * Read from PREFS before onCreate blanks those keys, so crash reports carry the values that
     * were stored when the screen opened.
     */
    private String yourNamea = "", yourCodesa = "";
    private String AymanError;
    private String msg1;

    // Just Limiting Font Size
    @Override
    protected void attachBaseContext(Context newBase) {
        // Fixing fontScale at 1.0 before the base context is attached makes this screen ignore the
        // system font-size setting.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);

        DisplayMetrics metrics = newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_passwords);

        try {
            // Must run before the PREFS keys are blanked further down; otherwise the crash handler
            // would only ever see empty strings.
            SharedPreferences editor1 = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = editor1.getString("yourNames", "");
            yourCodesa = editor1.getString("yourCodes", "");
        } catch (Exception ignored) {

        }


        // To Make App Crash-Exceptions
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // Captured once when the handler is built. Each crash is reported to Crashlytics and
            // then passed on to this earlier handler, so normal crash handling still follows.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @SuppressLint("LongLogTag")
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // The custom key combines the exception, its message, the line number of the
                    // top stack frame, and the stored name and code.
                    AymanError = "" + e + " " + e.getMessage() + "\n" + " here:" + "is myex:\n"
                            + e.getStackTrace()[0].getLineNumber() + "\n" + "//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("dev_string_key1", AymanError);
                    crashlytics.log(e.getMessage() + "");
                    crashlytics.recordException(e);
                } catch (Exception ex) {

                }
                // Reached even when reporting throws, because the Crashlytics calls sit in their
                // own try block.
                defaultHandler.uncaughtException(t, e);
            }
        });

        // countdown length in minutes for the verification code
        totalTimeInMinutes = Integer.parseInt("3");

        // Views must be bound before listeners() attaches click handlers and before fillAdapter
        // sets the spinner's adapter.
        findViews();
        listeners();
        // Blanks the stored code, name, phone, type and password keys and resets openedYear. The
        // user is sent to SignIn after a successful reset or on back press.
        SharedPreferences editor1 = getSharedPreferences("PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor = editor1.edit();
        editor.putString("yourCodes", "");
        editor.putString("yourNames", "");
        editor.putString("yourTel", "");
        editor.putString("isMaash", "");
        editor.putInt("openedYear", 2022);
        editor.putString("emp_pass", "");
        editor.apply();

        fillAdapter();
    }

    /**
     * Runs after a successful phone sign-in. It writes the new password and type flag into the
     * existing document for the given code, and uses the spinner position to pick both the
     * collection and the flag. Firestore update() changes only these two fields and fails if the
     * document is missing; that failure reaches the toast in the failure listener.
     */
    private void updateBasicss(@NonNull String yourCodes, @NonNull String yourPass) {

        runOnUiThread(new Runnable() {
            @SuppressLint("WrongViewCast")
            @Override
            public void run() {

                try {

                    Map<String, Object> citi = new HashMap<>();
                    if (SpinnerSelected == 0) {
                        collectionName = "employee";
                        isMaash = "F";
                    } else if (SpinnerSelected == 1) {
                        collectionName = "maashat";
                        isMaash = "T";
                    }

                    // emp
                    citi.put("emp_pass", yourPass);
                    citi.put("isMaash", isMaash);

                    db.collection(collectionName).document(yourCodes).update(citi)
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    // A completed but unsuccessful task shows nothing here; the
                                    // failure listener below shows the error message instead.
                                    if (task.isSuccessful()) {
                                        Toast.makeText(forget_password.this, "تم حفظ كلمة المرور الجديدة بنجاح", Toast.LENGTH_LONG).show();

                                        // Leaves this screen for SignIn only after the write is
                                        // confirmed, so the user logs in with the password that
                                        // was actually stored.
                                        Intent i = new Intent(forget_password.this.getBaseContext(), SignIn.class);
                                        forget_password.this.startActivity(i);
                                        forget_password.this.finish();

                                    }
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    Toasts("" + e.getMessage());
                                }
                            });


                } catch (Exception i) {
                    Log.e("devEx", i.getLocalizedMessage() + "\n" + i.getMessage() + "\n" + i.getCause() + i.getStackTrace() + i.getSuppressed());

                }
            }
        });

    }

    /**
     * Wires the three buttons. Both the send and confirm handlers go through checkConn, whose
     * callback runs on an io thread, so each posts back with runOnUiThread before touching views
     * or Firebase.
     */
    private void listeners() {
        send_ver.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {

                empIDStr = emp_id_edt.getText().toString();

                info.setText("");

                // The ID must be exactly 5 characters: "12345" passes, while "1234" or "123456"
                // shows the ID toast. After that the phone must be exactly 11 characters and the
                // new password at least 7.
                if (empIDStr.equals("") || empIDStr.length() != 5) {
                    Toasts("تأكد أولا من ادخال رقمك الوظيفي والضغط علي بحث");
                } else if (emp_tel_edt.getText().toString().equals("") || emp_tel_edt.length() != 11) {
                    Toasts("رقم هاتف خاطئ");

                } else {
                    if (pass_edt.getText().toString().equals("") || pass_edt.length() < 7) {
                        Toasts("يجب الا تقل كلمة المرور عن 7 أرقام");
                    } else {
                        // Locks the ID and password fields so the values checked against the
                        // stored record are the ones saved later. getEmpBasicById unlocks them on
                        // rejection.
                        pass_edt.setEnabled(false);
                        emp_id_edt.setEnabled(false);

                        try {
                            checkConn("param to use later", new Callable<Void>() {
                                @Override
                                public Void call() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isConnected) {
                                                // Uses empIDStr as captured at click time, not a
                                                // fresh read of the field.
                                                getEmpBasicById(empIDStr);
                                            } else {
                                                Toasts(msg1);
                                            }

                                        }
                                    });
                                    return null;
                                }
                            });
                        } catch (Exception ex1) {
                            // If starting the check throws, this clears the countdown label and
                            // restores the send button so the user can try again.
                            try {
                                myTimer.cancel();
                            } catch (Exception ignored) {

                            }
                            timers.setText("");
                            send_ver.setEnabled(true);
                            Toasts(ex1 + "");
                        }
                    }


                }

            }
        });

        sure_ver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Require is "good" only after getEmpBasicById accepted the record and asked
                // Firebase for a code.
                if (Require.equals("good")) {
                    checkConn("param to use later", new Callable<Void>() {
                        @Override
                        public Void call() {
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
                } else {
                    Toasts("تأكد من ادخالك رقم هاتفك والضغط علي تأكيد وانك استلمت رمز التأكيد");
                }

            }
        });

        info_btn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("LogNotTimber")
            @Override
            public void onClick(View v) {
                try {
                    // Shown in a dialog that cannot be cancelled by tapping outside; only its
                    // positive button, with no click handler, dismisses it.
                    String infoo = "اذا كان معك رقمك الوظيفي المكون من 4 أرقام قم باضافة رقم يسارة وفقا للجدول التالي\n1XXXX موظفين\n2XXXX عمال\n5XXXX موظفين ومهندسين عقد مميز\n6XXXX عمال عقد مميز";

                    new AlertDialog.Builder(forget_password.this)
                            .setTitle("رقمك الوظيفي")
                            .setMessage(infoo)
                            .setPositiveButton("فهمت", null)
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setCancelable(false)
                            .show();


                } catch (Exception ex) {
                    Log.e("TAGwater10", "error:  " + ex);
                }
            }
        });
    }

    /**
     * Reads the document keyed by the entered ID and decides whether a code may be sent. A missing
     * document or an empty stored password means no account exists. Otherwise the typed phone must
     * equal the stored one, and the new password must differ from both the stored phone and the
     * old password. Only when all checks pass is the stored number passed to sendVerificationCode
     * and Require set to "good".
     */
    private void getEmpBasicById(@NonNull String empIDStrs) {
        if (SpinnerSelected == 0) {
            collectionName = "employee";
        } else if (SpinnerSelected == 1) {
            collectionName = "maashat";
        }

        DocumentReference usersRef = db.collection(collectionName).document(empIDStrs);
        usersRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    assert document != null;
                    if (document.exists()) {
                        // Set before the password check; it falls back to false when the stored
                        // password turns out empty.
                        alredyCreatedAccount = true;
                        empData ResultsDataas = document.toObject(empData.class);
                        // A failure inside this block, such as toObject being unable to map the
                        // document to empData, lands in the catch below with a registration hint.
                        try {
                            assert ResultsDataas != null;
                            if (ResultsDataas.getEmp_pass() == null || ResultsDataas.getEmp_pass().equals("")) {
                                alredyCreatedAccount = false;
                                info.setText("لم تقم بتسجيل الاشتراك لهذا الرقم الوظيفي بالمنظومة الالكترونية؟" + "قم بالذهاب لشاشة تسجيل الاشتراك لأول مرة");
                                Toasts("لم تقم بتسجيل الاشتراك لهذا الرقم الوظيفي بالمنظومة الالكترونية؟" + "قم بالذهاب لشاشة تسجيل الاشتراك لأول مرة");
                                emp_id_edt.setEnabled(true);
                                Require = "";
                            } else {
                                // if tel not same logedTel;
                                emp_id_edt.setEnabled(false);

                                // Compares the whole typed string with the stored phone, so any
                                // differing character stops the flow here and unlocks the fields
                                // for correction.
                                if (!emp_tel_edt.getText().toString().equals(ResultsDataas.getEmpTel())) {
                                    Toasts("رقم تليفونك الذى ادخلتة غير مطابق لرقم تليفونك المسجل!!");
                                    info.setText("رقم تليفونك الذى ادخلتة غير مطابق لرقم تليفونك المسجل!!");
                                    Require = "";
                                    emp_id_edt.setEnabled(true);
                                    pass_edt.setEnabled(true);
                                } else if (pass_edt.getText().toString().equals(ResultsDataas.getEmpTel())) {
                                    Toasts("كلمة السر لا يجب ان تكون مطابقة لرقم تليفونك!!");
                                    info.setText("كلمة السر لا يجب ان تكون مطابقة لرقم تليفونك!!");
                                    Require = "";
                                    emp_id_edt.setEnabled(true);
                                    pass_edt.setEnabled(true);
                                } else if (pass_edt.getText().toString().equals(ResultsDataas.getEmp_pass())) {
                                    Toasts("كلمة السر لا يجب ان تكون مطابقة لكلمه المرور القديمة!!");
                                    info.setText("كلمة السر لا يجب ان تكون مطابقة لكلمه المرور القديمة!!");
                                    Require = "";
                                    emp_id_edt.setEnabled(true);
                                    pass_edt.setEnabled(true);
                                } else {
                                    // Send verification code
                                    info.setText("");
                                    // Uses the stored number, which at this point equals the typed
                                    // one.
                                    MobileNumStr = ResultsDataas.getEmpTel();
                                    sendVerificationCode(MobileNumStr);
                                    Require = "good";
                                }

                            }
                        } catch (Exception ex) {
                            info.setText("هل قمت بتسجيل الاشتراك لهذا الرقم الوظيفي؟-؟ قم بالذهاب لشاشة تسجيل الاشتراك لأول مرة!!-!");
                            Toasts("هل قمت بتسجيل الاشتراك لهذا الرقم الوظيفي؟-؟ قم بالذهاب لشاشة تسجيل الاشتراك لأول مرة!!-!");
                        }

                    } else {
                        alredyCreatedAccount = false;
                        info.setText("لم تقم بتسجيل الاشتراك لهذا الرقم الوظيفي بالمنظومة الالكترونية؟" + "قم بالذهاب لشاشة تسجيل الاشتراك لأول مرة");
                        Toasts("لم تقم بتسجيل الاشتراك لهذا الرقم الوظيفي بالمنظومة الالكترونية؟" + "قم بالذهاب لشاشة تسجيل الاشتراك لأول مرة");
                        emp_id_edt.setEnabled(true);
                        Require = "";
                    }

                } else {
                    // A failed read unlocks both fields and shows the raw exception text.
                    emp_id_edt.setEnabled(true);
                    pass_edt.setEnabled(true);
                    Toasts("" + task.getException());
                }
            }
        });
    }

    private void prepareToSendVerification(String mobileNumberStr) {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if ((newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE)) {
            if ((newConfig.orientation != Configuration.ORIENTATION_PORTRAIT)) {

            }
        }
    }

    /**
     * Safe to call from any thread because both subscription and observation use the Android main
     * thread, so the toast is built and shown there. The single emitted message goes through
     * doOnNext, which shows it, and then to a subscriber that only logs it.
     */
    private void Toasts(String msg) {
        Observable.create(new ObservableOnSubscribe<Object>() {
                    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                        emitter.onNext(msg);
                        emitter.onComplete();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(c -> {
                    Log.d("zxzx77", "usingJust1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    Toast toast = Toast.makeText(getBaseContext(), c.toString(), Toast.LENGTH_LONG);
                    toast.show();
                })
                .subscribe(o -> Log.e("zxzx3", "usingJust1_3: DownStream:" + o),
                        throwable -> Log.e("zxzxEXP", "Throwable " + throwable.getMessage()));
    }

    /**
     * Also registers this activity as the spinner listener and loads the disconnected message that
     * the button callbacks show when checkConn reports no network.
     */
    private void findViews() {
        sure_ver = findViewById(R.id.sure_ver);
        emp_id_edt = findViewById(R.id.emp_id_edt);
        ramz = findViewById(R.id.ramz);
        emp_tel_edt = findViewById(R.id.emp_tel_edt);
        info_btn = findViewById(R.id.info_btn);
        spiner_eshtrak_type = findViewById(R.id.spiner_eshtrak_type);
        spiner_eshtrak_type = findViewById(R.id.spiner_eshtrak_type);
        spiner_eshtrak_type.setOnItemSelectedListener(this);


        send_ver = findViewById(R.id.send_ver);
        timers = findViewById(R.id.timers);
        info = findViewById(R.id.info);
        pass_edt = findViewById(R.id.pass_edt);

        msg1 = getString(R.string.DisConnected);
    }

    /**
     * Adapter positions follow EshtrakTypeArray order, which keeps spinner positions aligned with
     * the collection mapping in getEmpBasicById and updateBasicss.
     */
    private void fillAdapter() {
        if (!alreadyFiledAdapter) {
            alreadyFiledAdapter = true;
            ArrayAdapter<String> adapterTitlesAuto = new ArrayAdapter<String>(this, R.layout.spinner_item_ayman);
            for (int i = 0; i < EshtrakTypeArray.length; i++) {
                adapterTitlesAuto.add(EshtrakTypeArray[i]);
            }

            // Drop down layout style
            adapterTitlesAuto.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            spiner_eshtrak_type.setAdapter(adapterTitlesAuto);
        }
    }

    /**
     * Shows a wait toast, runs checkingNetwork on an io thread, stores the outcome in isConnected,
     * and then calls methodParam on that same io thread for both outcomes. The returned value is
     * whatever the field holds when this method returns. Callers here ignore it and act in the
     * callback instead.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");
        Observable.create(new ObservableOnSubscribe<Object>() {
                    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                        netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        emitter.onNext(netWorkStateString);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // The emitted Boolean is compared through its string form, so each of the two
                    // values reaches exactly one branch.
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

    /**
     * On success, locks code entry and both buttons, stops the countdown, and saves the new
     * password through updateBasicss using the ID and password fields. On failure, the exception
     * message is matched by substring in the order "invalid", "expired", "connection" to pick a
     * toast; any other message is shown and logged as it is.
     */
    private void signInWithCredential(PhoneAuthCredential credential) {

        mAuth.signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // verification successful, save the new password

                    sure_ver.setEnabled(false);
                    ramz.setEnabled(false);
                    send_ver.setEnabled(false);
                    ramzIsOk = true;

                    FirebaseUser user = task.getResult().getUser();
                    assert user != null;
                    Objects.requireNonNull(user.getMetadata()).getCreationTimestamp();
                    user.getMetadata().getLastSignInTimestamp();

                    updateBasicss(empIDStr, pass_edt.getText().toString());
                    try {
                        myTimer.cancel();
                    } catch (Exception ignored) {
                    }
                } else {
                    ramzIsOk = false;
                    if (Objects.requireNonNull(task.getException().getMessage()).contains("invalid")) {
                        Toasts("كود خاطئ");
                    } else if (task.getException().getMessage().contains("expired")) {
                        Toasts("كود منتهي الصلاحية");
                    } else if (task.getException().getMessage().contains("connection")) {
                        Toasts("تاكد من اتصالك بالانترنت");
                    } else {
                        Toasts("signIWiC:" + task.getException().getMessage());
                        Log.e(TAG, "signIWiC: " + task.getException().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Disables sending before the request so another tap cannot start a second one while this one
     * is pending; the results arrive in mCallBack. The number is prefixed with "+2" before being
     * handed to Firebase. The 60-second timeout here is separate from the 3-minute on-screen
     * countdown.
     */
    private void sendVerificationCode(String number) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {


                send_ver.setEnabled(false);

                String tempNum = "+2" + number;
                PhoneAuthOptions options =
                        PhoneAuthOptions.newBuilder(mAuth)
                                .setPhoneNumber(tempNum)       // Phone number to verify
                                .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                                .setActivity(forget_password.this)                 // Activity (for callback binding)
                                .setCallbacks(mCallBack)          // OnVerificationStateChangedCallbacks
                                .build();
                PhoneAuthProvider.verifyPhoneNumber(options);
            }
        });


    }

    //creating the mCallbacks object
    //will return firebaseException if fail
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallBack =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                // Cancels the previous timer and starts a new one from zero, ticking every 1000 ms
                // with no initial delay through the shared task field. The send button stays
                // disabled while the code is outstanding, and verificationId is kept for
                // verifyCode.
                @Override
                public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                    super.onCodeSent(s, forceResendingToken);
                    try {
                        myTimer.cancel();
                        myTimer = new Timer();
                        secondsPassed = 0;
                        myTimer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                task.run();
                            }
                        }, 0, 1000);
                    } catch (Exception ignored) {
                    }


                    verificationId = s;
                    send_ver.setEnabled(false);
                }

                @Override
                public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                    try {
                        Log.e(TAG, "onVerificationCompleted: auto");
                        String code = phoneAuthCredential.getSmsCode();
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

                @Override
                public void onVerificationFailed(FirebaseException e) {


                    // The checks run in this order, so a message containing "connection" wins over
                    // the exception-type test and the "blocked" test.
                    if (Objects.requireNonNull(e.getMessage()).contains("connection")) {
                        Toasts("تاكد من اتصالك بالانترنت");
                    } else if (e.toString().contains("ApiException")) {

                        Toasts("مطلوب تحديث sha- برجاء التواصل مع ادارة العلاج الاسرى");


                    } else if (Objects.requireNonNull(e.getMessage()).contains("blocked")) {
                        Toasts("لقد قمت بالمحاولة أكثر من المسموح،حاول في وقت اخر");
                    } else {
                        Toasts("onVerF1:" + e.getMessage());
                        Log.e(TAG, "onVerF1: " + e.getMessage());
                    }
                    // Every failure stops the countdown, clears its label and re-enables sending
                    // so another code can be requested.
                    try {
                        myTimer.cancel();
                    } catch (Exception ignored) {
                    }
                    timers.setText("");
                    send_ver.setEnabled(true);
                    ramzIsOk = false;

                }
            };

    /**
     * Runs on the Timer's own background thread and only counts; Timers() moves the view updates
     * onto the UI thread.
     */
    private final TimerTask task = new TimerTask() {
        public void run() {
            secondsPassed++;
            passedTimesInSeconds = secondsPassed;

            Timers();

        }
    };

    /**
     * Turns elapsed seconds into whole remaining minutes with integer division. With 3 minutes
     * total, at 125 s: 125/60 = 2 minutes passed, 3 - 2 = 1 remaining, and hours = 0, so the label
     * shows 1 minute. At 180 s, passed equals total, so the timer is cancelled, the label cleared
     * and sending re-enabled.
     */
    public void Timers() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                passedTimesInMinutes = passedTimesInSeconds / 60;
                CountDownsInMinutes = totalTimeInMinutes - passedTimesInMinutes;

                // For totals under 60 minutes, hours is 0 and minutes equals the remaining count;
                // only the minutes value goes into the label.
                hoursCountDown = (CountDownsInMinutes) / 60;
                minutesCountDown = CountDownsInMinutes - (hoursCountDown * 60);

                String hoursCountDownString = hoursCountDown + "";
                String minutesCountDownString = minutesCountDown + "";

                CountDownsString = getString(R.string.remain_time) + " " + minutesCountDownString + " دقيقة";
                timers.setText(CountDownsString);

                if (passedTimesInMinutes == totalTimeInMinutes) {
                    try {
                        myTimer.cancel();
                    } catch (Exception ignored) {
                    }
                    timers.setText("");
                    send_ver.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        try {
            myTimer.cancel();
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        try {
            myTimer.cancel();
        } catch (Exception ignored) {
        }


        Intent i = new Intent(getBaseContext(), SignIn.class);
        startActivity(i);
        finish();
    }

    @SuppressLint("WrongConstant")
    private void verifyCode(String code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
                    signInWithCredential(credential);
                } catch (Exception e) {
                    if (e.toString().contains("verificationProof")) {
                        Toasts("تأكد من ادخالك رقم هاتفك والضغط علي تأكيد وانك استلمت رمز التأكيد");
                    } else if (e.toString().contains("ApiException")) {
                        Toasts("مطلوب تحديث sha- برجاء التواصل مع ادارة العلاج الاسرى");
                    } else {
                        Toasts("verifyCode:" + e.getMessage());
                        Log.e(TAG, "verifyCode: " + e.getMessage());
                    }
                    ramzIsOk = false;
                    try {
                        myTimer.cancel();
                    } catch (Exception ignored) {
                    }

                    timers.setText("");
                    send_ver.setEnabled(true);

                }
            }
        });

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onItemSelected(@NonNull AdapterView<?> parent, View view, int position, long id) {

        SpinnerSelected = position;

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
