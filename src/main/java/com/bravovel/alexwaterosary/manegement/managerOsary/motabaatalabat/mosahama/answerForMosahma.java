/*
 * Shows one Mosahamat request passed in by intent, lets a manager build a reply from a preset
 * spinner entry plus an optional comment, and saves it to Firestore. onCreate must call getViews,
 * getIntents, setViews and Listeners in that order, because each step uses views or data the one
 * before it set up. Pressing save goes to UploadChanges, which has checkConn test the network on
 * an io thread. The resulting isConnected flag is then read back on the UI thread. After a
 * successful Firestore update, sendNotification reads the request's employee document for a push
 * token, sends the reply text through the Retrofit APIService, and the screen returns to
 * SearchNewMosahma.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.mosahama;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.Notifications.APIService;
import com.bravovel.alexwaterosary.Notifications.Client;
import com.bravovel.alexwaterosary.Notifications.Data;
import com.bravovel.alexwaterosary.Notifications.MyResponse;
import com.bravovel.alexwaterosary.Notifications.Sender;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.osary.helpers.mosahamat;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity registers itself on the spinner in getViews, but Listeners later replaces that with
 * an anonymous listener, so selections reach the anonymous one and the empty callbacks at the end
 * of the class receive nothing.
 */
public class answerForMosahma extends AppCompatActivity implements AdapterView.OnItemSelectedListener
{
//region ***************************** Variables *************************************
    final Context context = this;
    private TextView talab_num, employee_names, employee_id, takdeem_date,info;
    private Button save_action,add_selected_action;
    private Spinner choose_raad_spinner;
    private APIService apiService;
    private EditText answer_for_request,comment;
    /**
     * msg1 and toast1 are loaded in setViews, AymanError is built only inside the crash handler,
     * and collectionName is chosen on each sendNotification call.
     */
    private String msg1, toast1,AymanError,collectionName;
    private boolean netWorkStateString;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();// FireBase
    /**
     * Written on an RxJava io thread by checkConn and read on the UI thread inside the
     * UploadChanges callback.
     */
    Boolean isConnected = false;
    private String[] AsheaaTypes;
    /**
     * Replaced wholesale in getIntents; every reader uses only element 0, so the list must hold at
     * least one request.
     */
    private ArrayList<mosahamat> requested_dataArray=new ArrayList<>();
    private String managerOsaryId;
    /**
     * Set by UploadChanges so that the later, asynchronous sendNotification can quote the saved
     * reply text.
     */
    private String decisions;
    /**
     * nowSelectedAction follows the spinner; selected_actions_Str is the preset plus comment that
     * the add button writes into the answer box.
     */
    private String selected_actions_Str = "", nowSelectedAction = "";
    private String yourNamea = "", yourCodesa = "";

