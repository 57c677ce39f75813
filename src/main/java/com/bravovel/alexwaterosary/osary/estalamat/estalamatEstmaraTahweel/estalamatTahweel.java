/*
 * Lets a user look up a 10-digit request number in the Firestore "Talabat" collection, shows its
 * review status, and, when the request is approved, saves it as a stamped PDF in Downloads. A
 * search first runs a network check on an RxJava I/O thread. It then queries Firestore and stores
 * the record found in myEstmara, which the PDF step reads later, so the save button is shown only
 * after a successful lookup. Tapping save starts CreatePdfTask, which deals with the storage
 * permission and hands the record to Header. Header lays out the form with the com.itextpdf.text
 * API. It then reopens the file with the kernel/layout API to add a border, repeated header lines
 * and a faded stamp on every page, and offers to open the result.
 */
package com.bravovel.alexwaterosary.osary.estalamat.estalamatEstmaraTahweel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.itextpdf.io.font.FontProgram;
import com.itextpdf.io.font.FontProgramFactory;
import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.Rectangle;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.canvas.PdfCanvas;
import com.itextpdf.kernel.pdf.extgstate.PdfExtGState;
import com.itextpdf.layout.property.BaseDirection;
import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.VerticalAlignment;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.languages.ArabicLigaturizer;
import com.itextpdf.text.pdf.languages.LanguageProcessor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * State here is shared across threads. myEstmara is written by the Firestore callback on the main
 * thread and read by the PDF builder on the AsyncTask worker thread. isConnected is written on the
 * RxJava I/O thread and read in the runnable that thread posts to the UI.
 */
public class estalamatTahweel extends AppCompatActivity {


    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Used only by checkConn, which calls checkingNetwork on an I/O thread.
     */
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Header uses this reference for its dialogs, toasts, string resources and the FileProvider
     * URI.
     */
    public Context context = this;
    /**
     * yourNamea and yourCodesa are loaded in onCreate and stay "" if that read fails. They appear
     * only in the text built for crash reports.
     */
    private String yourNamea = "";
    private String yourCodesa = "";
    /**
     * Holds the disconnected message set in findViews. It is shown both when there is no network
     * and when the Firestore read fails for any reason.
     */
    private String msg1;
    /**
     * Holds the record from the most recent search that found a document. It is replaced even when
     * the status then hides the save button, and CreatePdfTask reads whatever value is here at the
     * moment save is tapped.
     */
    private estmara myEstmara;
    private EditText estmara_num;
    private Button save, search_btn;
    private TextView lbl, answer_tv, lbl_one, lbl_two, link_to_open_forget_code,
            link_to_open_pdf, how_to_open_pdf;
    /**
     * The stored code that a non-manager search number must start with (see SearchClickAction).
     */
    private String empIDStr;
    private String AymanError;
    private boolean netWorkStateString;
    /**
     * Set from the "TalabId" intent extra. When it is non-empty, the screen fills in the number
     * and searches at once.
     */
    private String TalabIdFromNotification = "";
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    /**
     * The order matters. Preferences are read before the crash handler is installed so the handler
     * can include them. setContentView must run before findViews, and findViews before listeners
     * and getIntents, because both of those dereference the view fields.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // Any failure here leaves both values as "", so the crash text can still be built.
        try {
            SharedPreferences prefs = getSharedPreferences(
                    "PREFS", 0);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");

        } catch (Exception e) {
        }


        // Replaces the process-wide default handler. It wraps the handler saved in MainActivity
        // rather than the current default, so creating this activity several times does not chain
        // one wrapper inside another.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                try {

                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // The report joins the exception, its message, the line number of the top
                    // stack frame, and the stored name and code. An empty stack trace makes [0]
                    // throw; that is swallowed, so the Crashlytics record is skipped but
                    // delegation still happens.
                    AymanError = ex + " " + ex.getMessage() + "\n here:is myex:\n" + ex.getStackTrace()[0].getLineNumber()
                            + "\n//" + yourNamea + "  " + yourCodesa + "----";

                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);


                    crashlytics.log(ex.getMessage() + "");
                    crashlytics.recordException(ex);


                } catch (Exception e) {
                }
                // Delegation sits outside the try so the saved default handler receives every
                // crash, even when the Crashlytics calls above fail.
                defaultHandler.uncaughtException(thread, ex);
            }
        });


        setContentView(R.layout.activity_estalamat_tahweel);


        // Reads the same "PREFS" file a second time; mode 0 above equals MODE_PRIVATE. The code
        // read here becomes the prefix rule for non-manager searches.
        @SuppressLint("CommitPrefEdits")
        SharedPreferences settings = Objects.requireNonNull(this).getSharedPreferences("PREFS", MODE_PRIVATE);
        empIDStr = settings.getString("yourCodes", "");


        findViews();
        listeners();


        getIntents();
    }


    @SuppressLint("InflateParams")
    private void getIntents() {
        Intent intent = getIntent();

        try {
            TalabIdFromNotification = intent.getStringExtra("TalabId");
            String isManager = intent.getStringExtra("ismanager");

            // If the "ismanager" extra is missing, isManager is null and equals throws. The catch
            // below logs it, so neither the manager layout nor the automatic search runs, although
            // TalabIdFromNotification has already been set.
            if (isManager.equals("t")) {// manager opens the form only to print it
                search_btn.setVisibility(View.GONE);
                answer_tv.setVisibility(View.GONE);
                lbl_two.setVisibility(View.GONE);
                lbl_one.setVisibility(View.GONE);
                // In manager mode the number field is disabled and search controls are hidden, so
                // the only way to search is the automatic search below.
                lbl.setText("طباعة الإستمارة رقم");
                estmara_num.setEnabled(false);
                how_to_open_pdf.setVisibility(View.INVISIBLE);
                link_to_open_pdf.setVisibility(View.INVISIBLE);
                link_to_open_forget_code.setVisibility(View.INVISIBLE);
            }

            // Passes isManager through so a manager's automatic search skips the prefix check in
            // SearchClickAction.
            if (TalabIdFromNotification != null && !TalabIdFromNotification.equals("")) {
                estmara_num.setText(TalabIdFromNotification);
                SearchClickAction(isManager);
            }


        } catch (Exception e) {
            Log.e("ayExprosheta1", "" + e);
        }

    }


    private void checkSharedPref() {

    }


    /**
     * Forces fontScale to 1 so the system font size setting does not resize this screen's layout.
     * applyOverrideConfiguration is called before super.attachBaseContext because an override
     * configuration can only be applied before the activity's resources are first created.
     */
    @Override
    protected void attachBaseContext(Context newBase) {

        Configuration conf = new Configuration(newBase.getResources().getConfiguration());
        conf.fontScale = 1;
        applyOverrideConfiguration(conf);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }


