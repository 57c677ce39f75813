/*
 * Lets a manager create an advertisement by picking an image, entering a brand name and an end
 * date, and storing them. onCreate puts today's date in the date field and wires the listeners.
 * Picking an image goes through a storage-permission check below Android 12, then the system
 * picker; onActivityResult may re-encode the chosen image as JPEG and shows a preview. Save checks
 * the form, turns the date into an end-of-day Timestamp and checks the network on a background
 * thread. It then uploads the image to Firebase Storage and writes a Firestore document in the ads
 * collection with the brand name, download URL and start and stop times. The selected image's Uri
 * and name, the end date and the connection flag are fields shared across these asynchronous
 * steps, and the form resets only after the Firestore write succeeds.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.controlAds;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

public class AddAdsActivity extends AppCompatActivity {
    private Button Save;
    private ProgressDialog pd;
    private StorageReference storageReference;
    /**
     * Serves as both the permission request code and the picker request code;
     * onRequestPermissionsResult and onActivityResult each match on it.
     */
    private final int REQUEST_CODE_STORAGE = 2;
    private Button add_photo_storage_one;
    /**
     * Uri of the chosen image, paired with FileNameOne; both are cleared on every Add Photo click
     * and after a successful save, and Save will not proceed while either is unset or empty.
     */
    private Uri FileUriOne = null;
    private String FileNameOne;
    private EditText brandName;
    public TextView startDate;
    private String ggEnd;
    /**
     * End of the chosen day, parsed in prepareSearch and written as timestampStop.
     */
    public Timestamp dateEnd;
    private String msg1;
    /**
     * Written on an RxJava io thread in checkConn and read on the UI thread by the callback that
     * checkConn triggers.
     */
    Boolean isConnected = false;
    private boolean netWorkStateString;
    private ImageView selectedImageAd;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Computed once in onCreate; the date field is reset to this text after a successful save.
     */
    private String today;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ads);
        msg1 = getString(R.string.DisConnected);
        storageReference = FirebaseStorage.getInstance().getReference();
        brandName = findViewById(R.id.brand_name);
        startDate = findViewById(R.id.edt_start_date);
        selectedImageAd = findViewById(R.id.imgdbelow);
        add_photo_storage_one = findViewById(R.id.add_photo_storage_one);
        Save = findViewById(R.id.save);


        //get today in number //
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so one is added before padding: month index 2 becomes 3,
        // then "03".
        month = month + 1;
        String Fmonth = month + "";
        if (month < 10) {
            Fmonth = "0" + month;
        }
        // Only the month is zero-padded here; the day keeps its natural width.
        today = year + "-" + Fmonth + "-" + day;
        startDate.setText(today);
        listeners();
    }

    private void listeners() {
        add_photo_storage_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the previous selection first means a cancelled picker leaves no image
                // selected, so Save refuses until a new one is chosen.
                FileUriOne = null;
                FileNameOne = "";
                hideKeyboard(AddAdsActivity.this);
                selectedImageAd.setImageResource(android.R.color.transparent);
                // From Android 12 (API 31) the picker opens without a runtime permission request;
                // below that, READ_EXTERNAL_STORAGE must be granted first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    openToSelect();
                } else {
                    if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getBaseContext()), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        new android.app.AlertDialog.Builder(AddAdsActivity.this).
                                setIcon(android.R.drawable.ic_dialog_alert).
                                setTitle("اذن للوصول").
                                setMessage("الحصول علي موافقتك للتحميل").
                                setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // requestPermissions returns before the user answers; the
                                        // grant is handled in onRequestPermissionsResult, which
                                        // opens the picker.
                                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
                                        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getBaseContext()), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                            openToSelect();
                                        }
                                    }
                                }).
                                setNegativeButton("لاحقا", null).
                                setCancelable(false).
                                show();
                    } else {
                        openToSelect();
                    }
                }
            }
        });
        // Formats the picked date as yyyy-MM-dd with month and day both padded, the form
        // prepareSearch parses; month index 0 and day 5 give the suffix -01-05.
        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                hideKeyboard(AddAdsActivity.this);
                month = month + 1;
                String Fmonth = month + "";
                String Fday = day + "";
                if (month < 10) {
                    Fmonth = "0" + month;
                }
                if (day < 10) {
                    Fday = "0" + Fday;
                }
                String date = year + "-" + Fmonth + "-" + Fday;
                startDate.setText(date);
            }
        };
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(AddAdsActivity.this);
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                // The picker opens on the current date, and its result arrives through
                // mDateSetListener.
                DatePickerDialog dialog = new DatePickerDialog(Objects.requireNonNull(view.getContext()),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener,
                        year, month, day);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                Save.setEnabled(true);
            }
        });

        Save.setOnClickListener(view -> {
            hideKeyboard(this);
            // All three inputs are required: brand text, a date, and a selected image with a
            // non-empty name; otherwise only a toast is shown.
            if ((!brandName.getText().toString().equals("")) && (!startDate.getText().toString().equals("")) && (FileUriOne != null && !FileNameOne.equals(""))) {
                prepareSearch();
            } else {
                Toasts("املأ البيانات المطلوبة");
            }
        });
    }

    private void openToSelect() {
        forSelectingImageFromSd();
    }

    //opens the system picker to choose an image //
    private void forSelectingImageFromSd() {
        Intent intent = new Intent();
        intent.setType("image/*");//getting images only
        intent.setAction(Intent.ACTION_GET_CONTENT);
        //the selected image is handled in onActivityResult
        startActivityForResult(intent, REQUEST_CODE_STORAGE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted; the resulting index error is
        // caught and ignored.
        if (requestCode == REQUEST_CODE_STORAGE) {
            try {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openToSelect();
                }
            } catch (Exception ignored) {

            }
        }
    }
    private void prepareSearch() {
        try {
            Toasts("برجاء الإنتظار");
            // Appending the last second of the day makes the ad run through the whole chosen date.
            ggEnd = startDate.getText().toString() + " 23:59:59";
            //get the converted format of timestamp (yyyy-MM-dd 23:59:59)
            dateEnd = Timestamp.valueOf(ggEnd);
        } catch (Exception es) {
            // Malformed date text makes Timestamp.valueOf throw IllegalArgumentException; Save is
            // re-enabled and nothing is uploaded.
            Save.setEnabled(true);
            Log.e("ayExp", "prepareSearch" + es);
            return;
        }
        try {
            // The callable runs on an io thread after the network check, so it switches to the UI
            // thread before touching views or starting the upload.
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (isConnected) {
                                uploadImageOnStorage();
                            } else {
                                Toasts(msg1);
                                Save.setEnabled(true);
                            }
                        }
                    });
                    return null;
                }
            });
        } catch (Exception ignored) {
        }
    }

    private void uploadImageOnStorage() {
        // The dialog cannot be cancelled by the user; the failure listeners below and the
        // Firestore callbacks dismiss it.
        pd = new ProgressDialog(this);
        pd.setMessage("جاري التحميل،برجاء الانتظار");
        pd.setCancelable(false);
        pd.show();
        if (FileUriOne != null) {
            //declare arrays of size 1 holding the selected image//
            Uri[] imagesUriList = new Uri[1];
            String[] FileNameList = new String[1];
            imagesUriList[0] = FileUriOne;
            FileNameList[0] = FileNameOne;
            Long date = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
            String dateStr = dateFormat.format(date);
            // One-element arrays let the completion lambdas update these values, because captured
            // locals must be effectively final.
            String[] mUriOne = new String[]{""};
            int[] numberOfUploadedImages = new int[]{0};
            for (int i = 0; i < imagesUriList.length; i++) {
                //final int temp variable called finalI and assign i value to its value//
                final int finalI = i;
                try {
                    // The dialog is dismissed and shown again to change its message.
                    pd.dismiss();
                } catch (Exception ignored) {
                }
                pd.setMessage("جاري تحميل الصور");
                pd.show();
                if (imagesUriList[i] != null) {
                    StorageReference fileReference;
                    // The path is ads/<current year>/<generated file name>, with the year taken
                    // from dateStr above.
                    fileReference = storageReference.child("ads/" + dateStr + "/" + FileNameOne);
                    StorageTask<UploadTask.TaskSnapshot> uploadTask;
                    uploadTask = fileReference.putFile(FileUriOne);
                    // Rethrowing the upload's exception makes the chained task fail, so
                    // getDownloadUrl is requested only after a successful upload, and the
                    // completion listener sees the failure.
                    uploadTask.continueWithTask(task -> {
                        if (!task.isSuccessful()) {
                            throw Objects.requireNonNull(task.getException());
                        }
                        return fileReference.getDownloadUrl();
                    }).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            numberOfUploadedImages[0]++;
                            Uri downloadUri = task.getResult();
                            if (downloadUri != null) {
                                String mUri = downloadUri.toString();
                                // With one image finalI is 0, which is both the first and the last
                                // index, so the Firestore write starts as soon as the URL arrives.
                                if (finalI == 0) {
                                    mUriOne[0] = mUri;
                                }
                                if (finalI == imagesUriList.length - 1) {
                                    if (imagesUriList.length == 1) {
                                        uploadToFireStore(mUriOne[0]);
                                    }

                                }
                            } else {
                                throw new AssertionError();
                            }
                        } else {
                            // Reached when the upload or the URL lookup failed; the user is told
                            // and the progress dialog is closed.
                            Toasts("فشلت العملية");
                            try {
                                pd.dismiss();
                            } catch (Exception ignored) {
                            }

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Toasts(e.getMessage());
                            try {
                                pd.dismiss();
                            } catch (Exception ignored) {
                            }
                        }
                    });

                }

            }

        } else {
            try {
                pd.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    private void uploadToFireStore(String mUri) {
        // Save stays disabled until the write finishes; both the success and the failure listener
        // re-enable it.
        Save.setEnabled(false);
        HashMap<String, Object> hashMap2 = new HashMap<>();
        hashMap2.put("brandName", brandName.getText().toString());
        hashMap2.put("image",mUri);
        // timestampAdd is filled in by the server at write time, while timestampStop is the
        // end-of-day value computed on the device.
        hashMap2.put("timestampAdd", FieldValue.serverTimestamp());
        hashMap2.put("timestampStop", dateEnd);
        // document() creates a random id locally before any write, so the same id can be stored
        // inside the document as imageId.
        DocumentReference UploadRef = FirebaseFirestore.getInstance().collection("ads").document();
        hashMap2.put("imageId", UploadRef.getId());
        UploadRef.set(hashMap2).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // Resets the form to its starting state: no image, today's date and an empty brand
                // name.
                try {
                    Save.setEnabled(true);
                    FileUriOne = null;
                    selectedImageAd.setImageResource(android.R.color.transparent);
                    FileNameOne = "";
                    startDate.setText(today);
                    brandName.setText("");
                    pd.dismiss();
                } catch (Exception ignored) {
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                try {
                    Toasts("فشلت العملية");
                    Save.setEnabled(true);
                    pd.dismiss();
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Posts to the UI thread so that background callbacks can call it too.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast toast = Toast.makeText(AddAdsActivity.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    /**
     * Runs ayRepeatingClassess.checkingNetwork on an io thread, stores the result in isConnected,
     * then invokes methodParam on that same thread; errors from the check or the callable go only
     * to the error logger.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");
        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                        netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        emitter.onNext(netWorkStateString);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                //DoOnNext operator//
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // The emitted Boolean is compared by its text; a value other than true or
                    // false invokes nothing.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        // call that callable
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }
                })
                .subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o), throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        return netWorkStateString;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; cancelling leaves the selection that the Add
        // Photo click cleared.
        if (requestCode == REQUEST_CODE_STORAGE && resultCode == Activity.RESULT_OK) {
            if (data == null || data.getData() == null) {
                return;
            }
            if (!isValidContextForGlide(getBaseContext())) {
                return;
            }
            Uri imageUri = data.getData();
            // Builds the name JPEG1_<yyyyMMdd_HHmmss>.<extension from the MIME type>; for an
            // unknown type the extension is null and is concatenated as the text null.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            FileNameOne = "JPEG1_" + timeStamp + "." + getFileExtension(imageUri);
            // Returns the Uri and name to upload: either the originals, or the converted JPEG's
            // MediaStore Uri with a .jpg name.
            List<Object> convertedData = convertHeicToJpg(imageUri, FileNameOne);
            FileUriOne = (Uri) convertedData.get(0);
            FileNameOne = (String) convertedData.get(1);
            // The preview bypasses Glide's memory and disk caches and loads at the image's
            // original size.
            Glide
                    .with(Objects.requireNonNull(getBaseContext()))
                    .load(FileUriOne.toString())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.color.codeGray)
                    .skipMemoryCache(true)
                    .override(Target.SIZE_ORIGINAL)
                    .into(selectedImageAd);
        }
    }

    /**
     * Maps the content resolver's MIME type to an extension through MimeTypeMap, for example
     * image/jpeg to jpg.
     */
    private String getFileExtension(Uri uri) {
        ContentResolver contentResolver = Objects.requireNonNull(getBaseContext()).getContentResolver();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        return mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri));
    }

    private List<Object> convertHeicToJpg(Uri originalUri, String fileName) {
        // The extension comes from the MIME type, so HEIC and HEIF images produce names containing
        // hei and take this branch.
        if (fileName.contains("hei")) {
            Toasts("جارى المعالجة، برجاء الانتظار");
            ContentResolver contentResolver = getContentResolver();
            try {
                Bitmap bitmap;
                // ImageDecoder exists from Android 9 (API 28); older versions decode through
                // MediaStore.Images.Media.getBitmap.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    bitmap = MediaStore.Images.Media.getBitmap(contentResolver, originalUri);
                } else {
                    ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, originalUri);
                    bitmap = ImageDecoder.decodeBitmap(source);
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String fileNameSaving = "JPEG1_" + timeStamp;
                // The decoded bitmap is inserted into MediaStore. The returned content URI becomes
                // the file to upload, and a fresh ".jpg" name is generated.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, fileNameSaving, null);
                String newFileName = "JPEG1_" + timeStamp + ".jpg";
                return Arrays.asList((Object) Uri.parse(path), newFileName);
            } catch (Exception ex) {
                // Any decode or insert failure falls back to uploading the original image under
                // its original name.
                return Arrays.asList((Object) originalUri, fileName);
            }
        } else {
            return Arrays.asList((Object) originalUri, fileName);
        }
    }

    /**
     * Returns false for null or for an Activity that is finishing or destroyed; any other context
     * passes.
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
     * Assigned in listeners(), before the date field's click listener can pass it to a dialog.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener;
private void hideKeyboard(Activity activity) {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
    //Find the currently focused view, so we can grab the correct window token from it.
    View view = activity.getCurrentFocus();
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = new View(activity);
    }
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
}
}
