/*
 * A screen that builds a daily PDF report. The user picks a day and a service type, the app checks
 * the network, and it queries Firestore for finished, uncanceled requests closed on that day.
 * Those requests are drawn as a landscape table, and the app then offers to open the file. A tap
 * on Search runs prepareSearch, then ClickSearch, then checkConn, whose callback moves to the UI
 * thread and runs SearchAll or SearchSpecificType according to the static talabType set by the
 * spinner. Each query callback fills estmaraItems and calls dataIsCollected, which starts a
 * CreatePdfTask; that task handles the storage permission and has a new Header write the file. The
 * day bounds, the result lists and the Search button's enabled state are fields that these steps
 * share, set and reset in that order.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.reports.by_yaomy;

import static com.itextpdf.layout.property.TextAlignment.CENTER;
import static com.itextpdf.layout.property.TextAlignment.RIGHT;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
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
import com.bravovel.alexwaterosary.osary.helpers.mosahamat;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.itextpdf.io.font.PdfEncodings;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.languages.ArabicLigaturizer;
import com.itextpdf.text.pdf.languages.LanguageProcessor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * The activity registers itself as a spinner listener in findviews, but listeners() then installs
 * a separate listener, so the empty onItemSelected and onNothingSelected below receive no spinner
 * events.
 */
