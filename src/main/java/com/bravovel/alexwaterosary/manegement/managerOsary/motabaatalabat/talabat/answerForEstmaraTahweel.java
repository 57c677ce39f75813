/*
 * Shows one submitted request form to a manager, who accepts or refuses it, and writes the
 * decision to Firestore. onCreate reads preferences and installs a crash handler, then runs
 * getViews, getIntents, setViews and Listeners in that order: getIntents fills views found by
 * getViews, and setViews and the click handlers read the request list that getIntents loads. Every
 * step works on element 0 of requested_dataArray. Saving goes from a button handler through
 * UploadChanges and checkConn, which checks the network on an io thread and hands back to the UI
 * thread. From there upload writes two documents, sends a push notification and returns to
 * SearchNewEstmara.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.talabat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.Notifications.APIService;
import com.bravovel.alexwaterosary.Notifications.Client;
import com.bravovel.alexwaterosary.Notifications.Data;
import com.bravovel.alexwaterosary.Notifications.MyResponse;
import com.bravovel.alexwaterosary.Notifications.Sender;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.imagesUi.FullImageActivity;
import com.bravovel.alexwaterosary.imagesUi.MyTouchImageView;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.google.android.gms.tasks.OnCompleteListener;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnItemSelectedListener only so getViews can register the activity on both spinners;
 * those empty callbacks are replaced by the anonymous listeners that Listeners installs
 * afterwards.
 */
