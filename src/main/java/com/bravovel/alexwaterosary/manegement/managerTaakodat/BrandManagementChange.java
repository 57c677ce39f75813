/*
 * Lets a user pick an activity type (Nashat), an optional BrandB text and then one brand from
 * lists held statically on MainActivity. It loads that brand's fields into editable boxes and, on
 * save or delete, writes a record to the Firestore "update" collection, keyed by the brand's
 * snThree value. On save, a newly picked image may first be uploaded to Firebase Storage. Control
 * runs from onCreate through getNashatData to the Nashat spinner, then through getBrandBData or
 * getBrandsData to the brand spinner, and the save button goes CheckRadios → uploadImage →
 * checkConn → uploadData. The steps share state through fields such as BrandChosen, the serial
 * numbers, CurrentImage, FileUri, stayPhoto, showBrand and isConnected.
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * The activity registers itself as the spinner listener in onCreate, but listeners() then replaces
 * all three registrations, so its own onItemSelected and onNothingSelected receive no events after
 * onCreate.
 */
public class BrandManagementChange extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * This request code is matched in onRequestPermissionsResult, and IMAGE_REQUEST is matched in
     * onActivityResult.
     */
    private final int REQUEST_CODE_STORAGE = 2;
    private static final int IMAGE_REQUEST = 1;
    private Spinner brand_spinner, brandb_spinner, NashatSpinner;
    private EditText brand_name, address, discount, tel;
    private Button saveBrandEdits, deleteButton;
    private RadioGroup radioHideOrShow,RadioPhoto;
    private TextView Info;
    private RadioButton radioStayPhoto, show_radio, hide_button, checked_change_pic;
    private StorageReference storageReference;
    private LinearLayout linear_spinner2,linearBrandName;
    private ImageView choose_image2;
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private final ListenerRegistration noteListener37 = null;
    /**
     * Written on an RxJava io thread inside checkConn just before the callback runs, and read by
     * uploadImage's callback on the UI thread.
     */
    Boolean isConnected = false;
    /**
     * These fields hold "t"/"f" flags and the current selections. stayPhoto starts as "" so the
     * save button's stayPhoto.equals("f") test cannot fail before CheckRadios first sets it.
     * showBrand stays null until CheckRadios finds a show/hide radio checked with a known tag.
     */
    private String msg1, msg3, msg4, txtRadioSelectedٍShowOrHide,SelectedStayOrReplacePhoto,NashatChoosen
            ,BrandBChoosentORf,showBrand,stayPhoto = "",BrandChosen,NashatBchosen
            ,CurrentImage,CurrentImageInternal,AymanError,yourNamea = "",yourCodesa = "";
    /**
     * Null means no new image is ready. Only onActivityResult sets it, and only for a picked file
     * of at most 150 KB. The photo radios and a successful save reset it to null.
     */
    private Uri FileUri = null;
    /**
     * Copied from the brand chosen in brand_spinner and sent in every update or delete map.
     * sn3Choosen is also the field used to find an existing record in the "update" collection.
     */
    private int Sn1Choosen,sn2Choosen,sn3Choosen;
    /**
     * Rebuilt by getBrandsData in step with the names given to brand_spinner, so position i in
     * that spinner is element i here.
     */
    public static List<gridItemToUpload> BrandsList;
    private boolean netWorkStateString;
    /**
     * The first two lists are filled in parallel from the same entries, so the same index in both
     * refers to one Nashat entry. The third holds the BrandB texts for the chosen Nashat.
     */
    private List<String> NashatListBrandDistinct,BrandBDistinct,BrandBTextDistinct;
    private ArrayAdapter<String> adapterTitlesAuto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brand_management_change);
        try {
            // Name and code are read only to tag crash reports. If reading fails, both keep their
            // "" defaults.
            SharedPreferences sp = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = sp.getString("yourNames","");
            yourCodesa = sp.getString("yourCodes","");}catch (Exception e){

        }
        // defaultHandler holds the handler from before any screen set its own. Every crash is
        // first recorded to Crashlytics with the stored name and code, then passed on to it.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;
            @Override
            public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();


                    // Records the exception, the line number of the top stack frame, and the name
                    // and code read from PREFS. Any failure while building this is swallowed, and
                    // the crash is still passed on.
                    AymanError = e+" "+e.getMessage() +
                            "\n here:is myex:\n" +
                            e.getStackTrace()[0].getLineNumber()+"\n//"+BrandManagementChange.this.yourNamea+"  "+BrandManagementChange.this.yourCodesa+"----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1",AymanError);
                    crashlytics.log(""+e.getMessage());
                    crashlytics.recordException(e);
                }catch (Exception exception){

                }
                defaultHandler.uncaughtException(t, e);
            }
        });
        linearBrandName = findViewById(R.id.linear_brand_name);
        SharedPreferences sp = getSharedPreferences("PREFS", MODE_PRIVATE);
        // Only the exact string "true" shows the brand-name row. A missing key reads as "" and,
        // like any other value, hides it.
        String IsTakodat = sp.getString("isTakodat","");
        if (IsTakodat.equals("true")){
            linearBrandName.setVisibility(View.VISIBLE);
        }else {
            linearBrandName.setVisibility(View.GONE);
        }
        // Shown as a toast when the network check reports no connection.
        msg1 = getString(R.string.DisConnected);
        msg3 = "لا يمكن ترك حقل البيانات فارغ";
        msg4 = "تم الحفظ";
        Info = findViewById(R.id.info);
        radioHideOrShow = findViewById(R.id.quiz_type);
        RadioPhoto = findViewById(R.id.radio_photo);
        saveBrandEdits = findViewById(R.id.save_brand_edits);
        deleteButton = findViewById(R.id.delete_brand);
        NashatSpinner = findViewById(R.id.nashat_spinner);
        choose_image2 = findViewById(R.id.choose_image2);
        brandb_spinner = findViewById(R.id.brandb_spinner);
        brand_spinner = findViewById(R.id.brand_spinner);
        radioStayPhoto = findViewById(R.id.checked_one_choose3);
        show_radio = findViewById(R.id.manual_radio);
        hide_button = findViewById(R.id.hide_button);
        linear_spinner2 = findViewById(R.id.linear_spinner2);
        checked_change_pic = findViewById(R.id.checked_change_pic);
        // All brand images go under this folder; uploadImage builds each child name from the
        // current selection.
        storageReference = FirebaseStorage.getInstance().getReference("uploadsBrandsImages");
        address = findViewById(R.id.address);
        discount = findViewById(R.id.discount);
        tel = findViewById(R.id.tel);
        brand_name = findViewById(R.id.brand_name);
        // These registrations are replaced by the anonymous listeners set in listeners() at the
        // end of onCreate.
        NashatSpinner.setOnItemSelectedListener(this);
        brandb_spinner.setOnItemSelectedListener(this);
        brand_spinner.setOnItemSelectedListener(this);
        // Setting the Nashat adapter makes the spinner report its first item once laid out. That
        // report reaches the listener installed by listeners(), so the chain Nashat → BrandB →
        // brand fills itself on screen open without a tap.
        getNashatData();
        listeners();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the current configuration and forces fontScale to 1.0, so the system font-size
        // setting does not enlarge text on this screen. The override is applied before the base
        // context is attached.
        Configuration override;
        override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    /**
     * Turns the checked radio buttons into flags by their tags: "show"/"hide" gives showBrand
     * "t"/"f", and "photo"/"stay" gives stayPhoto "f"/"t". For example, a checked button tagged
     * "stay" sets stayPhoto to "t". If a group has nothing checked (id -1), a prompt goes into
     * Info and that flag keeps its previous value. A tag outside these pairs also leaves the flag
     * unchanged.
     */
    private void CheckRadios() {
        int selectedRadioShowOrHide = radioHideOrShow.getCheckedRadioButtonId();
        int selectedRadioButtonIDPhoto = RadioPhoto.getCheckedRadioButtonId();
        try {
            if (selectedRadioShowOrHide != -1) {
                RadioButton rbs = findViewById(selectedRadioShowOrHide);
                txtRadioSelectedٍShowOrHide = rbs.getTag().toString();
                if (txtRadioSelectedٍShowOrHide.equals("show")) {
                    showBrand = "t";
                } else if (txtRadioSelectedٍShowOrHide.equals("hide")) {
                    showBrand = "f";
                }
            } else {
                Info.setText("إختر إظهار أو إخفاء التعاقد");
            }

            // If both groups are unchecked, this second prompt replaces the first in Info.
            if (selectedRadioButtonIDPhoto != -1) {
                RadioButton rbs = findViewById(selectedRadioButtonIDPhoto);
                SelectedStayOrReplacePhoto = rbs.getTag().toString();
                if (SelectedStayOrReplacePhoto.equals("photo")) {
                    stayPhoto = "f";
                } else if (SelectedStayOrReplacePhoto.equals("stay")) {
                    stayPhoto = "t";
                }
            } else {
                Info.setText("إختر تثبيت نفس الصورة أو تغييرها");
            }
        }catch (Exception ex){
            Info.setText(""+ex);
        }

    }

    /**
     * Copies each entry of MainActivity.nashatList into two parallel lists, keeping order and
     * duplicates. The Nashat spinner listener uses the same position in both. If the static list
     * is null, the exception is swallowed and the spinner is given empty lists.
     */
    private void getNashatData() {
        List<String> NashatListBrand = new ArrayList<>();
        List<String> BrandB = new ArrayList<>();
        NashatListBrandDistinct = new ArrayList<>();
        try {
            for (int Nashats = 0; Nashats < MainActivity.nashatList.size(); Nashats++) {
                NashatListBrand.add(MainActivity.nashatList.get(Nashats).getNashat());
                BrandB.add(MainActivity.nashatList.get(Nashats).getBrandB());
            }
        }catch (Exception ignored){

        }

        // These fields point to the local lists directly, and the adapter built next wraps the
        // same Nashat list.
        BrandBDistinct=BrandB;
        NashatListBrandDistinct = NashatListBrand;
        fillAdapterOne();

    }

    /**
     * Filters MainActivity.allDataListBrandA by the current selection. With flag "f" an entry only
     * needs a matching Nashat; with flag "t" its BrandB text must also equal NashatBchosen. For
     * example, with Nashat "A", flag "t" and BrandB "B", an entry (A, B) is kept and (A, C) is
     * dropped. Any other flag value keeps nothing. An exception stops the loop but keeps the
     * entries already added.
     */
    private void getBrandsData() {
        BrandsList = new ArrayList<>();
        List<String> BrandNamesList = new ArrayList<>();

        try {
            for (int Brand = 0; Brand < MainActivity.allDataListBrandA.size(); Brand++) {
                if (BrandBChoosentORf.equals("f") && MainActivity.allDataListBrandA.get(Brand).getNashat().equals(NashatChoosen)) {
                    BrandsList.add(MainActivity.allDataListBrandA.get(Brand));
                    BrandNamesList.add(MainActivity.allDataListBrandA.get(Brand).getBrandName());
                } else if (BrandBChoosentORf.equals("t") && MainActivity.allDataListBrandA.get(Brand).getNashat().equals(NashatChoosen)
                        && MainActivity.allDataListBrandA.get(Brand).getBrandBTxt().equals(NashatBchosen)) {
                    BrandsList.add(MainActivity.allDataListBrandA.get(Brand));
                    BrandNamesList.add(MainActivity.allDataListBrandA.get(Brand).getBrandName());
                }

            }
        }catch (Exception ignored){

        }
        // The names go to the brand spinner in the same order as BrandsList, which the brand
        // spinner listener relies on.
        fillAdapterBrands(BrandNamesList);
    }

    /**
     * Collects the BrandB text of every MainActivity.BrandBMainList entry whose Nashat equals the
     * chosen one. An exception is swallowed, leaving whatever was collected.
     */
    private void getBrandBData() {
        List<String> BrandBDataListBrand = new ArrayList<>();
        try {
            for (int BrandB = 0; BrandB < MainActivity.BrandBMainList.size(); BrandB++) {
                if (MainActivity.BrandBMainList.get(BrandB).getNashat().equals(NashatChoosen)) {
                    BrandBDataListBrand.add(MainActivity.BrandBMainList.get(BrandB).getBrandBTxt());
                }
            }}catch (Exception ignored){

        }

        // Passing the list through a HashSet keeps each text once. The spinner order then follows
        // the set's iteration, not the source order.
        BrandBTextDistinct = new ArrayList<>(new HashSet<>(BrandBDataListBrand));
        fillAdapterBrandB();
    }

    /**
     * All three fill methods reuse the adapterTitlesAuto field, so after any call it refers only
     * to the most recently built adapter.
     */
    private void fillAdapterOne() {
        adapterTitlesAuto = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item_ayman, NashatListBrandDistinct);
        adapterTitlesAuto.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
        NashatSpinner.setAdapter(adapterTitlesAuto);
    }

    private void fillAdapterBrandB() {
        adapterTitlesAuto = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item_ayman, BrandBTextDistinct);
        adapterTitlesAuto.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
        brandb_spinner.setAdapter(adapterTitlesAuto);
    }

    private void fillAdapterBrands(List<String> BrandNamesList) {
        adapterTitlesAuto = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item_ayman, BrandNamesList);
        adapterTitlesAuto.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
        brand_spinner.setAdapter(adapterTitlesAuto);
    }

    private void listeners() {
        NashatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                try {
                    // Picking a Nashat resets the message, sets the radios back to show and
                    // keep-photo, and clears the earlier BrandB and brand choices. setChecked does
                    // not fire the radios' click listeners, so FileUri keeps its value; stayPhoto
                    // is updated from the radios only when CheckRadios runs at save.
                    Info.setText("");
                    show_radio.setChecked(true);
                    radioStayPhoto.setChecked(true);
                    NashatBchosen = "";
                    BrandChosen = "";
                    // The BrandB value at the same position as the chosen Nashat becomes the flag.
                    // Null or empty counts as "f"; a non-empty value is used as it stands.
                    if (BrandBDistinct.get(pos) != null && !BrandBDistinct.get(pos).equals("")) {
                        BrandBChoosentORf = BrandBDistinct.get(pos);
                    } else {
                        // so it is false brand b and it is only one nashat
                        BrandBChoosentORf = "f";
                        NashatBchosen = "";
                    }
                    NashatChoosen = NashatListBrandDistinct.get(pos);
                    // Only "t" shows the second spinner and waits for a BrandB choice before
                    // listing brands. Any other flag lists brands straight away.
                    if (BrandBChoosentORf.equals("t")) {
                        linear_spinner2.setVisibility(View.VISIBLE);
                        getBrandBData();
                    } else {
                        linear_spinner2.setVisibility(View.GONE);
                        getBrandsData();
                    }
                } catch (Exception ex) {
                    Log.e("aymanEx", "14" + ex);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        saveBrandEdits.setOnClickListener(view -> {
            // CheckRadios runs first so stayPhoto matches the checked photo radio. The save then
            // needs a chosen brand, and a new image when "change photo" is selected. uploadImage
            // also checks that the four text fields are filled.
            CheckRadios();
            if (BrandChosen == null || BrandChosen.equals("")) {
                Info.setText("لا يمكن ترك بيانات فارغة");
            } else if (stayPhoto.equals("f") && FileUri == null) {
                Toasts("لم تقم بإختيار صورة جديدة");
            } else {
                uploadImage();
            }
        });
        brandb_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    Info.setText("");
                    show_radio.setChecked(true);
                    radioStayPhoto.setChecked(true);
                    // Position i indexes BrandBTextDistinct, the same list the brandb_spinner
                    // adapter shows, and the brand list is then rebuilt for that text.
                    NashatBchosen = BrandBTextDistinct.get(i);
                    getBrandsData();
                } catch (Exception ex) {
                    Log.e("aymanEx", "15" + ex);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        brand_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                show_radio.setChecked(true);
                radioStayPhoto.setChecked(true);
                // Copies the chosen brand's name, serial numbers and current image values into
                // fields. uploadData and uploadDeleteBrand read them later, and the text boxes are
                // filled for editing.
                BrandChosen = BrandsList.get(i).getBrandName();
                Sn1Choosen = BrandsList.get(i).getSnOne();
                sn2Choosen=BrandsList.get(i).getSnTwo();
                sn3Choosen=BrandsList.get(i).getSnThree();
                CurrentImage = BrandsList.get(i).getBrandImage();
                CurrentImageInternal = BrandsList.get(i).getInternal();
                gridItemToUpload SelectedBrand = BrandsList.get(i);
                ShowItemOnTextViews(SelectedBrand);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        radioStayPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing to keep the photo drops any picked file and hides its preview, so a
                // save reuses CurrentImage and CurrentImageInternal.
                FileUri = null;
                stayPhoto = "t";
                Info.setText("");
                choose_image2.setVisibility(View.GONE);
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

        checked_change_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing to change the photo clears the previous pick and preview before the
                // picker opens. FileUri is set again only by a successful pick in
                // onActivityResult.
                FileUri = null;
                Info.setText("");
                stayPhoto = "f";
                choose_image2.setImageResource(android.R.color.transparent);
                // On API 31 and above the picker opens without asking for READ_EXTERNAL_STORAGE.
                // Below that, the permission is requested first unless it is already granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    openToSelect();
                } else {
                    if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getBaseContext()), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        new AlertDialog.Builder(BrandManagementChange.this)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setTitle("اذن للوصول")
                                .setMessage("الحصول علي موافقتك للتحميل")
                                .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // requestPermissions returns before the user answers, so
                                        // the check right after it usually still sees no grant. In
                                        // that case the picker is opened from
                                        // onRequestPermissionsResult instead.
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
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting needs a brand chosen from the spinner; the user must then confirm in a
                // non-cancelable dialog.
                if (BrandChosen == null || BrandChosen.equals("")) {
                    Info.setText("لا يمكن ترك بيانات فارغة");
                    return;
                }
                new androidx.appcompat.app.AlertDialog.Builder(BrandManagementChange.this)
                        .setTitle("حذف هذا التعاقد نهائيا؟")
                        .setMessage("هل انت متأكد من حذف هذا التعاقد نهائيا؟")
                        .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                uploadDeleteBrand();
                            }
                        })
                        .setNegativeButton("تراجع", null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setCancelable(false)
                        .show();
            }
        });
    }

    private void openToSelect() {
        // Asks any app that provides content for an image. The result comes back to
        // onActivityResult under IMAGE_REQUEST.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, IMAGE_REQUEST);
    }

    private void ShowItemOnTextViews(gridItemToUpload SelectedBrand) {
        // Fills the editable boxes from the chosen brand. uploadData later reads these boxes back,
        // so edits made here are what gets saved.
        brand_name.setText(SelectedBrand.getBrandName());
        address.setText(SelectedBrand.getAddress());
        discount.setText(SelectedBrand.getDiscount());
        tel.setText(SelectedBrand.getTel());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private void Toasts(String msg) {
        // Posting to the UI thread lets checkConn's io-thread code and Firebase callbacks call
        // this directly.
        runOnUiThread(() -> {
            Toast toast = Toast.makeText(BrandManagementChange.this, msg, Toast.LENGTH_LONG);
            toast.show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying a content URI is handled here. A cancelled or empty pick
        // falls to the else branch, which clears the selection and hides the preview.
        if (requestCode == IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The base context is passed rather than the activity, so the alive check applies only
            // if that context is itself an Activity; otherwise only null is rejected.
            if(isValidContextForGlide(getBaseContext())) {
                Uri imageUri = data.getData();
                Cursor returnCursor =
                        Objects.requireNonNull(getBaseContext()).getContentResolver().query(imageUri, null, null, null, null);
                // Reads the file size column of the picked content from the content resolver.
                int sizeIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.SIZE);
                returnCursor.moveToFirst();
                // Integer division rounds the size down to whole kilobytes. For example, 154,000
                // bytes gives 150 and is accepted, while 154,624 bytes gives 151 and is rejected.
                Long imgSize = returnCursor.getLong(sizeIndex) / 1024;
                returnCursor.close();
                if (imgSize <= 150) {
                    FileUri = imageUri;
                    choose_image2.setVisibility(View.VISIBLE);
                    // Skipping both Glide caches makes the preview load the picked file fresh each
                    // time.
                    Glide.with(Objects.requireNonNull(getBaseContext()))
                            .load(FileUri)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(choose_image2);
                    Info.setText("تم إختيار صورة جديدة");
                } else {
                    Info.setText("الصورة حجمها أكبر من 150 كيلو بايت قم بتصغيرها عن طريق الموقع لضمان سرعة التطبيق");
                    FileUri = null;
                    choose_image2.setVisibility(View.GONE);
                }
            }
        } else {
            choose_image2.setVisibility(View.GONE);
            FileUri = null;
            Toasts("لم تقم بإختيار صورة جديدة");
        }
    }

    /**
     * Shows a wait toast and runs the network check on an RxJava io thread. doOnNext sets
     * isConnected from the result and then invokes methodParam, still on that io thread, so the
     * callback must move UI work to the main thread itself. A result other than "true" or "false"
     * never calls it. An exception thrown by methodParam ends the stream and is only logged by the
     * error consumer.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");
        Observable<Object> myObservable = Observable.create(emitter -> {
            netWorkStateString = NetWorkState.checkingNetwork(BrandManagementChange.this.getBaseContext());
            emitter.onNext(netWorkStateString);
            emitter.onComplete();
        });
        myObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        methodParam.call();

                    } else if (c.toString().equals("true")) {

                        isConnected = true;
                        methodParam.call();
                    }
                })
                .subscribe(
                        o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o),
                        throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        return netWorkStateString;
    }

    private void uploadImage() {

        // All four text boxes must be non-empty before anything is sent; otherwise only the Info
        // message is shown.
        if (!address.getText().toString().equals("")&&!discount.getText().toString().equals("")&&!tel.getText().toString().equals("")&&
                !brand_name.getText().toString().equals("")) {
            // The non-cancelable progress dialog is dismissed on every path below: upload success,
            // failure, no image, and no connection.
            ProgressDialog pd = new ProgressDialog(this);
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
                                // This runs on the UI thread after checkConn has set isConnected.
                                // A picked file is uploaded first; without one, uploadData runs
                                // with "" and the image fields are decided there from stayPhoto.
                                if (isConnected) {
                                    if (FileUri != null) {
                                        StorageReference fileReference2;
                                        // The storage object name is built from the selection, so
                                        // saving the same selection again overwrites the same
                                        // file. For example, BrandChosen "X", NashatChoosen "Y"
                                        // and a jpeg give "XY.jpg" under uploadsBrandsImages. When
                                        // the flag is not "f", the BrandB text is added after the
                                        // Nashat.
                                        if (BrandBChoosentORf.equals("f")) {
                                            fileReference2 = storageReference.child(BrandChosen + NashatChoosen + "." + getFileExtension(FileUri));
                                        } else {
                                            fileReference2 = storageReference.child(BrandChosen + NashatChoosen + NashatBchosen+"."+getFileExtension(FileUri));
                                        }

                                        // continueWithTask chains the upload to a download-URL
                                        // request. A failed upload rethrows its exception, so
                                        // urlTask fails and the complete listener takes its else
                                        // branch.
                                        StorageTask<UploadTask.TaskSnapshot> uploadTask = fileReference2.putFile(FileUri);
                                        Task<Uri> urlTask = uploadTask.continueWithTask(task -> {
                                            if (!task.isSuccessful()) {
                                                throw Objects.requireNonNull(task.getException());
                                            }
                                            // Continue with the task to get the download url
                                            return fileReference2.getDownloadUrl();
                                        });
                                        urlTask.addOnCompleteListener(task -> {
                                            if (task.isSuccessful()) {
                                                Uri downloadUri = task.getResult();
                                                if (downloadUri == null) {
                                                    throw new AssertionError();
                                                }
                                                final String mUri = downloadUri.toString();
                                                // The download URL string becomes brandImage in the
                                                // record written by uploadData. The dialog is
                                                // dismissed as soon as uploadData returns, before
                                                // the Firestore write finishes.
                                                uploadData(mUri);
                                                pd.dismiss();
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
                                        // No new file was picked, so the record is written with an
                                        // empty URI. uploadData then keeps the current image when
                                        // stayPhoto is "t".
                                        uploadData("");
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
            } catch (Exception ignored) {

            }
        } else {
            Info.setText("لا يمكن ترك بيانات فارغة");
        }
    }

    /**
     * Builds the update record from the edited boxes, the show flag and the stored serial numbers.
     * It then writes the record into the "update" collection, creating a document or updating the
     * ones that already carry the same snThree.
     */
    private void uploadData(String mUri) {
        try {
            // Radios are read again so showBrand and stayPhoto reflect their state at the moment
            // of writing.
            CheckRadios();
            HashMap<String, Object> map = new HashMap<>();
            map.put("discount", discount.getText().toString());
            map.put("address", address.getText().toString());
            map.put("tel", tel.getText().toString());
            map.put("show", showBrand);
            map.put("brandName", brand_name.getText().toString());

            // With "f" and a non-empty URI, the new image is stored and internal is set to "f".
            // With "f" and an empty URI, both image keys are left out, so update() keeps the
            // stored values and set() creates a document without them. With "t", the selected
            // brand's current image and internal values are sent back unchanged.
            if (stayPhoto.equals("f")) {
                if (!mUri.equals("")) {
                    map.put("brandImage", mUri);
                    map.put("internal", "f");
                }
            } else {
                map.put("brandImage", CurrentImage);
                map.put("internal", CurrentImageInternal);
            }
            // Firestore fills this placeholder with the server's time when the write is applied.
            map.put("Timestamp", FieldValue.serverTimestamp());
            map.put("type", "update");
            map.put("updateType", "Brands");
            map.put("snOne", Sn1Choosen);
            map.put("snTwo",sn2Choosen);
            map.put("snThree",sn3Choosen);
            // Looks up existing records by the brand's snThree. If the query task fails, nothing
            // is written and no message is shown.
            db.collection("update").whereEqualTo("snThree",sn3Choosen).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                @Override
                public void onComplete(@NonNull Task<QuerySnapshot> task) {
                    if (task.isSuccessful()) {
                        if (Objects.requireNonNull(task.getResult()).size() == 0) {
                            DocumentReference UpdateArea = db.collection("update").document();
                            UpdateArea.set(map).addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {
                                    choose_image2.setImageResource(android.R.color.transparent);
                                    MainActivity.PrepareCheckEmpExitDateForAll(BrandManagementChange.this);
                                    FileUri = null;
                                    new androidx.appcompat.app.AlertDialog.Builder(BrandManagementChange.this)
                                            .setTitle("تم الإرسال")
                                            .setMessage("تم الحفظ")
                                            .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Confirming rebuilds BrandsList and the brand
                                                    // spinner from MainActivity.allDataListBrandA for
                                                    // the current selection.
                                                    getBrandsData();
                                                }
                                            })
                                            .setIcon(android.R.drawable.ic_dialog_info)
                                            .setCancelable(false)
                                            .show();
                                }
                            });
                        } else {
                            // Every document with this snThree receives the same fields, and each
                            // successful update shows its own dialog.
                            for (QueryDocumentSnapshot document : Objects.requireNonNull(task.getResult())) {
                                db.collection("update").document(document.getId()).update(map).addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {
                                        MainActivity.PrepareCheckEmpExitDateForAll(BrandManagementChange.this);
                                        BrandManagementChange.this.choose_image2.setImageResource(android.R.color.transparent);
                                        FileUri = null;

                                        new androidx.appcompat.app.AlertDialog.Builder(BrandManagementChange.this)
                                                .setTitle("تم الإرسال")
                                                .setMessage("تم الحفظ")
                                                .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        getBrandsData();
                                                    }
                                                })
                                                .setIcon(android.R.drawable.ic_dialog_info)
                                                .setCancelable(false)
                                                .show();
                                    }
                                });
                            }
                        }
                    }
                }
            });


        } catch (Exception ex) {
            Log.e("ayexcep", ex + " ");
            Info.setText("فشلت العملية");
        }
    }

    /**
     * Writes a record of type "delete" with empty image fields for the chosen brand, using the
     * same create-or-update-by-snThree steps as uploadData. It writes only to the "update"
     * collection and touches no Storage file. It runs without checkConn or a progress dialog.
     */
    private void uploadDeleteBrand() {
        try {
            // Called so showBrand holds the radio state included in the delete record.
            CheckRadios();
            HashMap<String, Object> map = new HashMap<>();
            map.put("discount", discount.getText().toString());
            map.put("address", address.getText().toString());
            map.put("tel", tel.getText().toString());
            map.put("show", showBrand);
            map.put("brandName", brand_name.getText().toString());
            map.put("brandImage", "");
            map.put("internal", "");
            map.put("Timestamp", FieldValue.serverTimestamp());
            map.put("type", "delete");
            map.put("updateType", "Brands");
            map.put("snOne", Sn1Choosen);
            map.put("snTwo",sn2Choosen);
            map.put("snThree",sn3Choosen);
            // Same lookup as in uploadData: a new document if none has this snThree, otherwise
            // each match is overwritten with the delete fields.
            db.collection("update").whereEqualTo("snThree",sn3Choosen).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                @Override
                public void onComplete(@NonNull Task<QuerySnapshot> task) {
                    if (task.isSuccessful()) {
                        if (Objects.requireNonNull(task.getResult()).size() == 0) {
                            DocumentReference UpdateArea = db.collection("update").document();
                            UpdateArea.set(map).addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {
                                    choose_image2.setImageResource(android.R.color.transparent);
                                    MainActivity.PrepareCheckEmpExitDateForAll(BrandManagementChange.this);
                                    FileUri = null;
                                    new androidx.appcompat.app.AlertDialog.Builder(BrandManagementChange.this)
                                            .setTitle("تم الإرسال")
                                            .setMessage("تم الحذف")
                                            .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    getBrandsData();
                                                }
                                            })
                                            .setIcon(android.R.drawable.ic_dialog_info)
                                            .setCancelable(false)
                                            .show();
                                }
                            });
                        } else {
                            for (QueryDocumentSnapshot document : Objects.requireNonNull(task.getResult())) {
                                db.collection("update").document(document.getId()).update(map).addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {
                                        MainActivity.PrepareCheckEmpExitDateForAll(BrandManagementChange.this);
                                        BrandManagementChange.this.choose_image2.setImageResource(android.R.color.transparent);
                                        FileUri = null;

                                        new androidx.appcompat.app.AlertDialog.Builder(BrandManagementChange.this)
                                                .setTitle("تم الإرسال")
                                                .setMessage("تم الحذف")
                                                .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        getBrandsData();
                                                    }
                                                })
                                                .setIcon(android.R.drawable.ic_dialog_info)
                                                .setCancelable(false)
                                                .show();
                                    }
                                });
                            }
                        }
                    }
                }
            });

        } catch (Exception ex) {
            Log.e("ayexcep", ex + " ");
            Info.setText("فشلت العملية");
        }

    }
    /**
     * Returns false for a null context or for an Activity that is finishing or destroyed, and true
     * for any other context.
     */
    private boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    /**
     * Maps the content's MIME type to a file extension, for example "image/jpeg" to "jpg" and
     * "image/png" to "png". If the type is unknown this returns null, and the caller's string
     * concatenation then writes "null" into the storage name.
     */
    private String getFileExtension(Uri FileUri) {
        ContentResolver cr = Objects.requireNonNull(getBaseContext()).getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        return mime.getExtensionFromMimeType(cr.getType(FileUri));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is handled. A grant opens the image picker; a denial leaves the
        // screen unchanged with the photo field cleared.
        switch (requestCode) {
            case REQUEST_CODE_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openToSelect();
                }
            }
        }
    }
}