public class ReportSearch_byMogamaa_yaomy extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * One Firestore instance serves every query callback on this screen.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    public TextView startDate;
    private Button Search;
    /**
     * Static, so the list is shared by all instances of this screen; ClickSearch replaces it with
     * a new empty list before each search.
     */
    public static ArrayList<mosahamat> mosahamatItems;
    /**
     * Filled by the query callbacks, then read by Header when the PDF is built; ClickSearch
     * recreates it before each query so rows from an earlier search are not repeated.
     */
    public ArrayList<estmara> estmaraItems;
    /**
     * ggStart and ggEnd hold the picked day's text with the start and end times of the day
     * appended, ready for Timestamp.valueOf.
     */
    public String ggStart, ggEnd, reportType;
    /**
     * Inclusive lower and upper bounds of the picked day, used by both queries on finishedDate.
     */
    public Timestamp dateStart, dateEnd;
    private String msg1;
    /**
     * Does the actual connectivity check in checkConn; its result is stored in netWorkStateString.
     */
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private boolean netWorkStateString;
    private estmara myEstmara;
    private mosahamat MyMosahamat;
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    private Spinner spinnerOne;
    private String AymanError;
    private final String imageUrl = "";
    private final Boolean inFullScreen = false;
    /**
     * Read by CreatePdfTask and Header to check the permission, resolve files and show dialogs.
     */
    public Context context = this;
    /**
     * Starts false, because inFullScreen is false; checkConn sets it before the search callback
     * reads it on the UI thread.
     */
    Boolean isConnected = inFullScreen;
    /**
     * The order here must match the positions in the spinner switch in listeners(): position 0
     * means all types, and each other position maps to the same text that is stored in the talab
     * field.
     */
    private final String[] Types = {"الكل", "تحاليل", "اسنان", "اشعة", "نظارة", "علاج طبيعي"};
    /**
     * Loaded from preferences in onCreate and added to crash reports; they stay empty if the read
     * fails.
     */
    private String yourNamea = "", yourCodesa = "";
    private String empIDStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_search_by_mogamaa_yaomy);

        try {
            // If a key is missing, getString returns the empty default, so the crash report then
            // carries blanks instead of failing.
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception ignored) {
        }

        Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;
        // Replaces the last screen's handler; the crash is recorded to Crashlytics with the
        // user's name and code, then handed to the default handler from before any screen set its
        // own, so the process still dies as usual.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // Joins the exception, its message, the line number of the top stack frame and
                    // the user's name and code. An empty stack trace would throw here, but the
                    // surrounding try still lets the default handler run.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);
                } catch (Exception ignored) {
                }
                defaultHandler.uncaughtException(thread, e);
            }
        });

        // Loaded once and reused for every offline or no-connection toast on this screen.
        msg1 = getString(R.string.DisConnected);
        // findviews must run before listeners(), because listeners() attaches handlers to the
        // Search button, the date field and the spinner that findviews looks up.
        findviews();
        listeners();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the current configuration with fontScale forced to 1, so this screen ignores the
        // system font-size setting and the report layout keeps its designed text size.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = (float) 1;
        applyOverrideConfiguration(configuration);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    /**
     * Binds the views, puts today's date into the date field and fills the spinner. Search does
     * not work until the date field has text in the form year-month-day.
     */
    private void findviews() {
        Search = findViewById(R.id.search);
        startDate = findViewById(R.id.edt_start_date);
        spinnerOne = findViewById(R.id.types_spinner);
        spinnerOne.setOnItemSelectedListener(this);

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, so a month index of 2 becomes 3 and is padded to 03. The day
        // is not padded, so the 7th gives a text ending in -03-7, which Timestamp.valueOf still
        // accepts because it allows a one-digit month or day.
        month = month + 1;
        String Fmonth = month + "";
        if (month < 10) {
            Fmonth = "0" + month;
        }
        String date = year + "-" + Fmonth + "-" + day;
        startDate.setText(date);

        // Setting the adapter here lets the spinner show Types at once; its selection decides
        // talabType.
        fillAdapterOne();
    }

    /**
     * Posts the toast to the UI thread because it is called from Firestore callbacks, from the io
     * thread in checkConn and from the CreatePdfTask background thread.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(ReportSearch_byMogamaa_yaomy.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    /**
     * Turns the date text into the two day bounds and starts the search. Any parse failure is
     * caught, and the button is put back to its searchable state.
     */
    private void prepareSearch() {
        try {
            Search.setText("برجاء الإنتظار");
            // For a chosen day D, the bounds become D 00:00:00 and D 23:59:59, and both are
            // inclusive in the queries, so the whole day is covered.
            ggStart = startDate.getText().toString() + " 00:00:00";
            dateStart = Timestamp.valueOf(ggStart);
            ggEnd = startDate.getText().toString() + " 23:59:59";
            dateEnd = Timestamp.valueOf(ggEnd);
            // Runs only if both timestamps parsed; ClickSearch then checks the network before it
            // queries anything.
            ClickSearch();
        } catch (Exception es) {
            Search.setEnabled(true);
            Search.setText("بحث");
            // Timestamp.valueOf throws IllegalArgumentException when the date text does not fit
            // the expected form; that ends here.
            Log.e("ayExp", "prepareSearch" + es);
        }
    }

    /**
     * Queries all finished, uncanceled requests whose finishedDate falls within the day, in
     * ascending order. Firestore needs a composite index for this mix of equality filters, a range
     * filter and ordering.
     */
    private void SearchAll() {
        db.collection("Talabat").whereLessThanOrEqualTo("finishedDate", dateEnd).whereGreaterThanOrEqualTo("finishedDate", dateStart)
                .whereEqualTo("finished", true).whereEqualTo("canceled", false).orderBy("finishedDate", Query.Direction.ASCENDING).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // getResult throws when the task failed, so the size stays 0 in that case,
                        // and the isSuccessful check below decides which message is shown.
                        int resultSize = 0;
                        try {
                            resultSize = Objects.requireNonNull(task.getResult()).size();
                        } catch (Exception ignored) {
                        }
                        // A success with no documents and a success where every document is
                        // filtered out both show the no-new-requests toast; a failure shows either
                        // the offline text or a retry message.
                        if (task.isSuccessful()) {
                            if (resultSize == 0) {
                                Toasts("لا يوجد طلبات جديدة");
                                Search.setEnabled(true);
                                Search.setText("بحث");
                            } else {
                                // s counts the documents kept. Any document whose actionsForResult
                                // equals the rejected status text is skipped, so rejected requests
                                // never reach the report.
                                int s = 0;
                                for (QueryDocumentSnapshot document : Objects.requireNonNull(task.getResult())) {
                                    myEstmara = document.toObject(estmara.class);
                                    if (!myEstmara.getActionsForResult().equals("تم الرفض")) {
                                        estmaraItems.add(myEstmara);
                                        s += 1;
                                    }
                                }

                                // If all documents were rejected, the toast is shown, but
                                // dataIsCollected still runs, so a report is still written with
                                // only the header, the column titles and a count of 0.
                                if (s == 0) {
                                    Toasts("لا يوجد طلبات جديدة");
                                    Search.setEnabled(true);
                                    Search.setText("بحث");
                                }
                                // Starts the PDF task, which runs on its own thread; the button is
                                // re-enabled right away and does not wait for the file.
                                dataIsCollected();
                                Search.setEnabled(true);
                                Search.setText("بحث");
                            }
                        } else {
                            Search.setEnabled(true);
                            Search.setText("بحث");
                            // Firestore's error text contains offline when it cannot reach the
                            // server, so that case gets the disconnected message instead of the
                            // generic retry text.
                            if (Objects.requireNonNull(task.getException()).toString().contains("offline")) {

                                Toasts(msg1);
                            } else {
                                Toasts("حدث خطأ، حاول مرة أخرى");
                            }
                        }
                    }
                });
    }

    private void searchForAllMosahamat() {

        Query query = db.collection("otherTalabat").document("others")
                .collection("Mosahamat")
                .whereLessThanOrEqualTo("createdDate", dateEnd)
                .whereGreaterThanOrEqualTo("createdDate", dateStart)
                .whereEqualTo("finished", true)
                .whereEqualTo("khazeena", true)
                .orderBy("createdDate", Query.Direction.ASCENDING);

        query.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {

                int resultSize = 0;
                try {

                    resultSize = Objects.requireNonNull(task.getResult()).size();

                } catch (Exception ignored) {
                }
                if (task.isSuccessful()) {
                    if (resultSize == 0) {
                        Toasts("لا يوجد نتائج للمساهمات");
                        Search.setEnabled(true);
                        Search.setText("بحث");
                    } else {
                        for (QueryDocumentSnapshot document : Objects.requireNonNull(task.getResult())) {
                            MyMosahamat = document.toObject(mosahamat.class);
                            mosahamatItems.add(MyMosahamat);
                        }

                        dataIsCollected();
                        Search.setEnabled(true);
                        Search.setText("بحث");

                    }
                } else {
                    Search.setEnabled(true);
                    Search.setText("بحث");
                    if (Objects.requireNonNull(task.getException()).toString().contains("offline")) {

                        Toasts(msg1);
                    }

                }
            }

        });

    }

    /**
     * Same flow as SearchAll, with one more equality filter on talab, which must match the text
     * the spinner stored in talabType.
     */
    private void SearchSpecificType() {

        // talabType is read when the query is built, so a later change of the spinner does not
        // affect a query already in progress.
        db.collection("Talabat").whereEqualTo("talab", talabType).whereEqualTo("canceled", false).whereLessThanOrEqualTo("finishedDate", dateEnd).
                whereGreaterThanOrEqualTo("finishedDate", dateStart)
                .whereEqualTo("finished", true).orderBy("finishedDate", Query.Direction.ASCENDING).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {

                        int resultSize = 0;
                        try {
                            resultSize = Objects.requireNonNull(task.getResult()).size();
                        } catch (Exception ignored) {
                        }

                        if (task.isSuccessful()) {
                            if (resultSize == 0) {
                                Toasts("لا يوجد نتائج");
                                Search.setEnabled(true);
                                Search.setText("بحث");
                            } else {
                                int s = 0;
                                for (QueryDocumentSnapshot document : Objects.requireNonNull(task.getResult())) {
                                    myEstmara = document.toObject(estmara.class);

                                    if (!myEstmara.getActionsForResult().equals("تم الرفض")) {
                                        estmaraItems.add(myEstmara);
                                        s += 1;
                                    }

                                }

                                if (s == 0) {
                                    Toasts("لا يوجد طلبات جديدة");
                                    Search.setEnabled(true);
                                    Search.setText("بحث");
                                }
                                dataIsCollected();
                                Search.setEnabled(true);
                                Search.setText("بحث");
                            }
                        } else {
                            Search.setEnabled(true);
                            Search.setText("بحث");
                            if (Objects.requireNonNull(task.getException()).toString().contains("offline")) {

                                Toasts(msg1);
                            } else {
                                Toasts("حدث خطأ، حاول مرة أخرى");
                            }

                        }
                    }


                });
    }


    /**
     * Static, so the selected type is shared by all instances of this screen. The value 0 means no
     * type filter, and ClickSearch then chooses SearchAll.
     */
    public static String talabType = "0";


    /**
     * Writes the PDF off the UI thread. It reads estmaraItems and mosahamatItems from the activity
     * when it runs, so those lists must be filled before execute is called.
     */
    class CreatePdfTask extends AsyncTask {


        /**
         * The request code sent with the storage permission request; onRequestPermissionsResult
         * does not check it.
         */
        private final int REQUEST_CODE_STORAGE = 1;
        private final FirebaseFirestore db = FirebaseFirestore.getInstance();
        private int tIn, specialGrade;


        CreatePdfTask() {

        }

        /**
         * Chooses whether to write the PDF now or ask for storage permission first, based on the
         * permission state and the Android version.
         */
        @Override
        protected Object doInBackground(Object[] objects) {


            try {

                // If the permission is already granted, the else branch writes the PDF at once.
                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    // From Android 12 (API level S) upward, the code writes the file without
                    // asking for this permission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                        checkFinished();

                    } else {//build<s

                        // Dialogs must be shown on the UI thread. The OK button asks for the
                        // permission, and "later" only closes the dialog without writing anything.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                try {
                                    new AlertDialog.Builder(ReportSearch_byMogamaa_yaomy.this)
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .setTitle(R.string.download_permission)
                                            .setMessage(R.string.to_download_permission)
                                            .setPositiveButton((getString(R.string.ok)), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The user's answer arrives in
                                                    // onRequestPermissionsResult, which starts a new
                                                    // CreatePdfTask if the permission was granted.
                                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
                                                }
                                            }).setNegativeButton(R.string.later, null).setCancelable(false).show();

                                } catch (Exception ignored) {
                                }

                            }
                        });


                        // This check runs right after the dialog is posted, without waiting for
                        // the user's answer. The PDF is therefore written on this run only if the
                        // permission was already granted, and otherwise onRequestPermissionsResult
                        // writes it after granting.
                        boolean permissionGrantwFinallyedV2 = ContextCompat.checkSelfPermission(ReportSearch_byMogamaa_yaomy.this,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;


                        if (permissionGrantwFinallyedV2) {

                            try {

                                checkFinished();

                            } catch (Exception es) {
                                Log.e("aymanEx", "zxzxa19" + es);
                            }
                        }
                    }

                } else {
                    // The permission is already held, so the file is written on this background
                    // thread.
                    checkFinished();
                }
            } catch (Exception es) {
                Log.e("aymanEx", "zxzxa 20" + es);

            }

            return null;
        }

        /**
         * Creates a new Header for each run, so its row counter restarts at 1 for every report.
         * Failures are only logged; Header shows its own failure toast.
         */
        private void checkFinished() {
            Header h = new Header();
            try {
                h.createPdfWrapper(context, estmaraItems, mosahamatItems);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("AYexp", "checkFinished,ReportSearch_byMogamaa_yaomy1:" + e);
            } catch (DocumentException e) {
                e.printStackTrace();
                Log.e("AYexp", "checkFinished,ReportSearch_byMogamaa_yaomy2:" + e);
            } catch (Exception e) {
                Log.e("AYexp", "checkFinished,ReportSearch_byMogamaa_yaomy3:" + e);
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

        }
    }

    /**
     * Each call starts a new CreatePdfTask. It is called by the query callbacks and again after a
     * permission grant.
     */
    private void dataIsCollected() {

        try {
            CreatePdfTask l = new CreatePdfTask();
            l.execute();

        } catch (Exception es) {
            Log.e("mnmnmn", "9" + es);
        }


    }

    /**
     * Checks connectivity on an io thread and then calls methodParam with isConnected already set,
     * whether the result is true or false. simpleParam is not used.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {

        Toasts("برجاء الانتظار");
        Observable
                .create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                        // The result is kept in a field as well, so the method's return value
                        // below can read it.
                        netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        emitter.onNext(netWorkStateString);
                        emitter.onComplete();

                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // The emitted value is the boolean wrapped as an Object, so it is compared
                    // through its text form; only true and false reach methodParam.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        // methodParam runs on the io thread here, which is why ClickSearch's
                        // callback moves its work to the UI thread.
                        methodParam.call();

                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();

                    }
                })
                .subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o), throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        // The check above is asynchronous, so this returns whatever an earlier check stored;
        // ClickSearch relies on the callback instead and ignores this value.
        return netWorkStateString;
    }

    /**
     * Builds the report file: a right-aligned Arabic heading block, a centered title with the
     * chosen day, then a nine-column table with one row for each request. When the file is done,
     * it offers to open it.
     */
    public class Header {

        PdfTemplate toto;
        private Document document;
        /**
         * Running row number written into the last column; one Header is created for each report,
         * so numbering starts at 1.
         */
        private int mosalsal = 0;
        private Context context;
        File pdfFile;
        ArrayList<estmara> myEstmaraat;
        ArrayList<mosahamat> MyMosahamaat;

        /**
         * Stores the context and lists in fields for creatingPdf and addEstmaratToPdf, then builds
         * the file at once.
         */
        public void createPdfWrapper(Context myContext, ArrayList<estmara> myEstmaraaat, ArrayList<mosahamat> MyMosahamat) throws IOException,
                DocumentException {

            context = myContext;
            myEstmaraat = myEstmaraaat;
            this.MyMosahamaat = MyMosahamat;
            creatingPdf();
        }


        private void creatingPdf() throws IOException, DocumentException {

            try {

                BaseFont urName = BaseFont.createFont("/res/font/arialbd.ttf", BaseFont.IDENTITY_H, true);
                Font hCnD2 = new Font(urName, 12, Font.BOLD, BaseColor.BLACK);
                Font hCnD = new Font(urName, 12, Font.BOLD, BaseColor.BLACK);
                Font hCnD3 = new Font(urName, 12, Font.BOLD, BaseColor.BLACK);
                Font hCnDBody = new Font(urName, 10, Font.BOLD, BaseColor.BLACK);
                Font document_title = new Font(Font.FontFamily.TIMES_ROMAN, 20.0f, Font.NORMAL, BaseColor.BLUE);
                Font cnD2 = new Font(urName, 12);


                // Tries a public Downloads subfolder first. If the folder is missing and cannot be
                // created, it falls back to the app's own external Downloads directory.
                File docsFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/osary/reports/daily");
                if (!docsFolder.exists() && !docsFolder.mkdirs()) {
                    docsFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                }


                // The name is the picked day's text, then _in_, then the current time on a 12-hour
                // clock with an AM/PM marker. Two reports for the same day made in the same minute
                // get the same name, and the later one replaces the earlier file.
                String currentDate = new SimpleDateFormat("dd-MM-yyyy_hh_mm_aaa",
                        Locale.getDefault()).format(new Date());
                String pdfname = startDate.getText().toString() + "_in_" + currentDate + ".pdf";
                pdfFile = new File(docsFolder, pdfname);


                // Opening and closing a stream creates or empties the file first, so a path that
                // cannot be written fails here before any iText work begins.
                OutputStream output = new FileOutputStream(pdfFile);
                output.close();
                PdfWriter writer = new PdfWriter(pdfFile);
                PdfDocument pdfDocument = new PdfDocument(writer);
                // Landscape A4. setMargins takes top, right, bottom and left, so only 5 points are
                // left above and below and 2 points at each side for the wide table.
                pdfDocument.setDefaultPageSize(PageSize.A4.rotate());
                document = new Document(pdfDocument);
                document.setMargins(5.f, 2.f, 5.f, 2.f);

                // Nine column widths, one for each header cell added below and for each cell added
                // per row, in the same order. Changing the count of one without the others would
                // shift the cells into the wrong columns.
                Table table = new Table(new float[]{55, 30, 70, 70, 200, 70, 170, 170, 30});


                String headerString1 = " شركه مياه الشرب بالإسكندرية";
                String headerString2 = "الاداره العامة لخدمات العاملين  ";
                String headerString3 = "\u0645\u0634\u0640\u0640\u0640\u0631\u0648\u0639 \u0627\u0644\u0639\u0640\u0640\u0640\u0640\u0644\u0627\u062c \u0627\u0644\u0623\u0633\u0640\u0640\u0640\u0640\u0640\u0631\u064a      ";
                String headerString4 = "تطبيق العلاج الاسري      ";
                String headerString5 = "Mobile App      ";
                String headerString6 = "الاستماره الالكترونيه تقرير يوم " + startDate.getText().toString();


                // Shapes the Arabic text for display before it is given to iText 7 paragraphs;
                // every Arabic string in the file goes through ap.process.
                LanguageProcessor ap = new ArabicLigaturizer();

                // A font file with Arabic glyphs, embedded with Identity-H encoding, so the shaped
                // characters can be drawn.
                PdfFont pdfFont = PdfFontFactory.createFont("/res/font/arialbd.ttf"
                        , PdfEncodings.IDENTITY_H, true);
                PdfFontFactory.createFont("/res/font/arialbd.ttf"
                        , PdfEncodings.IDENTITY_H, true);

                Paragraph paragraphtext = new Paragraph().setFont(pdfFont).setFontSize(12).setBold();

                Paragraph paragraphtext2 = new Paragraph().setFont(pdfFont).setFontSize(12).setBold();

                Paragraph paragraphtext4 = new Paragraph().setFont(pdfFont).setFontSize(9);

                // Each add returns the same paragraph, so setUnderline and setTextAlignment apply
                // to the whole heading block, not only to one line.
                paragraphtext.add(ap.process(headerString1)).setUnderline().setTextAlignment(RIGHT);
                paragraphtext.add("\n");
                paragraphtext.add(ap.process(headerString2)).setUnderline().setTextAlignment(RIGHT);
                paragraphtext.add("\n");
                paragraphtext.add(ap.process(headerString3)).setUnderline().setTextAlignment(RIGHT);
                paragraphtext.add("\n");
                paragraphtext.add(ap.process(headerString4)).setUnderline().setTextAlignment(RIGHT);

                paragraphtext4.add(ap.process(headerString5)).setUnderline().setTextAlignment(RIGHT);
                paragraphtext4.add("\n");
                // The title with the picked day is centered, and the heading lines above it are
                // right-aligned.
                paragraphtext2.add(ap.process(headerString6)).setUnderline().setTextAlignment(CENTER);


                // The heading block, the Mobile App line and the title are added before the table,
                // so they appear above it on the first page.
                document.add(paragraphtext);
                document.add(paragraphtext4);
                document.add(paragraphtext2);


                // Header cells use white text on gray. The last column holds the row number, which
                // places it at the table's right edge.
                DeviceRgb headerGray = new DeviceRgb(128, 128, 128);
                DeviceRgb headerWhite = new DeviceRgb(255, 255, 255);
                table.addHeaderCell(new Cell().add(new Paragraph(ap.process("رقم الاستمارة")).setBold()).setFontColor(headerWhite).setBackgroundColor(headerGray).setTextAlignment(CENTER).setFont(pdfFont).setFontSize(10));

                table.addHeaderCell(new Cell().add(new Paragraph(ap.process("موافقة")).setBold()).setFontColor(headerWhite).setBackgroundColor(headerGray).setTextAlignment(CENTER).setFont(pdfFont).setFontSize(10));

                table.addHeaderCell(new Cell().add(new Paragraph(ap.process("المبلغ التقديري")).setBold()).setFontColor(headerWhite).setBackgroundColor(headerGray).setTextAlignment(CENTER).setFont(pdfFont).setFontSize(10));


                table.addHeaderCell(new Cell().add(new Paragraph(ap.process("نوع الخدمة")).setBold()).setFontColor(headerWhite).setBackgroundColor(headerGray).setTextAlignment(CENTER).setFont(pdfFont).setFontSize(10));
                table.addHeaderCell(new Cell().add(new Paragraph(ap.process("مكان الخدمة")).setBold()).setFontColor(headerWhite).setBackgroundColor(headerGray).setTextAlignment(CENTER).setFont(pdfFont).setFontSize(10));
                table.addHeaderCell(new Cell().add(new Paragraph(ap.process("الصفة")).setBold()).setFontColor(headerWhite).setBackgroundColor(headerGray).setTextAlignment(CENTER).setFont(pdfFont).setFontSize(10));
                table.addHeaderCell(new Cell().add(new Paragraph(ap.process("اسم المستفيد")).setBold()).setFontColor(headerWhite).setBackgroundColor(headerGray).setTextAlignment(CENTER).setFont(pdfFont).setFontSize(10));
                table.addHeaderCell(new Cell().add(new Paragraph(ap.process("اسم العضو")).setBold()).setFontColor(headerWhite).setBackgroundColor(headerGray).setTextAlignment(CENTER).setFont(pdfFont).setFontSize(10));
                table.addHeaderCell(new Cell().add(new Paragraph(ap.process("م")).setBold()).setFontColor(headerWhite).setBackgroundColor(headerGray).setTextAlignment(CENTER).setFont(pdfFont).setFontSize(10));

                // The count in the toast is the number of requests kept; the table is added to the
                // document only when there is at least one row.
                String tempmyEstmaraatStr = "";
                if (myEstmaraat.size() != 0) {
                    int tempmyEstmaraat = myEstmaraat.size();
                    tempmyEstmaraatStr += "عدد الاستمارات: " + tempmyEstmaraat;
                    addEstmaratToPdf(table, ap, pdfFont);
                } else {
                    tempmyEstmaraatStr += "عدد الاستمارات: " + 0;

                }
                // Called from the background task, which is why Toasts posts to the UI thread.
                Toasts(tempmyEstmaraatStr);

                // Closing the document writes the PDF to disk, so previewPdf must come after it or
                // the viewer could open an incomplete file.
                document.close();
                previewPdf();

            } catch (Exception es) {
                Log.e("aymanEx", "zzzz18" + es);
                // Closes a partly built document so the file stream is released; a second failure
                // while closing is ignored.
                if (document != null) {
                    try {
                        document.close();
                    } catch (Exception ignored) {
                    }
                }
                Toasts("تعذر إنشاء التقرير");
            }
        }

        /**
         * Adds one row for each request, in query order, with the nine cells in the same order as
         * the header. It then adds the table to the document.
         */
        private void addEstmaratToPdf(Table table, LanguageProcessor ap, PdfFont fontArabic) {
            DeviceRgb lineGray = new DeviceRgb(224, 224, 224);
            DeviceRgb headerWhite = new DeviceRgb(255, 255, 255);
            DeviceRgb lineBlack = new DeviceRgb(0, 0, 0);

            for (int i = 0; i < myEstmaraat.size(); i++) {
                // The counter runs from 1, so the row for index 0 shows 1.
                mosalsal++;


                String mosalsalStr = mosalsal + "";
                // String concatenation gives the text of takdery_mount even when it is a number.
                String TakderyStr = myEstmaraat.get(i).getTakdery_mount() + "";
                String GehaName = myEstmaraat.get(i).getGehaName().trim();
                // Long text is cut to fixed lengths to keep rows from growing too tall. A
                // 55-character place name keeps its first 48 characters, and the two person names
                // are cut to 40.
                if (GehaName.length() > 48) {
                    GehaName = GehaName.substring(0, 48);
                }
                String EmpName = myEstmaraat.get(i).getEmpName().trim();
                if (EmpName.length() > 40) {
                    EmpName = EmpName.substring(0, 40);
                }
                String MostafeedName = myEstmaraat.get(i).getMostafeedName().trim();
                if (MostafeedName.length() > 40) {
                    MostafeedName = MostafeedName.substring(0, 40);
                }

                // Even indexes get a light gray background and odd ones white, so index 0 is gray
                // and index 1 is white.
                if (i % 2 == 0) {

                    table.addCell(new Cell().add(new Paragraph(ap.process(myEstmaraat.get(i).getTalabId())).setBold()).setFontColor(lineBlack).setBackgroundColor(lineGray).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(myEstmaraat.get(i).getManagerOsaryId())).setBold()).setFontColor(lineBlack).setBackgroundColor(lineGray).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(TakderyStr)).setBold()).setFontColor(lineBlack).setBackgroundColor(lineGray).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(myEstmaraat.get(i).getTalab())).setBold()).setFontColor(lineBlack).setBackgroundColor(lineGray).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(GehaName)).setBold()).setFontColor(lineBlack).setBackgroundColor(lineGray).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(myEstmaraat.get(i).getMostafeedSefa())).setBold()).setFontColor(lineBlack).setBackgroundColor(lineGray).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(MostafeedName)).setBold()).setFontColor(lineBlack).setBackgroundColor(lineGray).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(EmpName)).setBold()).setFontColor(lineBlack).setBackgroundColor(lineGray).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(mosalsalStr)).setBold()).setFontColor(lineBlack).setBackgroundColor(lineGray).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));


                } else {

                    table.addCell(new Cell().add(new Paragraph(ap.process(myEstmaraat.get(i).getTalabId())).setBold()).setFontColor(lineBlack).setBackgroundColor(headerWhite).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(myEstmaraat.get(i).getManagerOsaryId())).setBold()).setFontColor(lineBlack).setBackgroundColor(headerWhite).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(TakderyStr)).setBold()).setFontColor(lineBlack).setBackgroundColor(headerWhite).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(myEstmaraat.get(i).getTalab())).setBold()).setFontColor(lineBlack).setBackgroundColor(headerWhite).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(GehaName)).setBold()).setFontColor(lineBlack).setBackgroundColor(headerWhite).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(myEstmaraat.get(i).getMostafeedSefa())).setBold()).setFontColor(lineBlack).setBackgroundColor(headerWhite).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(MostafeedName)).setBold()).setFontColor(lineBlack).setBackgroundColor(headerWhite).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(EmpName)).setBold()).setFontColor(lineBlack).setBackgroundColor(headerWhite).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));

                    table.addCell(new Cell().add(new Paragraph(ap.process(mosalsalStr)).setBold()).setFontColor(lineBlack).setBackgroundColor(headerWhite).setTextAlignment(CENTER).setFont(fontArabic).setFontSize(10));


                }
            }

            // The whole table is added once all rows are in; the table's header cells repeat if it
            // runs onto a new page.
            document.add(table);

        }


        /**
         * Shows a dialog on the UI thread offering to open the file that was just written; "later"
         * only closes the dialog.
         */
        private void previewPdf() {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        final AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setTitle(R.string.download_success)
                                .setMessage(R.string.download_success_full)

                                .setPositiveButton(R.string.open,
                                        new DialogInterface.OnClickListener() {
                                            //define the positive button action
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                Toast.makeText(context, R.string.opening, Toast.LENGTH_SHORT).show();
                                                try {
                                                    // The authority string must match the FileProvider
                                                    // entry in the app manifest, and the file must lie
                                                    // in a path that provider exposes, or getUriForFile
                                                    // throws.
                                                    Uri path = FileProvider.getUriForFile(context, "com.bravovel.alexwaterosary.fileprovider", pdfFile);
                                                    Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                                    objIntent.setDataAndType(path, "application/pdf");
                                                    // The read-grant flag lets the PDF viewer open the
                                                    // content URI; without it the viewer cannot read the
                                                    // file.
                                                    objIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                    context.startActivity(objIntent);

                                                } catch (ActivityNotFoundException e) {
                                                    Toast.makeText(context, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }).setNegativeButton(R.string.laters, null).setCancelable(false);
                        dialog.show();

                    } catch (Exception ignored) {
                    }

                }
            });

        }

    }

    // event listeners go here
    private void listeners() {


        // Maps the spinner position to talabType. Position 0 stores 0, meaning all types, and each
        // other position stores the same text as its entry in Types.
        spinnerOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Positions outside 0 to 5 leave talabType unchanged.
                switch (position) {
                    case 0:
                        talabType = "0";
                        break;

                    case 1:
                        talabType = "تحاليل";
                        break;

                    case 2:
                        talabType = "اسنان";
                        break;

                    case 3:
                        talabType = "اشعة";
                        break;

                    case 4:
                        talabType = "نظارة";
                        break;

                    case 5:
                        talabType = "علاج طبيعي";

                        break;
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker opens on today's date each time, not on the date already in the
                // field.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(
                        Objects.requireNonNull(view.getContext()),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener,
                        year, month, day);
                // Makes the dialog window background clear so only the Holo picker panel shows.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                // Opening the picker resets the Search button to its idle text and enables it.
                Search.setEnabled(true);
                Search.setText("بحث");

            }
        });


        // Pads both the month and the day, so month index 2 and day 7 give 03 and 07. Calendar
        // months start at 0, which is why 1 is added.
        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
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

        // Every search goes through prepareSearch, which rebuilds the day bounds from the current
        // field text.
        Search.setOnClickListener(v -> prepareSearch());

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Any grant in the first result starts a new PDF task using the lists from the last search; a
     * denial writes nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dataIsCollected();
        }
    }

    /**
     * Runs the search only after checkConn has set isConnected. Exceptions thrown while starting
     * the check are ignored.
     */
    private void ClickSearch() {
        try {

            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    // checkConn calls this on an io thread, so view changes and Firestore calls
                    // are moved to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isConnected) {
                                // Fresh lists for each search, so results from a previous search
                                // are never added to this report.
                                mosahamatItems = new ArrayList<>();
                                estmaraItems = new ArrayList<>();
                                Search.setEnabled(false);
                                // Disabling Search first blocks a second tap until the query
                                // callback enables it again.
                                if (talabType.equals("0")) {
                                    SearchAll();

                                } else {
                                    SearchSpecificType();

                                }

                            } else {
                                // With no connection, the disconnected message is shown and the
                                // button goes back to its idle state without any query.
                                Toasts(msg1);
                                Search.setText("بحث");
                                Search.setEnabled(true);
                            }
                        }
                    });
                    return null;
                }
            });
        } catch (Exception ignored) {
        }

    }


    /**
     * Fills the spinner from Types using the app's own item and drop-down layouts; the order of
     * Types decides which position maps to which talabType.
     */
    private void fillAdapterOne() {

        ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<String>(
                getBaseContext(), R.layout.spinner_item_ayman, Types
        );
        adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
        spinnerOne.setAdapter(adapterTitlesOne);
    }

}
