/*
 * Collects and submits a referral request for the signed-in employee or pensioner. The incoming
 * request type picks the provider categories and action lists, local records decide which family
 * members may benefit, and the user picks a provider, a beneficiary and one or two prescription
 * images. onCreate wires things in a fixed order: request type and provider list, then views and
 * the first action list, then the cached identity and beneficiary types, then listeners, and later
 * steps read the fields these calls fill. Submission runs as a chain: network check, pause and
 * app-version check, image uploads to Firebase Storage, a new sequential request number, and two
 * Firestore writes of the same map, after which a separate step writes free-text notes to both
 * documents.
 */
package com.bravovel.alexwaterosary.osary.talabat.tahwelaatalltypes;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.bravovel.alexwaterosary.database.lastVersion;
import com.bravovel.alexwaterosary.imagesUi.FullImageActivity;
import com.bravovel.alexwaterosary.khadamatElameleen.search.searchItemsList;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.estmarat_menus.MainEstmara;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * All form state lives in fields of this one activity. It registers itself as item-selected
 * listener on several spinners, but listeners() later replaces each of those with its own
 * anonymous listener, so the empty callbacks near the end only act before that happens.
 */
public class talabTahweel extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Kept so anonymous listeners can start activities with a plain context reference instead of
     * qualifying the outer instance.
     */
    final Context context = this;
    private static final int IMAGE_REQUEST = 1;
    /**
     * Request code shared by the camera permission request and the capture activity, so
     * onRequestPermissionsResult and onActivityResult both branch on it.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 3;
    private Button search, link4, next, copy_estmara_raqam,
            save_imaged_estmara, save_selected_estmara, clear_selected_actions, add_selected_action,
            add_photo_storage_one, add_photo_storage_two, add_photo_cam_one, add_photo_cam_two, save_finish,
            show_image_one, show_image_two;

    private Button add_photo_storage_three,add_photo_storage_four,add_photo_cam_three,add_photo_cam_four;


    /**
     * Cost-share text for the chosen beneficiary type; the type spinner sets it, the "next" button
     * re-reads it from the label, and uploadData stores it under "nesab".
     */
    private String nesabStr;
    private LinearLayout upload_actions_photo, choose_from_spinnerLinear, second_photo_cam_lin, add_note_linear;
    private RadioButton rosheta_radio, manual_radio;
    private RadioGroup entering_radio_type;
    private String txtRadioSelectedShowOrHide;
    private Spinner mostafeed_sefa;
    private Spinner mostafeed_name_spinner;
    private Spinner choose_actions_spinner, choose_AsheaaType_spinner;
    private String[] AsheaaTypes;
    /**
     * Action names for the current request type and sub-type as returned by
     * MainActivity.getAllActions; the actions spinner is filled from this same list, so a spinner
     * position indexes it directly.
     */
    private List<String> AllActions;
    private TextView current_date, rqm_lbl, done_one, done_two;
    private TextView selected_actions_txt, lbl_estmara;
    private EditText emp_notes;
    /**
     * Either "manual" or "photo"; the radio group and the photo-submit button set it, and
     * uploadData stores it as "type".
     */
    private String fileType = "manual";

    private ImageView selected_image,img_one;
    private TextView tv_gehatitle;
    private TextView nesba_tahamol;
    private StorageReference storageReference;
    /**
     * Names the images are uploaded under in Storage; onActivityResult sets each together with its
     * Uri, and manual mode resets both to "".
     */
    private String FileNameTwo, FileNameOne;
    /**
     * SelectedGehaName starts as the same hint text the provider spinner shows at position 0, so
     * the "next" check can tell that no provider has been picked yet.
     */
    private String selected_actions_Str = "", empIDStr, empNameStr, nowSelectedAction = "", SelectedGehaName = "إختر الجهة من هنا", nowSelectedMainType = "";
    private String MostafeedNameStr;
    private String talabType, empTel;

    private TextView emp_id, emp_name, link_to_open_forget_code;
    private String isMaash;
    /**
     * First and second form panels: "next" hides the first and shows the second, and
     * uploadImageOnStorage hides the second and reveals the notes section.
     */
    private ConstraintLayout main_data, step_two;
    private String collectionName;
    private String gehaNameStr;
    /**
     * Category ids of the chosen provider, copied from its searchItemsList when the provider
     * spinner changes and stored with the request as snTwo and snThree.
     */
    private int gehaSnTwo, gehaSnThree;
    /**
     * imageNumberClicked is 1 or 2 and tells onActivityResult which image slot a picked or
     * captured image fills; actionTypeInt (0 to 4) selects the action-list family and is set by
     * getIntents from the request type.
     */
    private int mostafeedCode, imageNumberClicked = 0, actionTypeInt = 0;
    private ProgressDialog pd;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private boolean NetWorkStateString;
    /**
     * Provider records in the same order as their names in gehaArrayToShow, but without the hint
     * entry at the front.
     */
    private ArrayList<searchItemsList> MyGehaDataItems;
    /**
     * Used both for the storage permission request and for the gallery picker, so a grant and a
     * picked image are told apart only by which callback receives the code.
     */
    private final int REQUEST_CODE_STORAGE = 2;
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Written by checkConn on an I/O thread just before it invokes its callback; the callbacks
     * read it after posting to the UI thread.
     */
    Boolean isConnected = false;
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();



    /**
     * Request number; empty until getNewEstmaraNum assigns it, and the notes step later updates
     * both request documents under this same id.
     */
    private String talabId = "" ,notes="";
    /**
     * Default matches the first beneficiary type, which is the type spinner's initial entry.
     */
    private String sefaTxt = "عضو أصلي";

    /**
     * Uris of the first and second image. A non-null first Uri with a non-empty name is the
     * precondition for submitting; the second image is optional.
     */
    private Uri FileUriOne = null, FileUriTwo = null;

    /**
     * '1' once manual entry is chosen, '2' once photo entry is chosen, '0' before either.
     */
    private char stepForManualAndImage = '0';


    private Spinner geha_name_spinner;
    private String[] sefaArray;
    /**
     * Provider names for the spinner with the hint at index 0, so spinner entry p matches
     * MyGehaDataItems at p - 1.
     */
    private ArrayList<String> gehaArrayToShow = new ArrayList<>();
    /**
     * Beneficiary labels carry a hint at index 0 while the member codes do not, so label position
     * p pairs with code position p - 1.
     */
    private ArrayList<String> mostafeedArrayToShowItems = new ArrayList<>();
    private ArrayList<Integer> mostafeedArrayCodes = new ArrayList<>();

    /**
     * Provider category ids, compared against each record's snTwo, that are allowed for the
     * current request type.
     */
    private Integer[] gehaMainTypes;

    /**
     * Trace text; numbered markers are appended as the camera and picker steps progress, giving a
     * record of how far an image flow got.
     */
    private String error ="";
    private boolean netWorkStateString;
    /**
     * Counts successful writes of the request map; uploadData issues two writes, so reaching 2
     * means both copies are stored.
     */
    private int uploadCompletedCount = 0;
    /**
     * Message toasted whenever a connectivity check reports no network.
     */
    private String msg1;

    /**
     * Latest app version read from the "version/lastV" document; compared against
     * MainActivity.currentVersion by checkLastVersion.
     */
    private  int lastVersionDouble = 1;
    /**
     * Set to Timestamp.now() once a connectivity check succeeds; DateOutIsOk uses it as today's
     * date and sets it itself when it is still null.
     */
    private Timestamp currentTimeStamp = null;

    /**
     * Local records for the pension and employee forms of the same code; reloaded from SQL in
     * several places and read by collectMostafeedData.
     */
    private empData empDataItemMaash;
    private empData empDataItemEmp;

    /**
     * Maps Arabic-Indic digits (U+0660 to U+0669) and extended Arabic-Indic digits (U+06F0 to
     * U+06F9) to ASCII digits and leaves every other char unchanged, so "٠٣/٠٥" becomes "03/05"
     * while the slashes pass through.
     */
    private static String arabicToDecimal(String number) {
        char[] chars = new char[number.length()];
        for(int i=0;i<number.length();i++) {
            char ch = number.charAt(i);
            // Subtracting the distance from the block's zero to '0' shifts the digit down: for
            // U+0663 that is 0x0663 - 0x0630 = 0x33, the character '3'.
            if (ch >= 0x0660 && ch <= 0x0669)
                ch -= 0x0660 - '0';
            else if (ch >= 0x06f0 && ch <= 0x06F9)
                ch -= 0x06f0 - '0';
            chars[i] = ch;
        }
        return new String(chars);
    }

    /**
     * Stored name and code read at startup so the crash handler can append them to its report
     * without touching preferences while crashing.
     */
    private String yourNamea="",yourCodesa="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // Read inside a try so a failure just leaves both values empty instead of stopping
            // onCreate.
            SharedPreferences sp = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = sp.getString("yourNames", "");
            yourCodesa = sp.getString("yourCodes", "");
        }catch (Exception ex){}

        // report uncaught crashes to Crashlytics, then hand over to the default handler
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            // Captured from MainActivity when the handler is built; delegating to it after
            // reporting keeps the normal crash behaviour.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

                    // Report text joins the exception, its message, the line number of the top
                    // stack frame and the stored name and code; an empty stack trace throws here,
                    // and the catch below swallows that before the delegation runs.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//"+yourNamea+"  "+yourCodesa+"----";
                    FirebaseCrashlytics.getInstance().setCustomKey("app_string_key1", AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);

                } catch (Exception ignored) {
                }
                // Sits outside the try, so the default handler still runs even when reporting
                // failed.
                defaultHandler.uncaughtException(thread, e);
            }

        });


        // The layout must be set before getIntents and findViews look up their views.
        setContentView(R.layout.activity_talab_tahlel);
        storageReference = FirebaseStorage.getInstance().getReference();
        msg1 = getString(R.string.DisConnected);
        // Must run before findViews, because it sets actionTypeInt, which findViews passes to
        // getAllActions for the first action list.
        getIntents();

        findViews();
        // Needs emp_id, emp_name and mostafeed_sefa from findViews, and sets isMaash and
        // collectionName that the submission steps read.
        checkSharedPref();

        // Installed last so every view it touches exists; it replaces the spinner listeners
        // registered earlier with the activity itself.
        listeners();

    }

    /**
     * Loads cached name, code, phone and maash flag from "PREFS". When the flag is empty it looks
     * the code up in the local pension and employee tables, preferring the pension record when it
     * has a name, and writes the resulting "T" or "F" back so later opens skip the lookup. A
     * paused record gets a toast and the pause dialog instead of a flag. The flag then picks the
     * Firestore collection, "maashat" for "T" and "employee" for "F", before the id, name and type
     * spinner are filled.
     */
    private void checkSharedPref() {
        SharedPreferences sharedPref = Objects.requireNonNull(this).getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        empNameStr = sharedPref.getString("yourNames", "");
        empIDStr = sharedPref.getString("yourCodes", "");
        empTel = sharedPref.getString("yourTel", "");
        isMaash = sharedPref.getString("isMaash", "");

        if(isMaash.equals("")) {
            try {
                // Integer.parseInt throws on an empty or non-numeric code; the outer catch only
                // logs, and the flag stays empty.
                empDataItemMaash = MainActivity.getMaashDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                empDataItemEmp =  MainActivity.getEmpDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());


                SharedPreferences sharedPref2 = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = sharedPref2.edit();


                // The pension record wins whenever it has a non-empty name; the employee record is
                // consulted only otherwise.
                if(empDataItemMaash != null && empDataItemMaash.getEmpName()!=null && !empDataItemMaash.getEmpName().equals("")){
                    try {


                        // For pension records only the show flag "T" allows use; any other value
                        // pauses.
                        if (empDataItemMaash.getShowEmp().equals("T")) {
                            if (empDataItemMaash.getIsMaash().equals("T")) {
                                isMaash = "T";
                                editor2.putString("isMaash", "T");
                            } else if (empDataItemMaash.getIsMaash().equals("F")) {
                                editor2.putString("isMaash","F");
                                isMaash = "F";
                            }
                        } else {
                            Toasts("تم حجب رقم معاشك برجاء التواصل مع اداره العلاج الأسري");
                            showPauseMsg();
                        }

                        // apply() writes asynchronously; the in-memory isMaash is already updated,
                        // so the lines below see the new value at once.
                        editor2.apply();

                    } catch (Exception ii) {
                        Log.e("appEx", "talabtahweel1: \n" +ii);
                    }

                }else if(empDataItemEmp != null && empDataItemEmp.getEmpName()!=null && !empDataItemEmp.getEmpName().equals("")) {

                    try {
                        // For employee records these four show flags pause the user; any other
                        // value, including the deceased flags handled in collectMostafeedData,
                        // still sets the maash flag.
                        if (empDataItemEmp.getShowEmp().equals("DRF") || empDataItemEmp.getShowEmp().equals("DEF") || empDataItemEmp.getShowEmp().equals("F") || empDataItemEmp.getShowEmp().equals("VF")) {
                            Toasts("تم حجب رقمك الوظيفي برجاء التواصل مع اداره العلاج الأسري");
                            showPauseMsg();
                        } else {
                            if (empDataItemEmp.getIsMaash().equals("T")) {
                                isMaash = "T";
                                editor2.putString("isMaash", "T");
                            } else if (empDataItemEmp.getIsMaash().equals("F")) {
                                editor2.putString("isMaash","F");
                                isMaash = "F";
                            }
                        }
                    } catch (Exception ii) {
                        Log.e("appEx", "talabtahweel2: \n" +ii);
                    }

                }

            } catch (Exception i) {
                Log.e("appEx", i.getLocalizedMessage() + "\n" + i.getMessage() + "\n" + i.getCause()+ i.getStackTrace()+ i.getSuppressed()+"here is my ex:\n" + i.getStackTrace()[0].getLineNumber());
            }
        }

        // When the flag is neither "T" nor "F", collectionName keeps its previous value.
        if (isMaash.equals("T")) {
            collectionName = "maashat";
        } else if (isMaash.equals("F")) {
            collectionName = "employee";
        }
        emp_id.setText(empIDStr);
        emp_name.setText(empNameStr.trim());

        // Fills the beneficiary-type spinner with sefaArray; its selection listener, installed in
        // listeners(), builds the beneficiary list for whichever type is chosen.
        fillAdapterOne();

    }

    /**
     * Modal notice with a single dismiss button and no cancel; it informs only and does not close
     * the screen or disable the form.
     */
    private void showPauseMsg() {
        AlertDialog.Builder AlertDialog = new AlertDialog.Builder(this);
        AlertDialog.setIcon(android.R.drawable.ic_dialog_alert);
        AlertDialog.setTitle("ايقاف من الاستفادة");
        AlertDialog.setMessage("لقد تم ايقافك من الاستفادة بخدمات التطبيق الخاص بإدارة العلاج الاسري يرجى التواصل مع إدارة العلاج الاسري أو الاتصال علي رقم 5550100");
        AlertDialog.setPositiveButton("فهمت", null).setCancelable(false);

        // show() can throw when the activity window is no longer valid, so the failure is
        // swallowed rather than crashing.
        try {
            AlertDialog.create();
            AlertDialog.show();
        } catch (Exception ignored) {
        }
    }


    /**
     * First stage of submission. After checkConn reports a connection it refreshes exit-date
     * checks, re-reads the local record to set MainActivity.empIspaused, and, when not paused,
     * reads "version/lastV" once; only a result of 1 from checkLastVersion starts the image
     * upload. Offline, it toasts the disconnected message and dismisses any progress dialog.
     */
    public void getLastVersion()  {
        try{
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    // checkConn invokes this callback on an I/O thread, so all UI and dialog work
                    // is posted to the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(isConnected){
                                // Gives DateOutIsOk a fresh reference time for any later
                                // beneficiary-list rebuilds on this screen.
                                currentTimeStamp = Timestamp.now();


                                MainActivity.PrepareCheckEmpExitDateForAll(talabTahweel.this);


                                SharedPreferences sharedPref = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPref.edit();

                                // Re-reads the local record so the pause decision uses the record
                                // as it is now, with the same show-flag rules as checkSharedPref.
                                if(isMaash.equals("T")) {
                                    empData empDataItemMaash = MainActivity.getMaashDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                                    if (empDataItemMaash.getShowEmp().equals("T")) {
                                        MainActivity.empIspaused = false;
                                    } else {
                                        MainActivity.empIspaused = true;
                                        showPauseMsg();
                                    }


                                }else{
                                    empData empDataItemEmp = MainActivity.getEmpDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                                    if (empDataItemEmp.getShowEmp().equals("DRF")||empDataItemEmp.getShowEmp().equals("DEF")||empDataItemEmp.getShowEmp().equals("F")||empDataItemEmp.getShowEmp().equals("VF")) {
                                        MainActivity.empIspaused = true;
                                        showPauseMsg();
                                    } else {
                                        MainActivity.empIspaused = false;
                                    }

                                }


                                // A paused user gets the dialog and nothing further happens: no
                                // version read and no upload.
                                if(!MainActivity.empIspaused) {
                                    // One-element array because the registration only exists after
                                    // addSnapshotListener returns, and the anonymous listener can
                                    // capture only effectively final locals.
                                    final ListenerRegistration[] versionListener = new ListenerRegistration[1];
                                    versionListener[0] = db.collection("version").document("lastV")
                                            .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                                                @Override
                                                public void onEvent(@Nullable DocumentSnapshot value, @Nullable FirebaseFirestoreException error) {
                                                    // Removing the registration on the first event turns
                                                    // the live listener into a single read, so later
                                                    // server changes do not restart the upload.
                                                    if (versionListener[0] != null) {
                                                        versionListener[0].remove();
                                                    }
                                                    if (error != null) {
                                                        return;
                                                    }

                                                    try {
                                                        if (value != null && value.exists()) {

                                                            lastVersion lastVersions = value.toObject(lastVersion.class);
                                                            if (lastVersions == null) {
                                                                throw new AssertionError();
                                                            }

                                                            // Also refreshes MainActivity.weburl, which the
                                                            // update dialog opens.
                                                            lastVersionDouble = lastVersions.getVer();
                                                            MainActivity.weburl =lastVersions.getWeburl();


                                                            // 1 means the installed version is current and the
                                                            // upload starts; 0 means the update dialog is
                                                            // showing and nothing is uploaded.
                                                            if(checkLastVersion()==1){
                                                                uploadImageOnStorage();

                                                            }

                                                        }
                                                    } catch (Exception e) {
                                                        Log.e("logwater25", "exception:" + e);
                                                    }
                                                }
                                            });
                                }



                            }else {
                                // Offline path: there is no retry, the user has to press the
                                // submit button again.
                                Toasts(msg1);
                                try {
                                    pd.dismiss();
                                }catch (Exception ex){}
                            }
                        }
                    });
                    return null;
                }
            });
        }catch (Exception ignored){}

    }


    /**
     * Returns 0 and shows a non-cancelable update dialog when MainActivity.currentVersion is below
     * the server value, for example 40 against 41; otherwise, or when building the dialog throws,
     * it returns 1. The dialog's only button opens MainActivity.weburl and finishes this screen.
     */
    private int checkLastVersion() {
        try {
            if (MainActivity.currentVersion < lastVersionDouble) {

                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("تحديث جديد")
                        .setMessage("الإنتقال إلي تحديث التطبيق بالموقع الرسمى للشركة")
                        .setPositiveButton(("تحديث"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(MainActivity.weburl));
                                    startActivity(i);
                                    finish();
                                } catch (Exception ex) {
                                    Log.e("TAGwater23", "error:  " + ex);
                                }

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setCancelable(false)
                        .show();
                return 0;
            }
        } catch (Exception ex) {
            Log.e("TAGwater24", "error:  " + ex);
        }

        return 1;
    }



    /**
     * Called by the photo-submit button. It starts the version-checked upload through
     * getLastVersion and, alongside it, fetches the FCM token and writes it with the maash flag to
     * the user's document. The two paths are not ordered: the token callback can reassign isMaash
     * and collectionName while the upload chain is still running.
     */
    private void updateUserData() {

        getLastVersion();



        // Reads the code from preferences rather than the form field; an empty code skips the
        // token update but not the upload that getLastVersion has already started.
        String empID = getSharedPreferences("PREFS", Context.MODE_PRIVATE).getString("yourCodes", "");
        // Array holder so the asynchronous callback can store the token in a captured, effectively
        // final local.
        final String[] token = new String[1];


            if (!empID.equals("")) {

                // store the FCM token and the maash flag on the user's document
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(@NonNull Task<String> task) {

                                // A failed token fetch ends only this update; the upload chain is
                                // unaffected.
                                if (!task.isSuccessful()) {
                                    Log.w("azaz0", "Fetching FCM registration token failed", task.getException());
                                    return;
                                }


                                // Get new FCM registration token
                                token[0] = task.getResult();


                                try {



                                    empData empDataItemMaash = MainActivity.getMaashDataFromSql(Integer.parseInt(empID), getApplicationContext());
                                    empData empDataItemEmp =  MainActivity.getEmpDataFromSql(Integer.parseInt(empID), getApplicationContext());


                                    SharedPreferences sharedPref2 = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPref2.edit();
                                    // The token goes into preferences before the Firestore update,
                                    // so it is cached locally even if that write does not happen.
                                    editor.putString("userToken", token[0].trim());




                                    // Same record precedence and show-flag rules as
                                    // checkSharedPref, applied again because this write also
                                    // carries the flag.
                                    if(empDataItemMaash != null && empDataItemMaash.getEmpName()!=null && !empDataItemMaash.getEmpName().equals("")){

                                        if (empDataItemMaash.getShowEmp().equals("T")) {
                                            if (empDataItemMaash.getIsMaash().equals("T")) {
                                                isMaash = "T";
                                                editor.putString("isMaash", "T");
                                            } else if (empDataItemMaash.getIsMaash().equals("F")) {
                                                editor.putString("isMaash","F");
                                                isMaash = "F";
                                            }
                                        } else {
                                            Toasts("تم حجب رقم معاشك برجاء التواصل مع اداره العلاج الأسري");
                                            showPauseMsg();
                                        }

                                    }else if(empDataItemEmp != null && empDataItemEmp.getEmpName()!=null && !empDataItemEmp.getEmpName().equals("")) {

                                        if (empDataItemEmp.getShowEmp().equals("DRF") || empDataItemEmp.getShowEmp().equals("DEF") || empDataItemEmp.getShowEmp().equals("F") || empDataItemEmp.getShowEmp().equals("VF")) {
                                            Toasts("تم حجب رقمك الوظيفي برجاء التواصل مع اداره العلاج الأسري");
                                            showPauseMsg();
                                        } else {
                                            if (empDataItemEmp.getIsMaash().equals("T")) {
                                                isMaash = "T";
                                                editor.putString("isMaash", "T");
                                            } else if (empDataItemEmp.getIsMaash().equals("F")) {
                                                editor.putString("isMaash","F");
                                                isMaash = "F";
                                            }
                                        }

                                    }


                                    editor.apply();






                                    // Same flag-to-collection mapping as checkSharedPref.
                                    if (isMaash.equals("T")) {
                                        collectionName = "maashat";
                                    } else if (isMaash.equals("F")) {
                                        collectionName = "employee";
                                    }

                                    // update() changes only the two listed fields of the user's
                                    // document; with no success or failure listener attached, its
                                    // outcome is not observed here.
                                    CollectionReference myUserRef = db.collection(collectionName);
                                    Map<String, Object> updateSerial = new HashMap<>();
                                    updateSerial.put("userToken", token[0].trim());
                                    updateSerial.put("isMaash", isMaash);


                                    myUserRef.document(empID)
                                            .update(updateSerial);


                                } catch (Exception i) {
                                    Log.e("appEx", "updateToken:" + i.getLocalizedMessage() + "\n" + i.getMessage() + "\n" + i.getCause() + i.getStackTrace() + i.getSuppressed());
                                }


                            }
                        });


            }




    }

    /**
     * Reads "talabType" from the launching intent, puts it in the title, and maps it to the
     * provider category ids in gehaMainTypes and to actionTypeInt for the action lists. Only the
     * case with the AsheaaTypes list reveals the sub-type spinner. An unmatched type leaves
     * gehaMainTypes null, so the provider spinner gets no adapter. It ends by building the
     * provider list.
     */
    private void getIntents() {

        lbl_estmara = findViewById(R.id.lbl_estmara);

        choose_AsheaaType_spinner = findViewById(R.id.choose_asheaa_type_spinner);
        // Replaced by the anonymous listener installed in listeners().
        choose_AsheaaType_spinner.setOnItemSelectedListener(this);

        geha_name_spinner = findViewById(R.id.geha_name_spinner);
        geha_name_spinner.setOnItemSelectedListener(this);

        talabType = getIntent().getStringExtra("talabType");

        String tmbStr = "طلب استمارة تحويل " + talabType;
        lbl_estmara.setText(tmbStr);


        // Each case sets its own category ids and action family; actionTypeInt stays 0 when no
        // case matches.
        switch (talabType) {
            case "تحاليل":
                gehaMainTypes = new Integer[]{23,26,36};
                actionTypeInt = 0;
                break;
            case "اسنان":
                actionTypeInt = 1;

                gehaMainTypes = new Integer[]{24,26};
                break;
            case "اشعة":
                // The sub-type spinner is shown for this request type only; its listener reloads
                // the actions for the chosen sub-type index.
                choose_AsheaaType_spinner.setVisibility(View.VISIBLE);
                actionTypeInt = 2;

                gehaMainTypes = new Integer[]{22,26,19,24,20,31,27,36,35};
                AsheaaTypes = new String[]{"X . RAY", "ULTRA SOUND", "DOPPELER", "Fluoros copy", " C.T", "MRI", "others"};


                // Fills the sub-type spinner with the seven AsheaaTypes entries; their positions
                // are passed as the sub-type index to getAllActions.
                fillAdapterAsheaaType(AsheaaTypes);
                break;
            case "نظارة":
                actionTypeInt = 3;

                gehaMainTypes = new Integer[]{34};
                break;
            case "علاج طبيعي":
                actionTypeInt = 4;

                gehaMainTypes = new Integer[]{20,26};
                break;

        }

        // Depends on gehaMainTypes from the switch above, so it has to stay after it.
        collectGehaData();

    }

    /**
     * Rebuilds the beneficiary spinner for one type (0 the member, 1 parents, 2 spouses, 3
     * children) from freshly loaded local records. Each listed person adds a label and a code: 0
     * member, 1 father, 2 mother, 3 and 4 the spouses, 5 to 10 the six children. A dependant with
     * a stored name and show flag null or "E" gets the contact-needed label with its code, "T"
     * gets the name, any other flag is left out. For pension records only types 0 and 2 add
     * anyone.
     */
    private void collectMostafeedData(int mostafeedPosition) {

        try{
            // Reloaded on every type change; if loading throws, the previous field values stay and
            // the branches below read those.
            empDataItemMaash = MainActivity.getMaashDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
            empDataItemEmp =  MainActivity.getEmpDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
        }catch (Exception e){

            Log.e("AyExp", "collectMostafeedData1: "+e );
        }


        // Fresh lists each call, so nothing from the previous type is carried over.
        mostafeedArrayToShowItems = new ArrayList<>();
        mostafeedArrayCodes = new ArrayList<>();

   // Hint label at index 0 with no matching code; the name spinner's listener depends on this
   // one-entry offset.
   mostafeedArrayToShowItems.add("اختر المستفيد من هنا");

   if (isMaash.equals("T")) {
          if(mostafeedPosition == 0){

              // Member on a pension record: null or "E" gives the contact-needed label, "T" the
              // member label, anything else shows the pause dialog and adds no entry.
              if(empDataItemMaash.getShowEmp() == null){
                  mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                  mostafeedArrayCodes.add(0);

              }else if(empDataItemMaash.getShowEmp() != null && empDataItemMaash.getShowEmp().equals("E")){
                  mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                  mostafeedArrayCodes.add(0);

              }else if(empDataItemMaash.getShowEmp().equals("T")){
                  mostafeedArrayToShowItems.add("العضو نفسة");
                  mostafeedArrayCodes.add(0);

              }else{
                  showPauseMsg();
              }




          }else if(mostafeedPosition ==2){

              // A spouse appears only when a name is stored; a null or empty name skips the flag
              // checks entirely.
              if(empDataItemMaash.getWifeOneName() == null || empDataItemMaash.getWifeOneName().equals("")){
                  // do nothing
              }else{
                  if(empDataItemMaash.getShowWifeOne() != null && empDataItemMaash.getShowWifeOne().equals("E")){
                      mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                      mostafeedArrayCodes.add(3);
                  }else if(empDataItemMaash.getShowWifeOne() != null && empDataItemMaash.getShowWifeOne().equals("T")){
                      mostafeedArrayToShowItems.add(empDataItemMaash.getWifeOneName());
                      mostafeedArrayCodes.add(3);
                  }else if(empDataItemMaash.getShowWifeOne() == null){
                      mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                      mostafeedArrayCodes.add(3);

                  }
              }

              if(empDataItemMaash.getWifeTwoName() == null || empDataItemMaash.getWifeTwoName().equals("")){
                  // do nothing
              }else{
                  if(empDataItemMaash.getShowWifeTwo() != null && empDataItemMaash.getShowWifeTwo().equals("E")){
                      mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                      mostafeedArrayCodes.add(4);
                  }else if(empDataItemMaash.getShowWifeTwo() != null && empDataItemMaash.getShowWifeTwo().equals("T")){
                      mostafeedArrayToShowItems.add(empDataItemMaash.getWifeTwoName());
                      mostafeedArrayCodes.add(4);
                  }else if(empDataItemMaash.getShowWifeTwo() == null){
                      mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                      mostafeedArrayCodes.add(4);

                  }
              }




          }

   } else if (isMaash.equals("F")) {

        // For employees the member's own flag is checked first for every type: null or "E" yields
        // only the contact-needed entry with code 0, and the four pause flags show the pause
        // dialog with no entry, so dependants are listed only when neither applies.
        if(empDataItemEmp.getShowEmp() == null){
            mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
            mostafeedArrayCodes.add(0);
        }else if(empDataItemEmp.getShowEmp() != null && empDataItemEmp.getShowEmp().equals("E")){
            mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
            mostafeedArrayCodes.add(0);
        }else if(empDataItemEmp.getShowEmp().equals("DRF") || empDataItemEmp.getShowEmp().equals("DEF") || empDataItemEmp.getShowEmp().equals("F") || empDataItemEmp.getShowEmp().equals("VF")){
            showPauseMsg();
        } else{


         if(mostafeedPosition ==0){
            // "DRT" and "DET" give the member the deceased label, which the "next" check refuses;
            // dependants under the other types can still be chosen.
            if (empDataItemEmp.getShowEmp().equals("DRT")||empDataItemEmp.getShowEmp().equals("DET")) {
                mostafeedArrayToShowItems.add("عضو متوفي");
                mostafeedArrayCodes.add(0);
            } else {
                mostafeedArrayToShowItems.add("العضو نفسة");
                mostafeedArrayCodes.add(0);
            }
           }else if(mostafeedPosition ==1){
             // Parents use codes 1 and 2 and follow the same name-then-flag rules as spouses.
             if(empDataItemEmp.getFatherName() == null || empDataItemEmp.getFatherName().equals("")){
                 // do nothing
             }else{
                 if(empDataItemEmp.getShowFather() != null && empDataItemEmp.getShowFather().equals("E")){
                     mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                     mostafeedArrayCodes.add(1);
                 }else if(empDataItemEmp.getShowFather() != null && empDataItemEmp.getShowFather().equals("T")){
                     mostafeedArrayToShowItems.add(empDataItemEmp.getFatherName());
                     mostafeedArrayCodes.add(1);
                 }else if(empDataItemEmp.getShowFather() == null){
                     mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                     mostafeedArrayCodes.add(1);

                 }
             }

             if(empDataItemEmp.getMotherName() == null || empDataItemEmp.getMotherName().equals("")){
                 // do nothing
             }else{
                 if(empDataItemEmp.getShowMother() != null && empDataItemEmp.getShowMother().equals("E")){
                     mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                     mostafeedArrayCodes.add(2);
                 }else if(empDataItemEmp.getShowMother() != null && empDataItemEmp.getShowMother().equals("T")){
                     mostafeedArrayToShowItems.add(empDataItemEmp.getMotherName());
                     mostafeedArrayCodes.add(2);
                 }else if(empDataItemEmp.getShowMother() == null){
                     mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                     mostafeedArrayCodes.add(2);


                 }
             }



           }else if(mostafeedPosition ==2){

            if(empDataItemEmp.getWifeOneName() == null || empDataItemEmp.getWifeOneName().equals("")){
                // do nothing
            }else{
                if(empDataItemEmp.getShowWifeOne() != null && empDataItemEmp.getShowWifeOne().equals("E")){
                    mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                    mostafeedArrayCodes.add(3);
                }else if(empDataItemEmp.getShowWifeOne() != null && empDataItemEmp.getShowWifeOne().equals("T")){
                    mostafeedArrayToShowItems.add(empDataItemEmp.getWifeOneName());
                    mostafeedArrayCodes.add(3);
                }else if(empDataItemEmp.getShowWifeOne() == null){
                    mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                    mostafeedArrayCodes.add(3);

                }
            }

               if(empDataItemEmp.getWifeTwoName() == null || empDataItemEmp.getWifeTwoName().equals("")){
                   // do nothing
               }else{
                   if(empDataItemEmp.getShowWifeTwo() != null && empDataItemEmp.getShowWifeTwo().equals("E")){
                       mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                       mostafeedArrayCodes.add(4);
                   }else if(empDataItemEmp.getShowWifeTwo() != null && empDataItemEmp.getShowWifeTwo().equals("T")){
                       mostafeedArrayToShowItems.add(empDataItemEmp.getWifeTwoName());
                       mostafeedArrayCodes.add(4);
                   }else if(empDataItemEmp.getShowWifeTwo() == null){
                       mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                       mostafeedArrayCodes.add(4);

                   }
               }




           }else if(mostafeedPosition ==3){

            // A child with flag "T" also needs an exit date of today or later; a passed date flips
            // the child's local flag to "F" through updateSonInSql and leaves the child out, so
            // later rebuilds skip the child through the other-flag case.
            if(empDataItemEmp.getSonOneName() == null || empDataItemEmp.getSonOneName().equals("")){
                // do nothing
            }else{
                if(empDataItemEmp.getShowSonOne() != null && empDataItemEmp.getShowSonOne().equals("E")){
                    mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                    mostafeedArrayCodes.add(5);
                }else if(empDataItemEmp.getShowSonOne() != null && empDataItemEmp.getShowSonOne().equals("T")){

                       if(DateOutIsOk(empDataItemEmp.getDateOutSonOne())) {
                           mostafeedArrayToShowItems.add(empDataItemEmp.getSonOneName());
                           mostafeedArrayCodes.add(5);
                       }else{
                           MainActivity.updateSonInSql("showSonOne", "F",empDataItemEmp.getEmpID());
                       }
                }else if(empDataItemEmp.getShowSonOne() == null){
                    mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                    mostafeedArrayCodes.add(5);

                }
            }

               if(empDataItemEmp.getSonTwoName() == null || empDataItemEmp.getSonTwoName().equals("")){
                   // do nothing
               }else{
                   if(empDataItemEmp.getShowSonTwo() != null && empDataItemEmp.getShowSonTwo().equals("E")){
                       mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                       mostafeedArrayCodes.add(6);
                   }else if(empDataItemEmp.getShowSonTwo() != null && empDataItemEmp.getShowSonTwo().equals("T")){

                       if(DateOutIsOk(empDataItemEmp.getDateOutSonTwo())) {
                           mostafeedArrayToShowItems.add(empDataItemEmp.getSonTwoName());
                           mostafeedArrayCodes.add(6);
                       }else{
                           MainActivity.updateSonInSql("showSonTwo", "F",empDataItemEmp.getEmpID());
                       }
                   }else if(empDataItemEmp.getShowSonTwo() == null){
                       mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                       mostafeedArrayCodes.add(6);

                   }
               }


               if(empDataItemEmp.getSonThreeName() == null || empDataItemEmp.getSonThreeName().equals("")){
                   // do nothing
               }else{
                   if(empDataItemEmp.getShowSonThree() != null && empDataItemEmp.getShowSonThree().equals("E")){
                       mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                       mostafeedArrayCodes.add(7);
                   }else if(empDataItemEmp.getShowSonThree() != null && empDataItemEmp.getShowSonThree().equals("T")){

                       if(DateOutIsOk(empDataItemEmp.getDateOutSonThree())) {
                           mostafeedArrayToShowItems.add(empDataItemEmp.getSonThreeName());
                           mostafeedArrayCodes.add(7);
                       }else{
                           MainActivity.updateSonInSql("showSonThree", "F",empDataItemEmp.getEmpID());
                       }
                   }else if(empDataItemEmp.getShowSonThree() == null){
                       mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                       mostafeedArrayCodes.add(7);

                   }
               }


               if(empDataItemEmp.getSonFourName() == null || empDataItemEmp.getSonFourName().equals("")){
                   // do nothing
               }else{
                   if(empDataItemEmp.getShowSonFour() != null && empDataItemEmp.getShowSonFour().equals("E")){
                       mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                       mostafeedArrayCodes.add(8);
                   }else if(empDataItemEmp.getShowSonFour() != null && empDataItemEmp.getShowSonFour().equals("T")){

                       if(DateOutIsOk(empDataItemEmp.getDateOutSonFour())) {
                           mostafeedArrayToShowItems.add(empDataItemEmp.getSonFourName());
                           mostafeedArrayCodes.add(8);
                       }else{
                           MainActivity.updateSonInSql("showSonFour", "F",empDataItemEmp.getEmpID());
                       }
                   }else if(empDataItemEmp.getShowSonFour() == null){
                       mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                       mostafeedArrayCodes.add(8);

                   }
               }


               if(empDataItemEmp.getSonFiveName() == null || empDataItemEmp.getSonFiveName().equals("")){
                   // do nothing
               }else{
                   if(empDataItemEmp.getShowSonFive() != null && empDataItemEmp.getShowSonFive().equals("E")){
                       mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                       mostafeedArrayCodes.add(9);
                   }else if(empDataItemEmp.getShowSonFive() != null && empDataItemEmp.getShowSonFive().equals("T")){

                       if(DateOutIsOk(empDataItemEmp.getDateOutSonFive())) {
                           mostafeedArrayToShowItems.add(empDataItemEmp.getSonFiveName());
                           mostafeedArrayCodes.add(9);
                       }else{
                           MainActivity.updateSonInSql("showSonFive", "F",empDataItemEmp.getEmpID());
                       }
                   }else if(empDataItemEmp.getShowSonFive() == null){
                       mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                       mostafeedArrayCodes.add(9);

                   }
               }


               if(empDataItemEmp.getSonSixName() == null || empDataItemEmp.getSonSixName().equals("")){
                   // do nothing
               }else{
                   if(empDataItemEmp.getShowSonSix() != null && empDataItemEmp.getShowSonSix().equals("E")){
                       mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                       mostafeedArrayCodes.add(10);
                   }else if(empDataItemEmp.getShowSonSix() != null && empDataItemEmp.getShowSonSix().equals("T")){

                       if(DateOutIsOk(empDataItemEmp.getDateOutSonSix())){
                           mostafeedArrayToShowItems.add(empDataItemEmp.getSonSixName());
                           mostafeedArrayCodes.add(10);

                       }else{
                           MainActivity.updateSonInSql("showSonSix", "F",empDataItemEmp.getEmpID());

                       }

                   }else if(empDataItemEmp.getShowSonSix() == null){
                       mostafeedArrayToShowItems.add("عضو يحتاج تواصل بالعلاج الاسري");
                       mostafeedArrayCodes.add(10);

                   }
               }
           }

       }


       }


        // Replaces the name spinner's adapter with the list just built.
        fillAdapterMostafeed(mostafeedArrayToShowItems);

    }



    /**
     * True when the "dd/MM/yyyy" exit date is today or later, false when it is earlier. Both dates
     * are formatted, passed through arabicToDecimal and parsed again, so only the calendar day is
     * compared, not the time: an exit date equal to today gives compareTo 0 and stays eligible.
     * When parsing today's date fails, todayFormatted stays null, compareTo throws, and the catch
     * lets the method end with true.
     */
    private Boolean DateOutIsOk(String dateOutString) {
        Date dateOut = null;
        try {
            dateOut = new SimpleDateFormat("dd/MM/yyyy").parse(dateOutString);
        } catch (Exception e1) {
            Log.e("ayexp", "DateOutIsOk1: " +e1  );
        }

        try {
            if (dateOut == null) {
                throw new AssertionError();
            }

            // Formatting with the default locale can produce Arabic-Indic digits, which is why
            // each formatted string is converted before parsing.
            String dateOutStringFormatted = new SimpleDateFormat("dd/MM/yyyy").format(dateOut);

            dateOutStringFormatted = arabicToDecimal(dateOutStringFormatted);
            if (currentTimeStamp == null) {
                currentTimeStamp = Timestamp.now();
            }
            Date ServDate = currentTimeStamp.toDate();

            String currentDateStringFormated = new SimpleDateFormat("dd/MM/yyyy").format(ServDate);

            currentDateStringFormated = arabicToDecimal(currentDateStringFormated);

            Date dateOutFormated = null;
            Date todayFormatted = null;

            try {
                dateOutFormated = new SimpleDateFormat("dd/MM/yyyy").parse(dateOutStringFormatted);
                todayFormatted = new SimpleDateFormat("dd/MM/yyyy").parse(currentDateStringFormated);
            } catch (Exception e3) {
                Log.e("ayexp", "DateOutIsOk4: " +e3  );
            }

            if (dateOutFormated == null) {
                throw new AssertionError();
            }


            // Strictly earlier than today means the child has passed the exit date.
            if (dateOutFormated.compareTo(todayFormatted) < 0) {
                return false;
            } else if (dateOutFormated.compareTo(todayFormatted) >= 0) {
                return true;
            }
        } catch (Exception e) {
            Log.e("ayexp", "DateOutIsOk2: " +e  );
        }
        return true;
    }



    /**
     * For each category id in gehaMainTypes, in order, scans all of MainActivity.allDataListBrandA
     * and keeps records whose show flag is "t" and whose snTwo equals that id, appending a
     * searchItemsList and the trimmed brand name to two parallel lists. The lists end up grouped
     * by category in gehaMainTypes order: for {24, 26}, every matching 24 record comes before
     * every matching 26 record.
     */
    private void collectGehaData() {
        MyGehaDataItems = new ArrayList<>();
        // Hint at index 0 of the names only; MyGehaDataItems has no hint, hence the p - 1 lookup
        // in the provider listener.
        gehaArrayToShow.add("إختر الجهة من هنا");


        //getting data from local db
        if(gehaMainTypes!=null && gehaMainTypes.length!=0) {
            for (int i = 0; i < gehaMainTypes.length; i++) {
                // Counts records seen in this pass so the last one can be recognised and the
                // adapter set once per category.
                int position = 0;

                // An exception abandons the rest of this category's scan; the remaining categories
                // are still scanned.
                try {
                    for (gridItemToUpload curVal : MainActivity.allDataListBrandA) {

                        position++;
                        if ("t".equals(curVal.getShow()) && curVal.getSnTwo() == gehaMainTypes[i].intValue()) {
                            // A BrandB value of "t" carries its BrandB fields into the list item;
                            // otherwise both are passed as empty strings.
                            if (curVal.getBrandB() != null && curVal.getBrandB().equals("t")) {
                                MyGehaDataItems.add(new searchItemsList(curVal.getBrandB(), curVal.getBrandBTxt(), curVal.getBrandName(), curVal.getBrandImage(), curVal.getDiscount(), curVal.getTel(), curVal.getAddress(), curVal.getNashat(), curVal.getSnThree(), curVal.getInternal(), curVal.getSnTwo()));

                                gehaArrayToShow.add(curVal.getBrandName().trim());
                            } else {
                                MyGehaDataItems.add(new searchItemsList("", "", curVal.getBrandName(), curVal.getBrandImage(), curVal.getDiscount(), curVal.getTel(), curVal.getAddress(), curVal.getNashat(), curVal.getSnThree(), curVal.getInternal(), curVal.getSnTwo()));

                                gehaArrayToShow.add(curVal.getBrandName().trim());
                            }
                        }


                        // At the end of each category's pass the adapter is reset if anything has
                        // matched so far, so after the last pass it holds every match. With {24,
                        // 26} and no 24 matches, the first pass sets nothing and the second sets
                        // the full list.
                        if (position == MainActivity.allDataListBrandA.size()) {
                            if (MyGehaDataItems != null && MyGehaDataItems.size() != 0) {

                                fillAdapterGeha(gehaArrayToShow);

                            }
                        }

                    }
                } catch (Exception ignored) {
                }


            }
        }

    }


    /**
     * True if the text contains any of ! @ # $ % & * ( ) + = | < > ? { } / [ ] ~ - or a backslash;
     * letters, digits, spaces, dots and underscores pass. For example "a-b" returns true and
     * "a.b_c" returns false.
     */
    private Boolean ContainChar(String checkingText) {
        Pattern specialMail = Pattern.compile("[!@#$%&*()+=|<>?{}/\\[\\]~-]");
        Matcher m = specialMail.matcher(checkingText);

        boolean mailContainCars1 = m.find();
        // The backslash is checked separately because the character class above does not include
        // it.
        boolean mailContainCars2 = checkingText.contains("\\");

        if (mailContainCars1 || mailContainCars2) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Installs every click, spinner and radio listener. Together they drive the flow: beneficiary
     * type, beneficiary and provider on the first panel, "next" validates and swaps to the second
     * panel, images or actions are attached, the photo-submit button starts the upload chain, and
     * the finish button saves notes to the stored request.
     */
    private void listeners() {
        link4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String url = "https://youtu.be/rMxD-wwQBcc";
                try {

                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent chooser = Intent.createChooser(sendIntent, "Choose Your Browser");
                    startActivity(chooser);
                } catch (Exception ex) {
                    // When no app can open the video link, it is copied to the clipboard and a
                    // toast asks the user to paste it into a browser; a failure there is swallowed
                    // too.
                    try {
                        ClipboardManager clipboard = (ClipboardManager)
                                getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", url);
                        clipboard.setPrimaryClip(clip);

                        Toast.makeText(talabTahweel.this, "تم نسخ رابط الفيديو ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();
                    } catch (Exception exxx) {
                    }
                }

            }

        });

        // Same open-or-copy behaviour for a second video link.
        link_to_open_forget_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


               String url = "https://youtu.be/ggoOkpuFnWw";
                try {

                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent chooser = Intent.createChooser(sendIntent, "Choose Your Browser");
                    startActivity(chooser);
                } catch (Exception ex) {
                    try {
                        ClipboardManager clipboard = (ClipboardManager)
                                getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", url);
                        clipboard.setPrimaryClip(clip);

                        Toast.makeText(talabTahweel.this, "تم نسخ رابط الفيديو ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();
                    } catch (Exception exxx) {
                    }
                }

            }

        });





        // Picker for the first image slot. It clears the previous first Uri and the preview before
        // picking. On Android 12 (API 31) and later it opens the picker without asking for
        // READ_EXTERNAL_STORAGE; below that it asks first, after an explanatory dialog.
        add_photo_storage_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imageNumberClicked = 1;
                FileUriOne = null;

                selected_image.setImageResource(android.R.color.transparent);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    openToSelect();

                } else {
                    if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getBaseContext()), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        new AlertDialog.Builder(talabTahweel.this)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setTitle("اذن للوصول")
                                .setMessage("الحصول علي موافقتك للتحميل")
                                .setPositiveButton(("موافق"), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        // requestPermissions is asynchronous, so the check right
                                        // after it normally still sees the old state; when the
                                        // user grants, onRequestPermissionsResult opens the picker
                                        // instead.
                                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);

                                        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getBaseContext()), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                            openToSelect();
                                        }

                                    }
                                })
                                .setNegativeButton("لاحقا", null)
                                .setCancelable(false)
                                .show();
                    } else {
                        openToSelect();
                    }


                }

            }
        });
        // Same flow for the second slot, clearing FileUriTwo instead.
        add_photo_storage_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageNumberClicked = 2;
                FileUriTwo = null;

                selected_image.setImageResource(android.R.color.transparent);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    openToSelect();

                } else {
                    if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getBaseContext()), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        new AlertDialog.Builder(talabTahweel.this)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setTitle("اذن للوصول")
                                .setMessage("الحصول علي موافقتك للتحميل")
                                .setPositiveButton(("موافق"), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);

                                        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getBaseContext()), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                            openToSelect();
                                        }

                                    }
                                })
                                .setNegativeButton("لاحقا", null)
                                .setCancelable(false)
                                .show();
                    } else {
                        openToSelect();
                    }


                }

            }
        });


        // Camera for the first slot; unlike the gallery button it keeps the current Uri until a
        // capture succeeds and replaces it.
        add_photo_cam_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imageNumberClicked = 1;

                dispatchTakePictureIntent();
            }
        });


        add_photo_cam_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageNumberClicked = 2;

                dispatchTakePictureIntent();
            }
        });



        clear_selected_actions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string means no action has been added yet.
                if (selected_actions_Str.equals("")) {
                    Toasts("لم تختر أي عنصر من القائمة");
                } else {
                    // Resets the current action to the first entry and the spinner to position 0
                    // as well as clearing the text.
                    nowSelectedAction = AllActions.get(0);
                    selected_actions_Str = "";
                    selected_actions_txt.setText("");
                    choose_actions_spinner.setSelection(0);
                }
            }
        });


        add_selected_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Caps the list at seven displayed lines; further taps do nothing. Each add trims
                // the text and appends " ___ " and the action: starting empty, adding X gives "
                // ___ X", and then adding Y gives "___ X ___ Y".
                if (selected_actions_txt.getLineCount() <= 7) {
                    selected_actions_Str = selected_actions_Str.trim() + " ___ " + nowSelectedAction.trim();
                    selected_actions_txt.setText(selected_actions_Str);
                }

            }
        });


        // Validates the first panel in a fixed order and toasts the first failing rule: a
        // 5-character code, a name of at least 10 characters, a real beneficiary rather than the
        // hint, contact-needed or deceased labels or one containing the exit word, a chosen
        // provider, and no special characters in name, beneficiary or provider. Passing hides the
        // keyboard and shows the second panel.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The values are re-read from the views here, replacing those loaded from
                // preferences.
                empIDStr = emp_id.getText().toString();
                empNameStr = emp_name.getText().toString();
                nesabStr = nesba_tahamol.getText().toString();

                // TextView.length() is the length of its text, so "12345" passes and "1234" fails.
                if (emp_id == null || emp_id.length() != 5) {
                    emp_name.setText("");
                    Toasts("ادخل رقمك الوظيفي المكون من 5 أرقام");
                } else if (emp_name == null || emp_name.length() < 10) {
                    Toasts("ادخل اسمك بالكامل");
                } else if (MostafeedNameStr == null || MostafeedNameStr.equals("اختر المستفيد من هنا")) {
                    Toasts("اختر اسم المستفيد ");
                } else if (MostafeedNameStr == null || MostafeedNameStr.equals("عضو يحتاج تواصل بالعلاج الاسري")) {
                    Toasts("هذا العضو التابع تحتاج بياناته للتواصل مع اداره العلاج الاسري ");
                } else if (MostafeedNameStr == null || MostafeedNameStr.equals("عضو متوفي")) {
                    Toasts("هذا العضو الاصلى متوفى وباقى الأفراد مستفيدين");
                } else if (MostafeedNameStr == null || MostafeedNameStr.contains("خروج")) {
                    Toasts("هذا العضو تم خروجة من الاستفادة لوصولة لسن الخروج");
                } else if (SelectedGehaName == null || SelectedGehaName.length() < 4) {
                    Toasts("اختر اسم الجهه");
                } else if (SelectedGehaName.equals("إختر الجهة من هنا")) {
                    Toasts("<<اختر اسم الجهه من القائمة>>");
                    // Marks the provider title red to point at the field to fill.
                    tv_gehatitle.setBackgroundColor(getResources().getColor(R.color.my_red));
                } else if (ContainChar(empNameStr)) {
                    Toasts(getString(R.string.pass_no_spec_charecters_just));
                } else if (ContainChar(MostafeedNameStr)) {
                    Toasts(getString(R.string.pass_no_spec_charecters_just));
                } else if (ContainChar(SelectedGehaName)) {
                    Toasts(getString(R.string.pass_no_spec_charecters_just));
                } else {

                    hideKeyboard(talabTahweel.this);
                    main_data.setVisibility(View.GONE);
                    step_two.setVisibility(View.VISIBLE);

                    // Checking the first radio triggers the radio-group listener, which sets up
                    // that entry mode.
                    rosheta_radio.setChecked(true);

                }
            }
        });

        choose_actions_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Safe to index directly because the spinner's adapter was built from this same
                // AllActions list.
                nowSelectedAction = AllActions.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        choose_AsheaaType_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                nowSelectedMainType = AsheaaTypes[position];
                // The sub-type position is passed as the second argument to getAllActions, so the
                // order of AsheaaTypes lines up with the numbering getAllActions uses.
                AllActions = MainActivity.getAllActions(actionTypeInt, position,getApplicationContext());
                fillAdapterActions(AllActions);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Position 0 is the hint; any other position copies the provider's name and its snThree
        // and snTwo, which uploadData stores with the request.
        geha_name_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    SelectedGehaName = "إختر الجهة من هنا";

                } else {
                    // position 0 is the hint entry, so the data list is shifted by one
                    int b = position - 1;
                    SelectedGehaName = MyGehaDataItems.get(b).getBrandName();
                    gehaSnThree = MyGehaDataItems.get(b).getSnThree();
                    gehaSnTwo = MyGehaDataItems.get(b).getSnTwo();


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        mostafeed_name_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    MostafeedNameStr = "اختر المستفيد من هنا";

                } else {

                    // The label comes from position p and the code from p - 1 because only the
                    // label list has the hint. For example, on the spouses type with both spouses
                    // named, p = 2 gives the second spouse's name and code 4.
                    MostafeedNameStr = mostafeedArrayToShowItems.get(position);
                    mostafeedCode = mostafeedArrayCodes.get(position-1);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        mostafeed_sefa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Positions follow sefaArray. Each case sets the stored type text and the
                // cost-share text (company/member: 80/20 for the member, 60/40 for parents, 70/30
                // for spouses and children); position 0 also sets the beneficiary name directly to
                // the member label.
                switch (position) {
                    case 0:
                        MostafeedNameStr = "العضو نفسة";
                        sefaTxt = "عضو أصلي";
                         nesabStr = "نسبة الشركة 80 %\nنسبة العضو 20%";
                        break;
                    case 1:
                        sefaTxt = "الوالدين";
                         nesabStr = "نسبة الشركة 60 %\nنسبة العضو 40%";
                        break;
                    case 2:
                        sefaTxt = "الزوج/الزوجة";
                         nesabStr = "نسبة الشركة 70 %\nنسبة العضو 30%";
                        break;
                    case 3:
                        sefaTxt = "الأولاد";
                         nesabStr = "نسبة الشركة 70 %\nنسبة العضو 30%";
                        break;
                }


                nesba_tahamol.setText(nesabStr);

                // Rebuilds the beneficiary list for the newly chosen type.
                collectMostafeedData(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        entering_radio_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                try {

                    // Reads the checked button's tag, "manual" or "photo", to choose the entry
                    // mode.
                    int selectedId = entering_radio_type.getCheckedRadioButtonId();


                    if (selectedId != -1) {


                        RadioButton btn = findViewById(selectedId);
                        txtRadioSelectedShowOrHide = btn.getTag().toString();
                        // Manual mode drops both images and their names and blanks the preview, so
                        // a later photo submit finds no first image.
                        if (txtRadioSelectedShowOrHide.equals("manual")) {
                            stepForManualAndImage = '1';

                            upload_actions_photo.setVisibility(View.GONE);

                            choose_from_spinnerLinear.setVisibility(View.VISIBLE);

                            fileType = "manual";
                            FileUriOne = null;
                            FileUriTwo = null;
                            FileNameOne = "";
                            FileNameTwo = "";
                            selected_image.setImageResource(R.drawable.white);

                        } else if (txtRadioSelectedShowOrHide.equals("photo")) {
                            // Photo mode keeps any images already attached.
                            stepForManualAndImage = '2';

                            upload_actions_photo.setVisibility(View.VISIBLE);
                            choose_from_spinnerLinear.setVisibility(View.GONE);

                            fileType = "photo";
                        }

                    }

                } catch (Exception ee) {
                    Log.e("ayExp", ee + "    ");
                }

            }
        });



        save_imaged_estmara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Forces photo mode, so the photo-submit path requires a first image with a
                // non-empty name before it starts updateUserData.
                fileType = "photo";
                if (fileType.equals("photo") && FileUriOne != null && !FileNameOne.equals("")) {

                    Toasts("برجاء الانتظار");
                    updateUserData();

                }else if(fileType.equals("manual") && !selected_actions_Str.equals("")){


                    rosheta_radio.setChecked(true);
                    rosheta_radio.setVisibility(View.VISIBLE);
                    manual_radio.setVisibility(View.GONE);


                } else {
                    Toasts("برجاء ارفاق الصورة الاولي للروشتة لنتمكن من خدمتك");
                }

            }
        });


        // Copies the displayed action list into selected_actions_Str and returns the radio
        // controls to the first option, hiding the manual one.
        save_selected_estmara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selected_actions_Str = selected_actions_txt.getText().toString();

                rosheta_radio.setChecked(true);
                rosheta_radio.setVisibility(View.VISIBLE);
                manual_radio.setVisibility(View.GONE);

            }
        });

        // Saves notes to a request that already exists. Notes with any symbol ContainChar rejects
        // are refused; otherwise, after a connectivity check, "notes" is updated on the user's
        // copy and, only if that succeeds, on the "Talabat" copy. When both succeed the number is
        // copied and a non-cancelable dialog leads to the requests screen or the main screen, each
        // finishing this activity.
        save_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toasts("برجاء الانتظار");
                notes = emp_notes.getText().toString();
              if (ContainChar(notes)) {
                    Toasts("لا يمكن استخدام الرموز بالملاحظات يمكنك فقط استخدام . _");
                }
                else{

                  checkConn("param to use later", new Callable<Void>() {
                      @Override
                      public Void call() {
                          runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  if(isConnected){

                                      try{
                                          db.collection(collectionName).document(empIDStr).collection("empRequests").document(talabId)
                                                  .update("notes",notes)
                                                  .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                      @Override
                                                      public void onSuccess(Void unused) {

                                                          // Runs only after the first update succeeded, so a
                                                          // failure here leaves the two copies with different
                                                          // notes.
                                                          db.collection("Talabat").document(talabId)
                                                                  .update("notes",notes)
                                                                  .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                      @Override
                                                                      public void onSuccess(Void unused) {

                                                                          // After uploadData the label shows the request id,
                                                                          // so that is what gets copied.
                                                                          copyToClipBoard(rqm_lbl.getText().toString());




                                                                          AlertDialog.Builder AlertDialog = new AlertDialog.Builder(talabTahweel.this);
                                                                          AlertDialog.setIcon(android.R.drawable.ic_dialog_alert);
                                                                          AlertDialog.setTitle("اعادة توجيه");
                                                                          AlertDialog.setMessage("سيتم توجيهك الي الشاشة الرئيسية");
                                                                          // Both choices start a new screen and finish this
                                                                          // one; the dialog cannot be dismissed without
                                                                          // choosing.
                                                                          AlertDialog.setPositiveButton("الي الاستمارات", new DialogInterface.OnClickListener() {
                                                                              @Override
                                                                              public void onClick(DialogInterface dialog, int id) {

                                                                                  try {
                                                                                      Intent i = new Intent(talabTahweel.this, MainEstmara.class);
                                                                                      startActivity(i);
                                                                                      finish();
                                                                                  } catch (ActivityNotFoundException e) {
                                                                                  }
                                                                              }
                                                                          }).setNegativeButton("الي الرئيسية", new DialogInterface.OnClickListener() {
                                                                              public void onClick(DialogInterface dialog, int which) {

                                                                                  Intent i = new Intent(talabTahweel.this, MainActivity.class);
                                                                                  startActivity(i);
                                                                                  finish();
                                                                              }
                                                                          }).setCancelable(false);

                                                                          try {
                                                                              AlertDialog.create();
                                                                              AlertDialog.show();
                                                                          } catch (Exception ignored) {
                                                                          }

                                                                      }
                                                                  }).addOnFailureListener(new OnFailureListener() {
                                                                      @Override
                                                                      public void onFailure(Exception e) {
                                                                          Toasts("فشلت العملية");
                                                                      }
                                                                  });


                                                      }
                                                  }).addOnFailureListener(new OnFailureListener() {
                                                      @Override
                                                      public void onFailure(Exception e) {
                                                          Toasts("فشلت العملية");
                                                      }
                                                  });
                                      }catch (Exception ignored){Toasts("فشلت العملية");}

                                  }else {
                                      Toasts(msg1);
                                      try {
                                          pd.dismiss();

                                      }catch (Exception ex){}
                                  }
                              }
                          });
                          return null;
                      }
                  });




              }

            }
        });


        // Copies whatever rqm_lbl currently shows.
        copy_estmara_raqam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                copyToClipBoard(rqm_lbl.getText().toString());

            }
        });

        // Opens the first image full screen; with no image attached FileUriOne.toString() throws
        // and the catch skips the launch. FullImageActivity receives the Uri string under
        // "outUri".
        show_image_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toasts("برجاء الانتظار");
                try {
                    context.startActivity(new Intent(context, FullImageActivity.class)
                            .putExtra("image", 9999)
                            .putExtra("outUri", FileUriOne.toString()));
                } catch (Exception exp4) {

                }

                Log.e("asas", "onClick: " + FileUriOne);

            }
        });
        // Same for the second image.
        show_image_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Toasts("برجاء الانتظار");
                    context.startActivity(new Intent(context, FullImageActivity.class)
                            .putExtra("image", 9999)
                            .putExtra("outUri", FileUriTwo.toString()));
                } catch (Exception exp4) {
                }

            }
        });


    }

    /**
     * Puts the text on the clipboard as plain text and confirms with a toast about the request
     * number.
     */
    private void copyToClipBoard(String txtToCopy) {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", txtToCopy);
        clipboard.setPrimaryClip(clip);

        Toasts("تم نسخ رقم الطلب للاستعلام لاحقا");
    }


    /**
     * Picks the next request number from the user's "empRequests": the highest talabId plus one,
     * or the employee code followed by "10001" when there are none. For code 12345 the first
     * request is "1234510001" and the next "1234510002". It then passes the image links and the
     * new id to uploadData; a failed query toasts and dismisses the dialog.
     */
    private void getNewEstmaraNum(String mUriOne, String mUriTwo) {

        try {
            // Sorts by the talabId field, newest first, and reads a single document: the current
            // highest number.
            db.collection(collectionName).document(empIDStr).collection("empRequests").orderBy("talabId", Query.Direction.DESCENDING).limit(1).get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {


                            int resultSize = 0;

                            try {
                                // getResult throws for a failed task; the catch leaves resultSize
                                // at 0 and the isSuccessful check then skips the rest.
                                resultSize = Objects.requireNonNull(task.getResult()).size();
                            } catch (Exception ignored) {
                            }


                            if (task.isSuccessful()) {


                                // Nothing with this label text is final yet: uploadData replaces
                                // it with the id once both writes succeed.
                                if (resultSize == 0) {

                                    // first request of this employee
                                    talabId = empIDStr + "10001";


                                    rqm_lbl.setText("برجاء الانتظار");


                                    uploadData(mUriOne, mUriTwo, talabId);


                                } else {

                                    for (QueryDocumentSnapshot snap2 : Objects.requireNonNull(task.getResult())) {

                                        estmara ResultsDataas = snap2.toObject(estmara.class);

                                        // Parsed as long because code plus suffix can exceed the
                                        // int range, for example 9999910001 for code 99999.
                                        long tempNewTalabId = Long.parseLong(ResultsDataas.getTalabId()) + 1;

                                        talabId = "" + tempNewTalabId;
                                        rqm_lbl.setText("برجاء الانتظار");

                                    }

                                    uploadData(mUriOne, mUriTwo, talabId);

                                }


                            }

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Toasts("فشلت العملية");
                            try {
                                pd.dismiss();
                            } catch (Exception ex) {
                            }
                        }
                    });
        } catch (Exception ignored) {
        }
    }


    /**
     * Asks for any image type; the chosen item returns to onActivityResult under
     * REQUEST_CODE_STORAGE.
     */
    private void openToSelect() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_STORAGE);
    }


    /**
     * Posts to the main thread, so it can be called from Firestore or I/O-thread callbacks.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(talabTahweel.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });

    }

    /**
     * Binds every view, fixes the order of sefaArray and fills the first action list for
     * actionTypeInt with sub-type 0, which is why getIntents has to run before it. It also loads
     * an animated GIF icon with both Glide caches bypassed.
     */
    private void findViews() {
        link4 = findViewById(R.id.info_youtube);
        link_to_open_forget_code = findViewById(R.id.link_to_open_forget_code);


        done_two = findViewById(R.id.done_two);
        done_one = findViewById(R.id.done_one);

        tv_gehatitle = findViewById(R.id.tv_gehatitle);

        show_image_one = findViewById(R.id.show_image_one);
        show_image_two = findViewById(R.id.show_image_two);

        emp_id = findViewById(R.id.emp_id);
        emp_name = findViewById(R.id.emp_name);
        main_data = findViewById(R.id.main_data);
        step_two = findViewById(R.id.step_two);

        rqm_lbl = findViewById(R.id.rqm_lbl);


        search = findViewById(R.id.search);
        save_finish = findViewById(R.id.save_finish);
        copy_estmara_raqam = findViewById(R.id.copy_estmara_raqam);



        mostafeed_sefa = findViewById(R.id.mostafeed_sefa);
        mostafeed_sefa.setOnItemSelectedListener(this);

        mostafeed_name_spinner = findViewById(R.id.mostafeed_name_spinner);
        mostafeed_name_spinner.setOnItemSelectedListener(this);

        nesba_tahamol = findViewById(R.id.nesba_tahamol);
        next = findViewById(R.id.next);


        // This order defines the type positions 0 to 3 used by the type listener and
        // collectMostafeedData.
        sefaArray = new String[]{
                "عضو أصلي",
                "الوالدين",
                "الزوج/الزوجة",
                "الأولاد"

        };




        entering_radio_type = findViewById(R.id.entering_radio_type);

        upload_actions_photo = findViewById(R.id.upload_actions_photo);

        rosheta_radio = findViewById(R.id.rosheta_radio);
        manual_radio = findViewById(R.id.manual_radio);
        choose_from_spinnerLinear = findViewById(R.id.choose_from_spinner);
        add_note_linear = findViewById(R.id.add_note_linear);


        choose_actions_spinner = findViewById(R.id.choose_actions_spinner);
        choose_actions_spinner.setOnItemSelectedListener(this);

        selected_actions_txt = findViewById(R.id.selected_actions_txt);

        // actionTypeInt was already set by getIntents, so this loads the family matching the
        // request type.
        AllActions = MainActivity.getAllActions(actionTypeInt,0,getApplicationContext());

        add_selected_action = findViewById(R.id.add_selected_action);

        fillAdapterActions(AllActions);
        clear_selected_actions = findViewById(R.id.clear_selected_actions);

        add_photo_storage_one = findViewById(R.id.add_photo_storage_one);
        add_photo_storage_two = findViewById(R.id.add_photo_storage_two);

        add_photo_cam_one = findViewById(R.id.add_photo_cam_one);
        add_photo_cam_two = findViewById(R.id.add_photo_cam_two);


        selected_image = findViewById(R.id.selected_image);

        emp_notes = findViewById(R.id.emp_notes);
        save_imaged_estmara = findViewById(R.id.save_imaged_estmara);
        save_selected_estmara = findViewById(R.id.save_selected_estmara);

        second_photo_cam_lin = findViewById(R.id.second_photo_cam_lin);

        img_one = findViewById(R.id.img_one);
        // Disk and memory caches are skipped, so the GIF is decoded fresh each time the screen
        // opens.
        Glide.with(talabTahweel.this).asGif().load(R.drawable.new_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(img_one);

    }

    /**
     * Empty; only in effect until listeners() installs each spinner's own listener.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }



    /**
     * Adapter over the four beneficiary types; a failure is swallowed and the spinner stays empty.
     */
    private void fillAdapterOne() {
        try {
            ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<String>(this,
                    R.layout.spinner_item_ayman, sefaArray);
            adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            mostafeed_sefa.setAdapter(adapterTitlesOne);
        } catch (Exception ignored) {
        }
    }

    /**
     * Each fill method builds a new ArrayAdapter over the given list with the shared item and
     * drop-down layouts; a failure is swallowed and the spinner keeps its old adapter.
     */
    private void fillAdapterActions(List<String> AllActions) {
        try {
            ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<String>(this,
                    R.layout.spinner_item_ayman, AllActions);
            adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            choose_actions_spinner.setAdapter(adapterTitlesOne);
        } catch (Exception ignored) {
        }
    }

    private void fillAdapterAsheaaType(String[] AllActions) {
        try {
            ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<String>(this,
                    R.layout.spinner_item_ayman, AllActions);
            adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            choose_AsheaaType_spinner.setAdapter(adapterTitlesOne);
        } catch (Exception ignored) {
        }
    }

    private void fillAdapterGeha(ArrayList<String> gehaArrayToShowItems) {
        try {

            ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<String>(this,
                    R.layout.spinner_item_ayman, gehaArrayToShowItems);
            adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            geha_name_spinner.setAdapter(adapterTitlesOne);
        } catch (Exception ignored) {
        }
    }




    private void fillAdapterMostafeed(ArrayList<String> mostafeedArrayToShowItems) {
        try {

            ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<String>(this,
                    R.layout.spinner_item_ayman, mostafeedArrayToShowItems);
            adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            mostafeed_name_spinner.setAdapter(adapterTitlesOne);
        } catch (Exception ignored) {
        }
    }

    private void uploadImageOnStorage() {


            pd = new ProgressDialog(this);
            pd.setMessage("جاري التحميل،برجاء الانتظار");
            pd.setCancelable(false);
            pd.show();

            step_two.setVisibility(View.GONE);

            add_note_linear.setVisibility(View.VISIBLE);

            // A second image without a first one is not uploaded, because the whole upload depends
            // on FileUriOne.
            if (FileUriOne != null) {

                Uri[] imagesUriList;

                String[] FileNameList;

                if (FileUriTwo == null) {


                    imagesUriList = new Uri[1];
                    FileNameList = new String[1];

                    imagesUriList[0] = FileUriOne;
                    FileNameList[0] = FileNameOne;

                } else {

                    imagesUriList = new Uri[2];
                    FileNameList = new String[2];

                    imagesUriList[0] = FileUriOne;
                    FileNameList[0] = FileNameOne;

                    imagesUriList[1] = FileUriTwo;
                    FileNameList[1] = FileNameTwo;

                }


                // The current year in the default locale names the storage folder.
                Long date = System.currentTimeMillis();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
                String dateStr = dateFormat.format(date);
                final String[] mUriOne = {""};
                final String[] mUriTwo = {""};

                // An array so the lambdas can increment a shared count; uploads can finish in
                // either order, so finalI, not arrival order, decides which URL slot a result
                // fills.
                int[] numberOfUploadedImages = {0};

                for (int i = 0; i < imagesUriList.length; i++) {


                    final int finalI = i;

                    try {
                        // The same dialog is re-shown with a new message for each file.
                        pd.dismiss();
                    } catch (Exception ex) {
                    }

                    pd.setMessage("جاري تحميل الصور");

                    pd.show();

                    StorageReference fileReference;
                    StorageTask<UploadTask.TaskSnapshot> uploadTask;


                    // Index 0 always uses the first slot's Uri and name and index 1 the second's,
                    // matching how the arrays were filled.
                    if (finalI == 0) {
                        fileReference = storageReference.child("talabat/" + dateStr + "/" + FileNameOne);
                        uploadTask = fileReference.putFile(FileUriOne);
                    } else {
                        fileReference = storageReference.child("talabat/" + dateStr + "/" + FileNameTwo);
                        uploadTask = fileReference.putFile(FileUriTwo);
                    }



                    // continueWithTask turns a failed upload into a failed task, so one completion
                    // listener covers both the upload and the URL fetch.
                    uploadTask.continueWithTask(task -> {
                        if (!task.isSuccessful()) {
                            throw Objects.requireNonNull(task.getException());
                        }

                        return fileReference.getDownloadUrl();
                    }).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {

                            numberOfUploadedImages[0]++;


                            Uri downloadUri = task.getResult();

                            if (downloadUri == null) {
                                throw new AssertionError();
                            }


                            if (finalI == 0) {
                                mUriOne[0] = downloadUri.toString();
                            } else {
                                mUriTwo[0] = downloadUri.toString();
                            }


                            // With two images the first completion makes the count 1 and waits;
                            // the second makes it 2 and moves on. If one fails, the count never
                            // reaches the total and the chain stops with a toast.
                            if (numberOfUploadedImages[0] == imagesUriList.length) {
                                getNewEstmaraNum(mUriOne[0], mUriTwo[0]);
                            }


                        } else {


                            // Failure ends the chain here; the user sees the toast and can submit
                            // again.
                            Toasts("فشلت العملية");
                            try {
                                pd.dismiss();
                            } catch (Exception ex) {
                            }

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {

                            Toasts(e.getMessage());

                            try {
                                pd.dismiss();
                            } catch (Exception ex) {
                            }

                        }
                    });


                }




            }else{
                try {
                    pd.dismiss();
                } catch (Exception ex) {
                }
            }

    }

    /**
     * Shows a wait toast, then on an I/O thread asks ayRepeatingClassess.checkingNetwork for
     * connectivity, stores the answer in isConnected and calls methodParam on that same I/O
     * thread. Callers therefore post UI work with runOnUiThread and read isConnected inside the
     * callback rather than the return value.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");

        Observable<Object> observable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                emitter.onNext(netWorkStateString);
                emitter.onComplete();
            }
        });


        // subscribeOn and observeOn both use the I/O scheduler, so the check and the callback
        // never run on the main thread; errors, including any thrown by methodParam, only reach
        // the log.
        observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .doOnNext(c -> Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName()))

                .doOnNext(c -> {
                    // The emitted Boolean is compared as text; both outcomes run the callback and
                    // differ only in the flag.
                    if (c.toString().equals("false")) {

                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());

                        isConnected = false;
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }
                })
                .subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o), throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));

        return netWorkStateString;
    }

    /**
     * Builds the request map and writes it under the same id to the user's "empRequests" and to
     * the top-level "Talabat". Besides the form values it sets every sign and cancel flag to
     * false, the result fields to "", an amount of 0, the maash flag and the chosen provider. A
     * write failure is logged to Crashlytics with its stack and dismisses the progress dialog.
     */
    private void uploadData(String mUri, String mUriTwo,String talabIdFinal) {

        Map<String, Object> misc = new HashMap<>();
        misc.put("empID", empIDStr);
        misc.put("currentVersion", MainActivity.currentVersion);
        misc.put("empName", empNameStr);
        misc.put("empTel", empTel);
        misc.put("mostafeedSefa", sefaTxt);
        misc.put("MostafeedName", MostafeedNameStr);
        misc.put("mostafeedCode", mostafeedCode);
        misc.put("notes", notes);
        misc.put("imageLink", mUri);
        misc.put("imageLinkTwo", mUriTwo);
        // Reads the displayed action text at write time.
        misc.put("actionsRequest", selected_actions_txt.getText().toString());
        misc.put("nesab", nesabStr);
        misc.put("talab", talabType);
        misc.put("feely_mount", 0);
        misc.put("talabId", talabId);
        misc.put("type", fileType);
        // Filled in by Firestore on the server, not taken from the device clock.
        misc.put("createdDate", FieldValue.serverTimestamp());
        misc.put("finished", false);
        misc.put("actionsForResult", "");
        misc.put("answerForRequest", "");
        misc.put("sign_gm", false);
        misc.put("sign_manager", false);
        misc.put("sign_emp_osary", false);
        misc.put("sign_doctor", false);
        misc.put("show_image_on_pdf", false);
        misc.put("isMaash", isMaash);

        misc.put("snThree", gehaSnThree);
        misc.put("snTwo", gehaSnTwo);
        misc.put("gehaName", SelectedGehaName);

        misc.put("canceled", false);
        misc.put("canceledBeforeAccept", false);
        misc.put("requestedForCancel", false);
        misc.put("cancelProcessEstmara", false);


        // the request is written twice; the number is shown once both writes succeed
        try {
            db.collection(collectionName).document(empIDStr).collection("empRequests").document(talabId).set(misc)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {

                            // The counter is shared by both writes, and each success adds one.
                            uploadCompletedCount++;
                            if (uploadCompletedCount == 2) {
                                rqm_lbl.setText(talabIdFinal);
                                try {
                                    pd.dismiss();
                                } catch (Exception ignored) {
                                }
                            }

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // Prefers the cause's stack trace when there is one; the text goes to
                            // the Crashlytics log and a custom key.
                            AymanError = e + "\n====>>>  Error in send set to collection2: " + Arrays.toString((e.getCause() != null ? e.getCause() : e).getStackTrace()) + "";
                            crashlytics.log(AymanError);
                            crashlytics.setCustomKey("app_string_key2", AymanError);

                            try {
                                pd.dismiss();
                            } catch (Exception ignored) {
                            }
                        }
                    });





            // Same map and id as the user's copy, so the two documents match field for field.
            db.collection("Talabat").document(talabId).set(misc)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {

                            uploadCompletedCount++;
                            if (uploadCompletedCount == 2) {
                                rqm_lbl.setText(talabIdFinal);
                                try {
                                    pd.dismiss();
                                } catch (Exception ignored) {
                                }
                            }

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            AymanError = e + "\n====>>>  Error in send set to collection3: " + Arrays.toString((e.getCause() != null ? e.getCause() : e).getStackTrace()) + "";
                            crashlytics.log(AymanError);
                            crashlytics.setCustomKey("app_string_key2", AymanError);

                            try {
                                pd.dismiss();
                            } catch (Exception ignored) {
                            }
                        }
                    });



        } catch (Exception e) {

            AymanError = e + "\n====>>>  Error in send set to collection1: " + Arrays.toString((e.getCause() != null ? e.getCause() : e).getStackTrace()) + "";
            crashlytics.log(AymanError);
            crashlytics.setCustomKey("app_string_key2", AymanError);
            try {
                pd.dismiss();
            } catch (Exception ex) {
            }
        }

    }

    /**
     * Extension taken from the content resolver's MIME type, such as "jpg" for "image/jpeg"; an
     * unknown type gives null, which the callers concatenate as the text "null".
     */
    private String getFileExtension(Uri uri) {
        ContentResolver cR = Objects.requireNonNull(getBaseContext()).getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        return mime.getExtensionFromMimeType(cR.getType(uri));
    }

    /**
     * Routes a granted storage permission back to the picker and a granted camera permission to
     * the capture; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        try {


            // An empty result array makes grantResults[0] throw, which the catch swallows.
            if (requestCode == REQUEST_CODE_STORAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openToSelect();
            } else if (requestCode == REQUEST_IMAGE_CAPTURE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getImageData();
            }
        } catch (Exception ignored) {
        }

    }


    /**
     * Falls back to a new View when nothing has focus so there is a view to ask for a window
     * token.
     */
    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Handles the gallery pick and the camera capture for the slot in imageNumberClicked. A pick
     * is named "JPEG1_" or "JPEG2_" plus a yyyyMMdd_HHmmss stamp and the MIME extension; a capture
     * keeps the temp file's name. Both go through convertHeicToJpg, whose Uri and name become the
     * slot's values, after which the slot's view button is enabled and marked done.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is appended to the trace text, whatever its codes.
        error+="\n==>>14requestCode:"+requestCode+"//resultCode:"+resultCode+"//data:"+data+"==<<\n";
        if (requestCode == REQUEST_CODE_STORAGE && resultCode == RESULT_OK &&
                data != null && data.getData() != null) {

            error+="15+";

            // Skips handling when the context check fails, leaving the slot unchanged.
            if (isValidContextForGlide(getBaseContext())) {

                Uri imageUri = data.getData();
                if (imageNumberClicked == 1) {

                    // Only the first slot reveals the second-image row, so a second image can be
                    // added only after a first.
                    second_photo_cam_lin.setVisibility(View.VISIBLE);
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                    // A JPEG picked for the first slot gets a name such as "JPEG1_<stamp>.jpg".
                    FileNameOne = "JPEG1_" + timeStamp + "." + getFileExtension(imageUri);



                    // A name containing "hei" is re-encoded as a JPEG; any other name passes
                    // through unchanged.
                    List<Object> convertedData = convertHeicToJpg(imageUri, FileNameOne);

                    FileUriOne = (Uri) convertedData.get(0);
                    FileNameOne = (String) convertedData.get(1);

                    show_image_one.setEnabled(true);

                    done_one.setText("تم");

                } else if (imageNumberClicked == 2) {



                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                    FileNameTwo = "JPEG2_" + timeStamp + "." + getFileExtension(imageUri);

                    List<Object> convertedData = convertHeicToJpg(imageUri, FileNameTwo);

                    FileUriTwo = (Uri) convertedData.get(0);
                    FileNameTwo = (String) convertedData.get(1);

                    done_two.setText("تم");

                    show_image_two.setEnabled(true);


                }
            }

        }

        else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK
                ) {


            try {


                error+="16+";
                // currentPhotoPath was set by createImageFile before the camera started, and the
                // camera wrote into that file through the FileProvider Uri.
                File f = new File(currentPhotoPath);

                Glide.with(Objects.requireNonNull(getBaseContext()))
                        .load(Uri.fromFile(f))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .into(selected_image);

                // Asks the media scanner to index the new file so it appears in gallery apps.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(f);
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);


                if (imageNumberClicked == 1) {
                    error+="/c1/";
                    second_photo_cam_lin.setVisibility(View.VISIBLE);

                    FileNameOne= f.getName();

                    // Passes a file Uri; the captured name ends in ".jpg", so convertHeicToJpg
                    // returns it unchanged.
                    List<Object> convertedData = convertHeicToJpg(contentUri, FileNameOne);

                    FileUriOne = (Uri) convertedData.get(0);
                    FileNameOne = (String) convertedData.get(1);

                    show_image_one.setEnabled(true);

                    done_one.setText("تم");

                } else if (imageNumberClicked == 2) {
                    error+="/c2/";

                    FileNameTwo = f.getName();
                    List<Object> convertedData = convertHeicToJpg(contentUri, FileNameTwo);

                    FileUriTwo = (Uri) convertedData.get(0);
                    FileNameTwo = (String) convertedData.get(1);

                    done_two.setText("تم");

                    show_image_two.setEnabled(true);


                }


            } catch (Exception ex) {


                // Failures here are reported under their own custom key with the stored name and
                // code.
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

                AymanError = "AlreadyCatched 1:"+ex + " " + ex.getMessage() + "\n here:is myex:\n" + ex.getStackTrace()[0].getLineNumber() + "\n//"+yourNamea+"  "+yourCodesa+"----";
                FirebaseCrashlytics.getInstance().setCustomKey("app_string_key3", AymanError);
                crashlytics.log("" + ex.getMessage());
                crashlytics.recordException(ex);
            }



        }
        error+="\n17FileUri:"+FileUriOne +"//FileNameOne:"+FileNameOne+"//"+AymanError;
    }


    /**
     * Returns a two-element list of Uri and file name. If the name contains "hei" it decodes the
     * image, adds it to the MediaStore as a JPEG and returns that Uri with a new
     * "JPEG1_<stamp>.jpg" name. Any failure is reported to Crashlytics and falls through to
     * returning the input Uri and name as given.
     */
    private List<Object> convertHeicToJpg(Uri originalUri, String fileName) {
        // Check if the original file is in heic format
        if (fileName.contains("hei")) {
            Toasts("جارى المعالجة، برجاء الانتظار");
            ContentResolver resolver = getContentResolver();


            try {
                Bitmap bitmap;

                // MediaStore.getBitmap below Android 9; ImageDecoder from Android 9 on.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    bitmap = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                } else {
                    ImageDecoder.Source source = ImageDecoder.createSource(resolver, originalUri);
                    bitmap = ImageDecoder.decodeBitmap(source);
                }

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);


                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

                String fileNameSaving = "JPEG1_" + timeStamp;

                // insertImage saves the bitmap as a new gallery image and returns its content Uri
                // as a string, which the return statement parses.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, fileNameSaving, null);

                // The "JPEG1_" prefix is used for either slot, so a converted second image also
                // gets a "JPEG1_" name.
                String newFileName = "JPEG1_" + timeStamp + ".jpg";

                // Return the new file's Uri and the new file name as a list

                return Arrays.asList(Uri.parse(path), newFileName);

            } catch (Exception ex) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                AymanError ="AlreadyCatched 2:"+ ex + " " + ex.getMessage() + "\n here:is myex:\n" + ex.getStackTrace()[0].getLineNumber() + "\n//"+yourNamea+"  "+yourCodesa+"----";
                FirebaseCrashlytics.getInstance().setCustomKey("app_string_key4", AymanError);
                crashlytics.log("" + ex.getMessage());
                crashlytics.recordException(ex);
            }
        }

        // If the file is not in heic format, return the original Uri and the original file name as a list
        return Arrays.asList(originalUri, fileName);
    }


    /**
     * False for null or for a finishing or destroyed activity; any other context passes.
     */
    private boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !(activity.isDestroyed() || activity.isFinishing());
        }
        return true;
    }

    /**
     * Creates an empty "JPEG_<stamp>_<random>.jpg" file for the camera, preferring
     * Downloads/osary/talab and falling back to the app's external Pictures folder when that
     * folder cannot be made or the file cannot be created there. The path is kept in
     * currentPhotoPath for onActivityResult.
     */
    private File createImageFile() throws IOException {
        error+="3+";
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        // Public Downloads folder first, so the photo stays reachable outside the app.
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "osary/talab");
        if (!storageDir.exists()) {
            error+="4+";

            if (!storageDir.mkdirs()) {
                error+="5+";
                storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            }
            error+="6+";
        }
        error+="7storageDir: "+imageFileName+".jpg//"+storageDir +"+";



        File image;

        try{
            // createTempFile adds random characters between prefix and suffix, so two files
            // created in the same second still get distinct names.
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        }catch (Exception ignored){

            storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
             image = File.createTempFile(imageFileName, ".jpg", storageDir);

        }
        // Save a file: path for use with ACTION_VIEW intents
        error+="8+";
        currentPhotoPath = image.getAbsolutePath();

        error+="9+";
        return image;
    }


    /**
     * Absolute path of the latest camera target file; set before the capture starts and read when
     * its result arrives.
     */
    private String currentPhotoPath;

    /**
     * Applies the gallery buttons' permission pattern to CAMERA: with the permission it captures
     * at once; otherwise it first shows an explanatory dialog when Android asks for a rationale,
     * or requests directly. Since the request is asynchronous, a grant normally reaches
     * getImageData through onRequestPermissionsResult.
     */
    private void dispatchTakePictureIntent() {

        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(talabTahweel.this, Manifest.permission.CAMERA)) {
                error = "18 should +";
                new AlertDialog.Builder(talabTahweel.this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("اذن للوصول")
                        .setMessage("الحصول علي موافقتك للوصول الي الكاميرا")
                        .setPositiveButton(("موافق"), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // Request code 3 makes onRequestPermissionsResult call
                                // getImageData once granted.
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_IMAGE_CAPTURE);

                                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getBaseContext()), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    error+="19 PERMISSION_GRANTED+";
                                    getImageData();
                                }
                            }
                        })
                        .setNegativeButton("لاحقا", null)
                        .setCancelable(false)
                        .show();
            } else {

                error = "20 should not+";
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_IMAGE_CAPTURE);

                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    getImageData();
                }
            }
        } else {
            getImageData();
        }


    }

    /**
     * Starts the camera app writing into a new file exposed through FileProvider; if the file
     * cannot be created, nothing is launched.
     */
    private void getImageData() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;

        // Create the File where the photo should go
        error+="0+";
        try {
            error+="1+";
            photoFile = createImageFile();

            error+="2+";
        } catch (Exception ex) {
            // Error occurred while creating the File
            error+="xxxError:"+ex.getMessage()+"\n+";
            Log.e("AyExp", ex+"");

        }
        error+="10+";
        // Continue only if the File was successfully created
        if (photoFile != null) {
            error+="11+";
            // The authority must equal the one declared for the app's FileProvider, or
            // getUriForFile throws.
            Uri photoURI = FileProvider.getUriForFile(this,
                    "com.bravovel.alexwaterosary.fileprovider",
                    photoFile);
            // The full-size photo goes into the file, so onActivityResult reads it from
            // currentPhotoPath rather than from the returned intent.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);


            error+="12+";
        }

        else {
            Log.e("zxzx", "photoFile is null");
            error+="13:photoFile is null";
        }
    }




    /**
     * Last error text built for Crashlytics custom keys; onActivityResult also appends it to the
     * trace text.
     */
    private String AymanError = "";


    /**
     * Both orientations are accepted with no extra handling.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // keep the font size fixed regardless of the system font scale
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        // applyOverrideConfiguration has to run before this context's resources are first used,
        // which is why it comes before super.attachBaseContext.
        applyOverrideConfiguration(override);
        newBase.getResources().getDisplayMetrics();

        super.attachBaseContext(newBase);
    }



}