    /**
     * Wires three help links that share one pattern, plus search and save. Each link opens its URL
     * through a chooser. If starting the activity throws, for example when no app can handle the
     * view intent, it falls back to copying the URL to the clipboard and showing a toast.
     */
    private void listeners() {
        // The link is wrapped in a chooser so the user picks the app. FLAG_ACTIVITY_NEW_TASK is
        // set on the inner intent that the chooser launches.
        link_to_open_pdf.setOnClickListener(view -> {
            String url = "https://play.google.com/store/apps/details?id=com.ay_technology.pdfreaderlightviewer";
            try {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent chooser = Intent.createChooser(sendIntent, "Choose Your Browser");
                startActivity(chooser);


            } catch (Exception e) {

                Log.e("ayExprosheta2_1", "" + e);
                // The fallback has its own try, so a clipboard failure is only logged and the
                // click handler never throws.
                try {
                    // no browser: copy the link instead
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", url);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(this, "تم نسخ رابط الفيديو ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();
                } catch (Exception ev) {
                    Log.e("ayExprosheta2_2", "" + ev);

                }

            }

        });

        // Same open-or-copy pattern as the first link, with its own URL and log tags.
        link_to_open_forget_code.setOnClickListener(view -> {
            String url = "https://youtu.be/ggoOkpuFnWw";
            try {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent chooser = Intent.createChooser(sendIntent, "Choose Your Browser");
                startActivity(chooser);


            } catch (Exception e) {
                Log.e("ayExprosheta3_1", "" + e);
                try {
                    // no browser: copy the link instead
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", url);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(this, "تم نسخ رابط الفيديو ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();
                } catch (Exception eu) {
                    Log.e("ayExprosheta3_2", "" + eu);
                }
            }

        });
        // Same open-or-copy pattern again for the third help link.
        how_to_open_pdf.setOnClickListener(view -> {
            String url = "https://youtu.be/-O7fpgtJtuk";
            try {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent chooser = Intent.createChooser(sendIntent, "Choose Your Browser");
                startActivity(chooser);

            } catch (Exception e) {
                Log.e("ayExprosheta4_1", "" + e);
                try {
                    // no browser: copy the link instead
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", url);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(this, "تم نسخ رابط الفيديو ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();
                } catch (Exception et) {
                    Log.e("ayExprosheta4_2", "" + et);
                }
            }


        });

        // The button always passes "f", so a typed search is always checked against the stored
        // code prefix. Only the intent path in getIntents can run a manager search.
        search_btn.setOnClickListener(v -> SearchClickAction("f"));


        // A new CreatePdfTask is created on every tap because an AsyncTask instance can be
        // executed only once. The toast appears right away, while the PDF work runs on the task's
        // worker thread.
        save.setOnClickListener(v -> {
            Toasts("برجاء الانتظار");

            try {
                CreatePdfTask createPdfTask = new CreatePdfTask();
                createPdfTask.execute();
            } catch (Exception es) {
                Log.e("ayExprosheta5", "" + es);
            }


        });
    }

    /**
     * Validates the typed number before any network work. It must be exactly 10 characters. Unless
     * isManager is "t", it must also start with empIDStr. For example, with a stored code of
     * "12345", "1234500001" goes on to searchForEstmaara and "9999900001" gets the restriction
     * message.
     */
    @SuppressLint("SetTextI18n")
    private void SearchClickAction(String isManager) {


        closeKeyboard();
        String tmpEstmara_num = estmara_num.getText().toString();
        // A wrong length hides save, so a record left in myEstmara by an earlier search cannot be
        // printed under a bad number. The empty-string test is already covered by the length test,
        // since "" has length 0.
        if (tmpEstmara_num.equals("") || tmpEstmara_num.length() != 10) {
            answer_tv.setText("برجاء ادخال رقم الاستمارة الصحيح");
            save.setVisibility(View.GONE);

        } else {

            // On a prefix mismatch only the message changes: the save button keeps whatever
            // visibility the previous search left it with.
            if (!isManager.equals("t")) {
                if (!tmpEstmara_num.startsWith(empIDStr)) {
                    answer_tv.setText("يمكن للعضو الاستعلام لشخصه أو لأفراد اسرته فقط");

                } else {
                    //search
                    searchForEstmaara(tmpEstmara_num);

                }
            } else {
                //manager search

                searchForEstmaara(tmpEstmara_num);
            }
        }
    }

    /**
     * Hides the soft keyboard using the focused view's window token. It does nothing when no view
     * has focus.
     */
    private void closeKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private Boolean isConnected = false;