    //endregion ****************************************************************************
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answe_for_mosahma);
        //region ***************************** GlobalError *******************************
        try {
            // Read before the crash handler is installed so a crash report can carry the user's
            // name and code; any failure leaves both as empty strings.
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception ignored) {
        }

        // GlobalError
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The default handler from before any screen set its own, so crashes still reach it
            // after being logged to Crashlytics.
            final Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // Combines the exception, its message and the line number of the top stack
                    // frame; an empty stack trace throws here, but the catch still lets the crash
                    // reach the default handler below.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics
                            .getInstance()
                            .setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log(e.getMessage() + "");
                    crashlytics.recordException(e);
                } catch (Exception ignored) {
                }
                // Forwarding to the saved handler keeps the platform's normal crash handling after
                // the Crashlytics logging.
                defaultHandler.uncaughtException(thread, e);
            }
        });
        //endregion ****************************GlobalError *********************************
        managerOsaryId = Objects.requireNonNull(this).getSharedPreferences("PREFS", MODE_PRIVATE).getString("managerOsaryId", "");
        // Order matters: getIntents fills the spinner found by getViews, and setViews reads the
        // list getIntents loads.
        getViews();
        getIntents();
        setViews();
        Listeners();
    }
    private void sendNotification()
    {
        String title = "رد علي استعلام مساهمه";
        // Only the first request in the list is notified.
        String TalabIdd= requested_dataArray.get(0).getTalabId();
        String text = "الرد علي استعلام المساهمة رقم "+ TalabIdd + " هو : "+decisions;
        // The payload carries the text prefixed with ": ", the title and the request id.
        Data data = new Data(": " + text, title, "12", TalabIdd);// Talab Id
        try {
            // "T" selects the maashat collection and "F" selects employee; a null flag throws, and
            // the catch falls back to employee.
            if (requested_dataArray.get(0).getIsMaash().equals("T"))
            {
                collectionName = "maashat";
            }
            else if (requested_dataArray.get(0).getIsMaash().equals("F")) {
                collectionName = "employee";
            }
        }catch (Exception ignored){collectionName = "employee";}
        // The employee document, keyed by EmpID, holds the push token of the person who made the
        // request.
        db.collection(collectionName)
                .document(requested_dataArray.get(0).getEmpID()).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        // A failed read or a missing document ends here, so no notification is
                        // sent and nothing is shown.
                        if (task.isSuccessful())
                        {
                            DocumentSnapshot document =task.getResult();
                            assert document != null;
                            if (document.exists())
                            {
                                empData ResultsDataas= document.toObject(empData.class);
                                try
                                {
                                    assert ResultsDataas != null;
                                    Sender sender = new Sender(data, ResultsDataas.getUserToken());
                                    // The call is enqueued asynchronously and both callbacks are
                                    // empty, so delivery success or failure is not reported.
                                    apiService.sendNotification(sender)
                                            .enqueue(new Callback<MyResponse>() {
                                                @Override
                                                public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
                                                }
                                                @Override
                                                public void onFailure(Call<MyResponse> call, Throwable t) {
                                                }
                                            });
                                }catch (Exception ee){Log.e("AyExp", "answerForEstmaraTahweel:" + ee);}
                            }
                        }
                    }
                });
    }

    private void Listeners() {
        // Save rejects only an exactly empty answer box by showing toast1; whitespace-only text is
        // passed on to UploadChanges.
        save_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tempanswer= answer_for_request.getText().toString();

                if (tempanswer.equals(""))
                {
                    // msg
                    info.setText(toast1);
                    Toasts(toast1);

                } else {
                    UploadChanges(tempanswer,"");
                }

            }
        });
        // Replaces, rather than appends to, the answer box. For example, preset P with comment " x
        // " gives "P\nx", and an empty comment gives just P.
        add_selected_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any earlier error message before the answer is rebuilt.
                info.setText("");
                if (!comment.getText().toString().equals("")) {
                    selected_actions_Str = nowSelectedAction + "\n" + comment.getText().toString().trim();
                } else {
                    selected_actions_Str =  nowSelectedAction ;
                }
                answer_for_request.setText(selected_actions_Str);
            }
        });

        choose_raad_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // You can get selected item from parent.getSelectedItem()
                // You Can Check item this way
                nowSelectedAction = AsheaaTypes[position];
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /// Check Network
    private Boolean checkConn(@NonNull String simpleParam, @NonNull Callable<Void> methodParam) {
        // Runs checkingNetwork on an io thread, stores the result in isConnected, and invokes
        // methodParam there. Callers must switch to the UI thread themselves before touching
        // views.
        Toasts("برجاء الانتظار");
        io.reactivex.rxjava3.core.Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Object> emitter) throws Throwable {

                            netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                            emitter.onNext(netWorkStateString);
                            emitter.onComplete();}
                    }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: " + "upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // Compares the Boolean's string form; both branches run the callback, so the
                    // caller decides what to do from isConnected.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: " + "upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }
                }).subscribe(o -> Log.e("zxzx73", "checkConn1_3: " + "DownStream:" + o), throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        return netWorkStateString;
    }

    //region  ********************************* إجابة الطلب UploadChanges **************************************

    @SuppressLint({"UseCompatLoadingForColorStateLists", "NotifyDataSetChanged", "SimpleDateFormat"})
    private void UploadChanges(@NonNull String decision, String answerForRequest)
    {
        // Stored before the network check so sendNotification can use it after the write succeeds.
        decisions=decision;
        try {
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    // The callback arrives on an io thread, so everything that touches views or
                    // starts activities is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isConnected)
                            {
                                // Marks the request finished and records the reply and the
                                // answering manager on the existing Mosahamat document.
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("actionsForResult", decision);
                                hashMap.put("finished", true);
                                hashMap.put("managerOsaryId", managerOsaryId);
                                // The first preset reply contains this word, so choosing it sets
                                // khazeena to true; typed text containing the word does the same.
                                if (decision.contains("خزينة")) {
                                    hashMap.put("khazeena", true);
                                } else {
                                    hashMap.put("khazeena", false);
                                }
                                // Check and Request permission..
                                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                                {
                                    if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                        // update, unlike set, fails when the document does not
                                        // exist, and that failure reaches the toast listener.
                                        db.collection("otherTalabat").document("others").collection("Mosahamat").document(requested_dataArray.get(0).getTalabId())
                                                .update(hashMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                                                    @Override
                                                    public void onSuccess(Void unused)
                                                    {
                                                        // The notification goes out only after the write
                                                        // succeeds; finish removes this screen so back
                                                        // navigation does not return to it.
                                                        sendNotification();
                                                        Intent intent = new Intent(context,SearchNewMosahma.class);
                                                        startActivity(intent);finish();
                                                    }
                                                }).addOnFailureListener(e -> Toasts("حدث خطأ، حاول مرة أخرى"));
                                    } else {
                                        ActivityCompat.requestPermissions(answerForMosahma.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
                                    }
                                } // If device has API Low than 33
                                else {
                                    // Devices below API 33 need no runtime notification
                                    // permission, so the same write runs directly.
                                    db.collection("otherTalabat").document("others").collection("Mosahamat").document(requested_dataArray.get(0).getTalabId())
                                            .update(hashMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                                                @Override
                                                public void onSuccess(Void unused){
                                                    sendNotification();
                                        Intent intent = new Intent(context, SearchNewMosahma.class);
                                        startActivity(intent);finish();
                                    }
                                }).addOnFailureListener(e -> Toasts("حدث خطأ، حاول مرة أخرى"));
                                }
                            } /// Is Connected...
                            else
                            {
                                // Shown both inline and as a toast when the network check reports
                                // no connection.
                                info.setText(msg1);
                                Toasts(msg1);
                            }
                        }
                    });
                    return null;} /// public Void call()...
            });}catch (Exception ignored){}
    } /// Upload...



    //endregion  ********************************* إجابة الطلب UploadChanges **************************************

    private void setViews()
    {
        // Loaded here, so Listeners must be attached after setViews for the save and error paths
        // to have their messages.
        msg1 = getString(R.string.DisConnected);
        toast1 = getString(R.string.fill_require_data);
        // An empty list would throw here, so the intent must carry at least one request.
        employee_names.setText(requested_dataArray.get(0).getEmpName());
        Log.d("asasa", "setViews: "+requested_dataArray.get(0).getEmpName()+"\n"+requested_dataArray.get(0).getEmpID());

        String tempTalabId = "رقم الطلب : " + requested_dataArray.get(0).getTalabId();
        talab_num.setText(tempTalabId);
        employee_id.setText(requested_dataArray.get(0).getEmpID());
        // The creation time is converted to a Date for formatting in the device's default time
        // zone.
        Date date4 = requested_dataArray.get(0).getCreatedDate().toDate();
        // HH is the 24-hour clock. For example, 14:30 on 2024-03-05 shows as "2024-03-05    14:30".
        @SuppressLint("SimpleDateFormat") String TalabDate = (new SimpleDateFormat("yyyy-MM-dd    HH:mm")).format(date4);
        takdeem_date.setText(TalabDate);
    }
    private void getViews()
    {


        // Built once per screen and reused by every sendNotification call.
        apiService = Client.getClient().create(APIService.class);


        talab_num = findViewById(R.id.talab_num);
        employee_names = findViewById(R.id.employee_names);
        employee_id = findViewById(R.id.employee_id);
        takdeem_date = findViewById(R.id.takdeem_date);
        answer_for_request = findViewById(R.id.answer_for_request);
        comment = findViewById(R.id.comment);

        info = findViewById(R.id.info);

        choose_raad_spinner= findViewById(R.id.choose_raad_spinner);
        // This registration is overwritten when Listeners sets its own spinner listener.
        choose_raad_spinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener) this);

        add_selected_action= findViewById(R.id.add_selected_action);
        save_action= findViewById(R.id.save_action);

    }

    private void getIntents()
    {
        // onCreate fails if the intent has no extras; the list is read under the key "ARRAYLIST2".
        requested_dataArray= Objects.requireNonNull(getIntent().getExtras()).getParcelableArrayList("ARRAYLIST2");

        // The order of these entries defines the spinner positions that onItemSelected uses to
        // look them up.
        AsheaaTypes = new String[]{
                "يرجى التوجة إلى خزينة المركز الرئيسى للإستلام ",
                "جاري استخراج الاستمارة ، قم بعمل طلب استعلام جديد في يوم اخر",
                "برجاء التوجه إلي ادارة العلاج الأسري لوجود مشكلة فالأوراق",
                "عفوا لقد قمت بادخال رقم استمارة تحويل داخل شاشة المساهمات",
                "رقم ايصال المساهمة خاطئ"
        };
        // Needs choose_raad_spinner, so getViews must run first.
        fillAdapterAsheaaType(AsheaaTypes);
    }

    private void fillAdapterAsheaaType(@NonNull String[] AllActions)
    {
        // The closed spinner and its drop-down list use separate custom layouts.
        ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<>(context, R.layout.spinner_item_ayman, AllActions);
        adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
        choose_raad_spinner.setAdapter(adapterTitlesOne);
    }


    @Override
    public void onBackPressed() {
        // Back always opens the search screen and finishes this one, instead of returning to
        // whatever screen lies below it in the stack.
        Intent intent = new Intent(context, SearchNewMosahma.class);
        startActivity(intent);finish();
    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Both orientation cases do nothing, so only the superclass handling applies.
        super.onConfigurationChanged(newConfig);
        switch(newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // do nothing
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                // do nothing
                break;
        }
    }

    private void Toasts(String msg)
    {
        // Posting to the UI thread lets callers on any thread, including the io-thread path, show
        // a toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Toast toast = Toast.makeText(answerForMosahma.this, msg, Toast.LENGTH_LONG);

                toast.show();
            }
        });

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the current configuration with fontScale fixed at 1.0, so the system font-size
        // setting does not change text size on this screen.
        final Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