public class answerForEstmaraTahweel extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    final Context context = this;
    /**
     * Used only by checkConn, which calls its checkingNetwork on an io thread.
     */
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Written on an io thread inside checkConn and read on the UI thread inside the UploadChanges
     * callback, which runs after it is set.
     */
    Boolean isConnected = false;
    private TextView employee_names, tel_txt_data, mostafeed_name, mostafeed_sefa, talab_num, talab_date_txt, nesba_tahamol,
            employee_id, estmara_type, emp_type, geha_name, actions_request_data, notes;
    private EditText answer_for_request, takdery_mount, total_money, refuse_cause;
    private Button copy_actions_request_data, save_action, show_image_one, show_image_two, count_btn,
            next_action, add_selected_action, clear_selected_actions, copy_estmara_raqam;
    private MyTouchImageView selected_image;
    private LinearLayout calc_linear, spinners_linear;
    private CardView card_view_main_talab, card_view_main_actions_request;
    private RadioGroup entering_radio_decision;
    private ConstraintLayout mofka_and_tawkeaat, talab_decision;
    private CheckBox sign_manager_Checked, sign_zyazChecked, sign_empTwo, sign_Gm_Checked;
    /**
     * toast1 and msg1 are loaded from string resources in setViews. AymanError is built by the
     * crash handler. managerOsaryId comes from preferences and is written into every saved update.
     */
    private String toast1, msg1, AymanError, imageUri, managerOsaryId;
    /**
     * Set by UploadChanges to the decision text, then read by sendNotification to choose between
     * the refusal and acceptance messages.
     */
    private String decisions;
    private String txtRadioAcceptOrRefuse;
    /**
     * Replaced in getIntents by the list from the launching intent; all reads in this class use
     * element 0 only.
     */
    private ArrayList<estmara> requested_dataArray = new ArrayList<>();
    /**
     * Starts as "accept", so pressing next_action before touching the radio group opens the
     * signatures panel.
     */
    private String decisionChosen = "accept";
    private APIService apiService;
    private boolean netWorkStateString;
    /**
     * onBackPressed uses it to choose between restoring the hidden cards and leaving the screen.
     */
    private Boolean inFullScreen = false;
    private String selected_actions_Str = "";
    /**
     * Backs choose_actions_spinner, so a spinner position is also an index into this list.
     */
    private List<String> AllActions;
    private String nowSelectedAction = "";
    private String[] AsheaaTypes;
    /**
     * Passed to MainActivity.getAllActions. getIntents sets 2, 1 or 0 depending on the request
     * type, and any other type keeps the default 0.
     */
    private int actionTypeInt = 0;
    /**
     * Read from the launching intent and handed back to SearchNewEstmara when leaving, by save or
     * by back.
     */
    private String SearchTalabType = "";
    private Spinner choose_AsheaaType_spinner, choose_actions_spinner;
    /**
     * Either "maashat" or "employee", chosen in getIntents; upload and sendNotification use it to
     * find the employee document.
     */
    private String collectionName;
    private empData empDataItemEmp;
    /**
     * Read from preferences only to tag crash reports; they stay empty if reading fails.
     */
    private String yourNamea = "", yourCodesa = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_for_estmara_tahweel);

        try {
            // Any failure while reading preferences is swallowed, leaving both names as empty
            // strings.
            SharedPreferences pref = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = pref.getString("yourNames", "");
            yourCodesa = pref.getString("yourCodes", "");
        } catch (Exception ignored) {
        }

        // Captures the handler saved by MainActivity so the new handler can pass the crash on to
        // it.
        final Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

        // Replaces the process-wide default handler. Each uncaught exception is logged and
        // recorded in Crashlytics with a custom key holding the message, first stack line and user
        // name and code, then forwarded.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            try {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

                // Reading element 0 throws on an empty stack trace. That exception, like any other
                // here, is swallowed, and the previous handler is still reached below.
                AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + ("\n//" + yourNamea + "  " + yourCodesa + "----");
                FirebaseCrashlytics.getInstance().setCustomKey("app_string_key1", AymanError);

                crashlytics.log("" + e.getMessage());
                crashlytics.recordException(e);

            } catch (Exception ignored) {
            }
            // Called outside the try block, so the crash still reaches the previous handler even
            // when a Crashlytics step throws.
            defaultHandler.uncaughtException(thread, e);
        });
        // Stored for the update map built in UploadChanges.
        managerOsaryId = Objects.requireNonNull(this).getSharedPreferences("PREFS", MODE_PRIVATE).getString("managerOsaryId", "");

        // Order matters: getIntents sets views found by getViews, and setViews and Listeners read
        // requested_dataArray, which getIntents fills.
        getViews();
        getIntents();
        setViews();
        Listeners();
    }

    /**
     * Builds the message text from decisions and the request id, then reads the employee document
     * from collectionName, keyed by the employee id. It sends the push to that document's
     * userToken through apiService, and nothing is sent if the document does not exist.
     */
    private void sendNotification() {
        String title = "استماره تحويل     اضغط للمزيد";
        String TalabIdd = requested_dataArray.get(0).getTalabId();
        String text;
        // The refuse path passes exactly this phrase as the decision; the save path passes the
        // typed answer, which gives the acceptance text unless it contains the phrase.
        if (decisions.contains("تم الرفض")) {
            text = "تم رفض الاستماره رقم " + TalabIdd + " السبب:  " + refuse_cause.getText().toString();
        } else {
            text = "تم قبول الاستماره رقم " + TalabIdd;
        }

        // The body gets a ": " prefix, and the request id is passed along with the title.
        Data data = new Data(": " + text, title, "1", TalabIdd);
        db.collection(collectionName).document(requested_dataArray.get(0).getEmpID()).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot documentSnapshot = task.getResult();
                    if (documentSnapshot == null) {
                        throw new AssertionError();
                    }
                    if (documentSnapshot.exists()) {
                        empData ResultsDataas = documentSnapshot.toObject(empData.class);
                        try {
                            if (ResultsDataas != null) {
                                String userToken = ResultsDataas.getUserToken();
                                Sender sender = new Sender(data, userToken);
                                // Asynchronous; both callbacks are empty, so delivery success or
                                // failure does not affect the screen, which has already been
                                // finished by upload.
                                apiService.sendNotification(sender).enqueue(new Callback<MyResponse>() {
                                    @Override
                                    public void onResponse(@NonNull Call<MyResponse> call, @NonNull Response<MyResponse> response) {

                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<MyResponse> call, @NonNull Throwable t) {

                                    }
                                });
                            } else {
                                throw new AssertionError();
                            }
                        } catch (Exception e) {
                            Log.e("AyExp", "answerForEstmaraTahweel:" + e);
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void calculateTahamol() {
        if (total_money != null) {
            try {
                int total_moneyInt = Integer.parseInt(total_money.getText().toString());
                // An empty field makes parseInt throw, so it ends in the catch below with the same
                // message; a total of 0 is rejected here.
                if (total_money.getText().toString().equals("") || total_moneyInt == 0) {
                    Toasts("ادخل المبلغ الاجمالي بشكل صحيح");
                } else {
                    int nesbaKhasm;
                    if (requested_dataArray.get(0).getMostafeedSefa().equals("عضو أصلي")) {
                        nesbaKhasm = 80;
                    } else if (requested_dataArray.get(0).getMostafeedSefa().equals("الوالدين")) {
                        nesbaKhasm = 60;
                    } else {
                        nesbaKhasm = 70;
                    }
                    int MablaaTahamolSherka = total_moneyInt * nesbaKhasm / 100;
                    // Starts with the requested actions and puts the computed share where setViews
                    // left the amount blank, so the save check that looks for the blank template
                    // no longer matches.
                    String calculatedString = requested_dataArray.get(0).getActionsRequest() + "\nبحد أقصي:  " + MablaaTahamolSherka + " جنية، نسبة مساهمة المشروع تم الموافقة على إجراءات الاسنان بالروشتة المرفقة،" +
                            "مع مراعاة ارسال صورة من الاشعة توضح انهاء الاجراءات المطلوبة بالروشتة الموضحة لضمان صرف مبلغ المطالبة وفى حال عدم تواجدها تعتبر الاستمارة لاغية من المطالبة.";
                    answer_for_request.setText(calculatedString);
                    String totStr = "" + total_moneyInt;
                    takdery_mount.setText(totStr);
                }
            } catch (Exception ex) {
                Toasts("ادخل المبلغ الاجمالي بشكل صحيح");
            }
        }
    }

    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
     */
    private void Call(String number) {
        Toast.makeText(this, "جاري تحويلك للإتصال", Toast.LENGTH_LONG).show();
        Uri uri = Uri.parse("tel:" + number);
        Intent i = new Intent(Intent.ACTION_DIAL, uri);
        try {
            startActivity(i);
        } catch (SecurityException s) {
            Toast.makeText(this, "An error occurred", Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Wires every button, the radio group and both spinners. Handlers read requested_dataArray and
     * AllActions, so this must run after getIntents.
     */
    private void Listeners() {
        tel_txt_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Call(tel_txt_data.getText().toString());
            }
        });
        // hide keyboard after calculating
        count_btn.setOnClickListener(view -> {
            calculateTahamol();
            hideKeyboard(answerForEstmaraTahweel.this);
        });
        save_action.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onClick(View v) {
                // The accept path checks in order and stops at the first failure, showing its
                // message. It checks: non-empty with at least 2 chars, the length and amount rules
                // for dental requests, not a number, an estimated amount present and above zero,
                // and at least one signature box checked.
                String tempanswer = answer_for_request.getText().toString();
                // d drops to 0.0 only when the whole answer parses as a double, for example
                // "12.5", which the number check below then rejects.
                double d = 1.0;
                try {
                    Double.parseDouble(tempanswer);
                    d = 0.0;
                } catch (NumberFormatException nfe) {
                }
                if (tempanswer.equals("") || answer_for_request.getText().toString().length() < 2) {
                    Toasts(toast1);
                } else {
                    // Dental answers need at least 47 characters after trimming.
                    if (requested_dataArray.get(0).getTalab().equals("اسنان") && (tempanswer.trim().length() < 47)) {
                        Toasts("اكتب اسم تحويل مناسب");
                    } else if (requested_dataArray.get(0).getTalab().equals("اسنان") && tempanswer.contains("بحد أقصي:       جنية، نسبة مساهمة المشروع تم الموافقة على إجراءات الاسنان بالروشتة المرفقة،مع مراعاة ارسال صورة من الاشعة توضح انهاء الاجراءات المطلوبة بالروشتة الموضحة لضمان صرف مبلغ المطالبة وفى حال عدم تواجدها تعتبر الاستمارة لاغية من المطالبة.")) {
                        Toasts("اكتب مبلغ تحويل مناسب");
                    } else if (d == 0.0) {
                        Toasts("اسم التحويل لا يمكن ان يكون رقم");

                    } else if (takdery_mount.getText().toString().equals("")) {
                        Toasts("لا يمكن ان يكون المبلغ التقديري فارغ");
                    } else if (Integer.parseInt(takdery_mount.getText().toString()) <= 0) {
                        Toasts("لا يمكن ان يكون المبلغ التقديري صفر");
                    } else if (!sign_Gm_Checked.isChecked() && !sign_manager_Checked.isChecked() &&
                            !sign_zyazChecked.isChecked() && !sign_empTwo.isChecked()) {
                        Toasts(toast1);
                    } else {
                        // On accept the typed answer is passed as the decision (saved as
                        // actionsForResult) and answerForRequest is saved empty.
                        UploadChanges(tempanswer, "");
                    }
                }
            }
        });
        entering_radio_decision.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                try {
                    // Get selected radio button from radioGroup
                    int selectedRadioShowOrHide = entering_radio_decision.getCheckedRadioButtonId();

                    if (selectedRadioShowOrHide != -1) {
                        final RadioButton selectedRadioButton = findViewById(selectedRadioShowOrHide);
                        // The choice is read from the button's tag, not its text. A tag other than
                        // accept or refuse leaves the state unchanged, and a missing tag throws,
                        // which is caught and logged.
                        txtRadioAcceptOrRefuse = selectedRadioButton.getTag().toString();

                        if (txtRadioAcceptOrRefuse.equals("accept")) {
                            // Switching back to accept clears any typed refusal reason so it is
                            // not kept.
                            refuse_cause.setVisibility(View.GONE);
                            refuse_cause.setText("");
                            next_action.setText("التالي");
                            decisionChosen = "accept";
                        } else if (txtRadioAcceptOrRefuse.equals("refuse")) {
                            refuse_cause.setVisibility(View.VISIBLE);
                            next_action.setText("حفظ وخروج");
                            decisionChosen = "refuse";
                        }
                    }
                } catch (Exception ex) {
                    Log.e("ayExp", ex + "    ");
                }
            }
        });
        next_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accept only moves on to the signatures panel and uploads nothing; the save
                // button there does the upload.
                if (decisionChosen.equals("accept")) {
                    entering_radio_decision.setVisibility(View.GONE);
                    mofka_and_tawkeaat.setVisibility(View.VISIBLE);

                } else if (decisionChosen.equals("refuse")) {
                    // The reason needs at least 8 characters, which the length test alone
                    // enforces. A refusal uploads the fixed refusal phrase as the decision and the
                    // reason as answerForRequest.
                    if (!(refuse_cause.getText().toString().equals("")) && refuse_cause.getText().toString().length() > 7) {
                        UploadChanges("تم الرفض", refuse_cause.getText().toString());
                    } else {
                        Toasts("ادخل سبب مناسب للرفض");
                    }

                }

            }
        });
        show_image_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toasts("برجاء الانتظار");
                // Opens the first attached image full screen through FullImageActivity, passing
                // its link as outUri.
                context.startActivity(new Intent(context, FullImageActivity.class).putExtra("image", 9999).putExtra("outUri", requested_dataArray.get(0).getImageLink()));
            }
        });
        show_image_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Concatenating with "" turns a null link into the text "null", which is why
                    // both "" and "null" mean no second image.
                    String imageTwoExists = "" + requested_dataArray.get(0).getImageLinkTwo();
                    if (imageTwoExists.equals("") || imageTwoExists.equals("null")) {
                        Toasts("لا يوجد صورة ثانية");
                    } else {
                        Toasts("برجاء الانتظار");
                        context.startActivity(new Intent(context, FullImageActivity.class).putExtra("image", 9999).putExtra("outUri", requested_dataArray.get(0).getImageLinkTwo()));
                    }
                } catch (Exception e) {

                }
            }
        });
        copy_actions_request_data.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onClick(View v) {
                String tempActionAnswer;
                // Resets the answer to the template for the request type, overwriting any edits.
                // Dental goes through calculateTahamol and so needs a valid total. Physiotherapy
                // and glasses also hide the spinners, and an unknown type leaves the text as it
                // is.
                switch (requested_dataArray.get(0).getTalab()) {
                    case "اسنان":
                        calculateTahamol();
                        break;
                    case "اشعة":
                        tempActionAnswer = requested_dataArray.get(0).getActionsRequest() + "\nتم الموافقة على عمل الاشعة المبينة بالروشتة المرفقة.";
                        answer_for_request.setText(tempActionAnswer);
                        break;
                    case "تحاليل":
                        tempActionAnswer = requested_dataArray.get(0).getActionsRequest() + "\nتم الموافقة على إجراء عدد        تحليل كما هو مبين بالروشتة المرفقة.";
                        answer_for_request.setText(tempActionAnswer);
                        break;
                    case "علاج طبيعي":
                        tempActionAnswer = requested_dataArray.get(0).getActionsRequest() + "\nتم الموافقة على عمل عدد     جلسه علاج طبيعى كما هو مبين بالروشته المرفقة.";
                        spinners_linear.setVisibility(View.GONE);
                        answer_for_request.setText(tempActionAnswer);
                        break;
                    case "نظارة":
                        tempActionAnswer = requested_dataArray.get(0).getActionsRequest() + "\nتم الموافقة على عمل النظارة الطبية كما هو مبين بكشف النظر المرفق بحد اقصي 850 جنية.";
                        spinners_linear.setVisibility(View.GONE);
                        answer_for_request.setText(tempActionAnswer);
                        break;
                    default:
                        break;
                }
            }
        });
        choose_actions_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Keeps the chosen entry for the add and clear buttons.
                nowSelectedAction = AllActions.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        add_selected_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds only while the answer shows 7 lines or fewer. With text "A" and selection
                // "B", dental requests give "B ___ A" and other types give "A ___ B".
                if (answer_for_request.getLineCount() <= 7) {
                    if (requested_dataArray.get(0).getTalab().equals("اسنان")) {
                        selected_actions_Str = "" + answer_for_request.getText().toString();
                        selected_actions_Str = nowSelectedAction + " ___ " + selected_actions_Str;
                        answer_for_request.setText(selected_actions_Str);
                    } else {
                        selected_actions_Str = "" + answer_for_request.getText().toString();
                        selected_actions_Str = selected_actions_Str + " ___ " + nowSelectedAction;
                        answer_for_request.setText(selected_actions_Str);
                    }
                }
            }
        });
        choose_AsheaaType_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reloads the actions list for the current request type and the chosen sub-type
                // position, and rebinds the actions spinner to it.
                AllActions = MainActivity.getAllActions(actionTypeInt, i, getApplicationContext());
                fillAdapterActions(AllActions);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        clear_selected_actions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing empties the answer and resets both the remembered action and the
                // spinner to the first entry.
                if (answer_for_request.getText().toString().equals("")) {
                    Toasts("لم تكتب اي عنصر لحذفة");
                } else {
                    nowSelectedAction = AllActions.get(0);
                    selected_actions_Str = "";
                    answer_for_request.setText("");
                    choose_actions_spinner.setSelection(0);
                }


            }
        });

    }

    /**
     * Shows a wait message and checks the network on an io thread. It sets isConnected and then
     * calls methodParam on that same io thread whatever the result, so the caller must move UI
     * work to the main thread, as UploadChanges does. An exception from methodParam reaches the
     * error consumer and is only logged.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");

        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                    emitter.onNext(netWorkStateString);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\n" + "Current Thread:" + Thread.currentThread().getName());
                    // The emitted value is a Boolean, compared by its string form; both branches
                    // call methodParam and differ only in the flag.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\n" + "Current Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }
                })
                .subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o),
                        throwable -> {
                            Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage());
                        });

        // UploadChanges ignores this returned value and relies on isConnected inside the callback
        // instead.
        return netWorkStateString;
    }

    private void UploadChanges(String decision, String answerForRequest) {
        // Saved before the asynchronous check so sendNotification can read it after both writes
        // succeed.
        decisions = decision;
        try {
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    runOnUiThread(new Runnable() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void run() {
                            // Runs on the UI thread, after checkConn has set isConnected for this
                            // attempt.
                            if (isConnected) {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("actionsForResult", decision);
                                hashMap.put("answerForRequest", answerForRequest);
                                // Filled in by the Firestore server when the write is applied, not
                                // taken from the device clock.
                                hashMap.put("finishedDate", FieldValue.serverTimestamp());
                                hashMap.put("managerOsaryId", managerOsaryId);
                                hashMap.put("finished", true);
                                // Each signature flag stores its checkbox state, so boxes hidden
                                // by getViews are stored as false unless checked.
                                hashMap.put("sign_gm", sign_Gm_Checked.isChecked());
                                hashMap.put("sign_manager", sign_manager_Checked.isChecked());
                                hashMap.put("sign_emp_osary", sign_zyazChecked.isChecked());
                                hashMap.put("sign_doctor", sign_empTwo.isChecked());
                                hashMap.put("show_image_on_pdf", true);
                                // An empty estimate is stored as 0, which can only happen on the
                                // refuse path because the accept path rejects it.
                                if (takdery_mount.getText().toString().equals("")) {
                                    hashMap.put("takdery_mount", 0);
                                } else {
                                    hashMap.put("takdery_mount", Integer.parseInt(takdery_mount.getText().toString()));
                                }
                                // On Android 13 and later the upload runs only when notification
                                // permission is granted. Otherwise the permission is requested
                                // with code 101 and nothing is uploaded, so the user has to save
                                // again once it is granted.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context), Manifest.permission.POST_NOTIFICATIONS) ==
                                            PackageManager.PERMISSION_GRANTED) {
                                        upload(hashMap);
                                    } else {
                                        ActivityCompat.requestPermissions(answerForEstmaraTahweel.this,
                                                new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
                                    }
                                } else {
                                    upload(hashMap);
                                }
                            } else {
                                // Offline: only the disconnected message is shown and nothing is
                                // written.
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

    private void upload(HashMap<String, Object> hashMap) {
        // Writes the decision to the employee's own request document
        // (collectionName/empID/empRequests/talabId) first, and to the shared Talabat document
        // only after that succeeds. The notification and return to the search screen run only
        // after both writes succeed. If either write fails, a message is shown and this screen
        // stays open.
        db.collection(collectionName).document(requested_dataArray.get(0).getEmpID()).collection("empRequests").document(requested_dataArray.get(0).getTalabId()).update(hashMap).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // The same map goes to both documents, so they receive identical fields.
                db.collection("Talabat").document(requested_dataArray.get(0).getTalabId()).update(hashMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused1) {
                        // The lookup for the notification runs on its own while this screen is
                        // replaced by the search screen, keeping the search type.
                        sendNotification();
                        Intent in = new Intent(answerForEstmaraTahweel.this, SearchNewEstmara.class);
                        in.putExtra("SearchTalabType", SearchTalabType);
                        startActivity(in);
                        finish();
                    }
                }).addOnFailureListener(e -> Toasts("حدث خطأ، حاول مرة أخرى"));
            }
        }).addOnFailureListener(e -> Toasts("حدث خطأ، حاول مرة أخرى"));
    }

    @SuppressLint("SetTextI18n")
    private void setViews() {
        // Loads the messages used later by the validation and offline toasts.
        msg1 = this.getString(R.string.DisConnected);
        toast1 = this.getString(R.string.fill_require_data);
        employee_names.setText(requested_dataArray.get(0).getEmpName().trim());
        try {
            tel_txt_data.setText(requested_dataArray.get(0).getEmpTel());
        } catch (Exception ignore) {
        }
        String tempTalabId = "رقم الطلب : " + requested_dataArray.get(0).getTalabId();
        talab_num.setText(tempTalabId);
        // Converts the Firestore timestamp and formats it in 12-hour time with an AM/PM marker, so
        // 14:05 shows as 02:05 PM.
        Date dateCreate = requested_dataArray.get(0).getCreatedDate().toDate();
        @SuppressLint("SimpleDateFormat") String CreateDate = new SimpleDateFormat("yyyy-MM-dd    hh:mm a").format(dateCreate);
        talab_date_txt.setText(CreateDate);
        employee_id.setText(requested_dataArray.get(0).getEmpID());
        mostafeed_name.setText(requested_dataArray.get(0).getMostafeedName().trim());
        mostafeed_sefa.setText(requested_dataArray.get(0).getMostafeedSefa());
        estmara_type.setText(requested_dataArray.get(0).getTalab());
        geha_name.setText(requested_dataArray.get(0).getGehaName().trim());
        nesba_tahamol.setText(requested_dataArray.get(0).getNesab());
        // The notes view shows the employee's notes followed by the requested actions on a new
        // line.
        String tempNote = "ملاحظات الموظف: " + requested_dataArray.get(0).getNotes().trim() + "\n" + requested_dataArray.get(0).getActionsRequest();
        notes.setText(tempNote);
        actions_request_data.setText(requested_dataArray.get(0).getActionsRequest().trim());

        String tempActionAnswer;
        // Pre-fills the answer template by request type. Dental also shows the calculator and
        // leaves the amount blank, which the save check rejects until it is filled. Physiotherapy
        // and glasses hide the spinners, and other types leave the answer empty.
        if (requested_dataArray.get(0).getTalab().equals("اسنان")) {
            calc_linear.setVisibility(View.VISIBLE);

            tempActionAnswer = requested_dataArray.get(0).getActionsRequest().trim() + "\nبحد أقصي:       جنية، نسبة مساهمة المشروع تم الموافقة على إجراءات الاسنان بالروشتة المرفقة،مع مراعاة ارسال صورة من الاشعة توضح انهاء الاجراءات المطلوبة بالروشتة الموضحة لضمان صرف مبلغ المطالبة وفى حال عدم تواجدها تعتبر الاستمارة لاغية من المطالبة.";
            answer_for_request.setText(tempActionAnswer);
        } else if (requested_dataArray.get(0).getTalab().equals("تحاليل")) {
            tempActionAnswer = requested_dataArray.get(0).getActionsRequest() + "\nتم الموافقة على إجراء عدد        تحليل كما هو مبين بالروشتة المرفقة.";
            answer_for_request.setText(tempActionAnswer);
        } else if (requested_dataArray.get(0).getTalab().equals("اشعة")) {
            tempActionAnswer = requested_dataArray.get(0).getActionsRequest() + "\nتم الموافقة على عمل الاشعة المبينة بالروشتة المرفقة.";
            answer_for_request.setText(tempActionAnswer);
        } else if (requested_dataArray.get(0).getTalab().equals("علاج طبيعي")) {
            tempActionAnswer = requested_dataArray.get(0).getActionsRequest() + "\nتم الموافقة على عمل عدد     جلسه علاج طبيعى كما هو مبين بالروشته المرفقة.";
            spinners_linear.setVisibility(View.GONE);
            answer_for_request.setText(tempActionAnswer);
        } else if (requested_dataArray.get(0).getTalab().equals("نظارة")) {
            tempActionAnswer = requested_dataArray.get(0).getActionsRequest() + "\nتم الموافقة على عمل النظارة الطبية كما هو مبين بكشف النظر المرفق بحد اقصي 850 جنية.";
            spinners_linear.setVisibility(View.GONE);
            answer_for_request.setText(tempActionAnswer);
        }


    }

    @SuppressLint("NonConstantResourceId")
    private void getViews() {
        // The Retrofit service sendNotification uses, created here before any upload can start.
        apiService = Client.getClient().create(APIService.class);
        employee_id = findViewById(R.id.employee_id);
        employee_names = findViewById(R.id.employee_names);
        tel_txt_data = findViewById(R.id.tel_txt_data);
        answer_for_request = findViewById(R.id.answer_for_request);
        takdery_mount = findViewById(R.id.takdery_mount);
        mostafeed_name = findViewById(R.id.mostafeed_name);
        save_action = findViewById(R.id.save_action);
        mostafeed_sefa = findViewById(R.id.mostafeed_sefa);
        talab_num = findViewById(R.id.talab_num);
        copy_actions_request_data = findViewById(R.id.copy_actions_request_data);
        estmara_type = findViewById(R.id.estmara_type);
        geha_name = findViewById(R.id.geha_name);
        emp_type = findViewById(R.id.emp_type);
        talab_date_txt = findViewById(R.id.talab_date_txt);
        nesba_tahamol = findViewById(R.id.nesba_tahamol);
        actions_request_data = findViewById(R.id.actions_request_data);
        notes = findViewById(R.id.notes);
        selected_image = findViewById(R.id.selected_image);
        show_image_one = findViewById(R.id.show_image_one);
        show_image_two = findViewById(R.id.show_image_two);
        calc_linear = findViewById(R.id.calc_linear);
        spinners_linear = findViewById(R.id.spinners_linear);
        total_money = findViewById(R.id.total_money);
        count_btn = findViewById(R.id.count_btn);
        card_view_main_talab = findViewById(R.id.card_view_main_talab);
        card_view_main_actions_request = findViewById(R.id.card_view_main_actions_request);
        entering_radio_decision = findViewById(R.id.entering_radio_decision);
        next_action = findViewById(R.id.next_action);
        refuse_cause = findViewById(R.id.refuse_cause);
        mofka_and_tawkeaat = findViewById(R.id.mofka_and_tawkeaat);
        talab_decision = findViewById(R.id.talab_decision);

        sign_Gm_Checked = findViewById(R.id.sign_gm);
        sign_manager_Checked = findViewById(R.id.sign_manager);
        sign_zyazChecked = findViewById(R.id.sign_zyaz);
        sign_empTwo = findViewById(R.id.sign_emp_two);

        choose_AsheaaType_spinner = findViewById(R.id.choose_asheaa_type_spinner);
        // Both spinners first get the activity's empty listener; Listeners replaces it.
        choose_AsheaaType_spinner.setOnItemSelectedListener(this);
        choose_actions_spinner = findViewById(R.id.choose_actions_spinner);
        choose_actions_spinner.setOnItemSelectedListener(this);
        add_selected_action = findViewById(R.id.add_selected_action);
        clear_selected_actions = findViewById(R.id.clear_selected_actions);

        // A local copy of the same preference value the field holds, used only to decide which
        // signature boxes appear.
        String managerOsaryId = getSharedPreferences("PREFS", MODE_PRIVATE).getString("managerOsaryId", "");
        // All four boxes stay visible only for one particular id. Any other id hides them, and the
        // switch below re-shows one box for each of three other ids. With any remaining id no box
        // is visible, so the accept save check cannot pass.
        if (!managerOsaryId.equals("م.ع")) {
            sign_Gm_Checked.setVisibility(View.GONE);
            sign_manager_Checked.setVisibility(View.GONE);
            sign_zyazChecked.setVisibility(View.GONE);
            sign_empTwo.setVisibility(View.GONE);
        }
        switch (managerOsaryId) {
            case "م.أ":
                sign_manager_Checked.setVisibility(View.VISIBLE);
                break;
            case "حسام":
                sign_zyazChecked.setVisibility(View.VISIBLE);
                break;
            case "كريم":
                sign_empTwo.setVisibility(View.VISIBLE);
                break;
        }


    }

    private void getIntents() {
        // The form arrives as a parcelable list under "ARRAYLIST"; only its first element is used.
        requested_dataArray = getIntent().getExtras().getParcelableArrayList("ARRAYLIST");
        try {
            // "T" selects the maashat collection; "F" selects employee and builds a label from the
            // local SQL record. A null flag throws and falls to the outer catch, which uses
            // employee with an empty label.
            if (requested_dataArray.get(0).getIsMaash().equals("T")) {
                collectionName = "maashat";
                emp_type.setText("معاش");
            } else if (requested_dataArray.get(0).getIsMaash().equals("F")) {
                try {
                    collectionName = "employee";
                    // The employee id string must parse as an integer for the local lookup; a
                    // failure is logged in the catch, with collectionName already set.
                    empDataItemEmp = MainActivity.getEmpDataFromSql(Integer.parseInt(requested_dataArray.get(0).getEmpID()), getApplicationContext());
                    if (empDataItemEmp.getShowEmp().equals("DRT")) {
                        emp_type.setText("وفيات معاشات");
                    } else if (empDataItemEmp.getShowEmp().equals("DET")) {
                        emp_type.setText("وفيات موظفين");
                    } else if (empDataItemEmp.getShowEmp().equals("VT")) {
                        emp_type.setText("بدون مرتب مفتوح");
                    } else if (empDataItemEmp.getShowEmp().equals("VF")) {
                        emp_type.setText("بدون مرتب مغلق");
                    } else {
                        // An unrecognised show code is appended to the base label.
                        emp_type.setText("موظفين" + empDataItemEmp.getShowEmp());
                    }
                } catch (Exception i) {
                    Log.e("appEx", i.getLocalizedMessage() + "\n" + i.getMessage() + "\n" + i.getCause() + i.getStackTrace() + i.getSuppressed() + "here is my ex:\n" + i.getStackTrace()[0].getLineNumber());
                }
            }
        } catch (Exception e) {
            emp_type.setText("");
            collectionName = "employee";
        }

        SearchTalabType = getIntent().getStringExtra("SearchTalabType");


        // X-ray requests show the sub-type spinner and use action type 2, dental uses 1 and lab
        // tests 0. Other types keep 0, the same list as lab tests.
        if (requested_dataArray.get(0).getTalab().equals("اشعة")) {
            choose_AsheaaType_spinner.setVisibility(View.VISIBLE);
            actionTypeInt = 2;
            AsheaaTypes = new String[]{"X . RAY", "ULTRA SOUND", "DOPPELER", "Fluoros copy", " C.T", "MRI", "others"};
            fillAdapterAsheaaType(AsheaaTypes);
        } else if (requested_dataArray.get(0).getTalab().equals("اسنان")) {
            actionTypeInt = 1;
        } else if (requested_dataArray.get(0).getTalab().equals("تحاليل")) {
            actionTypeInt = 0;
        }
        // Loads the actions for sub-type position 0; for X-ray the sub-type spinner's own listener
        // reloads the list when a selection is made.
        AllActions = MainActivity.getAllActions(actionTypeInt, 0, getApplicationContext());
        fillAdapterActions(AllActions);
        try {
            String imageTwoExists = "" + requested_dataArray.get(0).getImageLinkTwo();
            // Hides the second image button when there is no second link.
            if (imageTwoExists.equals("") || imageTwoExists.equals("null")) {
                show_image_two.setVisibility(View.GONE);
            } else {
                show_image_two.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignore) {
        }
    }

    private void fillAdapterAsheaaType(String[] AllActions) {
        ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<>(this, R.layout.spinner_item_ayman, AllActions);
        adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
        choose_AsheaaType_spinner.setAdapter(adapterTitlesOne);
    }

    private void fillAdapterActions(List<String> AllActions) {
        ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<>(this, R.layout.spinner_item_ayman, AllActions);
        adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
        choose_actions_spinner.setAdapter(adapterTitlesOne);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the full-screen image state if it is set. Otherwise it goes back to
        // SearchNewEstmara with the same search type and finishes, instead of the default back
        // behaviour.
        if (inFullScreen) {
            overridePendingTransition(0, 0);
            selected_image.setVisibility(View.GONE);
            inFullScreen = false;
            card_view_main_actions_request.setVisibility(View.VISIBLE);
            card_view_main_talab.setVisibility(View.VISIBLE);
            talab_decision.setVisibility(View.VISIBLE);
        } else {
            Intent in = new Intent(this, SearchNewEstmara.class);
            in.putExtra("SearchTalabType", SearchTalabType);
            startActivity(in);
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

        }
    }

    private void Toasts(final String msg) {
        // Posted to the UI thread so it can be called from the io thread used by checkConn.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                @SuppressLint("ShowToast") Toast toast = Toast.makeText(answerForEstmaraTahweel.this, msg, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Forces a font scale of 1 so the system font size setting does not enlarge this screen's
        // text; the override is applied before the base context is attached.
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.fontScale = 1f;
        applyOverrideConfiguration(config);
        DisplayMetrics metrics = newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }
}