    /**
     * Shows a wait toast, then emits the result of checkingNetwork once on an I/O thread. doOnNext
     * on that same I/O thread sets isConnected and calls methodParam. The callable therefore runs
     * exactly once per check, off the main thread, and must post its own UI work.
     */
    @SuppressLint("CheckResult")
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {


        Toasts("برجاء الانتظار");

        // checkingNetwork runs inside create(), so subscribeOn(Schedulers.io()) keeps it off the
        // main thread. It emits one Boolean and then completes.
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {

            netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());


            emitter.onNext(netWorkStateString);
            emitter.onComplete();


        })
                .subscribeOn(Schedulers.io())//  run the create() method on a I/O thread
                .observeOn(Schedulers.io())//   run the subscribe() method and (intermediate thread) on a I/O thread

                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());

                    // The Boolean is compared through toString(), so only "true" and "false"
                    // match. Both branches call methodParam; the only difference is the
                    // isConnected value the callable will see.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());


                        isConnected = false;


                        methodParam.call();

                    } else if (c.toString().equals("true")) {


                        isConnected = true;
                        methodParam.call();
                    }


                })// executed for each emission
                .subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o), throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));


        // The observable runs asynchronously, so this field may still hold the previous check's
        // result when it is returned. searchForEstmaara ignores the return value and relies on
        // isConnected inside the callback instead.
        return netWorkStateString;

    }


    /**
     * Runs the network check, then, on the UI thread, fetches the document whose id is the
     * 10-digit number. The status it finds decides the answer text and whether save stays visible.
     */
    private void searchForEstmaara(String Estmara_num) {


        checkConn("param to use later", new Callable<Void>() {

            @Override
            public Void call() {

                // The callable is invoked on the I/O thread, so every view update and the
                // Firestore call are posted to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (isConnected) {
                            // The Firestore completion listener is attached without an executor,
                            // so it runs on the main thread and can update views directly.
                            db.collection("Talabat").document(Estmara_num)
                                    .get()
                                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                                        @Override
                                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                            if (task.isSuccessful()) {


                                                DocumentSnapshot document = task.getResult();
                                                // A successful task with a null result throws
                                                // AssertionError on the main thread, which reaches
                                                // the crash handler installed in onCreate.
                                                if (document == null) {
                                                    throw new AssertionError();
                                                }
                                                if (document.exists()) {

                                                    // Save is shown here, but every branch below sets
                                                    // its visibility again; only the final approved
                                                    // branch leaves it visible.
                                                    save.setVisibility(View.VISIBLE);

                                                    // toObject maps the document fields onto estmara; a
                                                    // mapping that yields null throws AssertionError
                                                    // below.
                                                    myEstmara = document.toObject(estmara.class);
                                                    if (myEstmara == null) {
                                                        throw new AssertionError();
                                                    }
                                                    String getActionsRequest = "";


                                                    // If the getter throws, the status stays "" and no
                                                    // special-status branch matches.
                                                    try {
                                                        getActionsRequest = myEstmara.getActionsRequest();
                                                    } catch (Exception ignored) {

                                                    }


                                                    // The order of checks matters. The four fixed
                                                    // actionsRequest statuses are tested first and win
                                                    // even for a finished request. Next an unfinished
                                                    // request shows an in-progress message. Then a
                                                    // result equal to the rejection text shows the
                                                    // reason from getAnswerForRequest. Anything else
                                                    // counts as approved.
                                                    if (getActionsRequest.equals("تم الالغاء بعد الموافقة")) {
                                                        answer_tv.setText("الرد : تم الالغاء بعد الموافقة");
                                                        save.setVisibility(View.GONE);

                                                    } else if (getActionsRequest.equals("طلب الغاء")) {
                                                        answer_tv.setText("الرد : جارى مراجعة طلبك الغاء");
                                                        save.setVisibility(View.GONE);

                                                    } else if (getActionsRequest.equals("تم الرفض")) {
                                                        answer_tv.setText("الرد : تم رفض الاستمارة ولست بحاجة لطلب الإلغاء");
                                                        save.setVisibility(View.GONE);
                                                    } else if (getActionsRequest.equals("تم الالغاء قبل الموافقة")) {


                                                        answer_tv.setText("حالة الطلب : تم الالغاء قبل الموافقة");
                                                        save.setVisibility(View.GONE);


                                                    } else if (!myEstmara.getFinished()) {
                                                        answer_tv.setText("جارى إستخراج الاستمارة");
                                                        save.setVisibility(View.GONE);
                                                    } else if (myEstmara.getActionsForResult().equals("تم الرفض")) {
                                                        @SuppressLint("DefaultLocale") String tempRaad =
                                                                myEstmara.getActionsForResult() +
                                                                        "\n" +
                                                                        "سبب الرفض: " + myEstmara.getAnswerForRequest();
                                                        answer_tv.setText(tempRaad);
                                                        save.setVisibility(View.GONE);
                                                    } else {

                                                        // This is the only branch that leaves save visible.
                                                        // The answer lists the approved items from
                                                        // actionsForResult, which the PDF also prints.
                                                        @SuppressLint("DefaultLocale") String tempRaad =
                                                                "تم الموافقة علي التحويلات التالية: \n" + myEstmara.getActionsForResult();
                                                        answer_tv.setText(tempRaad);
                                                        save.setVisibility(View.VISIBLE);


                                                    }


                                                } else {
                                                    // A missing document gets the same message as a
                                                    // number of the wrong length.
                                                    save.setVisibility(View.GONE);
                                                    answer_tv.setText("برجاء ادخال رقم الاستمارة الصحيح");
                                                }
                                            } else {
                                                // Any failed read, not only a network fault, shows
                                                // the disconnected message held in msg1.
                                                Toasts(msg1);
                                            }
                                        }
                                    });

                        } else {

                            // Reached when checkConn reported no network.
                            Toasts(msg1);
                        }
                    }
                });
                return null;
            }
        });


    }


    /**
     * msg1 is loaded here, so findViews must run before any search can show the disconnected
     * message.
     */
    private void findViews() {

        msg1 = getString(R.string.DisConnected);
        estmara_num = findViewById(R.id.estmara_num);
        search_btn = findViewById(R.id.search_btn);

        link_to_open_pdf = findViewById(R.id.link_to_open_pdf);
        how_to_open_pdf = findViewById(R.id.how_to_open_pdf);
        link_to_open_forget_code = findViewById(R.id.link_to_open_forget_code);

        save = findViewById(R.id.save);
        answer_tv = findViewById(R.id.answer_tv);
        lbl_two = findViewById(R.id.lbl_two);
        lbl_one = findViewById(R.id.lbl_one);
        lbl = findViewById(R.id.lbl);


    }

    /**
     * Safe to call from any thread. The toast is posted to the UI thread, which lets the I/O
     * thread and the PDF worker use it.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @SuppressLint("ShowToast")
            public void run() {
                Toast toast = Toast.makeText(estalamatTahweel.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    /**
     * doInBackground runs on a worker thread, so the whole PDF build, including image downloads,
     * happens off the main thread. UI work is posted back with runOnUiThread.
     */
    @SuppressLint("StaticFieldLeak")
    class CreatePdfTask extends AsyncTask {

        /**
         * Sent with the permission request. onRequestPermissionsResult checks for the same value,
         * 1, before restarting the task.
         */
        private final int REQUEST_CODE_STORAGE = 1;


        private int tIn;
        private int specialGrade;


        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                // The write-storage check decides the path. On API 31 (S) and above, the PDF is
                // built without that permission, and creatingPdf falls back to the app's own
                // Downloads folder if it cannot create the public one.
                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(estalamatTahweel.this.context),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        //Android Version is 12 or above
                        checkFinished();

                        return null;
                    } else {
                        //Android Version is Below 12

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new AlertDialog.Builder(estalamatTahweel.this)
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setTitle(R.string.download_permission)
                                        .setMessage(R.string.to_download_permission)
                                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
                                            }
                                        })
                                        .setNegativeButton(R.string.later, null)
                                        .setCancelable(false)
                                        .show();
                            }
                        });
                        // This recheck runs right after the dialog is posted, without waiting for
                        // the user, so while the permission is still missing it is false. The PDF
                        // then comes only from onRequestPermissionsResult.
                        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(estalamatTahweel.this), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            try {
                                checkFinished();
                            } catch (Exception e) {
                                Log.e("ayEx", "zxzxa19" + e);
                            }
                        }


                        return null;
                    }


                } else {
                    checkFinished();

                }
            } catch (Exception e) {
                // Failures here are only logged; the user sees no message.
                Log.e("ayEx", "zxzxa 20" + e);
            }


            return null;
        }

        /**
         * Passes the activity context and the current myEstmara to a new Header. IOException,
         * DocumentException and any other exception are each logged separately; creatingPdf
         * already catches most errors itself and shows a failure toast.
         */
        private void checkFinished() {


            Header h = new Header();
            try {
                h.createPdfWrapper(context, myEstmara);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("AYexp", "checkFinished,estalamatTahweel1:" + e);
            } catch (DocumentException e) {
                e.printStackTrace();
                Log.e("AYexp", "checkFinished,estalamatTahweel2:" + e);
            } catch (Exception e) {
                Log.e("AYexp", "checkFinished,estalamatTahweel3:" + e);
            }

        }


        /**
         * Adds nothing: the finished dialog and the re-enabling of save are posted from
         * creatingPdf itself.
         */
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
        }
    }

    /**
     * Holds the inputs for one PDF build. createPdfWrapper must set context and myEstmaraa before
     * creatingPdf runs. creatingPdf also sets pdfFile, which the open dialog and previewPdf read
     * afterwards.
     */
    public class Header {

        Font font;
        private Context context;
        estmara myEstmaraa;
        File pdfFile;

        /**
         * Stores the context and record, then builds the PDF synchronously on the caller's thread,
         * which is the AsyncTask worker.
         */
        public void createPdfWrapper(Context mcontext, estmara estmaraRecord) throws IOException, DocumentException {
            context = mcontext;
            myEstmaraa = estmaraRecord;
            creatingPdf();
        }


        PdfTemplate toto;


        /**
         * Works in two passes over one file. The first pass lays out the form, signatures and
         * prescription pages with the com.itextpdf.text API and writes them to pdfFile. The second
         * pass reads that file, writes temp1.pdf with a border and watermark, copies it back under
         * the same name, and deletes the temp file.
         */
        private void creatingPdf() throws IOException, DocumentException {

            OutputStream output = null;
            Document document = null;
            try {

                // The bold Arial font is loaded from a classpath resource with IDENTITY_H encoding
                // and embedded, which is what lets the Arabic labels render. font1, font2, font4,
                // font5 and FONT2 are all built from it.
                BaseFont urName = BaseFont.createFont("/res/font/arialbd.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);

                com.itextpdf.text.Font font1 = new com.itextpdf.text.Font(urName, 12, com.itextpdf.text.Font.BOLD, BaseColor.BLACK);
                com.itextpdf.text.Font font2 = new Font(urName, 9, com.itextpdf.text.Font.BOLD, BaseColor.BLACK);

                com.itextpdf.text.Font font1Inverse = new Font(urName, 12, Font.BOLD, BaseColor.BLACK);
                com.itextpdf.text.Font font4 = new com.itextpdf.text.Font(urName, 12, Font.BOLD, BaseColor.BLACK);
                com.itextpdf.text.Font font5 = new com.itextpdf.text.Font(urName, 10, Font.BOLD, BaseColor.BLACK);
                com.itextpdf.text.Font FONT_Title = new com.itextpdf.text.Font(Font.FontFamily.TIMES_ROMAN, 20, Font.NORMAL, BaseColor.BLUE);
                com.itextpdf.text.Font FONT2 = new com.itextpdf.text.Font(urName, 12);


                // Target folder is Downloads/osary/estmara. Only when it does not exist and mkdirs
                // fails does the code switch to the app-specific external Downloads directory.
                File docsFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "osary/estmara");

                if (!docsFolder.exists())
                    if (!docsFolder.mkdirs())
                        docsFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);


                // The file name is the request id, then the date, then the time in 12-hour format
                // with the AM/PM marker, as in "<id>_dd-MM-yyyy_hh_mm_<marker>.pdf". Two saves
                // within the same minute produce the same name, and the second overwrites the
                // first.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy_hh_mm_aaa", Locale.getDefault());
                String currentDate = dateFormat.format(new Date());
                String pdfname = myEstmaraa.getTalabId() + "_"
                        + currentDate + ".pdf";
                pdfFile = new File(docsFolder, pdfname);


                output = new FileOutputStream(pdfFile);
                document = new Document(PageSize.A4);
                // With 5-point margins on an A4 page 595 points wide, the usable width for 100%
                // tables is 585 points.
                document.setMargins(5f, 5f, 5f, 5f);

                PdfWriter PdfWriters = PdfWriter.getInstance(document, output);


                PdfWriters.createXmpMetadata();
                PdfWriters.setTagged();
                document.open();


                // Every row table uses RTL run direction, so its first cell appears at the right.
                // getDefaultCell settings such as setFixedHeight(34) apply only to cells added
                // from text or phrases. Cells passed as PdfPCell objects, as everywhere here, keep
                // their own settings.
                PdfPTable tableForRowZero = new PdfPTable(new float[]{1F});
                tableForRowZero.setSpacingBefore(5f);
                tableForRowZero.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                tableForRowZero.getDefaultCell().setFixedHeight(34);
                tableForRowZero.setTotalWidth(PageSize.A4.getWidth());
                tableForRowZero.setWidthPercentage(100);
                tableForRowZero.setHeaderRows(0);
                tableForRowZero.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

                // Row zero has a single column, so the gray label cell and the id cell stack
                // vertically.
                PdfPCell cellss = new PdfPCell(new Phrase("رقم الاستمارة", FONT2));
                cellss.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cellss.setBackgroundColor(BaseColor.GRAY);
                tableForRowZero.addCell(cellss);

                tableForRowZero.setHeaderRows(0);

                PdfPCell cellss1 = new PdfPCell(new Phrase(myEstmaraa.getTalabId() + "", FONT2));
                cellss1.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss1.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowZero.addCell(cellss1);


                // Column widths are relative. At 585 points, 3:2 gives 351 points to the name
                // column on the right and 234 to the employee id.
                PdfPTable tableForRowOne = new PdfPTable(new float[]{3F, 2F});
                tableForRowOne.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                tableForRowOne.getDefaultCell().setFixedHeight(34);
                tableForRowOne.setTotalWidth(PageSize.A4.getWidth());
                tableForRowOne.setWidthPercentage(100);
                tableForRowOne.setHeaderRows(0);
                tableForRowOne.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);


                PdfPCell cellss2 = new PdfPCell(new Phrase("الاسم بالكامل", FONT2));
                cellss2.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowOne.addCell(cellss2);

                PdfPCell cellss3 = new PdfPCell(new Phrase("الرقم الوظيفي", FONT2));
                cellss3.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss3.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowOne.addCell(cellss3);

                tableForRowOne.setHeaderRows(0);
                // Once two cells are added, row 0 is complete. Coloring its cells afterwards still
                // takes effect, so only the label row turns gray.
                PdfPCell[] cells1 = tableForRowOne.getRow(0).getCells();

                for (PdfPCell pdfPCell : cells1) {
                    pdfPCell.setBackgroundColor(BaseColor.GRAY);
                }

                PdfPCell cellss4 = new PdfPCell(new Phrase(myEstmaraa.getEmpName() + "", FONT2));
                cellss4.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowOne.addCell(cellss4);

                PdfPCell cellss5 = new PdfPCell(new Phrase(myEstmaraa.getEmpID() + "", FONT2));
                cellss5.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowOne.addCell(cellss5);


                // A 3:3:2 split of 585 points gives 219.375, 219.375 and 146.25 points. The
                // beneficiary name is on the right and the destination name on the left.
                PdfPTable tableForRowTwo = new PdfPTable(new float[]{3F, 3F, 2F});
                tableForRowTwo.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                tableForRowTwo.getDefaultCell().setFixedHeight(34);
                tableForRowTwo.setTotalWidth(PageSize.A4.getWidth());
                tableForRowTwo.setWidthPercentage(100);
                tableForRowTwo.setHeaderRows(0);
                tableForRowTwo.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);


                PdfPCell cellss6 = new PdfPCell(new Phrase("اسم المستفيد", FONT2));
                cellss6.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss6.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowTwo.addCell(cellss6);

                PdfPCell cellss7 = new PdfPCell(new Phrase("الصفة", FONT2));
                cellss7.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss7.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowTwo.addCell(cellss7);

                PdfPCell cellss8 = new PdfPCell(new Phrase("اسم الجهة المحول اليها", FONT2));
                cellss8.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss8.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowTwo.addCell(cellss8);

                tableForRowTwo.setHeaderRows(0);
                PdfPCell[] cells2 = tableForRowTwo.getRow(0).getCells();


                for (PdfPCell pdfPCell : cells2)
                    pdfPCell.setBackgroundColor(BaseColor.GRAY);

                PdfPCell cellss9 = new PdfPCell(new Phrase(myEstmaraa.getMostafeedName() + "", FONT2));
                cellss9.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss9.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowTwo.addCell(cellss9);

                PdfPCell cellss10 = new PdfPCell(new Phrase(myEstmaraa.getMostafeedSefa() + "", FONT2));
                cellss10.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss10.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowTwo.addCell(cellss10);

                PdfPCell cellss11 = new PdfPCell(new Phrase(myEstmaraa.getGehaName() + "", FONT2));
                cellss11.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss11.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowTwo.addCell(cellss11);


                PdfPTable tableForRowThree = new PdfPTable(new float[]{3F, 3F, 2F});
                tableForRowThree.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                tableForRowThree.getDefaultCell().setFixedHeight(34);
                tableForRowThree.setTotalWidth(PageSize.A4.getWidth());
                tableForRowThree.setWidthPercentage(100);
                tableForRowThree.setHeaderRows(0);
                tableForRowThree.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);


                PdfPCell cellss12 = new PdfPCell(new Phrase("التاريخ", FONT2));
                cellss12.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss12.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowThree.addCell(cellss12);

                // When the request type equals that fixed value, both ratio headers and both ratio
                // values print "--" instead.
                PdfPCell cellss13;
                if (myEstmaraa.getTalab().equals("نظارة"))
                    cellss13 = new PdfPCell(new Phrase("--", FONT2));
                else
                    cellss13 = new PdfPCell(new Phrase("نسبة التحمل", FONT2));

                cellss13.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss13.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowThree.addCell(cellss13);

                PdfPCell cellss14;
                if (myEstmaraa.getTalab().equals("نظارة"))
                    cellss14 = new PdfPCell(new Phrase("--", FONT2));
                else
                    cellss14 = new PdfPCell(new Phrase("نسبة التحمل", FONT2));

                cellss14.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss14.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowThree.addCell(cellss14);

                PdfPCell[] cells3 = tableForRowThree.getRow(0).getCells();


                for (PdfPCell pdfPCell : cells3)
                    pdfPCell.setBackgroundColor(BaseColor.GRAY);


                // The finish date is printed as dd/MM/yyyy.
                Date date3 = myEstmaraa.getFinishedDate().toDate();
                SimpleDateFormat sdf3 = new SimpleDateFormat("dd/MM/yyyy");
                String formatter = sdf3.format(date3);

                PdfPCell cellss15 = new PdfPCell(new Phrase(formatter, FONT2));
                cellss15.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss15.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowThree.addCell(cellss15);

                String tempNesab = myEstmaraa.getNesab();
                // Splits on LF or CRLF. For example "a\r\nb" gives ["a","b"], and the two parts
                // fill the two ratio cells.
                String[] lines = tempNesab.split("\\r?\\n");

                PdfPCell cellss16;
                if (myEstmaraa.getTalab().equals("نظارة"))
                    cellss16 = new PdfPCell(new Phrase("--", FONT2));
                else
                    cellss16 = new PdfPCell(new Phrase(lines[0], FONT2));

                cellss16.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss16.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowThree.addCell(cellss16);

                PdfPCell cellss17;
                if (myEstmaraa.getTalab().equals("نظارة"))
                    cellss17 = new PdfPCell(new Phrase("--", FONT2));
                else
                    cellss17 = new PdfPCell(new Phrase(lines[1], FONT2));

                cellss17.setHorizontalAlignment(Element.ALIGN_CENTER);
                cellss17.setVerticalAlignment(Element.ALIGN_MIDDLE);
                tableForRowThree.addCell(cellss17);


                // Top header block of two borderless cells. setWidthPercentage is not called, so
                // the table keeps iText's default width instead of the full page width used by the
                // rows below.
                PdfPTable tableParagraph = new PdfPTable(new float[]{1F});
                tableParagraph.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                tableParagraph.getDefaultCell().setFixedHeight(5);
                tableParagraph.setTotalWidth(PageSize.A4.getWidth());

                tableParagraph.setHeaderRows(0);


                PdfPCell PdfCell2 = new PdfPCell();
                PdfCell2.setBorder(0);
                PdfPCell PdfCell2_2 = new PdfPCell();
                PdfCell2_2.setBorder(0);

                String headerString = " شركه مياه الشرب بالإسكندرية\n" +
                        "الاداره العامة لخدمات العاملين\n" +
                        "مش\u0640\u0640\u0640روع الع\u0640\u0640\u0640\u0640لاج الأس\u0640\u0640\u0640\u0640\u0640ري\n" +
                        "  تطبيق الع\u0640\u0640\u0640\u0640لاج الأس\u0640\u0640\u0640\u0640\u0640ري" + "                      الاستماره الالكترونيه";

                String headerString2 =
                        "     Mobile App      ";


                Paragraph paragraph = new Paragraph(headerString, font1);
                paragraph.setAlignment(Element.ALIGN_LEFT);
                PdfCell2.addElement(paragraph);
                tableParagraph.addCell(PdfCell2);


                Paragraph paragraph1_2 = new Paragraph(headerString2, font2);
                paragraph1_2.setAlignment(Element.ALIGN_LEFT);
                PdfCell2_2.addElement(paragraph1_2);

                tableParagraph.addCell(PdfCell2_2);


                // The requested-items block is one cell with a fixed height of 150 points. Longer
                // text does not enlarge it. The text is built from the request type and
                // actionsForResult.
                PdfPTable matloobParagraph = new PdfPTable(new float[]{1});

                matloobParagraph.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                matloobParagraph.setTotalWidth(PageSize.A4.getWidth());
                matloobParagraph.setWidthPercentage(100);
                matloobParagraph.setHeaderRows(0);

                matloobParagraph.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
                PdfPCell PdfCell3 = new PdfPCell();
                PdfCell3.setFixedHeight(150);
                String temMatloob = "ال" + myEstmaraa.getTalab() + " المطلوبة:" + '\n' + myEstmaraa.getActionsForResult() + "";
                Paragraph matloob = new Paragraph(temMatloob, font4);
                matloob.setAlignment(Element.ALIGN_CENTER);

                PdfCell3.addElement(matloob);
                matloobParagraph.addCell(PdfCell3);


                document.setPageCount(PdfWriters.getPageNumber());


                // Elements appear on the first page in the order they are added: header, id,
                // employee, beneficiary, date and ratios, then requested items.
                document.add(tableParagraph);
                document.add(tableForRowZero);
                document.add(tableForRowOne);
                document.add(tableForRowTwo);
                document.add(tableForRowThree);
                document.add(matloobParagraph);


                Paragraph signs_paragraph = new Paragraph();

                // Signature row. With RTL and widths 1:2, the stamp cell takes the right third and
                // the signature cell the left two-thirds. spacingBefore(150) leaves a gap above
                // it.
                PdfPTable signs_table = new PdfPTable(new float[]{1F, 2F});
                signs_table.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                signs_table.setTotalWidth(PageSize.A4.getWidth());
                signs_table.setSpacingBefore(150);
                signs_table.getDefaultCell().setBorder(0);
                signs_table.setWidthPercentage(100);
                signs_table.setHeaderRows(0);
                signs_table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
                PdfPCell cell21 = new PdfPCell();
                cell21.setFixedHeight(200);
                cell21.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell21.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell21.setBorderColor(BaseColor.WHITE);

                PdfPCell cellEmdaat = new PdfPCell();
                cellEmdaat.setBorderColor(BaseColor.WHITE);

                // The whole signature section is in one try. Any failure, such as a drawable that
                // is not a BitmapDrawable, leaves signs_table off the first page while the rest of
                // the PDF continues. signs_paragraph may be left partly filled and is reused on
                // the image pages.
                try {

                    // copy estmara ketm
                    Drawable d_ketm_estmara = getResources().getDrawable(R.drawable.ketm_estmara);
                    // Convert drawable to bitmap
                    BitmapDrawable bitDw_estmara = ((BitmapDrawable) d_ketm_estmara);
                    // Each drawable becomes an iText Image by compressing its bitmap to PNG bytes.
                    // PNG is lossless, so the quality value 100 has no effect.
                    Bitmap bmp_estmara = bitDw_estmara.getBitmap();
                    // Convert bitmap to byte array
                    ByteArrayOutputStream stream_estmara = new ByteArrayOutputStream();
                    bmp_estmara.compress(Bitmap.CompressFormat.PNG, 100, stream_estmara);
                    Image image_estmara = Image.getInstance(stream_estmara.toByteArray());
                    image_estmara.scaleToFit(300, 150);
                    image_estmara.setAlignment(Image.ALIGN_RIGHT);


                    // copy osary ketm
                    Drawable d_ketm_osary = getResources().getDrawable(R.drawable.ketm_osary);
                    // Convert drawable to bitmap
                    BitmapDrawable bitDw = ((BitmapDrawable) d_ketm_osary);
                    Bitmap bmp = bitDw.getBitmap();
                    // Convert bitmap to byte array
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    Image image1 = Image.getInstance(stream.toByteArray());
                    image1.scaleToFit(300, 150);


                    // paste ketm estmara + osary at position
                    Chunk chunk = new Chunk(image_estmara, 0.0f, 0.0f);
                    signs_paragraph.add(chunk);
                    signs_paragraph.add(new Chunk(image1, 0.0f, 0.0f));
                    cell21.addElement(signs_paragraph);
                    signs_table.addCell(cell21);

                    // The first signature is added as an inline Chunk, and later ones as block
                    // Images, each on its own line. For example, with only the gm and doctor flags
                    // set, the gm signature is inline and the doctor's sits below it.
                    boolean first = false;


                    if (myEstmaraa.getSign_gm()) {
                        try {
                            // copy gm sign
                            Drawable d = getResources().getDrawable(R.drawable.gm_manager);
                            // Convert drawable to bitmap
                            BitmapDrawable bitDw_gm = ((BitmapDrawable) d);
                            Bitmap bmp_gm = bitDw_gm.getBitmap();
                            // Convert bitmap to byte array
                            ByteArrayOutputStream stream_gm = new ByteArrayOutputStream();
                            bmp_gm.compress(Bitmap.CompressFormat.PNG, 100, stream_gm);
                            Image image1_gm = Image.getInstance(stream_gm.toByteArray());
                            // scaleToFit keeps the aspect ratio within 300 by 60 points; the
                            // doctor's signature below gets a 400-point width allowance.
                            image1_gm.scaleToFit(300, 60);
                            image1_gm.setSpacingBefore(0f);
                            if (!first) {
                                first = true;
                                cellEmdaat.addElement(new Chunk(image1_gm, 5f, 5f));

                            } else
                                cellEmdaat.addElement(image1_gm);

                        } catch (Exception e) {
                            Log.e("ayExprosheta6", "" + e);
                        }
                    }

                    if (myEstmaraa.getSign_manager()) {
                        try {
                            // copy manager sign
                            Drawable d_manager = getResources().getDrawable(R.drawable.manager);
                            // Convert drawable to bitmap
                            BitmapDrawable bitDw_manager = ((BitmapDrawable) d_manager);
                            Bitmap bmp_manager = bitDw_manager.getBitmap();
                            // Convert bitmap to byte array
                            ByteArrayOutputStream stream_manager = new ByteArrayOutputStream();
                            bmp_manager.compress(Bitmap.CompressFormat.PNG, 100, stream_manager);
                            Image image1_manager = Image.getInstance(stream_manager.toByteArray());
                            image1_manager.scaleToFit(300, 60);
                            image1_manager.setAlignment(Image.ALIGN_LEFT);
                            if (!first) {
                                first = true;
                                cellEmdaat.addElement(new Chunk(image1_manager, 0f, 0f));

                            } else
                                cellEmdaat.addElement(image1_manager);
                        } catch (Exception e) {
                            Log.e("ayExprosheta7", "" + e);
                        }
                    }

                    if (myEstmaraa.getSign_doctor()) {
                        try {
                            // copy doctor sign
                            Drawable d_doctor = getResources().getDrawable(R.drawable.basem);
                            // Convert drawable to bitmap
                            BitmapDrawable bitDw_doctor = ((BitmapDrawable) d_doctor);
                            Bitmap bmp_doctor = bitDw_doctor.getBitmap();
                            // Convert bitmap to byte array
                            ByteArrayOutputStream stream_doctor = new ByteArrayOutputStream();
                            bmp_doctor.compress(Bitmap.CompressFormat.PNG, 100, stream_doctor);
                            Image image1_doctor = Image.getInstance(stream_doctor.toByteArray());
                            image1_doctor.scaleToFit(400, 60);
                            image1_doctor.setAlignment(Image.ALIGN_LEFT);

                            if (!first) {
                                first = true;
                                cellEmdaat.addElement(new Chunk(image1_doctor, 0f, 0f));

                            } else
                                cellEmdaat.addElement(image1_doctor);
                        } catch (Exception e) {
                            Log.e("ayExprosheta8", "" + e);
                        }
                    }


                    // Same pattern as the signatures above, for the emp_osary flag and the emp
                    // drawable.
                    if (myEstmaraa.getSign_emp_osary()) {
                        try {
                            // copy emp_osary sign
                            Drawable d_emp_osary = getResources().getDrawable(R.drawable.emp);
                            // Convert drawable to bitmap
                            BitmapDrawable bitDw_emp_osary = ((BitmapDrawable) d_emp_osary);
                            Bitmap bmp_emp_osary = bitDw_emp_osary.getBitmap();
                            // Convert bitmap to byte array
                            ByteArrayOutputStream stream_emp_osary = new ByteArrayOutputStream();
                            bmp_emp_osary.compress(Bitmap.CompressFormat.PNG, 100, stream_emp_osary);
                            Image image1_emp_osary = Image.getInstance(stream_emp_osary.toByteArray());
                            image1_emp_osary.scaleToFit(300, 60);
                            image1_emp_osary.setAlignment(Image.ALIGN_LEFT);
                            if (!first) {

                                cellEmdaat.addElement(new Chunk(image1_emp_osary, 0f, 0f));

                            } else
                                cellEmdaat.addElement(image1_emp_osary);
                        } catch (Exception e) {
                            Log.e("ayExprosheta9", "" + e);
                        }
                    }


                    // Added only when every step above succeeded; any exception skips the whole
                    // row.
                    signs_table.addCell(cellEmdaat);
                    document.add(signs_table);


                } catch (Exception e) {

                    Log.e("ayExprosheta10", e + "");
                }


                // Borderless full-text footer taken from the estmara_footer string, with 40 points
                // of top padding.
                PdfPTable tableParagraphFooter = new PdfPTable(new float[]{1F});
                tableParagraphFooter.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                tableParagraphFooter.setTotalWidth(PageSize.A4.getWidth());
                tableParagraphFooter.setHeaderRows(0);

                Paragraph paragraphFooter = new Paragraph(context.getString(R.string.estmara_footer), font5);
                PdfPCell PdfCell2Footer = new PdfPCell(paragraphFooter);
                PdfCell2Footer.setBorder(0);
                PdfCell2Footer.setPaddingTop(40);
                tableParagraphFooter.addCell(PdfCell2Footer);
                document.add(tableParagraphFooter);


                // prescription image pages
                PdfPTable tableRosheta = new PdfPTable(new float[]{1F});


                PdfPCell PdfCellRosheta = new PdfPCell();


                try {
                    // Starts a new page for the first prescription image. The cell is 832 points
                    // tall, A4's 842 minus 10, so one image fills the page.
                    document.newPage();
                    Toasts("جاري تحميل صورة الروشته داخل ملف ال  PDF برجاء الانتظار");

                    tableRosheta.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                    tableRosheta.getDefaultCell().setFixedHeight(PageSize.A4.getHeight());
                    tableRosheta.setTotalWidth(PageSize.A4.getWidth());
                    tableRosheta.setWidthPercentage(100);
                    tableRosheta.setHeaderRows(0);
                    tableRosheta.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

                    PdfCellRosheta.setFixedHeight(PageSize.A4.getHeight() - 10);
                    PdfCellRosheta.setBorder(0);
                    PdfCellRosheta.setHorizontalAlignment(Element.ALIGN_BOTTOM);
                    PdfCellRosheta.setVerticalAlignment(Element.ALIGN_BOTTOM);

                } catch (Exception e) {
                    Log.e("ayExprosheta11", e + "");
                    e.printStackTrace();
                }


                try {
                    Paragraph secondPageParagraph = new Paragraph();


                    // Image.getInstance with the link string loads the image from that location on
                    // this worker thread. If it fails, the outer catch skips all image pages and
                    // the PDF still closes with the form page only.
                    Image image1_Rosheta = Image.getInstance(myEstmaraa.getImageLink());
                    // Fits the image within 800 by 842 points, keeping its ratio. For example, a
                    // 1000 by 2000 image scales by min(0.8, 0.421) to about 421 by 842. An image
                    // wider than tall is rotated 270 degrees.
                    image1_Rosheta.scaleToFit(800, PageSize.A4.getHeight());

                    if (image1_Rosheta.getWidth() > image1_Rosheta.getHeight())
                        image1_Rosheta.setRotationDegrees(270);

                    secondPageParagraph.add(new Chunk(image1_Rosheta, 0f, 0f));
                    Boolean imageTwoIsExists = false;

                    Paragraph ThirdPageParagraph = new Paragraph();

                    try {
                        // Appending "" turns a null link into "null", so both null and empty skip
                        // the second image. If loading it throws, the flag is reset and no third
                        // page is made.
                        String imageTwoExists = myEstmaraa.getImageLinkTwo() + "";
                        if (!imageTwoExists.equals("") && !imageTwoExists.equals("null")) {
                            imageTwoIsExists = true;


                            Image image2_Rosheta = Image.getInstance(myEstmaraa.getImageLinkTwo());
                            image2_Rosheta.scaleToFit(800, PageSize.A4.getHeight());

                            if (image2_Rosheta.getWidth() > image2_Rosheta.getHeight())
                                image2_Rosheta.setRotationDegrees(270);


                            ThirdPageParagraph.add(new Chunk(image2_Rosheta, 0f, 0f));


                        }
                    } catch (Exception e) {
                        Log.d("ayExprosheta12", "creatingPdf ThirdPageParagraph: " + e);
                        imageTwoIsExists = false;
                    }


                    PdfPTable tableRoshetaTwo = new PdfPTable(new float[]{1F});
                    PdfPCell PdfCellRoshetaTwo = new PdfPCell();
                    if (imageTwoIsExists) {
                        try {
                            Toasts("جاري تحميل صورة الروشته الثانية داخل ملف ال  PDF برجاء الانتظار");

                            tableRoshetaTwo.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
                            tableRoshetaTwo.getDefaultCell().setFixedHeight(PageSize.A4.getHeight());
                            tableRoshetaTwo.setTotalWidth(PageSize.A4.getWidth());
                            tableRoshetaTwo.setWidthPercentage(100);
                            tableRoshetaTwo.setHeaderRows(0);
                            tableRoshetaTwo.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);

                            PdfCellRoshetaTwo.setFixedHeight(PageSize.A4.getHeight() - 10);
                            PdfCellRoshetaTwo.setBorder(0);
                            PdfCellRoshetaTwo.setHorizontalAlignment(Element.ALIGN_BOTTOM);
                            PdfCellRoshetaTwo.setVerticalAlignment(Element.ALIGN_BOTTOM);


                        } catch (Exception e) {
                            Log.e("ayExprosheta13: ", e + "");
                        }
                    }


