/*
 * Lets a member look up one of their own forms by its 10-digit number in Firestore, show its
 * details and status, and then cancel it or request its cancellation. The search and confirm
 * buttons both go through checkConn, which checks the network on an io thread and then runs a
 * callback that moves to the UI thread and reads the shared isConnected flag. A search loads the
 * Talabat document into myEstmara and sets isMaash and whether the confirm button is enabled. The
 * confirm step reads those values, so a successful search has to come first. The member's name and
 * code are read from SharedPreferences in onCreate and feed the declaration text, the ownership
 * check and the member's document path.
 */
package com.bravovel.alexwaterosary.osary.emp_cancel_estmara;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.estmarat_menus.MainEstmara;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Activity whose fields hold the view references plus the state that the search step leaves behind
 * for the cancel step.
 */
public class cancel_estmara extends AppCompatActivity {

    /**
     * Input for the form number; it is disabled once a lookup finds a document, so a later search
     * or cancel reads the same text.
     */
    private EditText talab_num;
    private Button search, confirm_cancel_btn;
    private CheckBox cancel_checkbox;
    private EditText emp_notes;
    private TextView employee_names, tel_txt_data, employee_id, mostafeed_name, mostafeed_sefa, talab_status, talab_type,
            geha_name, nesba_tahamol, talab_date_txt, estmara_id_tv, mofka_date_txt, actions_request_answer_data;
    /**
     * One Firestore instance serves both the lookup in Talabat and the two cancel updates.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Form loaded by the last successful search; the confirm handler reads getFinished() from it
     * to choose between cancelling directly and requesting a cancel.
     */
    private estmara myEstmara;
    /**
     * Disconnected message from resources, shown both when the device is offline and when the
     * Firestore read does not succeed.
     */
    private String msg1;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Last boolean from NetWorkState.checkingNetwork, written on an io thread inside checkConn.
     */
    private boolean netWorkStateString;
    /**
     * Written on an io thread in checkConn before the callback runs, then read on the UI thread
     * inside that callback's Runnable.
     */
    Boolean isConnected = false;
    /**
     * Raw text of the number field as of the last search; it is also the document id used by both
     * cancel updates.
     */
    private String estmaraNumber = "0";
    private String AymanError;
    final Context context = this;
    /**
     * Member name and code from SharedPreferences, empty when missing; the code is used as the
     * member document id and as the required prefix of any form number.
     */
    private String yourNamea = "", yourCodesa = "", notes = "";
    /**
     * Mirrors the declaration checkbox; confirming is refused while it is false.
     */
    private boolean isChecked = false;
    /**
     * Copied from the loaded form: "T" selects the maashat collection and "F" selects employee
     * when the cancel is written.
     */
    private String isMaash = "";
    /**
     * Keeps its previous value when isMaash is neither "T" nor "F", and is empty until one of them
     * has been seen.
     */
    private String collectionName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Installed before the layout is set, so a crash anywhere after this point on any thread
        // is reported to Crashlytics first.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // Puts the exception, its message, the line of the top stack frame and the
                    // stored member name and code into one string for a Crashlytics custom key.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("custom_string_key1", AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);
                } catch (Exception ignored) {
                }
                // Hands the crash on to the handler kept in MainActivity.defaultHandlerAtStart,
                // after reporting; reporting errors are swallowed so this call still runs.
                defaultHandler.uncaughtException(thread, e);
            }
        });
        setContentView(R.layout.activity_cancel_estmara);
        msg1 = getString(R.string.DisConnected);
        try {
            // Name and code must be loaded before findVeiws, because the declaration text on the
            // checkbox is built from them.
            SharedPreferences sharedPreferencesWrite = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = sharedPreferencesWrite.getString("yourNames", "");
            yourCodesa = sharedPreferencesWrite.getString("yourCodes", "");
        } catch (Exception ignored) {
        }
        findVeiws();
        Listeners();
    }

    private void Listeners() {

        // Ticking the box closes the keyboard and records the state in isChecked, which the
        // confirm handler checks.
        cancel_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                closeKeyboard();
                isChecked = b;
            }
        });

        confirm_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Notes are read when confirm is pressed and checked for symbols before anything
                // else, so a blocked note stops the cancel even when the box is ticked.
                notes = emp_notes.getText().toString();
                if (ContainChar(notes)) {
                    try {
                        String infoo = "لا يمكن استخدام الرموز بالملاحظات يمكنك فقط استخدام . _";
                        new AlertDialog.Builder(cancel_estmara.this)
                                .setTitle("تنبية")
                                .setMessage(infoo)
                                .setPositiveButton("فهمت", null)
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setCancelable(false)
                                .show();
                    } catch (Exception e) {
                        Log.e("TAGwater10", "error:  " + e);
                    }
                } else if (!isChecked) {
                    try {
                        String infoo = "يرجى قراءة الاقرار جيدا ثم قم بالضغط على المربع للموافقة على الالغاء";
                        new AlertDialog.Builder(cancel_estmara.this)
                                .setTitle("تنبية")
                                .setMessage(infoo)
                                .setPositiveButton("فهمت", null)
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setCancelable(false)
                                .show();
                    } catch (Exception e) {
                        Log.e("TAGwater10", "error:  " + e);
                    }
                } else {
                    Toasts("برجاء الانتظار..");
                    try {
                        checkConn("param to use later", new Callable<Void>() {
                            @Override
                            public Void call() {
                                try {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // isConnected was set by checkConn just before this
                                            // Runnable was posted, so it reflects the check made
                                            // for this press.
                                            if (isConnected) {
                                                try {
                                                    HashMap<String, Object> hashMap = new HashMap<>();
                                                    // A finished (approved) form is only marked as
                                                    // asking for a cancel, with canceled false; an
                                                    // unfinished one is marked canceled at once, before
                                                    // approval.
                                                    if (myEstmara.getFinished()) {
                                                        hashMap.put("canceledBeforeAccept", false);
                                                        hashMap.put("canceled", false);
                                                        hashMap.put("requestedForCancel", true);
                                                        hashMap.put("actionsRequest", "طلب الغاء");
                                                    } else {
                                                        hashMap.put("canceledBeforeAccept", true);
                                                        hashMap.put("canceled", true);
                                                        hashMap.put("requestedForCancel", false);
                                                        hashMap.put("actionsRequest", "تم الالغاء قبل الموافقة");
                                                    }
                                                    hashMap.put("answerForRequest", "");
                                                    // Both dates use Firestore's server timestamp, so
                                                    // the stored time comes from the server rather than
                                                    // the device clock.
                                                    hashMap.put("dateRequestCancel", FieldValue.serverTimestamp());
                                                    hashMap.put("dateAnswerCancel", FieldValue.serverTimestamp());
                                                    hashMap.put("cancelProcessEstmara", true);
                                                    hashMap.put("notes", notes);
                                                    // isMaash comes from the loaded form and chooses
                                                    // which top-level collection holds the member's own
                                                    // copy of the request.
                                                    if (isMaash.equals("T")) {
                                                        collectionName = "maashat";
                                                    } else if (isMaash.equals("F")) {
                                                        collectionName = "employee";
                                                    }
                                                    // The member's copy under empRequests is updated
                                                    // first with the same map, and the Talabat document
                                                    // is updated only inside its success listener; if
                                                    // the second update fails, the first one has already
                                                    // been applied.
                                                    db.collection(collectionName).document(yourCodesa).collection("empRequests").document(estmaraNumber).update(hashMap)
                                                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                @Override
                                                                public void onSuccess(Void unused) {
                                                                    db.collection("Talabat").document(estmaraNumber).update(hashMap)
                                                                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                                @Override
                                                                                public void onSuccess(Void unused) {
                                                                                    // After both updates succeed, a dialog that cannot
                                                                                    // be dismissed makes the user pick where to go, and
                                                                                    // either choice finishes this activity.
                                                                                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(cancel_estmara.this);
                                                                                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                                                                                    builder.setTitle("اعادة توجيه");
                                                                                    builder
                                                                                            .setMessage("سيتم توجيهك الي الشاشة الرئيسية")
                                                                                            .setPositiveButton("الي الاستمارات", new DialogInterface.OnClickListener() {
                                                                                                public void onClick(DialogInterface dialog, int id) {
                                                                                                    try {
                                                                                                        Intent intent = new Intent(cancel_estmara.this, MainEstmara.class);
                                                                                                        startActivity(intent);
                                                                                                        finish();
                                                                                                    } catch (
                                                                                                            ActivityNotFoundException e) {
                                                                                                    }

                                                                                                }
                                                                                            })
                                                                                            .setNegativeButton("الي الرئيسية", new DialogInterface.OnClickListener() {
                                                                                                public void onClick(DialogInterface dialog, int which) {
                                                                                                    Intent intent = new Intent(cancel_estmara.this, MainActivity.class);
                                                                                                    startActivity(intent);
                                                                                                    finish();
                                                                                                }
                                                                                            })
                                                                                            .setCancelable(false);
                                                                                    try {
                                                                                        builder.create();
                                                                                        builder.show();
                                                                                    } catch (Exception ignored) {
                                                                                    }
                                                                                }
                                                                            })
                                                                            .addOnFailureListener(new OnFailureListener() {
                                                                                @Override
                                                                                public void onFailure(Exception e) {
                                                                                    Log.e("ayExp", "" + e);
                                                                                    Toasts("تعذر إتمام الالغاء، حاول مرة أخرى");
                                                                                }
                                                                            });
                                                                }
                                                            })
                                                            .addOnFailureListener(new OnFailureListener() {
                                                                @Override
                                                                public void onFailure(Exception e) {
                                                                    Log.e("ayExp", "" + e);
                                                                    Toasts("تعذر إتمام الالغاء، حاول مرة أخرى");
                                                                }
                                                            });
                                                } catch (Exception ignored) {
                                                }
                                            } else {
                                                // Offline branch: shows the disconnected message and
                                                // puts the search button back to its label and
                                                // enabled state.
                                                Toasts(msg1);
                                                search.setText("بحث");
                                                search.setEnabled(true);
                                            }
                                        }
                                    });

                                } catch (Exception e) {
                                    Log.e("ayExp", "" + e);
                                }
                                return null;
                            }
                        });
                    } catch (Exception ignored) {
                    }
                }
            }
        });

        // Search only starts the lookup; the confirm button's state is decided inside
        // searchActions.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchActions();
            }
        });

    }

    private void searchActions() {
        // Old results and notes are cleared before validating, so a rejected number leaves the
        // screen empty; the checkbox and myEstmara keep their previous values.
        clearViews();
        closeKeyboard();
        estmaraNumber = talab_num.getText().toString();
        // The number must be exactly 10 characters, and then must begin with the member's code;
        // for a code "12345", "1234500001" passes and "9999900001" is refused with the confirm
        // button disabled.
        if (talab_num.length() != 10) {
            confirm_cancel_btn.setEnabled(false);
            Toasts("ادخل رقم الاستمارة المكون من 10 أرقام");
        } else if (!estmaraNumber.startsWith(yourCodesa)) {
            Toasts("يمكن للعضو الاستعلام لشخصه أو لأفراد اسرته فقط");
            confirm_cancel_btn.setEnabled(false);
        } else {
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
                                        // The text is parsed as a long and turned back into a
                                        // string for the document id, so leading zeros are
                                        // dropped: "0012345678" looks up document "12345678",
                                        // while estmaraNumber keeps the original text.
                                        long tempEstmaraNum = Long.parseLong(estmaraNumber);
                                        String[] separated = estmaraNumber.split("");
                                        String tempEstmaraStr = tempEstmaraNum + "";
                                        String txtSearch = separated[0] + separated[1] + separated[2] + separated[3] + separated[4];
                                        db
                                                .collection("Talabat")
                                                .document(tempEstmaraStr)
                                                .get()
                                                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                                                    @Override
                                                    public void onComplete(Task<DocumentSnapshot> task) {
                                                        // A failed read shows the disconnected message; a
                                                        // successful read of a missing document shows the
                                                        // wrong-number message instead.
                                                        if (task.isSuccessful()) {
                                                            DocumentSnapshot document = task.getResult();
                                                            if (document.exists()) {

                                                                // Locks the number field so that the number used by
                                                                // the cancel step matches the form on screen.
                                                                talab_num.setEnabled(false);
                                                                //Load data From firebase into Estmara obj
                                                                myEstmara = document.toObject(estmara.class);
                                                                //set value to Textviews
                                                                //إدخال قيم الاستعلام في الشاشة
                                                                assert myEstmara != null;
                                                                employee_names.setText(myEstmara.getEmpName());
                                                                tel_txt_data.setText(myEstmara.getEmpTel());
                                                                employee_id.setText(myEstmara.getEmpID());
                                                                mostafeed_name.setText(myEstmara.getMostafeedName());
                                                                mostafeed_sefa.setText(myEstmara.getMostafeedSefa());
                                                                isMaash = myEstmara.getIsMaash();

                                                                // Checks run in order and the first match wins:
                                                                // cancelled after approval, already requested,
                                                                // cancel refused, form rejected, cancelled before
                                                                // approval; each of these disables confirm.
                                                                if (myEstmara.getActionsRequest().equals("تم الالغاء بعد الموافقة")) {
                                                                    talab_status.setText("حالة الطلب : تم الالغاء بعد الموافقة");
                                                                    confirm_cancel_btn.setEnabled(false);
                                                                } else if (myEstmara.getActionsRequest().equals("طلب الغاء")) {
                                                                    talab_status.setText("حالة الطلب : لقد قمت بطلب الالغاء");
                                                                    confirm_cancel_btn.setEnabled(false);
                                                                } else if (myEstmara.getActionsRequest().equals("تم رفض الالغاء")) {
                                                                    talab_status.setText("حالة الطلب : تم رفض الالغاء");
                                                                    confirm_cancel_btn.setEnabled(false);
                                                                } else if (myEstmara.getActionsForResult().equals("تم الرفض")) {
                                                                    talab_status.setText("حالة الطلب : سبق وتم رفض الاستمارة بالفعل");
                                                                    confirm_cancel_btn.setEnabled(false);
                                                                } else if (myEstmara.getFinished() == false && myEstmara.getActionsRequest().equals("تم الالغاء قبل الموافقة")) {
                                                                    talab_status.setText("حالة الطلب : تم الالغاء قبل الموافقة");
                                                                    confirm_cancel_btn.setEnabled(false);
                                                                } else if (myEstmara.getFinished() == false) {
                                                                    talab_status.setText("حالة الطلب : جارى إستخراج الاستمارة");
                                                                    confirm_cancel_btn.setEnabled(true);
                                                                } else {
                                                                    talab_status.setText("حالة الطلب : تمت الموافقة");
                                                                    confirm_cancel_btn.setEnabled(true);
                                                                }
                                                                talab_type.setText(myEstmara.getTalab());
                                                                geha_name.setText(myEstmara.getGehaName());
                                                                nesba_tahamol.setText(myEstmara.getNesab());

                                                                String tempRaad = "";
                                                                // The answer text stays empty for a finished form
                                                                // that was not rejected; a rejection shows the
                                                                // result and its reason and disables confirm again.
                                                                if (myEstmara.getFinished() == false) {
                                                                    tempRaad += "الرد\nلم يتم تقفيل الاستمارة بعد";
                                                                } else if (myEstmara.getActionsForResult().equals("تم الرفض")) {
                                                                    tempRaad += myEstmara.getActionsForResult() + "\n" + "سبب الرفض: " + myEstmara.getAnswerForRequest();
                                                                    confirm_cancel_btn.setEnabled(false);
                                                                }
                                                                actions_request_answer_data.setText(tempRaad);

                                                                Date dateCreate = myEstmara.getCreatedDate().toDate();
                                                                // Formats as year-month-day, then 12-hour time with
                                                                // an AM/PM marker, for example "2020-01-31    03:05
                                                                // PM" in layout.
                                                                String CreateDate = new SimpleDateFormat("yyyy-MM-dd    hh:mm a").format(dateCreate);
                                                                // A form with no finished date throws here, and the
                                                                // catch shows the not-approved text instead of a
                                                                // date.
                                                                try {
                                                                    Date dateAnswer = myEstmara.getFinishedDate().toDate();
                                                                    String AnswerDate = new SimpleDateFormat("yyyy-MM-dd    hh:mm a").format(dateAnswer);
                                                                    mofka_date_txt.setText(AnswerDate);
                                                                } catch (Exception e) {
                                                                    mofka_date_txt.setText("لم تتم الموافقة");
                                                                }
                                                                talab_date_txt.setText(CreateDate);
                                                                estmara_id_tv.setText(myEstmara.getTalabId());

                                                            } else {
                                                                Toasts("رقم الطلب خاطئ");
                                                            }
                                                        } else {
                                                            Toasts(msg1);
                                                        }
                                                    }
                                                });
                                    }
                                    else {
                                        Toasts(msg1);
                                        search.setText("بحث");
                                        search.setEnabled(true);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Log.e("ayExp", "" + e);
                        }
                        return null;
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Blanks every result field and the notes box but leaves the number input and the checkbox
     * untouched.
     */
    private void clearViews() {
        employee_names.setText("");
        tel_txt_data.setText("");
        employee_id.setText("");
        mostafeed_name.setText("");
        mostafeed_sefa.setText("");
        talab_type.setText("");
        talab_status.setText("");
        geha_name.setText("");
        nesba_tahamol.setText("");
        actions_request_answer_data.setText("");
        emp_notes.setText("");
        mofka_date_txt.setText("");
        talab_date_txt.setText("");
        estmara_id_tv.setText("");
    }

    /**
     * Must run after the name and code are read, since the checkbox text, a declaration naming the
     * member and their code, is built here.
     */
    private void findVeiws() {
        talab_num = findViewById(R.id.estmara_num);
        search = findViewById(R.id.search);
        confirm_cancel_btn = findViewById(R.id.confirm_cancel_btn);
        cancel_checkbox = findViewById(R.id.cancel_checkbox);
        String tempTxt = "اقر أنا " + yourNamea + " ، رقم وظيفى " + yourCodesa + " بأننى لم أقم بإستخدام هذه الاستمارة وإذا تبين غير ذلك يتم خصمها من مرتبى ودون الرجوع لى مرة أخرى";
        cancel_checkbox.setText(tempTxt);
        employee_names = findViewById(R.id.employee_names);
        tel_txt_data = findViewById(R.id.tel_txt_data);
        employee_id = findViewById(R.id.employee_id);
        mostafeed_name = findViewById(R.id.mostafeed_name);
        mostafeed_sefa = findViewById(R.id.mostafeed_sefa);
        talab_status = findViewById(R.id.talab_status);
        talab_type = findViewById(R.id.talab_type);
        geha_name = findViewById(R.id.geha_name);
        nesba_tahamol = findViewById(R.id.nesba_tahamol);
        talab_date_txt = findViewById(R.id.talab_date_txt);
        estmara_id_tv = findViewById(R.id.estmara_id_tv);
        //******************* تاريخ الموافقة ****************
        mofka_date_txt = findViewById(R.id.mofka_date_txt);
        //******************* ملاحظات خاصة للموظف  ****************
        emp_notes = findViewById(R.id.notes);
        actions_request_answer_data = findViewById(R.id.actions_request_answer_data);
    }

    /**
     * Posts to the UI thread so it can be called from the io-thread callbacks of checkConn and
     * from Firestore listeners alike.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(cancel_estmara.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    /**
     * The network check runs on an io thread and emits its boolean; doOnNext sets isConnected and
     * then calls methodParam on that same io thread, so callers wrap their UI work in
     * runOnUiThread. An exception from the callback reaches the error consumer and is only logged.
     */
    private Boolean checkConn(final String simpleParam, final Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");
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
                    Log.d("zxzx77", "checkConn1_1: " + "upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());

                    // The emitted value is compared through toString, so only the exact values
                    // false and true lead to a callback; isConnected is set before each call.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: " + "upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }
                }).subscribe(o -> {
                    Log.e("zxzx73", "checkConn1_3: " + "DownStream:" + o);
                }, throwable -> {
                    Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage());
                });
        // Returns the field as it stands when subscribe returns; both callers ignore the returned
        // value and use isConnected inside the callback instead.
        return netWorkStateString;
    }

    /**
     * Hides the soft keyboard for the focused view and does nothing when no view has focus.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns true if the text holds any of the listed symbols or a backslash, which the pattern
     * does not cover and is checked on its own; letters, digits, spaces, dots and underscores
     * pass, so "late." gives false and "a-b" gives true.
     */
    private Boolean ContainChar(String checkingText) {
        Pattern specialMail = Pattern.compile("[!@#$%&*()+=|<>?{}/\\[\\]~-]");
        Matcher m = specialMail.matcher(checkingText);
        boolean mailContainCars1 = m.find();
        boolean mailContainCars2 = checkingText.contains("\\");
        if (mailContainCars1 || mailContainCars2) {
            return true;
        } else
            return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
        } else if (newConfig.orientation == Configuration.ORIENTATION_UNDEFINED) {
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the current configuration and pins fontScale at 1 before the base context is
        // attached, so the system font size setting does not scale this screen's text.
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        float fontScale = 1;
        //This will prevent change in font size if user has set it in Settings->Display
        overrideConfiguration.fontScale = fontScale;
        applyOverrideConfiguration(overrideConfiguration);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

}
