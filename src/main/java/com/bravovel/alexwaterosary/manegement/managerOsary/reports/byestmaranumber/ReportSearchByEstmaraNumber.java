/*
 * Looks up one request form in Firestore by its ten-digit number and lets a manager view it, print
 * it, reject it or record its actual amount. The number comes from the text field or from the
 * launching intent. The spinner position picks between the "employee" and "maashat" collections.
 * Every action first runs checkConn, which checks the network on an IO thread, sets isConnected
 * and then runs a callback that moves its work back to the UI thread. A successful search fills
 * estmara_id_tv, employee_id, collectionName and the image links. The print, delete and amount
 * buttons read these, so they act only on the form most recently found. Each write updates the
 * employee's empRequests copy first and the shared Talabat copy only after that succeeds.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.reports.byestmaranumber;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.imagesUi.FullImageActivity;
import com.bravovel.alexwaterosary.imagesUi.MyTouchImageView;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.estalamat.estalamatEstmaraTahweel.estalamatTahweel;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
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

/**
 * One screen serves both the typed search and a direct open from another screen that passes
 * talabId and isMaash extras. It is also the spinner's selection listener, so the chosen position
 * arrives through onItemSelected.
 */
public class ReportSearchByEstmaraNumber extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    //mainData

    final Context context = this;
    /**
     * Every read and write in this screen goes through this one shared Firestore instance.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Provides checkingNetwork, which checkConn calls off the main thread.
     */
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private LinearLayout ekrar_elgaa;
    private MyTouchImageView selected_image;
    private EditText talab_num, feely_mount_edt;
    private TextView employee_names, tel_txt_data, employee_id, mostafeed_name, mostafeed_sefa;
    private TextView talab_status, talab_type, geha_name, nesba_tahamol, actions_request_answer_data;
    private TextView notes, talab_date_txt, mofka_date_txt, estmara_id_tv;
    private CardView card_view_main_actions_request, card_view_main_talab;
    /**
     * Holds the disconnected message from resources. It is loaded once in onCreate and shown by
     * every path that finds no connection.
     */
    private String msg1;
    private Button search, show_image, show_image_two, printEstmara, feely_mount_btn, delete_estmara_btn;
    private Spinner spiner_eshtrak_type;
    /**
     * Written by the IO-thread check in checkConn. Its string form is then compared against "true"
     * and "false".
     */
    private boolean netWorkStateString;
    /**
     * Set on the IO thread before each callback runs. The callbacks read it after switching to the
     * UI thread, so it always reflects the check that triggered them.
     */
    Boolean isConnected = false;
    /**
     * Set by searchActions from the spinner position. Delete and amount writes reuse it, so they
     * target the collection of the last search and not the spinner's current value.
     */
    private String collectionName;
    /**
     * The last spinner position: 0 maps to the "employee" collection and 1 to "maashat".
     */
    private int SpinnerSelected;
    /**
     * Holds the raw text of the last search attempt. searchActions sets it before the length
     * check, so it can hold an invalid entry.
     */
    private String AymanError, estmaraNumber = "0";
    /**
     * Runs before onCreate and pins the font scale for this screen.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // A copy of the current configuration is changed, so the base context's own configuration
        // is left as it is.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        // With a scale of 1.0, a large system font setting does not enlarge this screen's text.
        // For example, a device set to 1.3 still draws at the layout's own sizes.
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);

        DisplayMetrics metrics = newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    /**
     * Shows a wait message, then checks connectivity asynchronously and runs callback on an IO
     * thread once the result is known. Callers here ignore the returned value and read isConnected
     * inside the callback instead. Because the callback is not on the UI thread, every caller
     * wraps its view and toast work in runOnUiThread.
     */
    private Boolean checkConn(String stringParam, Callable<Void> callback) {

        Toasts("برجاء الانتظار");
        // The Observable emits exactly one Boolean and then completes, so the callback runs at
        // most once per call.
        Observable
                .create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                        // The blocking network check runs here on an IO thread. Its result is kept
                        // in a field and also emitted downstream.
                        netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        emitter.onNext(netWorkStateString);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(value -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + value + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // The emitted value is a Boolean, so its string form is exactly "true" or
                    // "false". Any other value would run no callback.
                    if (value.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + value + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        // Each branch stores isConnected before calling back, and the callback
                        // uses that value to decide between doing the work and showing msg1.
                        callback.call();
                    } else if (value.toString().equals("true")) {
                        isConnected = true;
                        callback.call();
                    }
                })
                .subscribe(result-> Log.e("zxzx73", "checkConn1_3: DownStream:" + result), throwable -> Log.e("zxzxEXP","checkConn Throwable "+throwable.getMessage()));
        // The read happens right after subscribing, while the check may still be running on its
        // thread.
        return netWorkStateString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The stored name and code default to empty strings. They are only used to label crash
        // reports.
        super.onCreate(savedInstanceState);
        try {
            // Both values come from the "PREFS" file, which this class only reads. Any failure to
            // read leaves the initial empty strings in place.
            SharedPreferences getPrefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = getPrefs.getString("yourNames", "");
            yourCodesa = getPrefs.getString("yourCodes", "");
        } catch (Exception ignored) {
        }
        //Exception handling started>
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The default handler from before any screen set its own. Forwarding to it after
            // reporting lets the process still terminate as it would have.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    // The default handler is process-wide, so it covers crashes on any thread, not
                    // just this screen's. The report string combines the exception, the line of
                    // its top stack frame and the stored name and code. It is attached as a custom
                    // key before the exception itself is recorded.
                    final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // getStackTrace()[0] throws on an empty stack trace. The catch below then
                    // swallows the failure, and the crash is still handed on.
                    AymanError = e + " " + e.getMessage() + "\n" +
                            " here:is myex:\n"
                            + e.getStackTrace()[0].getLineNumber() + "\n" + "//"+yourNamea +"  "+yourCodesa+
                            "----";
                    FirebaseCrashlytics
                            .getInstance()
                            .setCustomKey(
                                    "ayman_string_key1",
                                    AymanError);
                    // A null message is logged as the text "null" because of the string
                    // concatenation.
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);
                } catch (Exception ignored) {
                }
                // This call is after the try, so an exception thrown while reporting doesn't
                // skip it.
                defaultHandler.uncaughtException(thread, e);
            }
        });
        //Exception handling ended>

        setContentView(R.layout.activity_search_by_estmara_number);
        // setContentView must come before findVeiws, or every lookup would return null.
        msg1 = getString(R.string.DisConnected);

        // Views must be bound before Listeners and fillAdapter, since both use these fields right
        // away.
        findVeiws();

        Listeners();
        // The adapter must be in place before the intent handling below, which selects a spinner
        // position.
        fillAdapter();
        //search
        try {
            // When the screen is opened from another screen, the form number and fund type arrive
            // as extras and the search starts at once.
            Intent i = getIntent();
            String talabIdO = i.getStringExtra("talabId");
            String isMaash = i.getStringExtra("isMaash");
            Log.e("asas", "onCreate: "+isMaash );
            // With no talabId extra, talabIdO is null. The call here then throws, the catch logs
            // it, and the screen waits for a manual search. A missing isMaash behaves the same
            // way.
            if (!talabIdO.equals("")) {
                talab_num.setText(talabIdO);
                // "T" selects position 1, which maps to the "maashat" collection. Any other value
                // selects position 0, the "employee" collection.
                if(isMaash.equals("T")) {
                    spiner_eshtrak_type.setAdapter(spiner_eshtrak_type.getAdapter());
                    spiner_eshtrak_type.setSelection(1);
                }else {
                    spiner_eshtrak_type.setAdapter(spiner_eshtrak_type.getAdapter());
                    spiner_eshtrak_type.setSelection(0);
                }
                // searchActions reads SpinnerSelected only later, inside the connection callback,
                // when it picks the collection.
                searchActions();
            }
        }catch (Exception e){
            Log.e("asas", "onCreate: ok error "+e );
        }
    }

    /**
     * Only declared and set to false. No code in this class reads it.
     */
    private Boolean inFullScreen = false;
    /**
     * imageUrl and imageUrlTwo are filled by a search and read by the two image buttons. yourNamea
     * and yourCodesa come from preferences and only feed the crash report.
     */
    private String imageUrl = "", imageUrlTwo = "", yourNamea="", yourCodesa="";

    /**
     * Opens the phone's dialer with the number filled in, and the user still places the call.
     */
    private void Call(String phoneNumber) {

        Toast.makeText(this, "جاري تحويلك للإتصال", Toast.LENGTH_LONG).show();
        Uri number = Uri.parse("tel:" + phoneNumber);
        // ACTION_DIAL needs no call permission, unlike ACTION_CALL. An ActivityNotFoundException
        // on a device with no dialer is caught below.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        try {
            startActivity(callIntent);
        } catch (SecurityException | ActivityNotFoundException se) {
            Toast.makeText(this, "An error occurred", Toast.LENGTH_LONG).show();
        }
    }

    private void Listeners() {
        // Tapping the phone number shown for the found form opens the dialer with it.
        tel_txt_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Call(tel_txt_data.getText().toString());
            }
        });
        // Opens the first image link stored by the last search. This button is visible only when
        // that link is non-empty.
        show_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toasts("برجاء الانتظار");
                // The URL travels as the "outUri" extra, and FullImageActivity does the loading.
                context.startActivity(new Intent(context, FullImageActivity.class)
                        .putExtra("image", 9999)
                        .putExtra("outUri", imageUrl));
            }
        });
        show_image_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Concatenating with "" turns a null link into the text "null", which is why
                    // both "" and "null" count as no second image.
                    String urlIm2 = "" + imageUrlTwo;
                    if (urlIm2.equals("") || urlIm2.equals("null")) {
                        Toasts("لا يوجد صورة ثانية");
                    } else {
                        Toasts("برجاء الانتظار");
                        context.startActivity(new Intent(context, FullImageActivity.class)
                                .putExtra("image", 9999)
                                .putExtra("outUri", imageUrlTwo));
                    }
                } catch (Exception ignored) {}
            }
        });
        printEstmara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // estmara_id_tv is filled only by a successful search and emptied by
                    // clearViews, so an empty value means no form is loaded.
                    String estmara_id = estmara_id_tv.getText().toString();
                    if (!estmara_id.equals("")) {
                        // Printing is handed to estalamatTahweel with the form id and a manager
                        // flag. searchActions turns this button off when the form carries an
                        // actionsRequest value.
                        Intent intent = new Intent(ReportSearchByEstmaraNumber.this, estalamatTahweel.class);
                        intent.putExtra("TalabId", estmara_id);
                        intent.putExtra("ismanager", "t");
                        startActivity(intent);


                    } else {

                        Toasts("لا يوجد استمارة لطباعتها،اضغط على بحث");
                    }
                } catch (Exception ignored) { }
            }
        });

        // Rejecting asks for confirmation first. Only the positive button starts the network check
        // and the two writes.
        delete_estmara_btn.setOnClickListener(view -> {
            // The id is read when the button is tapped, so it is the id from the search that was
            // shown last.
            String estmara_id = estmara_id_tv.getText().toString();
            if (!estmara_id.equals("")) {
                try {

                    // Click listeners already run on the UI thread, so runOnUiThread executes this
                    // block right away.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setIcon(android.R.drawable.ic_dialog_alert);
                            builder.setTitle("حذف  هذه الاستمارة؟");
                            builder
                                    .setMessage("هل انت متأكد من حذف هذه الاستمارة؟")
                                    .setPositiveButton("حذف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            Toast.makeText(context, " جارى حذف الاستمارة", Toast.LENGTH_SHORT).show();
                                            try {
                                                // The confirmation toast is shown before the
                                                // connectivity result is known. The writes happen
                                                // only if isConnected is true.
                                                checkConn("param to use later", new Callable<Void>() {
                                                    @Override
                                                    public Void call() {
                                                        try {
                                                            runOnUiThread(new Runnable() {
                                                                public void run() {
                                                                    if (isConnected) {
                                                                        try {
                                                                            // The local time is only used to build the text of
                                                                            // the answer. The stored dateDeleted uses the
                                                                            // server's clock.
                                                                            Timestamp rafdTimestamp = Timestamp.now();
                                                                            Date rafdDate = rafdTimestamp.toDate();
                                                                            // The "hh ... a" pattern gives a 12-hour clock with
                                                                            // a day-half marker in the default locale. For
                                                                            // example, 14:05 on 3 March formats as "...-03-03
                                                                            // 02:05 PM".
                                                                            String rafdDateString = new SimpleDateFormat("yyyy-MM-dd    hh:mm a").format(rafdDate);
                                                                            String fullRafdAnswer = "تم الحذف والرفض في :\n" + rafdDateString;


                                                                            // The rejection is written as an update and not as a
                                                                            // delete, so the form stays findable. A later search
                                                                            // sees finished=true with the rejection marker,
                                                                            // shows the rejected status and turns off the amount
                                                                            // and delete buttons.
                                                                            HashMap<String, Object> hashMap2 = new HashMap<>();
                                                                            // This marker text must match exactly the string
                                                                            // searchActions compares against when it decides
                                                                            // whether a finished form was rejected.
                                                                            hashMap2.put("actionsForResult", "تم الرفض");
                                                                            hashMap2.put("answerForRequest", fullRafdAnswer);
                                                                            // FieldValue.serverTimestamp() is replaced by the
                                                                            // server's commit time when the write is stored.
                                                                            hashMap2.put("dateDeleted", FieldValue.serverTimestamp());
                                                                            // Both amounts are reset to zero, so a later search
                                                                            // leaves feely_mount_edt empty, since only a nonzero
                                                                            // amount is displayed.
                                                                            hashMap2.put("takdery_mount", 0);
                                                                            hashMap2.put("feely_mount", 0);
                                                                            hashMap2.put("finished", true);
                                                                            // The path is built from collectionName and the
                                                                            // employee id shown on screen, both taken from the
                                                                            // last search. A Firestore update on a document that
                                                                            // does not exist fails, and that takes the failure
                                                                            // branch.
                                                                            db.collection(collectionName).document(employee_id.getText().toString())
                                                                                    .collection("empRequests")
                                                                                    .document(estmara_id)
                                                                                    .update(hashMap2)
                                                                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                                        @Override
                                                                                        public void onSuccess(Void aVoid) {
                                                                                            // The shared Talabat copy is updated only after the
                                                                                            // employee's own copy succeeds, with the same map.
                                                                                            // If the second write fails, the two copies
                                                                                            // disagree, and an error message is shown.
                                                                                            db.collection("Talabat").document(estmara_id)
                                                                                                    .update(hashMap2)
                                                                                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                                                        @Override
                                                                                                        public void onSuccess(Void unused) {
                                                                                                            Toasts("تم الحذف بنجاح");
                                                                                                        }
                                                                                                    })
                                                                                                    .addOnFailureListener(new OnFailureListener() {
                                                                                                        @Override
                                                                                                        public void onFailure(@NonNull Exception e) {
                                                                                                            Toasts("حدث خطأ أثناء الحذف، حاول مرة أخرى");
                                                                                                        }
                                                                                                    });
                                                                                        }
                                                                                    }).addOnFailureListener(new OnFailureListener() {
                                                                                @Override
                                                                                public void onFailure(Exception e) {
                                                                                    Toasts("حدث خطأ أثناء الحذف، حاول مرة أخرى");
                                                                                }
                                                                            });
                                                                        } catch (Exception e6) {
                                                                                Log.e("ayExp", "run: " +e6 );

                                                                        }
                                                                    } else {
                                                                        Toasts(msg1 );
                                                                    }
                                                                }
                                                            });
                                                        } catch (Exception ee) {
                                                            Log.e("ayExp", ee + "");
                                                        }
                                                        return null;
                                                    }
                                                });
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    })
                                    .setNegativeButton("تراجع", null)
                                    .setCancelable(false);
                            try {
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            } catch (Exception ignored) {
                            }
                        }
                    });

                } catch (ActivityNotFoundException ex) {
                }

            }
        });
        // Saves the actual amount entered for the loaded form to both stored copies.
        feely_mount_btn.setOnClickListener(view -> {
            String estmara_id;
            int feely_mount;
            try {
                 // The id and amount are checked and parsed before any network work. Any failure
                 // returns early with a message.
                 estmara_id = estmara_id_tv.getText().toString();
                if (estmara_id.equals("")) {
                    Toasts("تأكد من رقم الاستمارة");
                    return;
                }
                String feely_mount_str = feely_mount_edt.getText().toString();
                // Only the exact text "0" or an empty field is refused here. Other text goes on to
                // parseInt.
                if (feely_mount_str.equals("0") || feely_mount_str.equals("")) {
                    Toasts("تأكد من رقم صحة المبلغ الفعلي");
                    return;
                }
                // A non-numeric value, or a value too large for an int such as "3000000000",
                // throws NumberFormatException and lands in the catch below. For example, "1500"
                // is stored as the integer 1500.
                feely_mount = Integer.parseInt(feely_mount_str);
            } catch (Exception ignored) {
                Toasts("تأكد من صحة ادخالاتك!!");
                return;
            }

            try {
                // The same pattern as delete: check the network, switch to the UI thread, then
                // chain the two updates.
                checkConn("param to use later", new Callable<Void>() {
                    @Override
                    public Void call() {
                        try {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // Without a connection no write is tried, and only the
                                    // disconnected message appears.
                                    if (isConnected) {
                                        try {

                                            // As with delete, the per-employee copy is written
                                            // first and Talabat only on success. A failure in
                                            // either write shows an error message.
                                            db.collection(collectionName).document(employee_id.getText().toString())
                                                    .collection("empRequests")
                                                    .document(estmara_id)
                                                    .update("feely_mount", feely_mount)
                                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                        @Override
                                                        public void onSuccess(Void aVoid) {
                                                            db.collection("Talabat").document(estmara_id)
                                                                    .update("feely_mount", feely_mount)
                                                                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                        @Override
                                                                        public void onSuccess(Void unused) {
                                                                            Toasts("تم الحفظ بنجاح");
                                                                        }
                                                                    })
                                                                    .addOnFailureListener(new OnFailureListener() {
                                                                        @Override
                                                                        public void onFailure(@NonNull Exception e) {
                                                                            Toasts("حدث خطأ أثناء الحفظ، حاول مرة أخرى");
                                                                        }
                                                                    });
                                                        }
                                                    }).addOnFailureListener(new OnFailureListener() {
                                                @Override
                                                public void onFailure(Exception e) {
                                                    Toasts("حدث خطأ أثناء الحفظ، حاول مرة أخرى");
                                                }
                                            });

                                        } catch (Exception ignored) {
                                        }
                                    } else {
                                        Toasts(msg1 );
                                    }
                                }
                            });
                        } catch (Exception ee) {
                            Log.e("ayExp", ee + "");
                        }
                        return null;
                    }
                });
            } catch (Exception ignored) {
            }


        });

        // The search button runs the same search path that onCreate uses for an incoming form id.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ekrar_elgaa panel is hidden before each new search and only shown again if
                // the new result calls for it.
                ekrar_elgaa.setVisibility(View.GONE);
                searchActions();
            }
        });

    }

    /**
     * Position order matters: index 0 is shown first and maps to "employee", index 1 maps to
     * "maashat" in searchActions.
     */
    private String[] EshtrakTypeArray = {"عاملين", "معاشات"};

    /**
     * Resets the screen, checks the entered number, and after a connectivity check reads the form
     * document and fills every field from it. The enabled state of the amount, print and delete
     * controls is then set from the form's status.
     */
    private void searchActions() {
        clearViews();
        // Controls are re-enabled first, so a result that disabled them does not carry over. The
        // document's status below turns them off again where needed.
        feely_mount_edt.setEnabled(true);
        feely_mount_btn.setEnabled(true);
        delete_estmara_btn.setEnabled(true);
        // The raw text is stored before validation, and the asynchronous callback reads this field
        // rather than the view.
        estmaraNumber = talab_num.getText().toString();
        // The length is counted in characters, so exactly ten of anything passes here. Non-digits
        // are caught by the parse that follows.
        if (talab_num.length() != 10) {
            Toasts("ادخل رقم الاستمارة المكون من 10 أرقام");
            return;
        }
        Toasts("برجاء الانتظار..");

        try {
            // The lookup runs only after the connection check, on the UI thread, inside this
            // callback.
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    try {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                if (isConnected) {

                                    long tempEstmaraNum;
                                    try {
                                        // Long.parseLong also accepts a leading "+" or "-", so a
                                        // ten-character entry such as "+123456789" passes this
                                        // step.
                                        tempEstmaraNum = Long.parseLong(estmaraNumber);
                                    } catch (NumberFormatException nfe) {
                                        Toasts("ادخل رقم الاستمارة المكون من 10 أرقام");
                                        return;
                                    }
                                    // Splitting on the empty string gives one element per
                                    // character. For "1234567890" that is ten one-character
                                    // strings.
                                    String[] separated = estmaraNumber.split("");
                                    // Going through a long drops leading zeros. For example,
                                    // "0012345678" is looked up under the document id "12345678",
                                    // while the employee number below is still taken from the raw
                                    // text as "00123".
                                    final String tempEstmaraStr = "" + tempEstmaraNum;
                                    // the first five digits of the form number are the employee number
                                    final String tempEmpNum = separated[0] +
                                            separated[1] +
                                            separated[2] +
                                            separated[3] +
                                            separated[4];
                                    // Only positions 0 and 1 exist in the adapter, and each one
                                    // sets the collection name.
                                    if(SpinnerSelected ==0) {
                                        collectionName = "employee";
                                    }else if(SpinnerSelected==1){
                                        collectionName = "maashat";
                                    }
                                    // The form is read from
                                    // collectionName/tempEmpNum/empRequests/tempEstmaraStr. For
                                    // "1234567890" under position 0, that is
                                    // employee/12345/empRequests/1234567890.
                                    db.collection(collectionName).document(tempEmpNum)
                                            .collection("empRequests").document(tempEstmaraStr)
                                            .get()
                                            .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                                                @Override
                                                public void onComplete(Task<DocumentSnapshot> task) {
                                                    // A failed read lands in the else branch at the end,
                                                    // and a successful read of a missing document lands
                                                    // in the "wrong number" branch.
                                                    if (task.isSuccessful()) {

                                                        DocumentSnapshot document = task.getResult();
                                                        if (document.exists()) {
                                                            //search
                                                            estmara myEstmara = document.toObject(estmara.class);
                                                            // A null result from toObject is treated as
                                                            // impossible and stops with an AssertionError.
                                                            if (myEstmara == null) {
                                                                throw new AssertionError();
                                                            }
                                                            employee_names.setText(myEstmara.getEmpName());
                                                            tel_txt_data.setText(myEstmara.getEmpTel());
                                                            employee_id.setText(myEstmara.getEmpID());
                                                            mostafeed_name.setText(myEstmara.getMostafeedName());
                                                            mostafeed_sefa.setText(myEstmara.getMostafeedSefa());
                                                            // The first status: unfinished means in progress.
                                                            // Finished forms count as rejected only when
                                                            // actionsForResult is exactly the rejection marker.
                                                            // Any other result counts as approved. The branches
                                                            // below may overwrite this text.
                                                            if (!myEstmara.getFinished()) {
                                                                talab_status.setText("حالة الطلب : جارى إستخراج الاستمارة");
                                                            } else {
                                                                if (myEstmara.getActionsForResult().equals("تم الرفض")) {
                                                                    talab_status.setText("حالة الطلب : تم الرفض");
                                                                } else {
                                                                    talab_status.setText("حالة الطلب : تمت الموافقة");
                                                                }
                                                            }

                                                            talab_type.setText(myEstmara.getTalab());
                                                            geha_name.setText(myEstmara.getGehaName());
                                                            nesba_tahamol.setText(myEstmara.getNesab());


                                                            // A non-empty actionsRequest takes priority over the
                                                            // finished state. It replaces the status text and
                                                            // blocks delete, print and amount saving.
                                                            // feely_mount_edt stays editable, since it was
                                                            // enabled at the start of the search.
                                                            String tempActionsRequestString = myEstmara.getActionsRequest();
                                                            String tempRaad = "";
                                                            if (!tempActionsRequestString.isEmpty()) {
                                                                String tempActionsRequestStringFull = "حالة الطلب: " + tempActionsRequestString;
                                                                delete_estmara_btn.setEnabled(false);
                                                                printEstmara.setEnabled(false);
                                                                feely_mount_btn.setEnabled(false);
                                                                talab_status.setText(tempActionsRequestStringFull);
                                                                // Only an actionsRequest containing this fragment
                                                                // reveals the ekrar_elgaa panel. The search button
                                                                // hides it again before the next lookup.
                                                                if (tempActionsRequestString.contains("غاء")) {
                                                                    ekrar_elgaa.setVisibility(View.VISIBLE);
                                                                }
                                                            } else {
                                                                // With no actionsRequest, the three actions start
                                                                // enabled and are then narrowed by the finished
                                                                // state and the result.
                                                                delete_estmara_btn.setEnabled(true);
                                                                printEstmara.setEnabled(true);
                                                                feely_mount_btn.setEnabled(true);
                                                                // An unfinished form shows the "not closed yet" text
                                                                // as its status, and the amount cannot be edited or
                                                                // saved.
                                                                if (!myEstmara.getFinished()) {
                                                                    tempRaad += ("الرد\nلم يتم تقفيل الاستمارة بعد");
                                                                    feely_mount_edt.setEnabled(false);
                                                                    feely_mount_btn.setEnabled(false);
                                                                    talab_status.setText(tempRaad);
                                                                } else {
                                                                    // A rejected form blocks the amount and delete
                                                                    // actions but keeps print enabled. An approved form
                                                                    // enables all three.
                                                                    if (myEstmara.getActionsForResult().equals("تم الرفض")) {
                                                                        tempRaad += myEstmara.getActionsForResult() + "\n" + "سبب الرفض: " + myEstmara.getAnswerForRequest();
                                                                        feely_mount_edt.setEnabled(false);
                                                                        feely_mount_btn.setEnabled(false);
                                                                        delete_estmara_btn.setEnabled(false);
                                                                    } else {
                                                                        tempRaad += ("تم الموافقة علي التحويلات التالية: " + "\n" + myEstmara.getActionsForResult());
                                                                        feely_mount_edt.setEnabled(true);
                                                                        feely_mount_btn.setEnabled(true);
                                                                        delete_estmara_btn.setEnabled(true);
                                                                    }
                                                                }
                                                            }
                                                            // createdDate is read without a null guard. A null
                                                            // value would throw inside this listener, and
                                                            // nothing in the code around it catches that.
                                                            Date dateCreate = myEstmara.getCreatedDate().toDate();
                                                            String CreateDate = new SimpleDateFormat("yyyy-MM-dd    hh:mm a").format(dateCreate);
                                                            try {
                                                                // A form with no finishedDate throws here, and the
                                                                // catch below shows the "not approved" text as the
                                                                // answer date.
                                                                Date dateAnswer = myEstmara.getFinishedDate().toDate();
                                                                String AnswerDate = new SimpleDateFormat("yyyy-MM-dd    hh:mm a").format(dateAnswer);
                                                                mofka_date_txt.setText(AnswerDate);
                                                            } catch (Exception ignored) {
                                                                mofka_date_txt.setText("لم تتم الموافقة");
                                                            }
                                                            talab_date_txt.setText(CreateDate);
                                                            // estmara_id_tv is set only on this success path.
                                                            // The print, delete and amount actions check it to
                                                            // know that a form is loaded.
                                                            estmara_id_tv.setText(myEstmara.getTalabId());

                                                            // When the notes are empty, the field stays blank
                                                            // from clearViews, with no label.
                                                            if (!myEstmara.getNotes().equals("")) {
                                                                String tempNotes = "ملاحظات الموظف:  " + myEstmara.getNotes();
                                                                notes.setText(tempNotes);
                                                            }
                                                            // imageUrlTwo
                                                            try {
                                                                // The same "" concatenation as the click handler, so
                                                                // a null second link hides the button.
                                                                String urlIm2 = "" + myEstmara.getImageLinkTwo();
                                                                if (urlIm2.equals("") || urlIm2.equals("null")) {
                                                                    show_image_two.setVisibility(View.GONE);
                                                                } else {
                                                                    show_image_two.setVisibility(View.VISIBLE);
                                                                }
                                                            } catch (Exception ignored) {
                                                            }
                                                            // image
                                                            if (!myEstmara.getImageLink().equals("")) {
                                                                // The first-image button is shown only for a
                                                                // non-empty link. The links stored here are what the
                                                                // click handlers open later.
                                                                show_image.setVisibility(View.VISIBLE);
                                                                // imageUrlTwo is stored in both branches, so the
                                                                // second-image button can open its link even when
                                                                // there is no first image.
                                                                imageUrl = myEstmara.getImageLink();
                                                                imageUrlTwo = myEstmara.getImageLinkTwo();
                                                            } else {
                                                                show_image.setVisibility(View.GONE);
                                                                imageUrl = "";
                                                                imageUrlTwo = myEstmara.getImageLinkTwo();
                                                            }
                                                            try {
                                                                // A stored amount of 0, as written by a rejection,
                                                                // leaves the field empty instead of showing "0".
                                                                if (myEstmara.getFeely_mount() != 0) {
                                                                    String Feely_mountString = "" + myEstmara.getFeely_mount();
                                                                    feely_mount_edt.setText(Feely_mountString);
                                                                }
                                                            } catch (Exception ignored) {
                                                            }

                                                        } else {
                                                            // The clearViews call before the lookup has already
                                                            // blanked the fields. This branch also hides both
                                                            // image buttons and drops the old links, so a
                                                            // previous form's images cannot be opened.
                                                            Toasts("رقم الطلب خاطئ");
                                                            show_image.setVisibility(View.GONE);
                                                            show_image_two.setVisibility(View.GONE);
                                                            imageUrl = "";
                                                            imageUrlTwo = "";
                                                        }
                                                    } else {
                                                        // Failures whose message contains "offline" show the
                                                        // disconnected message. Other failed reads show a general error.
                                                        if (Objects.requireNonNull(task.getException()).toString().contains("offline")) {
                                                            // Matching on "offline" in the exception text
                                                            // separates offline failures from other read errors.
                                                            Toasts(msg1 );
                                                        } else {
                                                            Toasts("حدث خطأ أثناء البحث، حاول مرة أخرى");
                                                        }
                                                    }

                                                }
                                            });


                                } else {
                                    // The search button's label and enabled state are reset when
                                    // there is no connection.
                                    Toasts(msg1 );
                                    search.setText("بحث");
                                    search.setEnabled(true);
                                }
                            }
                        });
                    } catch (Exception ee) {
                        Log.e("ayExp", ee + "");
                    }
                    return null;
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Blanks every text field and the amount entry. Image button visibility and ekrar_elgaa are
     * left alone and handled by the search path.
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
        notes.setText("");
        mofka_date_txt.setText("");
        talab_date_txt.setText("");
        // Emptying the id makes the print, delete and amount handlers refuse to act until a later
        // search succeeds.
        estmara_id_tv.setText("");
        feely_mount_edt.setText("");
    }


    /**
     * Binds all view fields, hides the ekrar_elgaa panel and registers the spinner listener. It
     * must run after setContentView and before Listeners and fillAdapter.
     */
    private void findVeiws() {
        //mainData
        card_view_main_talab = findViewById(R.id.card_view_main_talab);
        card_view_main_actions_request = findViewById(R.id.card_view_main_actions_request);

        talab_num = findViewById(R.id.estmara_num);
        search = findViewById(R.id.search);

        // The listener is registered before fillAdapter sets the adapter, so the first selection
        // also reaches onItemSelected.
        spiner_eshtrak_type = findViewById(R.id.spiner_eshtrak_type);
        spiner_eshtrak_type.setOnItemSelectedListener(this);


        employee_names = findViewById(R.id.employee_names);
        tel_txt_data = findViewById(R.id.tel_txt_data);
        feely_mount_edt = findViewById(R.id.feely_mount_edt);
        feely_mount_btn = findViewById(R.id.feely_mount_btn);
        // The panel starts hidden and is shown only by a search result whose actionsRequest
        // contains the matching fragment.
        ekrar_elgaa = findViewById(R.id.ekrar_elgaa);
        ekrar_elgaa.setVisibility(View.GONE);
        delete_estmara_btn = findViewById(R.id.delete_estmara_btn);
        employee_id = findViewById(R.id.employee_id);
        mostafeed_name = findViewById(R.id.mostafeed_name);
        mostafeed_sefa = findViewById(R.id.mostafeed_sefa);
        talab_status = findViewById(R.id.talab_status);
        talab_status.setTextColor(Color.BLUE);
        selected_image = findViewById(R.id.selected_image);
        talab_type = findViewById(R.id.talab_type);
        geha_name = findViewById(R.id.geha_name);
        nesba_tahamol = findViewById(R.id.nesba_tahamol);
        talab_date_txt = findViewById(R.id.talab_date_txt);
        estmara_id_tv = findViewById(R.id.estmara_id_tv);
        mofka_date_txt = findViewById(R.id.mofka_date_txt);
        notes = findViewById(R.id.notes);
        actions_request_answer_data = findViewById(R.id.actions_request_answer_data);
        show_image = findViewById(R.id.show_image);
        show_image_two = findViewById(R.id.show_image_two);
        printEstmara = findViewById(R.id.print_estmara);
    }

    /**
     * Guards fillAdapter so the two entries are added only once per activity instance.
     */
    private boolean alreadyFiledAdapter = false;

    /**
     * Builds the spinner adapter from EshtrakTypeArray in order, so each position lines up with
     * the collection mapping in searchActions.
     */
    private void fillAdapter() {
        if (!alreadyFiledAdapter) {
            alreadyFiledAdapter = true;
            ArrayAdapter<String> adapterTitlesAuto = new ArrayAdapter<>(this, R.layout.spinner_item_ayman);
            for (int i = 0; i < EshtrakTypeArray.length; i++) {
                adapterTitlesAuto.add(EshtrakTypeArray[i]);
            }
            // The closed spinner uses spinner_item_ayman, while the open list uses
            // ayman_drop_down_spinner.
            adapterTitlesAuto.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            spiner_eshtrak_type.setAdapter(adapterTitlesAuto);
        }
    }

    /**
     * Shows a long toast through runOnUiThread, so it is safe to call from the IO-thread callbacks
     * in checkConn. On the UI thread it runs at once.
     */
    private void Toasts(String msg) {

        runOnUiThread(new Runnable() {
            public void run() {
                Toast toast = Toast.makeText(ReportSearchByEstmaraNumber.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });

    }

    /**
     * Only the position is stored. The collection name is resolved from it at the next search.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        SpinnerSelected = i;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