//Signs
                    if (myEstmaraa.getSign_gm()) {
                        try {

                            Drawable d = getResources().getDrawable(R.drawable.gm_manager);
// Convert drawable to bitmap
                            BitmapDrawable bitDw_gm = ((BitmapDrawable) d);
                            Bitmap bmp_gm = bitDw_gm.getBitmap();
// Convert bitmap to byte array
                            ByteArrayOutputStream stream_gm = new ByteArrayOutputStream();
                            bmp_gm.compress(Bitmap.CompressFormat.PNG, 100, stream_gm);
                            Image image1_gm = Image.getInstance(stream_gm.toByteArray());
                            image1_gm.scaleToFit(100, 250);
                            image1_gm.setSpacingBefore(0f);

                            secondPageParagraph.add(new Chunk(image1_gm, 0f, 200f));

                            if (imageTwoIsExists)
                                ThirdPageParagraph.add(new Chunk(image1_gm, 0f, 200f));


                        } catch (Exception e) {
                            Log.e("ayExprosheta14: ", e + "");
                        }
                    }


                    if (myEstmaraa.getSign_manager()) {
                        try {

                            Drawable d_manager = getResources().getDrawable(R.drawable.manager);
// Convert drawable to bitmap
                            BitmapDrawable bitDw_manager = ((BitmapDrawable) d_manager);
                            Bitmap bmp_manager = bitDw_manager.getBitmap();
// Convert bitmap to byte array
                            ByteArrayOutputStream stream_manager = new ByteArrayOutputStream();
                            bmp_manager.compress(Bitmap.CompressFormat.PNG, 100, stream_manager);
                            Image image1_manager = Image.getInstance(stream_manager.toByteArray());
                            image1_manager.scaleToFit(100, 250);
                            image1_manager.setAlignment(Image.ALIGN_LEFT);


                            secondPageParagraph.add(new Chunk(image1_manager, 0f, 200f));

                            if (imageTwoIsExists)
                                ThirdPageParagraph.add(new Chunk(image1_manager, 0f, 200f));
                        } catch (Exception e) {
                            Log.e("ayExprosheta15: ", e + "");
                        }
                    }

                    if (myEstmaraa.getSign_doctor()) {
                        try {
                            Drawable d_doctor = getResources().getDrawable(R.drawable.basem);
// Convert drawable to bitmap
                            BitmapDrawable bitDw_doctor = ((BitmapDrawable) d_doctor);
                            Bitmap bmp_doctor = bitDw_doctor.getBitmap();
// Convert bitmap to byte array
                            ByteArrayOutputStream stream_doctor = new ByteArrayOutputStream();
                            bmp_doctor.compress(Bitmap.CompressFormat.PNG, 100, stream_doctor);
                            Image image1_doctor = Image.getInstance(stream_doctor.toByteArray());
                            image1_doctor.scaleToFit(100, 250);
                            image1_doctor.setAlignment(Image.ALIGN_LEFT);

                            secondPageParagraph.add(new Chunk(image1_doctor, 0f, 200f));


                            if (imageTwoIsExists)
                                ThirdPageParagraph.add(new Chunk(image1_doctor, 0f, 200f));
                        } catch (Exception e) {
                            Log.e("ayExprosheta16: ", e + "");
                        }
                    }

                    if (myEstmaraa.getSign_emp_osary()) {
                        try {
                            Drawable d_emp_osary = getResources().getDrawable(R.drawable.emp);
// Convert drawable to bitmap
                            BitmapDrawable bitDw_emp_osary = ((BitmapDrawable) d_emp_osary);
                            Bitmap bmp_emp_osary = bitDw_emp_osary.getBitmap();
// Convert bitmap to byte array
                            ByteArrayOutputStream stream_emp_osary = new ByteArrayOutputStream();
                            bmp_emp_osary.compress(Bitmap.CompressFormat.PNG, 100, stream_emp_osary);
                            Image image1_emp_osary = Image.getInstance(stream_emp_osary.toByteArray());
                            image1_emp_osary.scaleToFit(100, 250);
                            image1_emp_osary.setAlignment(Image.ALIGN_LEFT);


                            secondPageParagraph.add(new Chunk(image1_emp_osary, 0f, 200f));


                            if (imageTwoIsExists)
                                ThirdPageParagraph.add(new Chunk(image1_emp_osary, 0f, 200f));

                        } catch (Exception e) {
                            Log.e("ayExprosheta17: ", e + "");
                        }
                    }


                    // The stamps paragraph goes after the signatures. Page two and page three are
                    // each in their own try, so a failure on page two does not stop page three.
                    try {
                        secondPageParagraph.add(signs_paragraph);
                        PdfCellRosheta.addElement(secondPageParagraph);
                        tableRosheta.addCell(PdfCellRosheta);
                        document.add(tableRosheta);


                    } catch (Exception e) {
                        Log.e("ayExprosheta18: ", e + "");
                    }
                    try {
                        if (imageTwoIsExists) {
                            document.newPage();
                            ThirdPageParagraph.add(signs_paragraph);
                            PdfCellRoshetaTwo.addElement(ThirdPageParagraph);
                            tableRoshetaTwo.addCell(PdfCellRoshetaTwo);
                            document.add(tableRoshetaTwo);

                        }

                    } catch (Exception e) {
                        Log.e("ayExprosheta19:", e + "");
                    }


                } catch (Exception e) {
                    Log.e("ayExp20:", e + "");
                }


                // The document must be closed so pdfFile is complete before the second pass
                // reopens it with PdfReader.
                document.close();


                // Removes any temp1.pdf left by an earlier run. delete() returns false when the
                // file is absent, and that result is ignored.
                try {
                    File tempFileOld = new File(docsFolder.getPath(), "temp1.pdf");
                    boolean deleted = tempFileOld.delete();

                } catch (Exception e) {
                    Log.e("ayExp", " " + e);

                }


                File tempFile = new File(docsFolder.getPath(), "temp1.pdf");

                // Second pass: reads the finished pdfFile and writes to temp1.pdf. The font is
                // registered and built with Identity-H for the watermark text.
                com.itextpdf.kernel.pdf.PdfWriter TempWriter = new com.itextpdf.kernel.pdf.PdfWriter(tempFile);
                String ARIAL = "/res/font/arialbd.ttf";
                PdfFontFactory.register(ARIAL);
                FontProgram fontProgram = FontProgramFactory.createFont(ARIAL, true);
                PdfFont f = PdfFontFactory.createFont(fontProgram, "Identity-H");

                // process() converts each Arabic string to joined letter forms before the kernel
                // font draws it; the paragraphs also set right-to-left base direction.
                LanguageProcessor languageProcessor = new ArabicLigaturizer();

                PdfDocument tempPdfDoc = new PdfDocument(new PdfReader(pdfFile.getPath()), TempWriter);
                com.itextpdf.layout.Document TempDoc = new com.itextpdf.layout.Document(tempPdfDoc);


                float boundWidth = tempPdfDoc.getDefaultPageSize().getWidth();
                float boundHeight = tempPdfDoc.getDefaultPageSize().getHeight();


                // border around the first page
                PdfCanvas canvas = new PdfCanvas(tempPdfDoc.getFirstPage());
                // Border on the first page only. For a 595 by 842 point page, it starts at (1, 20)
                // and spans 594 by 822 points.
                canvas.rectangle(1, 20, boundWidth - 1, boundHeight - 20);
                canvas.setLineWidth(2f);
                canvas.stroke();


                // Each header line repeats one phrase joined by "--". paragraph4 does the same
                // with the request id repeated five times.
                com.itextpdf.layout.element.Paragraph paragraph0 = new com.itextpdf.layout.element.Paragraph(languageProcessor.process("الاستماره الالكترونية" +
                        "--الاستماره الالكترونية" +
                        "--الاستماره الالكترونية" +
                        "--الاستماره الالكترونية"))
                        .setFont(f).setBaseDirection(BaseDirection.RIGHT_TO_LEFT)
                        .setFontSize(15);

                com.itextpdf.layout.element.Paragraph paragraph1 = new com.itextpdf.layout.element.Paragraph(languageProcessor.process("شركة مياه الشرب بالاسكندرية" +
                        "--شركة مياه الشرب بالاسكندرية" +
                        "--شركة مياه الشرب بالاسكندرية"))
                        .setFont(f).setBaseDirection(BaseDirection.RIGHT_TO_LEFT)
                        .setFontSize(15);

                com.itextpdf.layout.element.Paragraph paragraph2 = new com.itextpdf.layout.element.Paragraph(languageProcessor.process("الاداره العامه لخدمات العاملين" +
                        "--الاداره العامه لخدمات العاملين" +
                        "--الاداره العامه لخدمات العاملين"))
                        .setFont(f).setBaseDirection(BaseDirection.RIGHT_TO_LEFT)
                        .setFontSize(15);

                com.itextpdf.layout.element.Paragraph paragraph3 = new com.itextpdf.layout.element.Paragraph(languageProcessor.process("مشروع العلاج الاسري" +
                        "--مشروع العلاج الاسري" +
                        "--مشروع العلاج الاسري" +
                        "--مشروع العلاج الاسري" +
                        "--مشروع العلاج الاسري"))
                        .setFont(f).setBaseDirection(BaseDirection.RIGHT_TO_LEFT)
                        .setFontSize(15);

                String talabIdString = myEstmaraa.getTalabId() + "--" + myEstmaraa.getTalabId() + "--" + myEstmaraa.getTalabId() + "--" + myEstmaraa.getTalabId() + "--" + myEstmaraa.getTalabId();
                com.itextpdf.layout.element.Paragraph paragraph4 = new com.itextpdf.layout.element.Paragraph(languageProcessor.process(talabIdString))
                        .setFont(f).setBaseDirection(BaseDirection.RIGHT_TO_LEFT)
                        .setFontSize(15);


                // Convert drawable to bitmap
                Drawable d_ketm_estmara = getResources().getDrawable(R.drawable.ketm_estmara);
                BitmapDrawable bitDw_estmara =
                        ((BitmapDrawable) d_ketm_estmara);
                Bitmap bmp_estmara = bitDw_estmara.getBitmap();
                // Convert bitmap to byte array
                ByteArrayOutputStream stream_estmara = new ByteArrayOutputStream();
                bmp_estmara.compress(Bitmap.CompressFormat.PNG, 100, stream_estmara);
                byte[] data = stream_estmara.toByteArray();
                ImageData img = ImageDataFactory.create(data);

                // A fill opacity of 0.2 makes the stamp image faint on every page.
                PdfExtGState gs1 = new PdfExtGState()
                        .setFillOpacity(0.2f);


                // Page numbers run from 1 to getNumberOfPages(). A failure on one page is
                // swallowed by the empty catch and skips only that page.
                for (int i = 1; i <= tempPdfDoc.getNumberOfPages(); i++) {
                    try {
                        PdfPage pdfPage = tempPdfDoc.getPage(i);

                        Rectangle pageSize = pdfPage.getPageSize();
                        float x = (pageSize.getLeft() + pageSize.getRight()) / 2;
                        float y = (pageSize.getTop() + pageSize.getBottom()) / 3;


                        PdfCanvas over = new PdfCanvas(pdfPage);

                        // saveState and restoreState wrap the opacity change so it does not carry
                        // over to later drawing on the page.
                        over.saveState();

                        over.setExtGState(gs1);

                        // Five lines are centered at x 300 and placed top-down at y 760, 727, 695,
                        // 660 and 627, so they sit about 33 points apart near the top of the page.
                        TempDoc.showTextAligned(
                                paragraph0, 300, 760,
                                i, TextAlignment.CENTER, VerticalAlignment.TOP, 0);
                        TempDoc.showTextAligned(
                                paragraph1, 300, 727,
                                i, TextAlignment.CENTER, VerticalAlignment.TOP, 0);
                        TempDoc.showTextAligned(
                                paragraph2, 300, 695,
                                i, TextAlignment.CENTER, VerticalAlignment.TOP, 0);
                        TempDoc.showTextAligned(
                                paragraph3, 300, 660,
                                i, TextAlignment.CENTER, VerticalAlignment.TOP, 0);
                        TempDoc.showTextAligned(
                                paragraph4, 300, 627,
                                i, TextAlignment.CENTER, VerticalAlignment.TOP, 0);


// Place the semi-transparent watermark image on the page
                        float w = 550;
                        float h = 720;
                        float imageX = 20;
                        float imageY = 120;

                        // The matrix scales the image to 550 by 720 points and places its
                        // lower-left corner at (20, 120), so it covers x 20 to 570 and y 120 to
                        // 840.
                        over.addImageWithTransformationMatrix(img, w, 0, 0, h, imageX, imageY, true);


                        over.restoreState();


                    } catch (Exception e) {

                    }
                }


