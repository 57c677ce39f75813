/*
 * Shows one request record passed in through the intent and lets a manager accept or refuse its
 * cancellation. onCreate reads stored user values and installs a crash handler. It then binds the
 * views, unpacks the intent's list (only its first item is ever read), fills the screen and wires
 * the listeners. Pressing the action button checks the network on a background thread and builds
 * one update map from the chosen decision. That map is written to the employee's own request copy
 * and then to the Talabat copy. Once both writes succeed, a push message goes to the employee's
 * stored token through the Retrofit API service, and the screen returns to SearchNewCancelation.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.cancelation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.Notifications.APIService;
import com.bravovel.alexwaterosary.Notifications.Client;
import com.bravovel.alexwaterosary.Notifications.Data;
import com.bravovel.alexwaterosary.Notifications.MyResponse;
import com.bravovel.alexwaterosary.Notifications.Sender;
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
import java.util.Objects;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class answerForCancelationRequest extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    final Context context = this;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Written on an RxJava io thread inside checkConn and read back on the main thread inside
     * UploadChanges' runOnUiThread block.
     */
    Boolean isConnected = false;
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Replaced in getIntents by the list from the intent; every method here reads only element 0
     * of it.
     */
    private ArrayList<estmara> requested_dataArray = new ArrayList<>();
    /**
     * Starts as accept, so pressing the action button before touching the radio group takes the
     * accept path.
     */
    private String decisionChosen = "accept";
    private String txtRadioAcceptOrRefuse;
    /**
     * decisions is set by UploadChanges and read later by sendNotification to pick the message
     * text; collectionName is chosen in getIntents from the IsMaash flag and used by both the
     * token read and the first write.
     */
    private String msg1,collectionName,managerOsaryId,decisions;
    private APIService apiService;
    private TextView employee_id,employee_names,tel_txt_data,mostafeed_name,mostafeed_sefa,talab_num,estmara_type,geha_name,talab_date_txt,
        accept_date_txt,cancel_request_date_txt,nesba_tahamol,actions_request_data,notes,emp_type;

    private MyTouchImageView selected_image;
    private Button show_image_one,show_image_two;
    private Boolean inFullScreen = false;
    private RadioGroup  entering_radio_decision;
    private Button next_action;
    private CardView card_view_main_talab,card_view_main_actions_request;
    private ConstraintLayout talab_decision;
    private EditText refuse_cause;
    /**
     * Received from the intent and handed back to SearchNewCancelation whenever this screen
     * leaves.
     */
    private String SearchTalabType = "";
    private String yourNamea="";
    private String yourCodesa="";
    private boolean netWorkStateString;
    private empData empDataItemEmp;
    private String AymanError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_answer_for_cancelation_request);
        // A failure here leaves both values empty; they are only used to build the crash report
        // key below.
        try {
            SharedPreferences pref1 = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
             yourNamea =  pref1.getString("yourNames", "");
             yourCodesa = pref1.getString("yourCodes", "");
        }catch (Exception e){}
        // After recording to Crashlytics, the call is passed on to the default handler from before
        // any screen set its own, so the process still ends as normal. A Throwable with an empty
        // stack trace throws at index 0; the catch below swallows that and still passes it on.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            final Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;
            @Override
            public void uncaughtException(@NonNull Thread thread, @NonNull Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // The key joins the exception, its message, the line number of the top stack
                    // frame and the stored name and code, so a crash report can be matched to the
                    // signed-in user.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber()+
                            "\n//" +yourNamea +"  "+yourCodesa +"----";
                    FirebaseCrashlytics.getInstance().setCustomKey("custom_string_key1",AymanError);
                    crashlytics.log(e.getMessage() + "");
                    crashlytics.recordException(e);
                }catch (Exception es){}
                defaultHandler.uncaughtException(thread, e);
            }});
        // Defaults to an empty string when missing and is written into every update map as the
        // answering manager.
        managerOsaryId = Objects.requireNonNull(this).getSharedPreferences("PREFS", Context.MODE_PRIVATE)
                .getString("managerOsaryId", "");
        // Order matters: getViews binds the views and the API service that getIntents and setViews
        // write to, getIntents loads the list that setViews reads, and Listeners is wired last,
        // once everything it touches exists.
        getViews();
        getIntents();
        setViews();
        Listeners();
    }

    /**
     * Reached only from upload's final success callback, after UploadChanges has set decisions.
     */
    private void sendNotification(){
        String title="استماره تحويل     اضغط للمزيد";
        String TalabIdd = requested_dataArray.get(0).getTalabId();
        String text ;
        // decisions holds the string passed by the refuse or the accept branch in Listeners;
        // contains picks the refusal text, which also carries the typed reason read at this
        // moment.
        if(decisions.contains("تم رفض الالغاء") ){
             text = "تم رفض الغاء الاستماره رقم "+TalabIdd+ " السبب:  "+refuse_cause.getText().toString();
        }else {
             text  = "تم قبول الغاء الاستماره رقم "+TalabIdd ;
        }
        Data data=new Data(": "+text,title,"3",TalabIdd);
        // The employee's token is read from the same collection as upload's first write, keyed by
        // employee id; if the read fails or the document is missing, nothing is sent.
        db.collection(collectionName).document(requested_dataArray.get(0).getEmpID())
                .get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            assert document != null;
                            if(document.exists()) {
                                empData ResultsDataas = document.toObject(empData.class);
                                try {
                                    assert ResultsDataas != null;
                                    // A null result or a send error is caught and logged; both
                                    // Retrofit callbacks are empty, so the server's answer is not
                                    // used.
                                    Sender sender = new Sender(data,ResultsDataas.getUserToken());
                                    apiService.sendNotification(sender)
                                            .enqueue(new Callback<MyResponse>() {
                                                @Override
                                                public void onResponse(Call<MyResponse> call, Response<MyResponse> response) {
                                                }
                                                @Override
                                                public void onFailure(Call<MyResponse> call, Throwable t) {
                                                }
                                            });
                                }
                                catch (Exception e) {
                                    Log.e( "AyExp", "answerForCancelationRequest:" +e);
                                }}}
                    }});
    }

    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still places the
     * call. A missing dialer app or a security error shows a toast instead.
     */
    private void Call(String u){
        Toast.makeText(this,"جاري تحويلك للإتصال",Toast.LENGTH_LONG).show();
        Uri uu = Uri.parse("tel:"+u);
        Intent i = new Intent(Intent.ACTION_DIAL, uu);
        try {
            startActivity(i);
        } catch (SecurityException | ActivityNotFoundException s) {
            Toast.makeText(this, "An error occurred", Toast.LENGTH_LONG) .show();}}

    private void Listeners() {
        // Tapping the phone text dials exactly what is displayed, as set in setViews.
        tel_txt_data.setOnClickListener(new View.OnClickListener() {@Override
            public void onClick(View view) {Call(tel_txt_data.getText().toString());}});

        entering_radio_decision.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
           @Override
           public void onCheckedChanged(RadioGroup group, int checkedId) {
               try {
                   // Reads the checked id from the group rather than from checkedId; -1 means
                   // nothing is checked. The button's tag, not its label, selects the branch.
                   int selectedRadioShowOrHide = entering_radio_decision.getCheckedRadioButtonId();
                   if (selectedRadioShowOrHide != -1) {
                       RadioButton selectedRadioButton = findViewById(selectedRadioShowOrHide);
                       txtRadioAcceptOrRefuse = selectedRadioButton.getTag().toString();
                       if (txtRadioAcceptOrRefuse.equals("accept")) {
                           // Clearing the reason here means the accept path later uploads with an
                           // empty answer text.
                           refuse_cause.setVisibility(View.GONE);
                           refuse_cause.setText("");
                           decisionChosen = "accept";
                       } else if (txtRadioAcceptOrRefuse.equals("refuse")) {
                           refuse_cause.setVisibility(View.VISIBLE);
                           decisionChosen = "refuse";
                       }
                   }
               }catch (Exception e){Log.e("ayExp",e+"    ");}
           }
        });

        next_action.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Accept hides the radio group at once, so the choice can't change while the upload
              // runs; the offline and failure paths show it again.
              if (decisionChosen.equals("accept")) {
                  entering_radio_decision.setVisibility(View.GONE);
                  UploadChanges("تم الالغاء بعد الموافقة",refuse_cause.getText().toString());
              }else if (decisionChosen.equals("refuse") ) {
                  // A reason needs at least 8 characters: a 7-character reason gets the toast,
                  // while an 8-character one is uploaded.
                  if (refuse_cause.getText().toString().equals("")||
                          refuse_cause.getText().toString().length()<=7){
                      Toasts("ادخل سبب مناسب لرفض الالغاء");
                  }else {
                      UploadChanges("تم رفض الالغاء",refuse_cause.getText().toString());
                  }
              }
          }
        });

        show_image_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toasts("برجاء الانتظار");
                // Hands FullImageActivity the image extra 9999 together with the first image link.
                context.startActivity(new Intent(context, FullImageActivity.class)
                        .putExtra("image", 9999)
                        .putExtra("outUri", requested_dataArray.get(0).getImageLink())
                );
            }
        });

        show_image_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Appending to an empty string turns a null link into the text "null", which
                    // is why both "" and "null" count as no second image; with a null link, the
                    // toast is shown.
                    String imageTwoExists = "";
                    imageTwoExists += requested_dataArray.get(0).getImageLinkTwo();
                    if ( !imageTwoExists.equals("")&&!imageTwoExists.equals("null")) {
                        Toasts("برجاء الانتظار");
                        context.startActivity(new Intent(context, FullImageActivity.class)
                                .putExtra("image", 9999)
                                .putExtra("outUri", requested_dataArray.get(0).getImageLinkTwo())
                        );
                    }else {
                        Toasts("لا يوجد صورة ثانية");
                    }
                }catch (Exception e){}
            }
        });
    }

    // Checks the network off the main thread, sets isConnected, then runs methodParam
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");
        // The check runs on an io thread, and doOnNext also stays on io, so methodParam is called
        // off the main thread.
        Observable.create(new ObservableOnSubscribe<Object>() {@Override
            public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                emitter.onNext(netWorkStateString);emitter.onComplete();}})
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // The emitted boolean is compared by its string form. Either result runs
                    // methodParam, which reads isConnected to choose what to do. An exception
                    // thrown by methodParam ends in the error consumer, which only logs it.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;methodParam.call();
                    } else if (c.toString().equals("true")){isConnected = true;methodParam.call(); }
                })
                .subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o),throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        // Returns the field as it stands when subscribe returns; with subscribeOn io the check may
        // still be running, so the caller acts on isConnected inside methodParam instead.
        return netWorkStateString;
    }

    private void UploadChanges(String decision, String answerForRequest) {
        // Stored before the network check, so sendNotification, reached only after both writes,
        // sees the same decision.
        decisions= decision;
        try {
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    // methodParam runs on an io thread, so building the map and touching views are
                    // moved to the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isConnected) {
                                final HashMap<String, Object> hashMap2;
                                hashMap2 = new HashMap<>();
                                // Refusal keeps canceled false and stores the typed reason; any
                                // other decision sets canceled true and zeroes takdery_mount.
                                // Example: accept yields canceled=true, takdery_mount=0,
                                // actionsRequest set to the accept string, and the shared
                                // timestamp and manager id.
                                if (decision.equals("تم رفض الالغاء")){
                                hashMap2.put("answerForRequest", answerForRequest);
                                hashMap2.put("canceled", false);
                                }else {hashMap2.put("canceled", true);
                                    hashMap2.put("takdery_mount", 0);}
                                hashMap2.put("actionsRequest", decision);
                                // The server fills this in on write, so the stored time comes from
                                // Firestore rather than the device clock.
                                hashMap2.put("dateAnswerCancel", FieldValue.serverTimestamp());
                                hashMap2.put("managerOsaryId", managerOsaryId);
                                // On Android 13 and later the write happens only if
                                // POST_NOTIFICATIONS is already granted; otherwise the permission
                                // is requested with code 101 and nothing is written on this press.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    if(ContextCompat.checkSelfPermission(Objects.requireNonNull(context),
                                            Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                        upload(hashMap2);
                                    }else{ActivityCompat.requestPermissions(answerForCancelationRequest.this
                                            , new String[]{Manifest.permission.POST_NOTIFICATIONS},101);}
                                }else {upload(hashMap2);}
                            }
                            else{Toasts(msg1);entering_radio_decision.setVisibility(View.VISIBLE);}
                        }
                    });
                    return null;
                }
            });
        }
        catch (Exception ignored) {}
    }

    private void upload(HashMap<String, Object> hashMap2) {


        // The employee's own request document is updated first. The Talabat copy is updated only
        // after that succeeds, and the screen moves on only after both succeed. Both writes use
        // the same map, so the two copies get identical fields. Firestore update needs an existing
        // document. Any failure shows a message and brings back the choice group, the screen
        // stays and no notification goes out.
        db.collection(collectionName)
                .document(requested_dataArray.get(0).getEmpID())
                .collection("empRequests")
                .document(requested_dataArray.get(0).getTalabId())
                .update(hashMap2).addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        db.collection("Talabat")
                                .document(requested_dataArray.get(0).getTalabId())
                                .update(hashMap2).addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {
                                        // The notification is sent and the screen is replaced only
                                        // after both copies are updated; the same search type goes
                                        // back to the list screen.
                                        sendNotification();
                                        Intent v = new Intent(answerForCancelationRequest.this,SearchNewCancelation.class);
                                        v.putExtra("SearchTalabType",SearchTalabType);
                                        startActivity(v);
                                        finish();
                                    }}).addOnFailureListener(e -> uploadFailed());}})
                .addOnFailureListener(e -> uploadFailed());
    }

    private void uploadFailed() {
        Toasts("An error occurred");
        // Restores the choice group that the accept path hides before uploading, so the manager
        // can try again.
        entering_radio_decision.setVisibility(View.VISIBLE);
    }

    private void setViews() {
        // Loaded here for the offline toast shown by UploadChanges.
        msg1 = getString(R.string.DisConnected);
        employee_names.setText(requested_dataArray.get(0).getEmpName().trim());
        try {
            // A failure while setting the phone is skipped, so the rest of the screen still fills.
            tel_txt_data.setText(requested_dataArray.get(0).getEmpTel());
        }catch (Exception e){}
        String tempTalabId = "رقم الطلب : "+ requested_dataArray.get(0).getTalabId() ;
        talab_num.setText(tempTalabId);
        Date dateCreate = requested_dataArray.get(0).getCreatedDate().toDate();
        // Twelve-hour pattern with four spaces before the time; a time of 14:05 shows as 02:05 PM
        // after the date, with the AM/PM marker taken from the device's default locale.
        String CreateDate = new SimpleDateFormat("yyyy-MM-dd    hh:mm a").format(dateCreate);
        // The finished date and the cancel request date are converted with toDate and formatted
        // with the same pattern as the created date.
        Date dateAccept = requested_dataArray.get(0).getFinishedDate().toDate();
        String AcceptDate = new SimpleDateFormat("yyyy-MM-dd    hh:mm a").format(dateAccept);
        Date dateCancelRequest = requested_dataArray.get(0).getDateRequestCancel().toDate();
        String CancelDate = new SimpleDateFormat("yyyy-MM-dd    hh:mm a").format(dateCancelRequest);
        talab_date_txt.setText(CreateDate);
        accept_date_txt.setText(AcceptDate);
        cancel_request_date_txt.setText(CancelDate);
        employee_id.setText(requested_dataArray.get(0).getEmpID());
        mostafeed_name.setText(requested_dataArray.get(0).getMostafeedName().trim());
        mostafeed_sefa.setText(requested_dataArray.get(0).getMostafeedSefa());
        estmara_type.setText(requested_dataArray.get(0).getTalab());
        geha_name.setText(requested_dataArray.get(0).getGehaName().trim());
        nesba_tahamol.setText(requested_dataArray.get(0).getNesab());
        // Joins the employee's trimmed notes with the actionsRequest text on the next line.
        String tempNote = "ملاحظات الموظف: "+requested_dataArray.get(0).getNotes().trim()+"\n"+
                requested_dataArray.get(0).getActionsRequest();
        notes.setText(tempNote);
        actions_request_data.setText(requested_dataArray.get(0).getActionsForResult().trim());
     }

    private void getViews() {
        // Creates the API service used later by sendNotification, before any view is bound.
        apiService = Client.getClient().create(APIService.class);
        employee_id = findViewById(R.id.employee_id);
        employee_names = findViewById(R.id.employee_names);
        tel_txt_data = findViewById(R.id.tel_txt_data);
        mostafeed_name = findViewById(R.id.mostafeed_name);
        mostafeed_sefa = findViewById(R.id.mostafeed_sefa);
        talab_num = findViewById(R.id.talab_num);
        estmara_type = findViewById(R.id.estmara_type);
        geha_name = findViewById(R.id.geha_name);
        emp_type = findViewById(R.id.emp_type);
        talab_date_txt = findViewById(R.id.talab_date_txt);
        accept_date_txt = findViewById(R.id.accept_date_txt);
        cancel_request_date_txt = findViewById(R.id.cancel_request_date_txt);
        nesba_tahamol = findViewById(R.id.nesba_tahamol);
        actions_request_data = findViewById(R.id.actions_request_data);
        notes = findViewById(R.id.notes);
        selected_image = findViewById(R.id.selected_image);
        show_image_one = findViewById(R.id.show_image_one);
        show_image_two = findViewById(R.id.show_image_two);
        card_view_main_talab = findViewById(R.id.card_view_main_talab);
        card_view_main_actions_request = findViewById(R.id.card_view_main_actions_request);
        entering_radio_decision = findViewById(R.id.entering_radio_decision);
        next_action = findViewById(R.id.next_action);
        refuse_cause = findViewById(R.id.refuse_cause);
        talab_decision = findViewById(R.id.talab_decision);
    }

    @SuppressLint("SetTextI18n")
    private void getIntents() {
        // The caller must put a parcelable list under ARRAYLIST; only its first item is used.
        requested_dataArray =  getIntent().getExtras().getParcelableArrayList("ARRAYLIST");
        try{
            // T selects the maashat collection and F selects employee, and the token read and
            // first write both use that choice. A null flag throws, and the outer catch falls back
            // to employee with an empty label.
            if (requested_dataArray.get(0).getIsMaash().equals("T")){
                collectionName = "maashat";
                emp_type.setText("معاش");}
            else if (requested_dataArray.get(0).getIsMaash().equals("F")){
                try {
                    // Set before the local lookup, so a failed parse or lookup caught below still
                    // leaves employee in place.
                    collectionName = "employee";
                    // Looks the employee up in local SQL by the id parsed as an int; a non-numeric
                    // id throws NumberFormatException into the catch, which logs it.
                    empDataItemEmp = MainActivity.getEmpDataFromSql(
                                                Integer.parseInt(requested_dataArray.get(0).getEmpID())
                            ,getApplicationContext());
                    // Four known codes get fixed labels; any other code is appended to the generic
                    // label, so an empty code shows that label alone.
                    if (empDataItemEmp.getShowEmp().equals("DRT")) {
                        emp_type.setText("وفيات معاشات");
                    }else if (empDataItemEmp.getShowEmp().equals("DET")) {
                        emp_type.setText("وفيات موظفين");
                    }else if (empDataItemEmp.getShowEmp().equals("VT")) {
                        emp_type.setText("بدون مرتب مفتوح");
                    }else if (empDataItemEmp.getShowEmp().equals("VF")) {
                        emp_type.setText("بدون مرتب مغلق");
                    }else {
                        emp_type.setText("موظفين"+empDataItemEmp.getShowEmp());
                    }
                }catch (Exception i){Log.e("appEx",i.getLocalizedMessage()+"\n"+i.getMessage()+"\n"+i.getCause()+i.getStackTrace()+
                            i.getSuppressed()+"here is my ex:\n"+i.getStackTrace()[0].getLineNumber());}
            }
        }catch (Exception e){ emp_type.setText("");collectionName = "employee";}
        // Kept to pass back to SearchNewCancelation when this screen leaves.
        SearchTalabType = getIntent().getStringExtra("SearchTalabType");
        try {
            String imageTwoExists = "";
            imageTwoExists += requested_dataArray.get(0).getImageLinkTwo();
            // Same null handling as the second image button: the button is shown only when the
            // link is neither empty nor the text "null".
            if ( !imageTwoExists.equals("")&&!imageTwoExists.equals("null")) {
                show_image_two.setVisibility(View.VISIBLE);
            }else {
                show_image_two.setVisibility(View.GONE);
            }
        }catch (Exception e){}
    }

    @Override
    public void onBackPressed() {
        // While the image is shown full screen, Back only hides it and restores the cards and the
        // decision area.
        if (inFullScreen){
            overridePendingTransition(0, 0);
            selected_image.setVisibility(View.GONE);
            inFullScreen = false;
            card_view_main_actions_request.setVisibility(View.VISIBLE);
            card_view_main_talab.setVisibility(View.VISIBLE);
            talab_decision.setVisibility(View.VISIBLE);
        }else{
            // Otherwise it opens the search screen again with the same search type and finishes
            // this one.
            Intent v = new Intent(answerForCancelationRequest.this,SearchNewCancelation.class);
            v.putExtra("SearchTalabType",SearchTalabType);
            startActivity(v);
            finish();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE){
            int orientation = newConfig.orientation;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
    private void Toasts(String msg){
        // Posts to the main thread, so it can be called from the io thread inside checkConn as
        // well as from listeners.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(answerForCancelationRequest.this
                        , msg, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        // Fixing fontScale at 1 keeps the text size the same whatever the system font size
        // setting; the override is applied here, before the activity's resources are first used.
        config.fontScale = (float) 1;
        applyOverrideConfiguration(config);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }
}
