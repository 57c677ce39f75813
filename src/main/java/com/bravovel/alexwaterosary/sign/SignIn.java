/*
 * Signs an employee or a pensioner in by checking a typed ID, phone and password, first against a
 * local record and then against a Firestore document, and saves the matched profile to the "PREFS"
 * shared preferences. A Save click runs allRequireComplete to validate the fields. It then runs
 * checkConn, which probes the network on an IO thread and calls back. PrepareSignIn then does the
 * local lookup on the UI thread, and getEmpBasic fetches and compares the remote document. On a
 * match, getEmpBasic stores the profile, calls updateToken and offers a choice of next screen. The
 * steps share state through fields: the typed values, Require, isConnected, SpinnerSelected and
 * isMaash.
 */
package com.bravovel.alexwaterosary.sign;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.Notifications.Token;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.estmarat_menus.MainEstmara;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Activity that also listens to the subscription-type spinner, so the chosen position decides
 * which local table and which Firestore collection are used.
 */
public class SignIn extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Network probe used only inside checkConn, on an IO scheduler thread.
     */
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private final FirebaseAuth mAuth = FirebaseAuth.getInstance();
    /**
     * Firestore handle used by getEmpBasic and updateToken for the "employee" and "maashat"
     * collections.
     */
    @SuppressLint("StaticFieldLeak")
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private TextView forget_passes, Info;
    private Button Save, infoBtn, link4;
    private CheckBox BtnChecking;
    private EditText pass_edt, emp_tel_edt, emp_id_edt;
    /**
     * Written on the IO thread in checkConn just before the callback runs, and read afterwards
     * inside the UI-thread runnable of the Save listener.
     */
    Boolean isConnected = false;
    private boolean netWorkStateString;
    /**
     * Require is "good" only after every check in allRequireComplete passes. The three your*
     * values are refreshed on each Save click. isMaash is "F" or "T", set by PrepareSignIn before
     * the remote lookup, and is later written both to prefs and to Firestore.
     */
    private String Require = "", msg1, yourPass, yourTel, yourID, isMaash;
    /**
     * SpinnerSelected holds the spinner position: 0 for the first entry of EshtrakTypeArray, 1 for
     * the second. Any other value skips both branches in PrepareSignIn.
     */
    private int checking, SpinnerSelected;
    private Spinner spiner_eshtrak_type;
    private Intent intent;
    /**
     * Guard so fillAdapter fills the spinner once per activity instance, even if it is called
     * again.
     */
    private boolean alreadyFiledAdapter = false;
    /**
     * Order matters: position 0 maps to the employee lookup and collection, position 1 to the
     * pension lookup and the "maashat" collection.
     */
    private String[] EshtrakTypeArray = {"عاملين", "معاشات"};

    @Override
    protected void attachBaseContext(Context newBase) {
        final Configuration override;
        // Copies the incoming configuration and pins fontScale to 1.0, so the system font-size
        // setting does not enlarge this screen's text. The override is applied before
        // super.attachBaseContext, before this activity's resources are created.
        override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    /**
     * Name and code read from prefs at startup and added to crash reports. Both stay empty if
     * nothing was stored or the read fails.
     */
    private String yourNamea = "", yourCodesa = "",AymanError;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // A failing prefs read is swallowed here, which leaves the two fields at their empty
        // defaults.
        try {// this is for catch the shared prefrence cause an error and i want to handle it
            @SuppressLint("ApplySharedPref") SharedPreferences logPrefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = logPrefs.getString("yourNames", "");
            yourCodesa = logPrefs.getString("yourCodes", "");
        } catch (Exception ignore) {
        }

        // Installs a chained crash handler. It records the exception in Crashlytics with a custom
        // string built from the message, the first stack frame's line number and the stored name
        // and code. It then hands the crash to the handler kept by MainActivity, so normal crash
        // handling still happens.
        final Thread.UncaughtExceptionHandler defaultHandler;
        defaultHandler = MainActivity.defaultHandlerAtStart;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @SuppressLint("ApplySharedPref")
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // If the stack trace is empty, index 0 throws. The surrounding catch absorbs
                    // it, so the delegation below still runs.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);
                } catch (Exception ignore) {
                }
                defaultHandler.uncaughtException(thread, e);
            }
        });
        SharedPreferences shared1= Objects.requireNonNull(this).getSharedPreferences("PREFS", MODE_PRIVATE);
        String userTokens= shared1.getString("userToken", "");
        // findViews must run before listeners and fillAdapter, because both use the view fields it
        // assigns.
        findViews();
        listeners();
        // init msgs
        msg1 = getString(R.string.DisConnected);
        fillAdapter();
    }

    private void fillAdapter() {
        if (!alreadyFiledAdapter) {
            alreadyFiledAdapter = true;
            ArrayAdapter<String> adapterTitlesAuto;
            // Items are added in array order, so each adapter position equals its index in
            // EshtrakTypeArray and matches SpinnerSelected.
            adapterTitlesAuto = new ArrayAdapter<String>(this, R.layout.spinner_item_ayman);
            for (int i = 0; i < EshtrakTypeArray.length; i++) {
                adapterTitlesAuto.add(EshtrakTypeArray[i]);
            }
            adapterTitlesAuto.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            spiner_eshtrak_type.setAdapter(adapterTitlesAuto);
        }
    }

    private void findViews() {
        link4 = findViewById(R.id.info_youtube);
        emp_id_edt = findViewById(R.id.emp_id_edt);
        emp_tel_edt = findViewById(R.id.emp_tel_edt);
        infoBtn = findViewById(R.id.info);
        spiner_eshtrak_type = findViewById(R.id.spiner_eshtrak_type);
        spiner_eshtrak_type.setOnItemSelectedListener(this);
        pass_edt = findViewById(R.id.pass_edt);
        Save = findViewById(R.id.save);
        BtnChecking = findViewById(R.id.checks);
        Info = findViewById(R.id.availables_text);
        forget_passes = findViewById(R.id.forget_passes);
        // Built once here and reused by the forgot-password dialog's positive button, rather than
        // rebuilt on each click.
        intent = new Intent(Intent.ACTION_VIEW);
        // WhatsApp intent for the forgotten-password request
        try {
            String phoneNumber = "+200000000000";
            String message = "السادة الزملاء بإداره العلاج الاسرى، تحية طيبة وبعد،أفيد سيادتكم بأننى أرغب فى استعادة كلمة المرور حيث اننى نسيتها.\n" + "مقدمة لسيادتكم:\n" + "رقم وظيفى من 5 أرقام:\n" + "مرفق لسيادتكم صورة البطاقة.";
            // Uri.encode escapes the Arabic text and its newlines, so the whole message survives
            // as one query parameter.
            String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + Uri.encode(message);
            intent.setData(Uri.parse(url));
        } catch (Exception e) {
            Log.e("ayExp1", " TAGo3 onClick: ");
        }
    }

    private void listeners() {

        // Opens the help video through a chooser. If no app can handle it, startActivity throws,
        // and the fallback copies the link to the clipboard and tells the user to paste it.
        link4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://youtu.be/VqwXArja50E";
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent intent = Intent.createChooser(sendIntent, "Choose Your Browser");
                    startActivity(intent);
                } catch (Exception e) {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", url);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(SignIn.this, "تم نسخ رابط الفيديو ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();
                    } catch (Exception ignore) {
                    }
                }
            }
        });

        infoBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("LogNotTimber")
            @Override
            public void onClick(View view) {
                try {
                    // Explains how to turn a 4-digit job number into the 5 digits that
                    // allRequireComplete demands, by prefixing a category digit.
                    String infoo = "اذا كان معك رقمك الوظيفي المكون من 4 أرقام قم باضافة رقم يسارة وفقا للجدول التالي\n" + "1XXXX موظفين\n" + "2XXXX عمال\n" + "5XXXX موظفين ومهندسين عقد مميز\n" + "6XXXX عمال عقد مميز";
                    new AlertDialog.Builder(SignIn.this).setTitle("رقمك الوظيفي").setMessage(infoo).setPositiveButton("فهمت", null).setIcon(android.R.drawable.ic_dialog_info).setCancelable(false).show();
                } catch (Exception e) {
                    Log.e("TAGwater10", "error:  " + e);
                }
            }
        });
        forget_passes.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("LogNotTimber")
            @Override
            public void onClick(View view) {
                try {
                    // Asks for confirmation before leaving the app. The positive button launches
                    // the prebuilt intent from findViews, and the negative button only closes the
                    // dialog.
                    new AlertDialog.Builder(SignIn.this).setTitle("نسيت كلمة المرور").setMessage("سيتم تحويلك لواتساب ادارة العلاج الاسرى للاستعلام عن كلمة مرورك ،يرجى كتابة رقمك الوظيفى 5 أرقام وصورة بطاقتك فى الرسالة.").setPositiveButton("بدأ التواصل واتساب", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int console) {
                            startActivity(intent);
                        }
                    }).setNegativeButton("تراجع", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setIcon(android.R.drawable.ic_dialog_info).setCancelable(true).show();
                } catch (Exception e) {
                    Log.e("TAGwater24", "error:  " + e);
                }
            }
        });
        BtnChecking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked shows the password as plain text. Unchecked masks it again.
                if (!BtnChecking.isChecked()) {
                    pass_edt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    pass_edt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        Save.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("LogNotTimber")
            @Override
            public void onClick(View view) {
                // Called for its side effect: it sets Require and the your* fields. The returned
                // string is ignored, and the field is checked instead.
                allRequireComplete();
                if (Require.equals("good")) {
                    // The callable runs on the IO scheduler thread, so it posts back to the UI
                    // thread before touching views or starting the sign-in.
                    checkConn("param to use later", new Callable<Void>() {
                        @Override
                        public Void call() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // isConnected was just set by checkConn for this same
                                    // emission, so it reflects this click's probe.
                                    if (isConnected) {
                                        PrepareSignIn(yourTel, yourID, yourPass);
                                    } else {
                                        Toasts(msg1);
                                    }
                                }
                            });
                            return null;
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows a wait toast, then runs the network probe on the IO scheduler and emits its boolean.
     * doOnNext records the result in isConnected and calls methodParam for both true and false.
     * Exceptions from the probe or the callback reach the error consumer and are only logged.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");
        Observable.create(new ObservableOnSubscribe<Object>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Throwable {
                netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                e.onNext(netWorkStateString);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext(c -> {
            Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
            // Compares the Boolean's string form, so only "true" or "false" trigger the callback.
            if (c.toString().equals("false")) {
                Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                isConnected = false;
                methodParam.call();
            } else if (c.toString().equals("true")) {
                isConnected = true;
                methodParam.call();

            }
        }).subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o), throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));

        return netWorkStateString;
    }

    @SuppressLint("LogNotTimber")
    private void PrepareSignIn(String yourTel, String yourID, String yourPass) {
        final String[] empNameStr = {""};
        runOnUiThread(new Runnable() {
            @SuppressLint("LogNotTimber")
            @Override
            public void run() {
                checking = 0;
                // Position 0 looks up the employee table and position 1 the pension table.
                // Integer.parseInt throws on non-digits, for example "12a45", which passes the
                // 5-length check, and the catch then shows the wrong-number toast.
                if (SpinnerSelected == 0) {
                    try {
                        com.bravovel.alexwaterosary.osary.helpers.empData empDataItem = MainActivity.getEmpDataFromSql(Integer.parseInt(yourID), getApplicationContext());
                        if (empDataItem != null && empDataItem.getEmpName() != null && !empDataItem.getEmpName().equals("")) {
                            empNameStr[0] = empDataItem.getEmpName();
                            // Set before getEmpBasic, because both the prefs write and updateToken
                            // read isMaash afterwards.
                            isMaash = "F";
                            getEmpBasic(yourTel, yourID, yourPass);
                        } else {
                            Toasts("رقم وظيفي خاطئ");
                        }
                    } catch (Exception i) {
                        Toasts("رقم وظيفي خاطئ");
                        Log.e("aymanEx", i.getLocalizedMessage() + "\n" + i.getMessage() + "\n" + i.getCause() + i.getStackTrace() + i.getSuppressed());
                    }
                } else if (SpinnerSelected == 1) {
                    try {
                        com.bravovel.alexwaterosary.osary.helpers.empData empDataItem = MainActivity.getMaashDataFromSql(Integer.parseInt(yourID), getApplicationContext());
                        if (empDataItem != null && empDataItem.getEmpName() != null && !empDataItem.getEmpName().equals("")) {
                            // Only a non-empty name counts as found. A null record or a blank name
                            // shows the wrong pension-number toast and stops here.
                            isMaash = "T";
                            getEmpBasic(yourTel, yourID, yourPass);
                        } else {
                            Toasts("رقم معاش خاطئ");
                        }

                    } catch (Exception e) {
                        Log.e("aymanEx2", e + "");
                        Toasts("رقم معاش خاطئ");
                    }
                }
            }
        });
    }

    /**
     * Reads the document whose ID is the typed job number, from "employee" for position 0 or
     * "maashat" for position 1. There are three outcomes: the query fails, the document is
     * missing, or the fields are compared.
     */
    private void getEmpBasic(String yourTel, String yourID, String yourPass) {
        String collectionName = "employee";
        if (SpinnerSelected == 0) {
            collectionName = "employee";
        } else if (SpinnerSelected == 1) {
            collectionName = "maashat";
        }

        db.collection(collectionName).document(yourID).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @SuppressLint({"ApplySharedPref", "CommitPrefEdits"})
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                // A failed read, for example when the database cannot be reached, only shows a
                // retry message and leaves prefs untouched.
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    assert document != null;
                    if (document.exists()) { // user found
                        // Maps the document fields onto empData. Any field that is absent comes
                        // back null.
                        empData ResultsDataas = document.toObject(empData.class);
                        @SuppressLint("ApplySharedPref") SharedPreferences logPrefs = getSharedPreferences("PREFS", MODE_PRIVATE);
                        SharedPreferences.Editor editor = logPrefs.edit();
                        try {
                            String tempTel, tempId, tempPass;
                            assert ResultsDataas != null;
                            int openedYear = ResultsDataas.getOpenedYear();
                            try {
                                editor.putInt("openedYear", openedYear);
                            } catch (Exception e) {
                                editor.putInt("openedYear", 2022);
                            }

                            // If any of these is null, the equals call below throws. The outer
                            // catch then reports that the number may not be registered yet.
                            tempTel = ResultsDataas.getEmpTel();
                            tempId = ResultsDataas.getEmpID();
                            tempPass = ResultsDataas.getEmp_pass();
                            // All three values must match exactly. yourTel was already trimmed and
                            // lower-cased, and yourPass trimmed, by allRequireComplete.
                            if (tempTel.equals(yourTel) && tempId.equals(yourID) && tempPass.equals(yourPass)) {
                                Toasts("تم تسجيل الدخول بنجاح");
                                editor.putString("yourCodes", tempId);
                                editor.putString("yourTel", tempTel);
                                editor.putString("yourNames", ResultsDataas.getEmpName());
                                editor.putString("isSignedInOld", "new");
                                editor.putString("isMaash", isMaash);
                                editor.putString("emp_pass", tempPass);
                                // apply writes to disk asynchronously, but the shared in-memory
                                // copy is updated at once, so the read just below already sees the
                                // new values.
                                editor.apply();

                                // Reads the stored notification token so updateToken can write it
                                // back to the matched document.
                                SharedPreferences shared1= Objects.requireNonNull(SignIn.this).getSharedPreferences("PREFS", MODE_PRIVATE);
                                String userTokens= shared1.getString("userToken", "");
                                updateToken(userTokens, tempId);// update the FCM token


                                // Not cancelable, so the user must pick a destination. Both
                                // buttons finish this activity, so Back does not return to the
                                // sign-in form.
                                new AlertDialog.Builder(SignIn.this).setTitle("اعادة توجيه").setMessage("سيتم توجيهك الي الاستمارات الالكترونية").setPositiveButton("الي الرئيسية", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(SignIn.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }).setNegativeButton("الي الاستمارات", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(SignIn.this, MainEstmara.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }).setIcon(android.R.drawable.ic_dialog_info).setCancelable(false).show();

                            } else {
                                Toasts("بيانات خاطئة");
                                Info.setText("بيانات خاطئة، تأكد من صحة مدخلاتك وأنك قمت بتسجيل الاشتراك أول مرة");
                            }
                        } catch (Exception e) {
                            Info.setText("هل قمت بتسجيل الاشتراك لهذا الرقم الوظيفي؟-؟ قم بالذهاب لشاشة تسجيل الاشتراك لأول مرة!!-!");
                            Toasts("هل قمت بتسجيل الاشتراك لهذا الرقم الوظيفي؟-؟ قم بالذهاب لشاشة تسجيل الاشتراك لأول مرة!!-!");
                        }

                    } else {
                        // user not found
                        Toasts("بيانات خاطئة،هل قمت بتسجيل الاشتراك أولا؟");
                        Info.setText("بيانات خاطئة،هل قمت بتسجيل الاشتراك أولا؟");

                        // A missing document clears the stored identity, so no earlier signed-in
                        // profile survives a failed sign-in.
                        SharedPreferences logPrefs = getSharedPreferences("PREFS", MODE_PRIVATE);
                        SharedPreferences.Editor editor = logPrefs.edit();
                        editor.putString("yourTel", "");
                        editor.putString("yourNames", "");
                        editor.putString("yourCodes", "");
                        editor.putString("isMaash", "");
                        editor.putInt("openedYear", 2022);
                        editor.putString("emp_pass", "");
                        editor.apply();

                    }
                } else {
                    Toasts("تعذر الاتصال بقاعدة البيانات، حاول مرة أخرى");
                    Info.setText("تعذر الاتصال بقاعدة البيانات، حاول مرة أخرى");
                }
            }
        });

    }

    /**
     * Wraps the given token in Token, stores its value back in prefs and, for a non-empty ID,
     * updates that document's userToken and isMaash. The collection follows the same spinner rule
     * as getEmpBasic. The update's result is not observed.
     */
    private void updateToken(String refreshToken, String empID) {
        String collectionName = "employee";
        if (SpinnerSelected == 0) {
            collectionName = "employee";
        } else if (SpinnerSelected == 1) {
            collectionName = "maashat";
        }
        CollectionReference myUserRef = db.collection(collectionName);
        Token token = new Token(refreshToken);
        @SuppressLint("CommitPrefEdits") String currentUserToken = token.getToken();
        try {

            SharedPreferences.Editor editor = getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit();
            editor.putString("userToken", currentUserToken);
            editor.apply();

        } catch (Exception e) {
            Log.e("aymanEx", "Exception ayman  " + e);
        }
        if (!empID.equals("")) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("userToken", currentUserToken);
            map.put("isMaash", isMaash);
            // update only merges these two fields into the existing document, the one getEmpBasic
            // just confirmed exists.
            myUserRef.document(empID).update(map);
        }

    }

    /**
     * super.onBackPressed finishes this activity, and the settings screen is then opened in its
     * place.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getBaseContext(), MainSettings.class);
        startActivity(intent);
        finish();
    }

    /**
     * Resets Require and clears old field errors, then reads the three inputs. It checks, in
     * order: no empty field, a 5-character ID, an 11-character phone, a password of at least 7
     * characters, and a phone starting with 010, 011, 012 or 015. For example, "12345",
     * "01012345678" and "abcdefg" yield "good", while phone "02012345678" falls to the final else
     * and leaves Require empty.
     */
    private String allRequireComplete() {
        Require = "";
        pass_edt.setError(null, null);
        emp_tel_edt.setError(null, null);
        emp_id_edt.setError(null, null);
        // The phone is lower-cased and trimmed here, so getEmpBasic compares it in that form.
        yourTel = Objects.requireNonNull(emp_tel_edt.getText()).toString().toLowerCase().trim();
        yourPass = Objects.requireNonNull(pass_edt.getText()).toString().trim();
        yourID = Objects.requireNonNull(emp_id_edt.getText()).toString().trim();
        if (yourPass.equals("") || yourTel.equals("") || yourID.equals("")) {
            Require = "";
            Info.setText("لا يمكن ترك حقل بيانات فارغ");
        } else {
            Info.setText(R.string.add_empty);
            if (yourID.length() != 5) {
                emp_id_edt.setError("رقم وظيفي خاطئ");
                Require = "";
                Info.setText("ادخل رقمك الوظيفي من 5 أرقام");
            } else if (yourTel.length() != 11) {
                emp_tel_edt.setError("رقم هاتف خاطئ");
                Require = "";
                Info.setText(R.string.check_data);
            } else if (yourPass.equals("") || yourPass.equals(" ") || yourPass.length() < 7) {
                pass_edt.setError("كلمة مرور خاطئة");
                Require = "";
                Info.setText(R.string.check_data);
            } else if (yourTel.startsWith("012") || yourTel.startsWith("010") || yourTel.startsWith("011") || yourTel.startsWith("015")) {
                Require = "good";
            } else {
                emp_tel_edt.setError("رقم هاتف خاطئ");
                Info.setText(R.string.check_data);
            }
        }


        return Require;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
        }
    }

    /**
     * Emits the message on the Android main thread, because Toast must be shown from the UI thread
     * whichever thread calls this.
     */
    private void Toasts(String msg) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Throwable {
                e.onNext(msg);
                e.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doOnNext(c -> {
            Log.d("zxzx77", "usingJust1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
            // Uses the base context and a long duration. Each call queues a separate toast.
            Toast toast = Toast.makeText(getBaseContext(), c.toString(), Toast.LENGTH_LONG);
            toast.show();
        }).subscribe(o -> Log.e("zxzx3", "usingJust1_3: DownStream:" + o), throwable -> Log.e("zxzxEXP", "Throwable " + throwable.getMessage()));

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Stores the position that PrepareSignIn, getEmpBasic and updateToken later branch on.
        SpinnerSelected = i;
    }

    /**
     * Leaves SpinnerSelected unchanged, so the last chosen type stays in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