// Close document
                TempDoc.close();
                tempPdfDoc.close();


                // Copies temp1.pdf back to the original name in the same folder. This overwrites
                // the first-pass file, so pdfFile, used by the open dialog, now holds the stamped
                // version.
                PdfDocument ppWithEstmara = new PdfDocument(new PdfReader(tempFile.getPath()), new com.itextpdf.kernel.pdf.PdfWriter(new File(docsFolder.getPath(), pdfname)));
                com.itextpdf.layout.Document doc = new com.itextpdf.layout.Document(ppWithEstmara);
                doc.close();
                ppWithEstmara.close();


                try {
                    File tempFileOld = new File(docsFolder.getPath(), "temp1.pdf");
                    boolean deleted = tempFileOld.delete();

                } catch (Exception e) {


                }
                // Re-enables save on the UI thread once the file is written.
                runOnUiThread(() -> save.setEnabled(true));


                try {
                    runOnUiThread(new Runnable() {
                        @SuppressLint("InflateParams")
                        @Override
                        public void run() {


                            // Built on the UI thread with the activity context. The open button
                            // turns pdfFile into a content URI through FileProvider; the authority
                            // string must match the app's declared provider.
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setIcon(android.R.drawable.ic_dialog_alert);
                            builder.setTitle(R.string.download_success);
                            builder.setMessage(R.string.download_success_full)
                                    .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int id) {
                                            Toast.makeText(context, R.string.opening, Toast.LENGTH_SHORT).show();
                                            try {
                                                Uri path;


                                                path = FileProvider.getUriForFile(context, "com.bravovel.alexwaterosary.fileprovider", pdfFile);


                                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                                pdfIntent.setDataAndType(path, "application/pdf");
                                                // FLAG_GRANT_READ_URI_PERMISSION lets the chosen
                                                // viewer read the content URI.
                                                // ActivityNotFoundException from startActivity is
                                                // shown as a toast.
                                                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                context.startActivity(pdfIntent);

                                            } catch (ActivityNotFoundException e) {
                                                Toast.makeText(context, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }).setNegativeButton(R.string.laters, null)
                                    .setCancelable(false);

                            try {
                                builder.create();
                                builder.show();
                            } catch (Exception ignore) {

                            }


                        }
                    });

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                }


            } catch (Exception e) {

                // On any failure in the build, the document and stream are closed if still open,
                // and the user gets a failure toast. Save is not touched on this path.
                Log.e("ayEx", "zzzz18" + e);
                try {
                    if (document != null && document.isOpen()) document.close();
                } catch (Exception ignored) {
                }
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                Toasts("Failed to create PDF");

            }

        }

        private void previewPdf() {

            PackageManager packageManager = context.getPackageManager();
            Intent testIntent = new Intent(Intent.ACTION_VIEW);
            testIntent.setType("application/pdf");
            List<ResolveInfo> list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {


                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.fromFile(pdfFile);
                intent.setDataAndType(uri, "application/pdf");


                context.startActivity(intent);
            } else {

                Toast.makeText(context, "Download a PDF Viewer to see the generated PDF", Toast.LENGTH_LONG).show();

            }

        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A value of 1 matches REQUEST_CODE_STORAGE. A grant starts a new CreatePdfTask from the
        // beginning, while a denial or an empty result does nothing.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new CreatePdfTask().execute();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            int orientation = newConfig.orientation;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
