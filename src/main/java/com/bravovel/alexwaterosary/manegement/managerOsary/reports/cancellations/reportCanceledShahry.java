/*
 * Builds a PDF report of cancelled requests within a chosen date range and offers to open it. The
 * screen starts with the range set from the first of the current month to today. The search button
 * parses both date fields into timestamps, checks the network off the main thread, then queries
 * Firestore for cancelled requests in that range. Matching records whose result is not a rejection
 * go into estmaraItems; an AsyncTask then checks storage permission before the inner Header class
 * writes a landscape A4 table with iText and shows an open dialog. The search button doubles as a
 * progress indicator: most failure and empty paths restore its text and enabled state.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.reports.cancellations;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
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
import com.itextpdf.kernel.colors.Color;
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
import com.itextpdf.layout.property.TextAlignment;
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
 * The activity keeps the whole pipeline's state in fields shared by the UI thread, the Rx io
 * thread, the Firestore callback and the AsyncTask thread. It declares OnItemSelectedListener, but
 * both callbacks are empty.
 */
public class reportCanceledShahry extends AppCompatActivity
        implements AdapterView.OnItemSelectedListener {

    private final String imageUrl = "";
    /**
     * Initialised at construction, so it is the activity itself. Header uses it to build dialogs,
     * start the viewer and resolve the FileProvider URI.
     */
    public Context context = this;
    /**
     * Written on an Rx io thread inside checkConn and read on the UI thread in ClickSearch's
     * runnable. It only holds the fresh result once the callable has been invoked.
     */
    Boolean isConnected = false;
    /**
     * Stays null until the first connected search. ClickSearch replaces it with a new list for
     * each search, SearchAll fills it, and the PDF task reads it.
     */
    public ArrayList<estmara> estmaraItems;
    /**
     * Static, so it is shared by every instance of this screen. It is reset on each connected
     * search and passed to Header, which stores it but builds no rows from it.
     */
    public static ArrayList<mosahamat> mosahamatItems;
    public TextView startDate, EndDate;
    /**
     * Inclusive bounds for the Firestore range filter, parsed in prepareSearch from the date field
     * text. The start is at midnight and the end at 23:59:59.
     */
    public Timestamp dateStart, dateEnd;
    public String ggStart, ggEnd, reportType;
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private estmara myEstmara;
    private mosahamat MyMosahamat;
    /**
     * Holds the last boolean from the network helper. It is set on the io thread, which is why
     * checkConn's return value can lag behind it.
     */
    private boolean netWorkStateString;
    private Button Search;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * The disconnected message, loaded once in onCreate so background callbacks can show it
     * without touching resources.
     */
    private String msg1;
    private DatePickerDialog.OnDateSetListener mDateSetListener, mDateSetListener2;
    private final String[] Types = {"الكل", "تحاليل", "اسنان", "اشعة", "نظارة", "علاج طبيعي"};
    /**
     * Name and code read from the "PREFS" store in onCreate. They stay empty if reading fails and
     * are appended to the crash key text.
     */
    private String yourNamea = "";
    private String yourCodesa = "";
    private String empIDStr;
    private final Boolean inFullScreen = false;
    private String AymanError;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_report_canceled_shahry);
        try {
            // Any failure while reading preferences is swallowed, which leaves both strings empty
            // rather than stopping the screen.
            SharedPreferences prefss = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefss.getString("yourNames", "");
            yourCodesa = prefss.getString("yourCodes", "");
        } catch (Exception ignored) {

        }
        // Crash handler: it records the crash to Crashlytics, then hands it to the default handler
        // from before any screen set its own, so normal crash handling still happens. Each
        // onCreate replaces the last screen's handler.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            final Thread.UncaughtExceptionHandler defaultHandler =
                    MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                try {
                    FirebaseCrashlytics crashlytics;
                    crashlytics = FirebaseCrashlytics.getInstance();
                    // Joins the exception, its message, the line number of its top stack frame,
                    // and the stored name and code. An empty stack trace makes the index throw,
                    // but the surrounding catch swallows that so the default handler still runs.
                    AymanError = ex +
                            " " + ex.getMessage() + "\n here:is myex:\n" +
                            ex.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea +
                            "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1",
                            AymanError);
                    crashlytics.log("" + ex.getMessage());
                    crashlytics.recordException(ex);
                } catch (Exception ignore) {
                }
                defaultHandler.uncaughtException(thread, ex);
            }
        });
        // Loaded before the listeners are attached, so the value exists by the time any search
        // callback reads it.
        msg1 = getString(R.string.DisConnected);

        // Must run before listeners(), which dereferences startDate, EndDate and Search; reversing
        // the two calls would cause a NullPointerException.
        findviews();
        listeners();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and the request code is ignored. A grant starts a
        // fresh PDF task through dataIsCollected; a denial just restores the search button so the
        // user can retry.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dataIsCollected();
        } else {
            Search.setEnabled(true);
            Search.setText("بحث");
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the incoming configuration with font scale forced to 1 before the context is
        // attached, so the system font-size setting does not enlarge this screen's text.
        Configuration configuration = new Configuration(
                newBase.getResources().getConfiguration());
        configuration.fontScale = (float) 1;
        applyOverrideConfiguration(configuration);
        DisplayMetrics dm = newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }


    private void findviews() {


        Search = findViewById(R.id.search);

        startDate = findViewById(R.id.edt_start_date);
        EndDate = findViewById(R.id.edt_end_date);
        // Seeds the two date fields with a default range: the first day of the current month up to
        // today.
        final Calendar c = Calendar.getInstance();
        int theYear = c.get(Calendar.YEAR);
        int theMonth = c.get(Calendar.MONTH);
        int theDay = c.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, so one is added before formatting.
        theMonth++;
        String Fmonth = String.valueOf(theMonth);
        // Pads month and day to two digits. For example, month index 2 becomes 3 and then "03",
        // and day 7 becomes "07", which gives an end text of year-03-07 and a start text of
        // year-03-01.
        if (theMonth < 10) {
            Fmonth = "0" + theMonth;
        }
        String Fday = String.valueOf(theDay);
        if (theDay < 10) {
            Fday = "0" + theDay;
        }
        String theStartWith = theYear + "-" + Fmonth + "-" + "01";
        String theEndWith = theYear + "-" + Fmonth + "-" + Fday;
        EndDate.setText(theEndWith);
        startDate.setText(theStartWith);
    }


    private void Toasts(final String theString) {

        // Posts to the main thread so the Firestore callback and the AsyncTask's background thread
        // can both call this safely.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Toast toast = Toast.makeText(reportCanceledShahry.this,
                        theString, Toast.LENGTH_LONG);
                toast.show();

            }
        });

    }


    /**
     * Turns the two date texts into Timestamp bounds and starts the connected search. Malformed
     * text makes Timestamp.valueOf throw IllegalArgumentException, and the catch puts the button
     * back to its idle state.
     */
    private void prepareSearch() {


        try {


            Search.setText("برجاء الإنتظار");

            // Appends a time so Timestamp.valueOf gets its required yyyy-mm-dd hh:mm:ss form. A
            // start of year-03-01 becomes midnight of that day.
            ggStart = startDate.getText().toString() + " 00:00:00";
            dateStart = Timestamp.valueOf(ggStart);
            ggEnd = startDate.getText().toString() + " " + "23:59:59";

            // The end bound uses the last second of the end day, so requests cancelled at any time
            // on that day still fall inside the inclusive range.
            ggEnd = EndDate.getText().toString() + " " + "23:59:59";
            dateEnd = Timestamp.valueOf(ggEnd);
            // Only reached when both dates parsed. The actual query waits for the network check
            // that ClickSearch starts.
            ClickSearch();
        } catch (Exception es) {
            Search.setEnabled(true);
            Search.setText("بحث");
            Log.e("ayExp", "prepareSearch" + es);
        }
    }


    private void SearchAll() {
        // Queries the "Talabat" collection for documents with canceled equal to true and
        // dateAnswerCancel between the two bounds inclusive, sorted oldest cancellation first. The
        // PDF rows and their serial numbers follow this order.
        db.collection("Talabat")
                .whereLessThanOrEqualTo("dateAnswerCancel", dateEnd)
                .whereGreaterThanOrEqualTo("dateAnswerCancel", dateStart)
                .whereEqualTo("canceled", true)
                .orderBy("dateAnswerCancel", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // getResult throws when the task failed, so the count stays 0 in that
                        // case. The isSuccessful branch below then chooses the failure message
                        // instead of the empty one.
                        int isThereData = 0;
                        try {
                            isThereData = Objects.requireNonNull(task.getResult()).size();
                        } catch (Exception ignored) {

                        }
                        if (task.isSuccessful()) {
                            if (isThereData == 0) {
                                Toasts("لا يوجد طلبات جديدة");
                                Search.setEnabled(true);
                                Search.setText("بحث");
                            } else {
                                int counter = 0;
                                // Each document is mapped onto an estmara object. Only the ones
                                // that pass the rejection filter are added and counted.
                                for (QueryDocumentSnapshot document : Objects
                                        .requireNonNull(task.getResult())) {
                                    myEstmara = document.toObject(estmara.class);
                                    // rejected requests are left out of the report
                                    if (!myEstmara.getActionsForResult().equals("تم الرفض")) {
                                        estmaraItems.add(myEstmara);
                                        counter++;
                                    }
                                }
                                // When every record was a rejection, the empty message is shown
                                // and the button is restored. Control still falls through to
                                // dataIsCollected, so a report showing a count of 0 is produced.
                                if (counter == 0) {
                                    Toasts("لا يوجد طلبات جديدة");
                                    Search.setEnabled(true);
                                    Search.setText("بحث");
                                }
                                // Hands the filled estmaraItems to the PDF task. The list must be
                                // complete before this call because the task reads it on another
                                // thread.
                                dataIsCollected();
                            }
                        } else {
                            Toasts("تعذر تحميل البيانات، حاول مرة أخرى");
                            Search.setEnabled(true);
                            Search.setText("بحث");
                        }

                    }

                });


    }

    private void dataIsCollected() {
        try {

            // A new task is created for each run because an AsyncTask instance can execute only
            // once. Its doInBackground runs off the main thread.
            @SuppressLint("StaticFieldLeak") CreatePdfTask createPdfTask = new CreatePdfTask();
            createPdfTask.execute();

        } catch (Exception es) {
            Log.e("mnmnmn", "9" + es);
        }
    }


    /**
     * Runs the network check on an Rx io thread and then invokes methodParam on that same thread,
     * after setting isConnected either way. simpleParam is not read. The returned value is
     * whatever netWorkStateString held when the call returned, usually before the check has
     * finished.
     */
    private Boolean checkConn(String simpleParam, final Callable<Void> methodParam) {

        Toasts("برجاء الانتظار");

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                // The check runs here, on the io scheduler, so any blocking work in the helper
                // stays off the main thread.
                netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                emitter.onNext(netWorkStateString);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c
                            + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // The emitted item is a Boolean, so its text is "true" or "false". Any other
                    // value would set no flag and skip the callable.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c
                                + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        // The callable runs on the io thread, which is why ClickSearch's callable
                        // moves its UI work onto the main thread.
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }

                })
                .subscribe(
                        o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o),
                        throwable -> Log.e("zxzxEXP", "checkConn Throwable "
                                + throwable.getMessage()));


        // Callers cannot rely on this value; ClickSearch ignores it and uses the isConnected flag
        // inside its callable instead.
        return netWorkStateString;
    }


    private void ClickSearch() {

        try {
            // The callable posts to the UI thread because it is invoked from the Rx io thread and
            // must touch views and start the query.
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isConnected) {

                                // Fresh lists for each search keep results from an earlier run
                                // from piling up in the next report.
                                mosahamatItems = new ArrayList<>();
                                estmaraItems = new ArrayList<>();
                                // Disabling the button stops a second query from starting while
                                // this one and its PDF are still in progress.
                                Search.setEnabled(false);
                                SearchAll();
                            } else {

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

    private void listeners() {
        // Wires the two date fields to date-picker dialogs and the button to prepareSearch. The
        // set-listeners are assigned after the click listeners, which is fine because they are
        // only read when a dialog opens.
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                int theYear = c.get(Calendar.YEAR);
                int theMonth = c.get(Calendar.MONTH);
                int theDay = c.get(Calendar.DAY_OF_MONTH);

                // The dialog always opens on today's date, not on the date currently shown in the
                // field.
                DatePickerDialog dialog = new DatePickerDialog(
                        Objects.requireNonNull(v.getContext()),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener,
                        theYear, theMonth, theDay);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.show();
                // Opening the start-date picker also resets the button to its idle state. This
                // lets a search that was stuck in the waiting state be retried.
                Search.setEnabled(true);
                Search.setText("بحث");
            }
        });

        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int theYear, int monthOfYear, int dayOfMonth) {

                // The picker reports months from 0 to 11. Adding one and padding keeps the field
                // in the yyyy-mm-dd text form that prepareSearch parses.
                monthOfYear = monthOfYear + 1;
                String Fmonth = String.valueOf(monthOfYear);
                String Fday = String.valueOf(dayOfMonth);
                if (monthOfYear < 10) {
                    Fmonth = "0" + monthOfYear;
                }
                if (dayOfMonth < 10) {
                    Fday = "0" + Fday;
                }
                // For example, month index 11 and day 4 give year-12-04.
                String theday = theYear + "-" + Fmonth + "-" + Fday;
                startDate.setText(theday);
            }
        };

        // Mirrors the start-date picker, but writes to EndDate through mDateSetListener2 and
        // leaves the button unchanged.
        EndDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();

                int theYear = cal.get(Calendar.YEAR);
                int theMonth = cal.get(Calendar.MONTH);
                int theDay = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(
                        Objects.requireNonNull(v.getContext()),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener2, theYear, theMonth, theDay);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.show();

            }
        });

        // Same formatting as the start listener: month index 0 with day 9 gives year-01-09 in the
        // end field.
        mDateSetListener2 = (view, theYear, monthOfYear, dayOfMonth) -> {

            monthOfYear = monthOfYear + 1;
            String Fmonth = String.valueOf(monthOfYear);
            String Fday = String.valueOf(dayOfMonth);
            if (monthOfYear < 10) {
                Fmonth = "0" + monthOfYear;
            }
            if (dayOfMonth < 10) {
                Fday = "0" + Fday;
            }

            String theday = theYear + "-" + Fmonth + "-" + Fday;
            EndDate.setText(theday);
        };

        // The only entry point to the search chain: prepareSearch, then ClickSearch, then
        // checkConn, then SearchAll, then dataIsCollected.
        Search.setOnClickListener(v -> prepareSearch());


    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Writes the report PDF on the calling thread, which here is the AsyncTask's background
     * thread. It posts every UI action through runOnUiThread. A new instance is made per run, so
     * the row counter starts again at zero.
     */
    public class Header {

        PdfTemplate toto;
        ArrayList<estmara> myEstmaraat;
        ArrayList<mosahamat> MyMosahamaat;
        private Document document;
        File pdfFile;
        /**
         * Running serial number shown in the last column. It is incremented before each row, so
         * the first row reads 1.
         */
        private int mosalsal = 0;
        private Context context;

        /**
         * Stores the context and both lists, then builds the file. creatingPdf reads myEstmaraat,
         * so it must be set before that call.
         */
        public void createPdfWrapper(Context contexte,
                                     ArrayList<estmara> myEstmaraaat,
                                     ArrayList<mosahamat> MyMosahamat)
                throws IOException, DocumentException {

            this.context = contexte;
            this.myEstmaraat = myEstmaraaat;
            this.MyMosahamaat = MyMosahamat;
            creatingPdf();
        }

        /**
         * Builds the file and document, adds the header paragraphs and the table, closes the
         * document, then shows the open dialog. Any exception closes what was opened, deletes the
         * partial file, shows the failure toast and restores the search button.
         */
        private void creatingPdf() throws IOException, DocumentException {
            File docsFolder;
            PdfWriter writer = null;
            try {

                // The font path is loaded as a resource path by iText. A missing file throws here,
                // before any file is created, and ends in the failure toast.
                String FONT = "/res/font/arialbd.ttf";
                BaseFont urName = BaseFont.createFont(
                        FONT,
                        BaseFont.IDENTITY_H, true);

                Font whiteCenterBold = new com.itextpdf.text.Font(urName,
                        12.0f, com.itextpdf.text.Font.BOLD, BaseColor.BLACK);
                Font Fileddata = new com.itextpdf.text.Font(urName,
                        12.0f, com.itextpdf.text.Font.BOLD, BaseColor.BLACK);
                Font Fileddata2 = new com.itextpdf.text.Font(urName,
                        12.0f, com.itextpdf.text.Font.BOLD, BaseColor.BLACK);
                Font headerFont = new com.itextpdf.text.Font(urName,
                        10.0f, com.itextpdf.text.Font.BOLD, BaseColor.BLACK);
                Font textFont = new com.itextpdf.text.Font(Font.FontFamily.TIMES_ROMAN,
                        20.0f, com.itextpdf.text.Font.NORMAL, BaseColor.BLUE);
                Font signatureFont = new Font(urName,
                        12.0f);
                // The public Downloads subfolder is tried first. If it is missing and cannot be
                // created, the app-specific Downloads folder is used instead.
                docsFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.
                        DIRECTORY_DOWNLOADS), "osary/reports/daily");
                if (!docsFolder.exists()) {
                    if (!docsFolder.mkdirs()) {
                        // fall back to the app's own downloads folder
                        docsFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    }
                }
                @SuppressLint("SimpleDateFormat") String currentDate =
                        new SimpleDateFormat("dd-MM-yyyy_hh_mm_aaa", Locale.getDefault())
                                .format(new Date());
                // The file name joins the start-date text, "_in_", and the creation time in the
                // pattern dd-MM-yyyy_hh_mm_aaa. The time part keeps reports for the same start
                // date from overwriting each other.
                String pdfname = startDate.getText().toString()
                        + "_in_" + currentDate + ".pdf";
                pdfFile = new File(docsFolder, pdfname);
                // Opening and closing a stream creates an empty file, and fails early if the
                // folder is not writable, before iText takes over the file.
                OutputStream output = new FileOutputStream(pdfFile);
                output.close();

                writer = new PdfWriter(pdfFile);

                // Creating a PdfDocument
                PdfDocument pdfDocument = new PdfDocument(writer);

                // A4 rotated to landscape gives enough width for the eight columns.
                pdfDocument.setDefaultPageSize(
                        PageSize.A4.rotate());

                document = new Document(pdfDocument);
                // Margins are given in the order top, right, bottom, left.
                document.setMargins(5, 2, 5, 2);

                // Creating a table
                float[] columnWidths = {55f, 70f, 70f, 200f, 70f, 170f, 170f, 30f};

                // The eight widths define eight columns. Every row must add exactly eight cells in
                // the header order, or later cells shift into the wrong columns.
                Table table = new Table(columnWidths);
                //forward table column from right to left

                // Create a paragraph with text and style it
                String headerString1 = " مؤسسة المثال";
                String headerString2 = "الاداره العامة لخدمات العاملين  ";
                String headerString3 = "\u0645\u0634\u0640\u0640\u0640\u0631\u0648\u0639 \u0627\u0644\u0639\u0640\u0640\u0640\u0640\u0644\u0627\u062c \u0627\u0644\u0623\u0633\u0640\u0640\u0640\u0640\u0640\u0631\u064a      ";
                String headerString4 = "تطبيق العلاج الاسري      ";
                String headerString5 = "Mobile App      ";
                String headerString6 = "الاستماره الالكترونيه تقرير الاستمارات الملغية فى " +
                        "الفترة بين " + startDate.getText().toString() + " و "
                        + EndDate.getText().toString();

                // iText's Arabic ligaturizer reshapes each Arabic string into joined letter forms
                // in visual order before it is laid out. This is why every Arabic string passes
                // through process() before it is added.
                LanguageProcessor languageProcessor = new ArabicLigaturizer();
                // The same bold font file is embedded with Identity-H encoding so that Arabic
                // glyphs can be drawn.
                PdfFont headerDataFont = PdfFontFactory.createFont(FONT, "Identity-H", true);
                PdfFont DataFont = PdfFontFactory.createFont(FONT, "Identity-H", true);
                Paragraph paragraphtext = new Paragraph()
                        .setFont(headerDataFont)
                        .setFontSize(12)
                        .setBold();
                Paragraph paragraphtext2 = new Paragraph()
                        .setFont(headerDataFont)
                        .setFontSize(12)
                        .setBold();
                Paragraph paragraphtext4 = new Paragraph()
                        .setFont(headerDataFont)
                        .setFontSize(9)
                        ;
                // setUnderline and setTextAlignment return the paragraph itself, so they style the
                // whole paragraph, not only the text just added.
                paragraphtext.add(languageProcessor.process(headerString1)).setUnderline().
                        setTextAlignment(TextAlignment.RIGHT);
                paragraphtext.add("\n");
                paragraphtext.add(languageProcessor.process(headerString2)).setUnderline().
                        setTextAlignment(TextAlignment.RIGHT);
                paragraphtext.add("\n");
                paragraphtext.add(languageProcessor.process(headerString3)).setUnderline().
                        setTextAlignment(TextAlignment.RIGHT);
                paragraphtext.add("\n");
                paragraphtext.add(languageProcessor.process(headerString4)).setUnderline().
                        setTextAlignment(TextAlignment.RIGHT);

                paragraphtext4.add(languageProcessor.process(headerString5)).setUnderline().
                        setTextAlignment(TextAlignment.RIGHT);
                paragraphtext4.add("\n");
                paragraphtext2.add(languageProcessor.process(headerString6)).setUnderline().
                        setTextAlignment(TextAlignment.CENTER);

                // Add content to the document
                document.add(paragraphtext);
                // The organisation lines come first, then the app label in a smaller size, then
                // the centred title that names the date range.
                document.add(paragraphtext4);
                document.add(paragraphtext2);

                // Grey background with white text for the header row; data rows use different
                // colours in addEstmaratToPdf.
                Color headerLineColor = new DeviceRgb(128, 128, 128);
                Color headerFontColor = new DeviceRgb(255, 255, 255);
                // Creating cells
                table.addHeaderCell(new Cell()
                        .add(new Paragraph(languageProcessor.process("رقم الاستمارة")).setBold())
                        .setFontColor(headerFontColor)
                        .setBackgroundColor(headerLineColor)
                        .setTextAlignment(TextAlignment.CENTER)
                        .setFont(headerDataFont)
                        .setFontSize(10));

                table.addHeaderCell(new Cell()
                        .add(new Paragraph(languageProcessor.process("موقف الالغاء")).setBold())
                        .setFontColor(headerFontColor)
                        .setBackgroundColor(headerLineColor)
                        .setTextAlignment(TextAlignment.CENTER)
                        .setFont(headerDataFont)
                        .setFontSize(10));

                table.addHeaderCell(new Cell()
                        .add(new Paragraph(languageProcessor.process("نوع الخدمة")).setBold())
                        .setFontColor(headerFontColor)
                        .setBackgroundColor(headerLineColor)
                        .setTextAlignment(TextAlignment.CENTER)
                        .setFont(headerDataFont)
                        .setFontSize(10));

                table.addHeaderCell(new Cell()
                        .add(new Paragraph(languageProcessor.process("مكان الخدمة")).setBold())
                        .setFontColor(headerFontColor)
                        .setBackgroundColor(headerLineColor)
                        .setTextAlignment(TextAlignment.CENTER)
                        .setFont(headerDataFont)
                        .setFontSize(10));

                table.addHeaderCell(new Cell()
                        .add(new Paragraph(languageProcessor.process("الصفة")).setBold())
                        .setFontColor(headerFontColor)
                        .setBackgroundColor(headerLineColor)
                        .setTextAlignment(TextAlignment.CENTER)
                        .setFont(headerDataFont)
                        .setFontSize(10));

                table.addHeaderCell(new Cell()
                        .add(new Paragraph(languageProcessor.process("اسم المستفيد")).setBold())
                        .setFontColor(headerFontColor)
                        .setBackgroundColor(headerLineColor)
                        .setTextAlignment(TextAlignment.CENTER)
                        .setFont(headerDataFont)
                        .setFontSize(10));

                table.addHeaderCell(new Cell()
                        .add(new Paragraph(languageProcessor.process("اسم العضو")).setBold())
                        .setFontColor(headerFontColor)
                        .setBackgroundColor(headerLineColor)
                        .setTextAlignment(TextAlignment.CENTER)
                        .setFont(headerDataFont)
                        .setFontSize(10));

                // Cells fill the table from left to right, so the serial column added last appears
                // rightmost, matching a right-to-left reading order.
                table.addHeaderCell(new Cell()
                        .add(new Paragraph(languageProcessor.process("م")).setBold())
                        .setFontColor(headerFontColor)
                        .setBackgroundColor(headerLineColor)
                        .setTextAlignment(TextAlignment.CENTER)
                        .setFont(headerDataFont)
                        .setFontSize(10));


                // The count toast reflects the size of the filtered list. For example, 12 records
                // give a count of 12.
                String tempmyEstmaraatStr = "";
                if (myEstmaraat.size() != 0) {

                    int tempmyEstmaraat = myEstmaraat.size();
                    tempmyEstmaraatStr = tempmyEstmaraatStr + "عدد الاستمارات: " + tempmyEstmaraat;
                    // Adding rows also adds the table to the document. With an empty list that
                    // call is skipped, so the PDF contains only the header paragraphs.
                    addEstmaratToPdf(table, languageProcessor, headerDataFont);

                } else {
                    tempmyEstmaraatStr = tempmyEstmaraatStr + "عدد الاستمارات: 0";
                }
                Toasts(tempmyEstmaraatStr);
                // Closing the document flushes and finishes the file. The dialog must come after
                // this, or the viewer would open an incomplete PDF.
                document.close();
                previewPdf();
            } catch (Exception e) {
                // Cleanup runs in the order document, writer, file. Each close sits in its own try
                // so a failure in one does not skip the deletion.
                if (document != null) {
                    try {
                        document.close();
                    } catch (Exception ignored) {
                    }
                }
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (Exception ignored) {
                    }
                }
                // Removes the empty or partial file so that no broken report is left in the
                // folder.
                if (pdfFile != null) {
                    pdfFile.delete();
                }
                Toasts("تعذر إنشاء ملف التقرير");
                runOnUiThread(() -> {
                    Search.setEnabled(true);
                    Search.setText("بحث");
                });
                Log.e("aymanEx", "zzzz18" + e);
            }
        }

        /**
         * Adds one eight-cell row per record, in the same column order as the header, and then
         * adds the finished table to the document.
         */
        private void addEstmaratToPdf(Table table, LanguageProcessor languageProcessor,
                                      PdfFont headerDataFont) {
            Color headerLineColor;
            Color headerFontColor;
            Color lineFontColor;

            // The light grey is used for even rows and the white for odd rows. Black text is used
            // on both.
            headerLineColor = new DeviceRgb(224, 224, 224);
            headerFontColor = new DeviceRgb(255, 255, 255);
            lineFontColor = new DeviceRgb(0, 0, 0);

            for (int i = 0; i < myEstmaraat.size(); i++) {
                this.mosalsal++;
                String mosalsalStr = mosalsal + "";
                String cancelTime;
                // Both false and any value other than true give the after-approval label. A null
                // value throws here, which creatingPdf's catch turns into the failure toast.
                if (myEstmaraat.get(i).getCanceledBeforeAccept().equals(true)) {
                    cancelTime = "قبل الموافقة";
                } else {
                    cancelTime = "بعد الموافقة";
                }
                String GehaName = myEstmaraat.get(i).getGehaName();
                GehaName = GehaName.trim();
                // Long names are cut so rows stay within the fixed column widths: the place name
                // at 48 characters and both person names at 40. A 60-character place name keeps
                // only its first 48 characters.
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

                // alternate row background
                if (i % 2 == 0) {


                    // Even indexes (0, 2, 4...) get the grey background, so the first data row is
                    // grey and the second is white.
                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(myEstmaraat.get(i).getTalabId()
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerLineColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));
                    table.addCell(new Cell()
                            .add(new Paragraph(languageProcessor.process(cancelTime
                            )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerLineColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));
                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(myEstmaraat.get(i).getTalab()
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerLineColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));
                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(GehaName
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerLineColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));
                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(myEstmaraat.get(i).getMostafeedSefa()
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerLineColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));
                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(MostafeedName
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerLineColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));
                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(EmpName
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerLineColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));

                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(mosalsalStr
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerLineColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));


                } else {
                    // Odd rows use the white colour with the same eight cells in the same order.
                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(myEstmaraat.get(i).getTalabId()
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerFontColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));
                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(cancelTime
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerFontColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));
                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(myEstmaraat.get(i).getTalab()
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerFontColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));
                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(GehaName
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerFontColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));
                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(myEstmaraat.get(i).getMostafeedSefa()
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerFontColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));
                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(MostafeedName
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerFontColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));
                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(EmpName
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerFontColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));
                    table.addCell(new Cell()
                            .add(new Paragraph(
                                    languageProcessor.process(mosalsalStr
                                    )).setBold())
                            .setFontColor(lineFontColor)
                            .setBackgroundColor(headerFontColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(headerDataFont)
                            .setFontSize(10));

                }

            }

            // The table is added only here, after every row is in place, so it is laid out once
            // with all its rows.
            document.add(table);
        }

        /**
         * The dialog must be built on the main thread, and this is called from the background
         * task. It cannot be dismissed by tapping outside; the negative button just closes it.
         */
        private void previewPdf() {
            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setIcon(android.R.drawable.ic_dialog_alert);
                        builder.setTitle(R.string.download_success);
                        builder.setMessage(R.string.download_success_full);
                        builder.setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(context, R.string.opening, Toast.LENGTH_SHORT).show();
                                try {

                                    Uri path;

                                    // The authority must match a FileProvider declared for the
                                    // app. A file outside that provider's configured paths makes
                                    // this call throw, and only ActivityNotFoundException is
                                    // caught here.
                                    path = FileProvider.getUriForFile(context,
                                            "com.bravovel.alexwaterosary.fileprovider",
                                            pdfFile);

                                    Intent objIntent = new Intent(Intent.ACTION_VIEW);
                                    objIntent.setDataAndType(path, "application/pdf");
                                    objIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                    // Gives the viewer app temporary read access to the content
                                    // URI, which it needs to open the file.
                                    objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    context.startActivity(objIntent);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(context, "No Application available to view PDF",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                                .setNegativeButton(R.string.laters, null)
                                .setCancelable(false)
                                .show();
                    } catch (Exception ignored) {

                    }
                }
            });
        }


    }


    /**
     * Runs the permission check and PDF creation off the main thread. Each search creates its own
     * instance through dataIsCollected.
     */
    class CreatePdfTask extends AsyncTask {
        /**
         * Passed to requestPermissions; onRequestPermissionsResult handles the answer without
         * checking this code.
         */
        private final int REQUEST_CODE_STORAGE = 1;
        private final FirebaseFirestore db = FirebaseFirestore.getInstance();
        private int tIn;
        private int specialGrade;

        CreatePdfTask() {
        }

        @SuppressLint("WrongThread")
        @Override
        protected Object doInBackground(Object[] objects) {
            try {

                // With the permission already granted, the PDF is built at once through the else
                // branch.
                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context),
                        WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    // From Android 12 (API level S) on, a missing legacy write permission does not
                    // block the report, and the PDF is written directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        checkFinished();
                    } else {
                        // On older versions, an explanation dialog asks for the permission. Its OK
                        // button sends the request, whose answer arrives in
                        // onRequestPermissionsResult and, if granted, starts a new task.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                try {
                                    AlertDialog.Builder builder;
                                    builder = new AlertDialog.Builder(
                                            reportCanceledShahry.this);
                                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                                    builder.setTitle(R.string.download_permission);
                                    builder.setMessage(R.string.to_download_permission);
                                    builder.setPositiveButton(getString(R.string.ok),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE},
                                                            REQUEST_CODE_STORAGE);
                                                }
                                            })
                                            .setNegativeButton(R.string.later, null)
                                            .setCancelable(false)
                                            .show();
                                } catch (Exception ignored) {

                                }
                            }
                        });
                        // This runs right after the dialog is posted, before the user can answer,
                        // so it normally still sees the permission as denied. The grant path
                        // continues through onRequestPermissionsResult instead.
                        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(
                                        reportCanceledShahry.this),
                                WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            try {
                                checkFinished();
                            } catch (Exception e) {
                                Log.e("aymanEx", "zxzxa19" + e);
                            }
                        }
                    }
                } else {
                    checkFinished();
                }

            } catch (Exception e) {

                Log.e("aymanEx", "zxzxa 20" + e);
            }

            return null;
        }

        /**
         * Builds the report from the activity's current lists. The lists must not be replaced by a
         * new search while this runs.
         */
        private void checkFinished() {


            // A fresh Header means the serial numbers restart at 1 for each report.
            Header h = new reportCanceledShahry.Header();
            try {
                // creatingPdf catches its own exceptions, so these catches only see failures from
                // outside its try block.
                h.createPdfWrapper(context, estmaraItems, mosahamatItems);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("AYexp", "checkFinished,reportCanceledShahry1:" + e);
            } catch (DocumentException e) {
                e.printStackTrace();
                Log.e("AYexp", "checkFinished,reportCanceledShahry2:" + e);
            } catch (Exception e) {
                Log.e("AYexp", "checkFinished,reportCanceledShahry3:" + e);
            }


        }

        @Override
        protected void onPostExecute(Object o) {
            // Nothing is done after the background work; the UI updates happen inside Header
            // through runOnUiThread.
            super.onPostExecute(o);
        }
    }


}
