/*
 * Lets a manager add a brand entry under an activity chosen from a spinner and, when that activity
 * has sub-groups, under a sub-group picked from a second spinner, optionally with an image of at
 * most 150 KB. Spinner contents and serial numbers come from static lists held by MainActivity
 * (nashatList, BrandBMainList, allDataListBrandA), so those lists must be loaded before this
 * screen opens. Save runs field checks in uploadNewBrand, a network check on an RxJava io thread,
 * an optional Firebase Storage upload, and then uploadData. uploadData writes one "add" document
 * to the Firestore "update" collection, carrying snOne, snTwo and a new snThree one above the
 * highest known.
 */
package com.bravovel.alexwaterosary.manegement.managerTaakodat;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * The activity registers itself as the spinners' selection listener in onCreate, but listeners()
 * then replaces both with anonymous listeners, so its own onItemSelected callbacks stay empty.
 */
public class CreateBrand extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private TextView Info;
    private RadioGroup radioHideOrShow;
    private RadioGroup RadioPhoto;

    /**
     * Static, so it outlives this screen within the process; each save raises it to the highest
     * snThree in allDataListBrandA and then adds one.
     */
    public static int maxSnThree;
    /**
     * Filled by getSerials; -1 means no matching activity row was found yet.
     */
    private int snTwoChoosen, snoneChoosen;
    private int SpinnerSelected;
    private final int numTwo = -5;
    /**
     * Hold the tag strings of the checked radio buttons, which CheckRadios turns into showBrand
     * and stayPhoto.
     */
    private String txtRadioSelectedShowOrHide,SelectedStayOrReplacePhoto;

    private Button saveBrandEdits;

    /**
     * Activity name currently picked in the first spinner; getSerials and getBrandBData match rows
     * against it.
     */
    private String NashatChoosen;
    /**
     * BrandBChoosentORf is "t" when the chosen activity has sub-groups and "f" otherwise; it
     * decides whether the second spinner shows and whether brandB fields are written.
     */
    private String BrandChosen, BrandBChoosentORf;
    /**
     * Sub-group text from the second spinner; reset to "" whenever the activity changes.
     */
    private String NashatBchosen;

    /**
     * Backs the first spinner in nashatList order, so a spinner position indexes straight into it.
     */
    private List<String> NashatListBrandDistinct;
    /**
     * Built through a HashSet, so duplicates are gone and the order is not the order of
     * BrandBMainList.
     */
    private List<String> BrandBTextDistinct;
    public static List<gridItemToUpload> BrandsList;
    private Spinner NashatSpinner, brandb_spinner;
    private ArrayAdapter<String> adapterTitlesAuto;

    private ImageView choose_image2;
    private EditText NewBrandName, discount, address, tel;
    private LinearLayout linear_spinner2;

    private RadioButton checked_change_pic ,checked_no_pic, show_radio, hide_button;

    /**
     * A new dialog is made for each save; each exit path after it is shown calls dismiss.
     */
    private ProgressDialog pd;

    /**
     * All brand images go under the "uploadsBrandsImages" folder in Firebase Storage.
     */
    private StorageReference storageReference;
    private static final int IMAGE_REQUEST = 1;
    private final int REQUEST_CODE_STORAGE = 2;

    /**
     * "t" or "f" from the show/hide radios; written to the document's "show" field.
     */
    private String showBrand;
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private String msg1,msg3,msg4;

    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private boolean netWorkStateString;

    private final ListenerRegistration noteListener37=null;
    private String AymanError;
    /**
     * Read from SharedPreferences in onCreate and added to crash reports; they stay "" if reading
     * fails.
     */
    private String yourNamea = "";
    private String yourCodesa = "";
    /**
     * Written by checkConn on an io thread and read on the UI thread inside the callback it runs.
     */
    Boolean isConnected=false;
    /**
     * True until the change-picture radio is clicked; while true, a save sends "disc_card" as the
     * image and "t" as internal.
     */
    private boolean noImage = true;
    /**
     * Stays "" until CheckRadios runs inside uploadNewBrand, so the first save click never takes
     * the "f" branch.
     */
    private String stayPhoto = "";

    /**
     * Set only by onActivityResult for an image of at most 150 KB; every other path resets it to
     * null.
     */
    private Uri FileUri = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_brand);

        SharedPreferences prefs=null;
        try {
            // On any failure the name and code keep their "" defaults and the screen carries on.
            prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea=prefs.getString("yourNames","");
            yourCodesa=prefs.getString("yourCodes","");
        }catch (Exception ignore){}

        // The handler passes each crash, after recording it in Crashlytics with the stored name and
        // code, to the default handler from before any screen set its own. Each onCreate installs a
        // new one that replaces the one before.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;
            @Override
            public void uncaughtException(Thread t, Throwable e) {

                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

                    // Builds a key value from the exception, its message, the line number of the
                    // top stack frame, and the stored name and code. An empty stack trace throws
                    // here, and the catch below lets the crash still reach the default handler.
                    AymanError= e + " " + e.getMessage()+"\n here:is myex:\n"+e.getStackTrace()[0].getLineNumber()+"\n//"+yourNamea+"  "+yourCodesa+"----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);

                    crashlytics.log(""+e.getMessage());
                    crashlytics.recordException(e);


                }catch (Exception ignore){}
                // Sits outside the try, so the default handler runs even when Crashlytics
                // reporting fails.
                defaultHandler.uncaughtException(t, e);
            }
        });

        msg1=getString(R.string.DisConnected);
        // Messages for empty fields and for a successful save.
        msg3="لا يمكن ترك حقل البيانات فارغ";
        msg4="تم الحفظ";

        Info=findViewById(R.id.info);
        radioHideOrShow =  findViewById (R.id.quiz_type);
        RadioPhoto =  findViewById (R.id.radio_photo);
        saveBrandEdits=findViewById(R.id.save_brand_edits);
        NashatSpinner=findViewById(R.id.nashat_spinner);
        choose_image2=findViewById(R.id.choose_image2);
        brandb_spinner=findViewById(R.id.brandb_spinner);
        linear_spinner2=findViewById(R.id.linear_spinner2);
        NewBrandName=findViewById(R.id.name);
        checked_change_pic= findViewById(R.id.checked_one_choose3);
        checked_no_pic= findViewById(R.id.checked_no_pic);
        show_radio=findViewById(R.id.manual_radio);
        hide_button=findViewById(R.id.hide_button);
        storageReference = FirebaseStorage.getInstance().getReference("uploadsBrandsImages");
        address=findViewById(R.id.address);
        discount=findViewById(R.id.discount);
        tel=findViewById(R.id.tel);


        // Replaced by the listeners that listeners() installs below.
        NashatSpinner.setOnItemSelectedListener(this);
        brandb_spinner.setOnItemSelectedListener(this);

        // The adapter is set before listeners() runs; Spinner reports its first selection after
        // layout, so the listener installed next still gets position 0 and runs getSerials for the
        // first activity.
        getNashatData();

        listeners();
    }
    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Fixing fontScale at 1.0 keeps the system font-size setting from scaling this screen's
        // text.
        final Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
        DisplayMetrics dm = newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    /**
     * Reads the two radio groups through the tags of their checked buttons: "show"/"hide" give
     * showBrand "t"/"f", and "photo"/"stay" give stayPhoto "f"/"t". Any other tag, or nothing
     * checked, leaves the earlier value. With no show/hide choice it only prompts in Info and does
     * not stop the save. A button without a tag throws, and the catch shows the exception text in
     * Info.
     */
    private void CheckRadios() {
        int selectedRadioShowOrHide =radioHideOrShow.getCheckedRadioButtonId();
        int selectedRadioButtonIDPhoto = RadioPhoto.getCheckedRadioButtonId();

       try {
           if (selectedRadioShowOrHide != -1) {
               RadioButton radioSelected=findViewById(selectedRadioShowOrHide);
               txtRadioSelectedShowOrHide = radioSelected.getTag().toString();
               if(txtRadioSelectedShowOrHide.equals("show"))
               {
                   showBrand="t";
               }else if(txtRadioSelectedShowOrHide.equals("hide"))
               {
                   showBrand="f";
               }

           } else {
               Info.setText("إختر إظهار أو إخفاء التعاقد");
           }

           if (selectedRadioButtonIDPhoto != -1) {
               RadioButton radioSelected=findViewById(selectedRadioButtonIDPhoto);
               SelectedStayOrReplacePhoto = radioSelected.getTag().toString();
               if(SelectedStayOrReplacePhoto.equals("photo"))
               {
                   stayPhoto="f";
               }else if(SelectedStayOrReplacePhoto.equals("stay"))
               {
                   stayPhoto="t";
               }
           }
       }catch (Exception e)
       {
        Info.setText(""+e);
       }
    }
    /**
     * Copies every activity name from MainActivity.nashatList into the first spinner's list; a
     * null list is caught and leaves the spinner empty.
     */
    private void getNashatData() {
        List<String> NashatListBrand=new ArrayList<>();
        NashatListBrandDistinct=new ArrayList<>();
        try {
            for (int i = 0; i < MainActivity.nashatList.size(); i++) {
                NashatListBrand.add(MainActivity.nashatList.get(i).getNashat());
            }
        }catch (Exception ignore){}

        NashatListBrandDistinct=NashatListBrand;

        fillAdapterOne();
    }
    /**
     * Collects the sub-group texts of BrandBMainList rows whose activity equals NashatChoosen,
     * removes duplicates, and loads them into the second spinner. For example, rows A, B, A give
     * two entries in any order.
     */
    private void getBrandBData() {
        List<String> BrandBDataListBrand=new ArrayList<>();

        try {
            for (int i = 0; i < MainActivity.BrandBMainList.size(); i++) {
                if(MainActivity.BrandBMainList.get(i).getNashat().equals(NashatChoosen)) {
                    BrandBDataListBrand.add(MainActivity.BrandBMainList.get(i).getBrandBTxt());
                }
            }
        }catch (Exception ignore){}

        BrandBTextDistinct=new ArrayList<>(new HashSet<>(BrandBDataListBrand));

        fillAdapterBrandB();
    }
    private void fillAdapterOne() {
        // Each call builds a new adapter, so the spinner always shows the current contents of the
        // list.
        ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<>( getBaseContext(),R.layout.spinner_item_ayman,NashatListBrandDistinct);
        adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
        NashatSpinner.setAdapter(adapterTitlesOne);
    }
    private void fillAdapterBrandB() {
        ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<>( getBaseContext(),R.layout.spinner_item_ayman,BrandBTextDistinct);
        adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
        brandb_spinner.setAdapter(adapterTitlesOne);
    }



    private void listeners() {

        NashatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // The position indexes NashatListBrandDistinct, which is also the first
                    // spinner's adapter data.
                    NashatChoosen = NashatListBrandDistinct.get(i);
                    // getSerials runs while NashatBchosen still holds the previous sub-group,
                    // which is cleared just below; uploadData calls getSerials again with the
                    // values current at save time.
                    getSerials();

                    Info.setText("");
                    address.setText("");
                    discount.setText("");
                    tel.setText("");
                    NewBrandName.setText("");
                    show_radio.setChecked(true);
                    NashatBchosen="";
                    BrandChosen="";


                    // getSerials takes BrandBChoosentORf from a contract of the activity, else from
                    // its shipped row; for a name in neither it keeps its earlier value (null throws
                    // here and the exception is only logged).
                    if (BrandBChoosentORf.equals("t")) {
                        // Shows the sub-group spinner and fills it for the new activity; on "f" it
                        // is hidden, and NashatBchosen stays "".
                        linear_spinner2.setVisibility(View.VISIBLE);
                        getBrandBData();
                    } else {
                        linear_spinner2.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    Log.e("aymanEx","14"+e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // With no image wanted, the save goes straight ahead. The middle branch needs stayPhoto
        // "f", which CheckRadios sets only inside an earlier uploadNewBrand call. Otherwise
        // uploadNewBrand checks FileUri itself.
        saveBrandEdits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(noImage)
                {
                    uploadNewBrand();
                }
                else if(stayPhoto.equals("f") && FileUri==null)
                {
                    Toasts("لم تقم بإختيار صورة جديدة");
                }
                else
                {
                    uploadNewBrand();
                }
            }
        });

        brandb_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    Info.setText("");
                    address.setText("");
                    discount.setText("");
                    tel.setText("");
                    NewBrandName.setText("");
                    show_radio.setChecked(true);

                    // Selecting a sub-group clears the form, like a change of activity, and
                    // records the text that getSerials matches against brandBTxt.
                    NashatBchosen = BrandBTextDistinct.get(i);
                }catch (Exception e){
                    Log.e("aymanEx","15"+e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        show_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Info.setText("");
            }
        });
        hide_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Info.setText("");
            }
        });

        checked_no_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dropping the image sends the next save down the "disc_card" path.
                FileUri = null;
                noImage=true;
            }
        });
        
        checked_change_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The earlier pick is discarded and the preview cleared before a new picker opens.
                FileUri = null;
                noImage=false;
                Info.setText("");
                choose_image2.setImageResource(android.R.color.transparent);

                // From API 31 the picker opens with no storage permission request; below that,
                // READ_EXTERNAL_STORAGE is asked for first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    openToSelect();
                } else if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getBaseContext()), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialog.Builder(CreateBrand.this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("اذن للوصول")
                            .setMessage("الحصول علي موافقتك للتحميل")
                            .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // requestPermissions returns before the user answers, so the
                                    // check right after it sees the old state; once the user
                                    // grants, onRequestPermissionsResult opens the picker.
                                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
                                    if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getBaseContext()), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                                        openToSelect();
                                }
                            })
                            .setNegativeButton("لاحقا", null)
                            .setCancelable(false)
                            .show();
                } else {
                    openToSelect();
                }
            }
        });

    }

    /**
     * Opens any app that returns one image through ACTION_GET_CONTENT; the result arrives in
     * onActivityResult under IMAGE_REQUEST.
     */
    private void openToSelect() {

        Intent intent = new Intent();

        intent.setType("image/*");

        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, IMAGE_REQUEST);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Posts to the UI thread, so the io-thread callback in checkConn and the Firebase listeners
     * can call it.
     */
    private void Toasts(String msg)
    {
        runOnUiThread(() -> {
            final Toast toast = Toast.makeText(CreateBrand.this, msg, Toast.LENGTH_LONG);
            toast.show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick carrying a URI is handled; a cancel or an empty result falls to
        // the else branch, which hides the preview and clears FileUri.
        if (requestCode == IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            if(!isValidContextForGlide(getBaseContext())){return;}
            Uri PhotoUri = data.getData();

            Cursor returnCursor =
                    Objects.requireNonNull(getBaseContext()).getContentResolver().query(PhotoUri, null, null, null, null);
            // The OpenableColumns.SIZE column gives the byte count.
            int sizeIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.SIZE);

            returnCursor.moveToFirst();
            // Integer division rounds down to whole KB. For example, 154,623 bytes gives 150 and
            // passes, while 154,624 bytes gives 151 and is rejected.
            Long imgSize = returnCursor.getLong(sizeIndex) / 1024;
            returnCursor.close();
            if(imgSize <= 150) {
                FileUri = PhotoUri;
                choose_image2.setVisibility(View.VISIBLE);

                // Both Glide caches are skipped so the preview always shows the file just picked.
                Glide.with(Objects.requireNonNull(getBaseContext())).load(FileUri)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(choose_image2);
                Info.setText("تم إختيار صورة جديدة");
            }else{
                Info.setText("الصورة حجمها أكبر من 150 كيلو بايت قم بتصغيرها عن طريق الموقع لضمان سرعة التطبيق");
                FileUri = null;
                choose_image2.setVisibility(View.GONE);
            }

        }else{
            choose_image2.setVisibility(View.GONE);
            FileUri = null;
            Toasts("لم تقم بإختيار صورة جديدة");

        }
    }

    /**
     * Runs NetWorkState.checkingNetwork on an io thread, stores the outcome in isConnected and
     * calls the given callback on that same io thread, so the callback must switch to the UI
     * thread itself. The first argument is not read. Callers act through the callback;
     * uploadNewBrand ignores the return value.
     */
    private Boolean checkConn(String ShouldBeSimpleParam, Callable<Void> ShouldBeMethodParam) {
        Toasts("برجاء الانتظار");
        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {

                        netWorkStateString=NetWorkState.checkingNetwork(getBaseContext());
                        emitter.onNext(netWorkStateString);
                        emitter.onComplete();

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: " + "upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // The emitted Boolean is compared by its text; any exception thrown by the
                    // callback goes to the error consumer below and is only logged.
                    if(c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: " + "upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        ShouldBeMethodParam.call();
                    }else if(c.toString().equals("true")){

                        isConnected = true;
                        ShouldBeMethodParam.call();
                    }
                })
                .subscribe(
                        o -> Log.e("zxzx73", "checkConn1_3: " + "DownStream:" +o)

                        ,
                        throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage())

                );

        return netWorkStateString;
    }

    /**
     * Checks run in a set order, and the first failing one puts its message in Info. All four
     * fields must be non-empty; then none may contain "/", then none may contain "..", and then
     * none may start with ".". For example, an address of ".x" passes the first three and fails
     * the last. Only then does the dialog show and the network check run.
     */
    private void uploadNewBrand() {
        CheckRadios();
        if(!address.getText().toString().equals("") && !discount.getText().toString().equals("") && !tel.getText().toString().equals("") && !NewBrandName.getText().toString().equals(""))
        {
            if (!NewBrandName.getText().toString().contains("/") && !address.getText().toString().contains("/") && !discount.getText().toString().contains("/") && !tel.getText().toString().contains("/"))
            {
                if (!NewBrandName.getText().toString().contains("..") && !address.getText().toString().contains("..") && !discount.getText().toString().contains("..") && !tel.getText().toString().contains("..")) {

                    if (!NewBrandName.getText().toString().startsWith(".") && !address.getText().toString().startsWith(".") && !discount.getText().toString().startsWith(".") && !tel.getText().toString().startsWith(".")) {
                        // Shown before the asynchronous check so the user cannot start a second
                        // save; each branch below dismisses it, directly or through uploadData's
                        // listeners.
                        pd = new ProgressDialog(this);
                        pd.setMessage("جاري التحميل");
                        pd.setCancelable(false);
                        pd.show();
                        try {
                            checkConn("param to use later", new Callable<Void>() {
                                @Override
                                public Void call() {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isConnected) {

                                                if (noImage) {
                                                    // Without an image the document gets the placeholder
                                                    // "disc_card" and internal "t".
                                                    uploadData("disc_card", "t");
                                                } else if (FileUri != null) {
                                                    Date dt = new Date();
                                                    // The stored name is the current time in
                                                    // milliseconds plus the extension for the file's
                                                    // MIME type, for example "<millis>.jpg" for
                                                    // image/jpeg.
                                                    StorageReference fileReference = storageReference.child(dt.getTime() + "." + getFileExtension(FileUri));
                                                    StorageTask<UploadTask.TaskSnapshot> uploadTask = fileReference.putFile(FileUri);

                                                    // Chains the download-URL request onto the upload;
                                                    // rethrowing the upload's exception makes the
                                                    // complete listener below see a failed task.
                                                    uploadTask.continueWithTask(task -> {
                                                        if (!task.isSuccessful()) {
                                                            throw Objects.requireNonNull(task.getException());
                                                        }
                                                        return fileReference.getDownloadUrl();
                                                    }).addOnCompleteListener(task -> {

                                                        if (task.isSuccessful()) {
                                                            Uri downloadUri = task.getResult();
                                                            assert downloadUri != null;
                                                            String mUri = downloadUri.toString();
                                                            // An uploaded image is stored by its download URL
                                                            // with internal "f".
                                                            uploadData(mUri, "f");
                                                        } else {
                                                            Toasts("فشلت العملية");
                                                            pd.dismiss();
                                                        }
                                                    }).addOnFailureListener(new OnFailureListener() {
                                                        @Override
                                                        public void onFailure(@NonNull Exception e) {
                                                            Toasts(e.getMessage());
                                                            pd.dismiss();
                                                        }
                                                    });
                                                } else {
                                                    // The change-picture radio was chosen but no image
                                                    // under 150 KB was accepted.
                                                    Info.setText("لم تقم بإختيار صورة جديدة");
                                                    pd.dismiss();

                                                }

                                            } else {
                                                Toasts(msg1);
                                                pd.dismiss();
                                            }
                                        }
                                    });
                                    return null;
                                }
                            });
                        } catch (Exception ignore) {
                        }

                    }else{ Info.setText("لا يمكن أن  يبدأ النص بنقطة");}

                }else{ Info.setText("لا يمكن أن يحتوي النص علي  نقطتين متتاليين");}

            }else{ Info.setText("لا يمكن أن يحتوي النص علي علامة /");}

        }else{ Info.setText("لا يمكن ترك بيانات فارغة");}


    }

    /**
     * First looks for an existing brand row of the chosen activity in allDataListBrandA and takes
     * snOne from it. A row without sub-groups also gives snTwo and ends the search. A row with
     * sub-groups gives snTwo only when its brandBTxt equals NashatBchosen. For example, rows with
     * sub-groups A (snTwo 7) and B (snTwo 8), with B chosen, give snTwo 8.
     */
    private void getSerials() {
        // Both serials start at -1; when no contract gives snTwo, the shipped activity rows do below.
        snoneChoosen=-1;
        snTwoChoosen=-1;
       try {
           for (int i = 0; i < MainActivity.allDataListBrandA.size(); i++) {
               if (MainActivity.allDataListBrandA.get(i).getNashat().equals(NashatChoosen)) {
                   snoneChoosen =  MainActivity.allDataListBrandA.get(i).getSnOne();
                   if(MainActivity.allDataListBrandA.get(i).getBrandB() == null  || MainActivity.allDataListBrandA.get(i).getBrandB().equals("") || MainActivity.allDataListBrandA.get(i).getBrandB().equals("f"))
                   {
                       BrandBChoosentORf ="f";
                       snTwoChoosen = MainActivity.allDataListBrandA.get(i).getSnTwo();
                       // Setting i to the list size ends the loop at this match.
                       i = MainActivity.allDataListBrandA.size();
                   }else{
                       BrandBChoosentORf ="t";
                       if (MainActivity.allDataListBrandA.get(i).getBrandBTxt().equals(NashatBchosen)) {
                           snTwoChoosen = MainActivity.allDataListBrandA.get(i).getSnTwo();
                           i = MainActivity.allDataListBrandA.size();
                       }
                   }
               }
           }
       }catch (Exception ignore){}
       // No contract of this activity or sub-group on the device yet: an activity without
       // sub-groups lists under snTwo = snOne, a sub-group under its own snTwo.
       if (snTwoChoosen == -1) {
           // No break here, so when names repeat, the last matching row wins.
           for (int i = 0; i < MainActivity.nashatList.size(); i++) {
               if (MainActivity.nashatList.get(i).getNashat().equals(NashatChoosen)) {
                   snoneChoosen = MainActivity.nashatList.get(i).getSnOne();
                   snTwoChoosen = snoneChoosen;
                   BrandBChoosentORf = MainActivity.nashatList.get(i).getBrandB();
               }
           }
           for (int i = 0; i < MainActivity.BrandBMainList.size(); i++) {
               // Needs both the activity and the sub-group text to match, so with NashatBchosen ""
               // snTwo stays equal to snOne.
               if (MainActivity.BrandBMainList.get(i).getNashat().equals(NashatChoosen) && MainActivity.BrandBMainList.get(i).getBrandBTxt().equals(NashatBchosen)) {
                   snTwoChoosen = MainActivity.BrandBMainList.get(i).getSnTwo();
               }
           }
       }
    }
    /**
     * On API 24 and up, Collections.max picks the row with the highest snThree. The older branch,
     * also taken for an empty list, walks the list instead, and there a null list, an empty list or
     * a failing item leaves maxSnThree unchanged. Either way the result is never lower than the
     * current static value.
     */
    private int getmaxSnThree()
    {
        int getMeMaxImed;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !MainActivity.allDataListBrandA.isEmpty()) {
            gridItemToUpload snThreeComparable = Collections.max(MainActivity.allDataListBrandA,
                    Comparator.comparingInt(gridItemToUpload::getSnThree));
            getMeMaxImed = snThreeComparable.getSnThree();
            // Raises the static value only, so a higher snThree from an earlier save in this
            // process is kept even before the list refreshes.
            if(getMeMaxImed>maxSnThree){
                maxSnThree=getMeMaxImed;
            }

        }else {
           try {
               for (int i = 0; i < MainActivity.allDataListBrandA.size(); i++)
               {
                   getMeMaxImed = MainActivity.allDataListBrandA.get(i).getSnThree();
                   if (getMeMaxImed > maxSnThree) {

                       maxSnThree = getMeMaxImed;

                   }
               }
           }catch (Exception ignore){}
        }

        return maxSnThree;
    }

    /**
     * Runs on the UI thread after connectivity is confirmed. It recomputes serials from the
     * spinner choices current at save time and uses max snThree + 1; for example, a highest
     * snThree of 41 gives 42. It then writes the form as an "add" request of type "Brands".
     */
    private void uploadData(String mUri, String internal) {
        getSerials();
        maxSnThree = getmaxSnThree();
        maxSnThree=maxSnThree+1;

        Map<String, Object> note37 = new HashMap<>();
        note37.put("snOne", snoneChoosen);
        note37.put("snTwo", snTwoChoosen);
        note37.put("snThree", maxSnThree);

        note37.put("nashat", NashatChoosen);

        // Kept in a field as well as written to the map.
        BrandChosen=NewBrandName.getText().toString();

        note37.put("brandName", BrandChosen);
        note37.put("brandImage", mUri);
        note37.put("discount", discount.getText().toString());
        note37.put("address", address.getText().toString());
        note37.put("tel", tel.getText().toString());
        note37.put("internal", internal);
        note37.put("show", showBrand);
        // The adv fields always start empty, with adv set to "f".
        note37.put("adv","f");
        note37.put("adv1","");
        note37.put("adv2","");
        note37.put("adv3","");
        note37.put("adv4","");
        note37.put("adv5","");
        Date dt = new Date();
        // "hh" is the 12-hour clock with no AM/PM marker, so 13:05 is written as 01:05.
        String today = new SimpleDateFormat("yyyy-MM-dd    hh:mm").format(dt);
        note37.put("dateAdded",today);

        // brandB and brandBTxt are written only for an activity that has sub-groups.
        if (!BrandBChoosentORf.equals("f")) {
            note37.put("brandB", BrandBChoosentORf);
            note37.put("brandBTxt",NashatBchosen);
        }
        // Filled in by the Firestore server when it stores the document, unlike the
        // device-formatted dateAdded.
        note37.put("Timestamp", FieldValue.serverTimestamp());
        note37.put("type", "add");
        note37.put("updateType","Brands");
        // document() with no argument creates a new reference with a generated ID, so each save
        // adds a separate request.
        DocumentReference UpdateArea = db.collection("update").document();
        UpdateArea.set(note37)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Clears the form for the next entry but keeps the chosen activity and
                        // sub-group. maxSnThree keeps its raised value, so the next save continues
                        // from it.
                        address.setText("");
                        discount.setText("");
                        tel.setText("");
                        NewBrandName.setText("");
                        show_radio.setChecked(true);
                        Info.setText(msg4);
                        FileUri = null;
                        pd.dismiss();
                        choose_image2.setImageResource(android.R.color.transparent);

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // The form keeps its values on failure so the user can try again.
                        Info.setText("failed because: "+ e);
                        pd.dismiss();

                    }
                });

    }
    /**
     * Returns false for a null context or for an Activity that is finishing or destroyed; any
     * other context passes.
     */
    private boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }
    private String getFileExtension(Uri uri) {
        ContentResolver cR = Objects.requireNonNull(getBaseContext()).getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // Looks up the extension for the content's MIME type through MimeTypeMap.
        return mime.getExtensionFromMimeType(cR.getType(uri));
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the permission request is interrupted
        if (requestCode == REQUEST_CODE_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openToSelect();
        }
    }
}
