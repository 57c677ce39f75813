/*
 * Builds a per-day report of finished requests and contributions over a date range the user picks,
 * then writes it to a PDF and offers to open it. A search click runs prepareSearch, which turns
 * the two date fields into inclusive time bounds. search checks connectivity through checkConn and
 * queries finished requests. searchForMosahamat then queries contributions and folds them into the
 * same list, computes row totals and starts CreatePdfTask. That task handles storage permission
 * and hands the list to Header, which lays out the table and shows an open dialog. The list,
 * lastDate, the general counters and noResult are shared across these stages and are reset at the
 * start of every search, so the second query must only run after the first has finished filling
 * them.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.reports.mogamaa_shahry;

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
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.bravovel.alexwaterosary.osary.helpers.reportShahryItem;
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
import com.itextpdf.layout.property.HorizontalAlignment;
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
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Screen for the monthly report: two date fields, a search button that also shows progress text,
 * and the Firestore queries and PDF export behind them.
 */
public class ReportMogamaaShahry extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * One reportShahryItem per day key, in the order days were first met. search replaces it with
     * a fresh list, so it stays null until the first search, which onRequestPermissionsResult
     * checks before it rebuilds the PDF.
     */
    private ArrayList<reportShahryItem> requested_dataArray;


    /**
     * Report-wide counters that are reset by search. Each counted request or contribution adds one
     * to its category counter, and generalTotals is built from the row totals, so it ends up equal
     * to the sum of the four category counters.
     */
    private int generalTotalAsheaa, generalTotalAsnan, generalTotalMosahamat, generalTotals,generalTotalTahaleel;
    /**
     * Day key (dd-MM-yyyy) of the last row in the list, used for the fast path when documents of
     * one day come in a row.
     */
    private String lastDate;

    private Button Search;
    /**
     * Hold dates as yyyy-MM-dd text. prepareSearch parses them, and the PDF uses the start text in
     * its file name and both texts in its heading.
     */
    public TextView startDate, EndDate;

    private DatePickerDialog.OnDateSetListener mDateSetListener, mDateSetListener2;

    /**
     * Inclusive bounds that prepareSearch builds from the date fields. Both Firestore queries
     * filter on them.
     */
    public Timestamp dateStart, dateEnd;

    public String ggStart, ggEnd;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Latest result of the network check, written on an IO thread inside checkConn.
     */
    private boolean netWorkStateString;
    /**
     * Disconnected message loaded from resources in onCreate and shown when the device is offline
     * or Firestore reports an offline error.
     */
    private String msg1;
    public Context context = this;
    /**
     * Set by checkConn just before it runs its callback. search reads it to decide whether to
     * query at all.
     */
    Boolean isConnected = false;

    private String  AymanError;
    /**
     * Set to true when the request query finds nothing or fails. searchForMosahamat reads it to
     * tell "no data at all" apart from "requests but no contributions".
     */
    private boolean noResult = false;
    /**
     * Saved user name and code, read from preferences in onCreate and added to crash reports so a
     * crash can be matched to a user.
     */
    private String yourNamea = "";
    private String yourCodesa = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_report_mogamaa_shahry);

        try {
            // Missing keys fall back to empty strings. Any failure reading preferences leaves both
            // values empty and does not stop the screen from opening.
            SharedPreferences preferences = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = preferences.getString("yourNames", "");
            yourCodesa = preferences.getString("yourCodes", "");
        } catch (Exception e) {

        }
        // Replaces the process-wide default handler while this screen is created. Crashes first
        // get a Crashlytics custom key and a recorded exception, then go to the handler
        // MainActivity saved at start, so the normal crash handling still follows.
        Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // The key joins the exception, the line number of its top stack frame, and the
                    // user's name and code. An empty stack trace throws here, but the catch below
                    // absorbs it, so the delegation still runs.
                    AymanError = e + " " + e.getMessage()+"\n here:is myex:\n"+ e.getStackTrace()[0].getLineNumber()+"\n//"+yourNamea+"  "+yourCodesa+"----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log(""+e.getMessage());
                    crashlytics.recordException(e);
                } catch (Exception e1) {
                }
                defaultHandler.uncaughtException(t, e);

            }
        });

        msg1 = this.getString(R.string.DisConnected);
        findViews();
        listeners();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        // Pins font scaling to 1 so the system font-size setting does not enlarge the text of this
        // screen. The comment lists other example scales.
        configuration.fontScale = (float) 1; //0.85 small size, 1 normal size, 1,15 bigger etc
        applyOverrideConfiguration(configuration);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }


    private void listeners() {

        // Every search goes through prepareSearch so the date text is parsed into bounds before
        // any query runs.
        Search.setOnClickListener((View v) -> {
            prepareSearch();
        });

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                // The picker always opens on today's date, not on the date already in the field.
                // Its result arrives in mDateSetListener.
                DatePickerDialog dialog = new DatePickerDialog(
                        Objects.requireNonNull(view.getContext()),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener, year, month, day);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.show();
            }
        });

        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so one is added. Month and day are padded to
                // two digits so Timestamp.valueOf can parse the text later. For example, month
                // index 2 and day 7 become "03" and "07".
                month = month + 1;
                String Fmonth = "" + month;
                String Fday = "" + day;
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

        // Same flow as the start field, but the chosen date is written to the end field through
        // mDateSetListener2.
        EndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(
                        Objects.requireNonNull(view.getContext()),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener2, year, month, day);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.show();
            }
        });
        // Uses the same formatting as mDateSetListener: month plus one, and two-digit month and
        // day.
        mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                month = month + 1;
                String Fmonth = "" + month;
                String Fday = "" + day;
                if (month < 10) {
                    Fmonth = "0" + month;
                }
                if (day < 10) {
                    Fday = "0" + Fday;
                }
                String date = year + "-" + Fmonth + "-" + Fday;
                EndDate.setText(date);
            }
        };
    }

    private void findViews() {

        Search = findViewById(R.id.search);
        startDate = findViewById(R.id.edt_start_date);
        EndDate = findViewById(R.id.edt_end_date);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // Calendar months are zero-based, so this adds one before the month is padded to two
        // digits for the date text.
        month = month+1;

        String Fmonth=""+month;
        if(month < 10){
            Fmonth = "0" + month;
        }

        String Fday=""+day;
        if(day < 10){ Fday = "0" + day; }


        // Default range runs from the first of the current month to today. A search without
        // touching the pickers therefore covers the month so far.
        String dateEnd = year + "-" + Fmonth + "-" + Fday;
        String datStart = year + "-" + Fmonth + "-01";

        EndDate.setText(dateEnd);
        startDate.setText(datStart);



    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int currentOrientation = newConfig.orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {

        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {


        }

    }

    private void prepareSearch() {

        try {
            // Shows the waiting label at once. search overwrites it with the searching label when
            // it runs.
            Search.setText("برجاء الإنتظار");
            // Timestamp.valueOf needs "yyyy-mm-dd hh:mm:ss" and reads it in the default time zone.
            // The start is set to midnight and the end to 23:59:59, so the whole end day falls
            // inside the inclusive range.
            ggStart = startDate.getText().toString() + " " + "00:00:00";
            dateStart = Timestamp.valueOf(ggStart);

            ggEnd = EndDate.getText().toString() + " " + "23:59:59";
            dateEnd = Timestamp.valueOf(ggEnd);
            search();


        } catch (Exception es) {
            // Date text that does not match the expected form makes valueOf throw
            // IllegalArgumentException, which lands here. In that case search is never called.
            Log.e("ayExp", "prepareSearch" + es);
        }

    }

    /**
     * Shows a waiting toast, then checks the network on an RxJava IO thread. It stores the result
     * in isConnected and calls methodParam on that same IO thread whether the device is online or
     * not. Because of that, the callback itself must move any UI work to the main thread.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {

        Toasts("برجاء الانتظار");
            Observable.create(new ObservableOnSubscribe<Object>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                            // Runs on the IO scheduler because subscribeOn moves the blocking
                            // network check off the main thread.
                            netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                            emitter.onNext(netWorkStateString);
                            emitter.onComplete();
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnNext(c -> {
                        Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        // Compares the Boolean's string form. Only "true" and "false" reach the
                        // callback, and each branch sets isConnected before calling it.
                        if(c.toString().equals("false")){
                            Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());

                            isConnected=false;
                            methodParam.call();

                        }else if(c.toString().equals("true")){
                            isConnected=true;
                          methodParam.call();
                        }
                    })
                    .subscribe(o -> {
                        Log.e("zxzx73", "checkConn1_3: DownStream:" + o);
                    }, throwable -> {
                        // Exceptions thrown by methodParam.call inside doOnNext reach this error
                        // consumer and are only logged.
                        Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage());
                    });
      return netWorkStateString;
    }


    /**
     * Starts a report run. It resets the shared list, lastDate and counters, disables the button
     * so runs do not overlap, and then queries finished requests once the connectivity check has
     * answered. Results are grouped by day and passed on to searchForMosahamat.
     */
    private void search() {
        requested_dataArray = new ArrayList<>();
        lastDate="";
        generalTotalAsheaa = 0;
        generalTotalAsnan = 0;
        generalTotalMosahamat = 0;
        generalTotalTahaleel = 0;
        generalTotals = 0;
        Search.setText("جاري البحث....");//Composing Result
        // Stays disabled until one of the later paths re-enables it: offline, an error, no
        // results, a denied permission, or a PDF that was built or failed.
        Search.setEnabled(false);

      Toasts("برجاء الانتظار..");

        try {
            checkConn("param to use later", new Callable<Void>() {


                @Override
                public Void call() {
                    try {
                        // The checkConn callback runs on an IO thread, but this block touches the
                        // button and starts a Firestore call, so it is posted to the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {


                        if(isConnected) {

                            // Asks for finished requests whose finishedDate is inside the
                            // inclusive range, in ascending date order. That order puts documents
                            // of the same day next to each other, which is what the lastDate fast
                            // path below relies on.
                            db.collection("Talabat").
                                    whereLessThanOrEqualTo("finishedDate", dateEnd).
                                    whereGreaterThanOrEqualTo("finishedDate", dateStart).
                                    whereEqualTo("finished", true).
                                    orderBy("finishedDate", Query.Direction.ASCENDING).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                @Override
                                public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                    int resultSize = 0;
                                    try {
                                        // getResult throws when the task failed, so the size is
                                        // read in a try block and left at 0. The success check
                                        // below then decides which path to take.
                                        resultSize = Objects.requireNonNull(task.getResult()).size();
                                    } catch (Exception ignored) {
                                    }
                                    if (task.isSuccessful()) {

                                        // No requests in range. noResult lets the contribution
                                        // stage show "no results" if it also finds nothing.
                                        if (resultSize == 0) {
                                         noResult=true;
                                            searchForMosahamat();
                                        } else {

                                            // one row per day; lastDate points at the row touched last
                                            for (QueryDocumentSnapshot snap2 : Objects.requireNonNull(task.getResult())) {

                                                estmara ResultsDataas = snap2.toObject(estmara.class);
                                                Date date4 = ResultsDataas.getFinishedDate().toDate();
                                                // Day key in dd-MM-yyyy, using the device's default
                                                // time zone. Every document of one calendar day maps
                                                // to the same row.
                                                String formatter = new SimpleDateFormat("dd-MM-yyyy").format(date4);

                                                    // The category is matched by exact text. A request
                                                    // whose type is none of the three values is skipped
                                                    // and counted nowhere.
                                                    if (ResultsDataas.getTalab().equals("تحاليل"))
                                                    {
                                                        generalTotalTahaleel++;

                                                        // The first counted document creates the first row,
                                                        // holding a count of one for this category.
                                                        if (requested_dataArray.size() == 0) {
                                                            lastDate=formatter;
                                                            requested_dataArray.add(new reportShahryItem(formatter, 1, 0, 0, 0, 0));

                                                        } else {
                                                            // Fast path: same day as the row touched last, so
                                                            // the last row is incremented. For example, three
                                                            // analyses on day D1 make one row for D1 with an
                                                            // analyses count of 3.
                                                            if (lastDate.equals(formatter)) {

                                                                int requested_dataArrayposition=requested_dataArray.size()-1;
                                                            int  oldValue = requested_dataArray.get(requested_dataArrayposition).getThaleel();
                                                                int newValue= oldValue+1;
                                                            requested_dataArray.get(requested_dataArrayposition).setThaleel(newValue);

                                                            }else {
                                                                // Day differs from lastDate, so the list is scanned
                                                                // for an existing row with this key. done stops it
                                                                // from counting twice.
                                                                boolean done=false;
                                                                for (int ii = 0;ii < requested_dataArray.size();ii++) {
                                                                    if(requested_dataArray.get(ii).getFinishedDate().equals(formatter)&& !done){

                                                                        int oldValue = requested_dataArray.get(ii).getThaleel();
                                                                        int newValue= oldValue+1;
                                                                        requested_dataArray.get(ii).setThaleel(newValue);
                                                                        lastDate=formatter;
                                                                        done=true;

                                                                    }


                                                                }
                                                                // No row for this day yet, so a new one is appended
                                                                // and lastDate moves to it.
                                                                if(!done) {
                                                                    requested_dataArray.add(new reportShahryItem(formatter, 1, 0, 0, 0, 0));
                                                                    lastDate = formatter;
                                                                }

                                                            }

                                                        }

                                                    } else if (ResultsDataas.getTalab().equals("اسنان")) {

                                                        // Same grouping as for analyses, but it counts the
                                                        // dental category and creates new rows with a one in
                                                        // the dental position.
                                                        generalTotalAsnan++;

                                                        if (requested_dataArray.size() == 0) {
                                                            lastDate=formatter;
                                                            requested_dataArray.add(new reportShahryItem(formatter, 0, 0, 1, 0, 0));

                                                        } else {
                                                            if (lastDate.equals(formatter)) {
                                                                int requested_dataArrayposition=requested_dataArray.size()-1;
                                                                int oldValue = requested_dataArray.get(requested_dataArrayposition).getAsnan();
                                                                int newValue= oldValue+1;
                                                                requested_dataArray.get(requested_dataArrayposition).setAsnan(newValue);
                                                            }else {
                                                                boolean done=false;
                                                                for (int ii = 0;ii < requested_dataArray.size();ii++) {
                                                                    if(requested_dataArray.get(ii).getFinishedDate().equals(formatter)&& !done){
                                                                        int oldValue = requested_dataArray.get(ii).getAsnan();
                                                                        int newValue= oldValue+1;
                                                                        requested_dataArray.get(ii).setAsnan(newValue);
                                                                        lastDate=formatter;
                                                                        done=true;
                                                                    }
                                                                }
                                                                if(!done) {
                                                                    requested_dataArray.add(new reportShahryItem(formatter, 0, 0, 1, 0, 0));
                                                                    lastDate=formatter;
                                                                }
                                                            }
                                                        }

                                                    } else if (ResultsDataas.getTalab().equals("اشعة")) {

                                                        // Same grouping again for the x-ray category, with
                                                        // new rows seeded with a one in the x-ray position.
                                                        generalTotalAsheaa++;

                                                        if (requested_dataArray.size() == 0) {

                                                            lastDate=formatter;
                                                            requested_dataArray.add(new reportShahryItem(formatter, 0, 1, 0, 0, 0));

                                                        } else {
                                                            if (lastDate.equals(formatter)) {
                                                                int requested_dataArrayposition=requested_dataArray.size()-1;
                                                                int oldValue = requested_dataArray.get(requested_dataArrayposition).getAsheaa();
                                                                int newValue= oldValue+1;
                                                                requested_dataArray.get(requested_dataArrayposition).setAsheaa(newValue);
                                                            }else {
                                                                boolean done=false;
                                                                for (int ii = 0;ii < requested_dataArray.size();ii++) {
                                                                    if(requested_dataArray.get(ii).getFinishedDate().equals(formatter)&& !done){
                                                                        int oldValue = requested_dataArray.get(ii).getAsheaa();
                                                                        int newValue= oldValue+1;
                                                                        requested_dataArray.get(ii).setAsheaa(newValue);
                                                                        lastDate=formatter;
                                                                        done=true;
                                                                    }
                                                                }
                                                                if(!done) {
                                                                    requested_dataArray.add(new reportShahryItem(formatter, 0, 1, 0, 0, 0));
                                                                    lastDate = formatter;
                                                                }

                                                            }

                                                        }
                                                    }
                                            }
                                            // At least one request was found, so the contribution
                                            // stage must build a report even if it finds nothing.
                                            noResult=false;
                                            searchForMosahamat();
                                        }
                                    } else {
                                        Log.e("ayExp", task.getException() + "");
                                        // An error whose text contains "offline" shows the
                                        // disconnected message; any other failure shows an error
                                        // message. Either way the chain stops here.
                                        if (Objects.requireNonNull(task.getException()).toString().contains("offline")) {

                                            Toasts(msg1);
                                            Search.setEnabled(true);
                                            Search.setText("بحث");
                                        } else {
                                            noResult=true;
                                            Toasts("حدث خطأ، برجاء المحاولة مرة أخرى");
                                            Search.setEnabled(true);
                                            Search.setText("بحث");

                                        }
                                    }
                                }
                            });

                        }else{

                            Toasts(msg1);
                            Search.setEnabled(true);
                            Search.setText("بحث");}

                            }
                        });

                    } catch (Exception e) {
                        Log.e(" Ayexp", "searchByEmpId:" + e);
                    }
                    return null;

                }
            });
        } catch (Exception ignored) {
        }

    }
    /**
     * Second stage, called only from search after the request rows are in place. It queries
     * finished contributions marked for the treasury, adds their counts to the same day rows,
     * fills each row's total, and starts the PDF. It re-enables the button itself only when
     * nothing was found or the query failed.
     */
    private void searchForMosahamat() {

        // Contributions live in a subcollection and are filtered on createdDate, not finishedDate,
        // with the same inclusive bounds as the request query.
        db.collection("otherTalabat").
                document("others")
                .collection("Mosahamat")
                .whereLessThanOrEqualTo("createdDate", dateEnd).
                whereGreaterThanOrEqualTo("createdDate", dateStart)
                .whereEqualTo("finished", true)
                .whereEqualTo("khazeena", true)
                .orderBy("createdDate", Query.Direction.ASCENDING).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                int resultSize = 0;
                try {
                    resultSize = Objects.requireNonNull(task.getResult()).size();
                } catch (Exception ignored) {
                }
                if (task.isSuccessful()) {

                    // Neither stage found anything: the "no results" toast, and the button is
                    // re-enabled. Requests without contributions still make the report below.
                    if (resultSize == 0 && noResult) {
                        if (noResult) {
                            Toasts("لا يوجد نتائج داخل نطاق التاريخ المحدد");
                        }

                        Search.setEnabled(true);
                        Search.setText("بحث");

                    } else {
                        // Runs with an empty loop when requests were found but there are no
                        // contributions, so those rows still reach the totals step and the PDF.
                        for (QueryDocumentSnapshot snap2 : Objects.requireNonNull(task.getResult())) {

                            mosahamat ResultsDataas = snap2.toObject(mosahamat.class);
                            Date date4 = ResultsDataas.getCreatedDate().toDate();
                            generalTotalMosahamat++;
                            String formatter = new SimpleDateFormat("dd-MM-yyyy").format(date4);
                            if (requested_dataArray.size() == 0) {
                                lastDate=formatter;
                                requested_dataArray.add(new reportShahryItem(formatter, 0, 0, 0, 1, 0));
                            } else {
                                // The fast path assumes lastDate names the last row. This holds
                                // when the key matches the last request day or a contribution row
                                // this loop has just appended.
                                if (lastDate.equals(formatter)) {
                                int requested_dataArrayposition=requested_dataArray.size()-1;
                                int oldValue = requested_dataArray.get(requested_dataArrayposition).getMosahamat();
                                int newValue= oldValue+1;
                                requested_dataArray.get(requested_dataArrayposition).setMosahamat(newValue);
                                }else {
                                    // A match found here does not move lastDate. A day that
                                    // appears only in contributions is appended at the end, so
                                    // rows follow the order in which days first appeared, not
                                    // strict date order.
                                    boolean done=false;
                                    for (int ii = 0;ii < requested_dataArray.size();ii++) {
                                        if(requested_dataArray.get(ii).getFinishedDate().equals(formatter)&& !done){
                                            int oldValue = requested_dataArray.get(ii).getMosahamat();
                                            int newValue= oldValue+1;
                                            requested_dataArray.get(ii).setMosahamat(newValue);
                                            done=true;

                                        }
                                    }
                                    if(!done) {
                                        requested_dataArray.add(new reportShahryItem(formatter, 0, 0, 0, 1, 0));
                                        lastDate = formatter;
                                    }
                                }
                            }


                        }



                        // Fills each row's total and the grand total. Example: a row with 2
                        // analyses, 0 x-rays, 1 dental and 3 contributions gets a total of 6, and
                        // 6 is added to generalTotals.
                        for (int ii = 0;ii < requested_dataArray.size();ii++) {

                            int oldValueAsheaa= requested_dataArray.get(ii).getAsheaa();
                            int oldValueAsnan= requested_dataArray.get(ii).getAsnan();
                            int oldValueThaleel= requested_dataArray.get(ii).getThaleel();

                            int total= requested_dataArray.get(ii).getMosahamat()+oldValueAsheaa+oldValueAsnan+oldValueThaleel;
                            generalTotals+= total;

                            requested_dataArray.get(ii).setTotal(total);

                            Log.d("zxzxa",requested_dataArray.size()+"onComplete: \n"+requested_dataArray.get(ii).getFinishedDate()+
                                    "\ngetThaleel:"+ requested_dataArray.get(ii).getThaleel()+
                                    "\ngetAsheaa:"+ requested_dataArray.get(ii).getAsheaa()+
                                    "\ngetAsnan:"+ requested_dataArray.get(ii).getAsnan()+
                                    "\ngetMosahamat:"+ requested_dataArray.get(ii).getMosahamat()+
                                    "\ngeneralTotals:"+generalTotals+
                                    "\ngetTotal:"+ requested_dataArray.get(ii).getTotal()+
                                    "\n-------------------------------------------------");
                        }

                        noResult=false;
                        // Hands the finished list to the PDF task. The button is re-enabled from
                        // inside the PDF flow.
                        collectDataToPassToPdf();


                    }
                } else {
                    // On failure the button is always re-enabled and a message is shown.
                    Log.e("ayExp", task.getException() + "");

                    Search.setEnabled(true);
                    Search.setText("بحث");
                    if (Objects.requireNonNull(task.getException()).toString().contains("offline")) {

                        Toasts(msg1);
                    } else {
                        noResult=true;
                        Toasts("حدث خطأ، برجاء المحاولة مرة أخرى");
                    }
                }
            }
        });
    }

    /**
     * Posts to the main thread, so it can be called from the IO thread, Firestore callbacks or the
     * PDF background task.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Toast toast = Toast.makeText(ReportMogamaaShahry.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Runs after the storage-permission dialog of CreatePdfTask, for any request code. When the
     * first permission is granted and a search has already filled the list, the PDF is rebuilt
     * from that list without querying again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && requested_dataArray != null) {
            Search.setEnabled(false);
            Search.setText("جاري البحث....");
            collectDataToPassToPdf();
        }
    }

    /**
     * Starts a new CreatePdfTask each time, because an AsyncTask instance can only be executed
     * once. Permission checks and file writing happen in its background method.
     */
    private void collectDataToPassToPdf() {
        try {
            CreatePdfTask createPdfTask = new CreatePdfTask();
            createPdfTask.execute();
        } catch (Exception es) {
            Log.e("mnmnmn", "9" + es);
        }


    }

    /**
     * Writes one report PDF from a list of day rows and then offers to open it. A new instance is
     * made for each export, so the row counter and file handle start fresh.
     */
    public class Header {

        File pdfFile;
        private Context context;
        private Document document;
        ArrayList<reportShahryItem> myReportShahry;
        PdfTemplate toto;
        /**
         * Serial number for the table rows. It counts up across rows and starts at 0 for each new
         * Header.
         */
        private int mosalsal=0;

        /**
         * Entry point. It stores the context and the list that the layout methods read, then
         * builds the file on the calling thread, which is the AsyncTask background thread.
         */
        public void createPdfWrapper(Context context, ArrayList<reportShahryItem> myReportShahryItem) throws
                IOException, DocumentException {
            this.context = context;
            this.myReportShahry = myReportShahryItem;


            creatingPdf();

        }

        /**
         * Creates the output file, writes the Arabic heading, the table header, one row per day
         * and a totals row, then closes the document, re-enables the button and shows the open
         * dialog. Any failure closes whatever was opened, shows an error toast and re-enables the
         * button.
         */
        private void creatingPdf() throws IOException, DocumentException {

            PdfWriter writer = null;
            try {
                BaseFont urName = BaseFont.createFont("/res/font/arialbd.ttf", "Identity-H", true);


                //  settings for the pdf document
                Font cellWhite = new Font(urName, 12, Font.BOLD, BaseColor.BLACK);
                Font NamestHn = new Font(urName, 12, Font.BOLD, BaseColor.BLACK);
                Font Namest = new Font(urName, 12, Font.BOLD, BaseColor.BLACK);
                Font NamestSmellFont = new Font(urName, 10, Font.BOLD, BaseColor.BLACK);
                Font text = new Font(Font.FontFamily.TIMES_ROMAN, 20, Font.NORMAL, BaseColor.BLUE);
                Font fontArabic = new Font(urName, 12);


                // Prefers a shared folder under Downloads. If the folder is missing and cannot be
                // created, it falls back to the app's own external Downloads directory.
                File docsFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "osary/reports/monthly");
                if (!docsFolder.exists()) {
                    if (!docsFolder.mkdirs()) {
                        docsFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    }
                }
                String currentDate = new SimpleDateFormat("dd-MM-yyyy_hh_mm_aaa", Locale.getDefault()).format(new Date());
                // The name starts with the range's start date and adds the current time down to
                // the minute, so exports of the same range made in different minutes do not
                // overwrite each other.
                String pdfname = startDate.getText().toString() + "_in_" + currentDate + ".pdf";
                pdfFile = new File(docsFolder, pdfname);
                // Opens and closes a stream first so the file exists, and so a path that cannot be
                // written fails here before iText opens it.
                new FileOutputStream(pdfFile).close();

                writer=new PdfWriter(pdfFile);
                PdfDocument pdfDocument = new PdfDocument(writer);
                pdfDocument.setDefaultPageSize(PageSize.A4);
                document = new Document(pdfDocument);
                // Very small margins leave the seven-column table as much page width as possible
                // on A4.
                document.setMargins(5, 2, 5, 2);

            // table for pdf .
                Table table=new Table(new float[]{50, 50, 50, 50, 50,70, 30});

            // Text for pdf
                String headerString1 = " شركه مياه الشرب بالإسكندرية";
                String headerString2 = "الاداره العامة لخدمات العاملين  ";
                String headerString3 = "مشـــروع العــــلاج الأســـــري      ";
                String headerString4 = "الاستماره الالكترونيه تقرير الفترة بين " + startDate.getText().toString() + " و " + EndDate.getText().toString();





                // Reshapes each Arabic string into joined letter forms in right-to-left visual
                // order before it is added. Every heading and cell text goes through it.
                LanguageProcessor languageProcessor=new ArabicLigaturizer();
                PdfFont pdfFont= PdfFontFactory.createFont("/res/font/arialbd.ttf", "Identity-H", true);
                PdfFont pdfFont1= PdfFontFactory.createFont("/res/font/arialbd.ttf", "Identity-H", true);
                Paragraph paragraphtext=new Paragraph().setFont(pdfFont).setFontSize(12).setBold();
                Paragraph paragraphtext2=new Paragraph().setFont(pdfFont).setFontSize(12).setBold();

                Color headerBg =new DeviceRgb(128, 128, 128);
                Color headerWhite =new DeviceRgb(255, 255, 255);

                // Three right-aligned, underlined title lines, followed by a centred line that
                // names the start and end dates taken from the fields.
                paragraphtext.add(languageProcessor.process(headerString1)).setUnderline().setTextAlignment(TextAlignment.RIGHT);
                paragraphtext.add("\n");
                paragraphtext.add(languageProcessor.process(headerString2)).setUnderline().setTextAlignment(TextAlignment.RIGHT);
                paragraphtext.add("\n");
                paragraphtext.add(languageProcessor.process(headerString3)).setUnderline().setTextAlignment(TextAlignment.RIGHT);
                paragraphtext.add("\n");
                paragraphtext2.add(languageProcessor.process(headerString4)).setUnderline().setTextAlignment(TextAlignment.CENTER);
                document.add(paragraphtext);
                document.add(paragraphtext2);

                // Table columns fill from left to right, so the header order is reversed: total
                // comes first, and the serial column "م" comes last so it sits at the right edge
                // for an Arabic reader.
                table.addHeaderCell(new Cell().add(new Paragraph(languageProcessor.process("الإجمالي"))).
                        setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontColor(headerWhite).setFontSize(10).setBold().setBackgroundColor(headerBg));
                table.addHeaderCell(new Cell().add(new Paragraph(languageProcessor.process("المساهمات"))).
                        setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontColor(headerWhite).setFontSize(10).setBold().setBackgroundColor(headerBg));
                table.addHeaderCell(new Cell().add(new Paragraph(languageProcessor.process("الاسنان"))).
                        setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontColor(headerWhite).setFontSize(10).setBold().setBackgroundColor(headerBg));
                table.addHeaderCell(new Cell().add(new Paragraph(languageProcessor.process("الاشعة"))).
                        setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontColor(headerWhite).setFontSize(10).setBold().setBackgroundColor(headerBg));
                table.addHeaderCell(new Cell().add(new Paragraph(languageProcessor.process("التحاليل"))).
                        setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontColor(headerWhite).setFontSize(10).setBold().setBackgroundColor(headerBg));
                table.addHeaderCell(new Cell().add(new Paragraph(languageProcessor.process("اليوم"))).
                        setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontColor(headerWhite).setFontSize(10).setBold().setBackgroundColor(headerBg));
                table.addHeaderCell(new Cell().add(new Paragraph(languageProcessor.process("م"))).
                        setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontColor(headerWhite).setFontSize(10).setBold().setBackgroundColor(headerBg));


                String tempmyEstmaraatStr = "";

                // The toast's count is the number of day rows, not the number of documents. An
                // empty list gets only the header row, with no totals row.
                if (myReportShahry.size() != 0) {

                    int tempmyEstmaraat = myReportShahry.size();
                    tempmyEstmaraatStr = tempmyEstmaraatStr + "عدد الاستمارات: " + tempmyEstmaraat;
                    addEstmaratToPdf(table, languageProcessor, pdfFont);

                } else {
                    tempmyEstmaraatStr = tempmyEstmaraatStr + "عدد الاستمارات: " + 0;
                }

                Toasts(tempmyEstmaraatStr);
                // Closing the layout document finishes the PDF and closes the underlying
                // PdfDocument and writer. The file is only complete after this.
                document.close();

                // Re-enables search on the main thread because this method runs on the background
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Search.setEnabled(true);
                        Search.setText("بحث");

                    }
                });
                previewPdf();
            }catch (Exception e){
                Log.e("aymanEx","zzzz18"+e);
                // Closes whatever was opened, ignoring errors, so a half-written file is not left
                // locked.
                if (document != null) {
                    try { document.close(); } catch (Exception ignored) { }
                }
                if (writer != null) {
                    try { writer.close(); } catch (Exception ignored) { }
                }
                Toasts("حدث خطأ، برجاء المحاولة مرة أخرى");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Search.setEnabled(true);
                        Search.setText("بحث");
                    }
                });
            }


        }

        /**
         * Adds one row per day in the same reversed column order as the header, then one shaded
         * totals row filled from the report-wide counters, and finally adds the whole table to the
         * document.
         */
        private void addEstmaratToPdf(Table table, LanguageProcessor languageProcessor, PdfFont pdfFont) {

            Color headerBg =new DeviceRgb(128, 128, 128);
            Color headerWhite =new DeviceRgb(255, 255, 255);

            for (int i = 0; i < myReportShahry.size(); i++) {
                // Row numbers start at 1, because the counter is incremented before it is turned
                // into text.
                mosalsal++;
                String mosalsalStr=""+mosalsal;
                String Total=""+ myReportShahry.get(i).getTotal();
                String Mosahamat=""+ myReportShahry.get(i).getMosahamat();
                String Asnan=""+ myReportShahry.get(i).getAsnan();
                String Asheaa=""+ myReportShahry.get(i).getAsheaa();
                String Tahaleel=""+ myReportShahry.get(i).getThaleel();
                String Day= ""+ myReportShahry.get(i).getFinishedDate();

                table.setHorizontalAlignment(HorizontalAlignment.CENTER);

                table.addCell(new Cell().add(new Paragraph(languageProcessor.process(Total))).
                        setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontSize(8));

                table.addCell(new Cell().add(new Paragraph(languageProcessor.process(Mosahamat))).
                        setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontSize(8));

                table.addCell(new Cell().add(new Paragraph(languageProcessor.process(Asnan))).
                        setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontSize(8));
                table.addCell(new Cell().add(new Paragraph(languageProcessor.process(Asheaa))).
                        setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontSize(8));
                table.addCell(new Cell().add(new Paragraph(languageProcessor.process(Tahaleel))).
                        setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontSize(8));
                table.addCell(new Cell().add(new Paragraph(languageProcessor.process(Day))).
                        setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontSize(9).setBackgroundColor(headerBg));
                table.addCell(new Cell().add(new Paragraph(languageProcessor.process(mosalsalStr))).
                        setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontSize(7));


            }

            // The totals row uses the counters updated during both queries. Its label sits in the
            // day column and its serial cell is left empty.
            String Total=""+ generalTotals;
            String Mosahamat=""+  generalTotalMosahamat;
            String Asnan=""+  generalTotalAsnan;
            String Asheaa=""+  generalTotalAsheaa;
            String Tahaleel=""+ generalTotalTahaleel;
            String Day= "الاجمالي:";

            table.addCell(new Cell().add(new Paragraph(languageProcessor.process(Total))).
                    setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontSize(8).setBackgroundColor(headerBg));
            table.addCell(new Cell().add(new Paragraph(languageProcessor.process(Mosahamat))).
                    setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontSize(8).setBackgroundColor(headerBg));
            table.addCell(new Cell().add(new Paragraph(languageProcessor.process(Asnan))).
                    setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontSize(8).setBackgroundColor(headerBg));
            table.addCell(new Cell().add(new Paragraph(languageProcessor.process(Asheaa))).
                    setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontSize(8).setBackgroundColor(headerBg));
            table.addCell(new Cell().add(new Paragraph(languageProcessor.process(Tahaleel))).
                    setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontSize(8).setBackgroundColor(headerBg));
            table.addCell(new Cell().add(new Paragraph(languageProcessor.process(Day))).
                    setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontColor(headerWhite).setFontSize(7).setBackgroundColor(headerBg));
            table.addCell(new Cell().add(new Paragraph(languageProcessor.process(""))).
                    setTextAlignment(TextAlignment.CENTER).setFont(pdfFont).setFontSize(7).setBackgroundColor(headerBg));


            document.add(table);


        }




        /**
         * Shows a non-cancelable dialog on the main thread. Open hands the new file to a PDF
         * viewer, and later just closes the dialog.
         */
        private void previewPdf() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(context)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(R.string.download_success)
                            .setMessage(R.string.download_success_full)
                            .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    Toast.makeText(context, R.string.opening, Toast.LENGTH_SHORT).show();
                                    try {
                                        // Wraps the file in a content URI through the FileProvider
                                        // whose authority is given here. The viewer app gets
                                        // temporary read access through the flag added below, not
                                        // through the raw file path.
                                        Uri path = FileProvider.getUriForFile(context, "com." +
                                                "ayman.alexwaterosary.fileprovider", pdfFile);
                                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                        pdfIntent.setDataAndType(path, "application/pdf");
                                        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        context.startActivity(pdfIntent);
                                    } catch (ActivityNotFoundException e) {
                                        // Shown when no installed app handles PDF files.
                                        Toast.makeText(context, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            })

                            .setNegativeButton(R.string.laters, null).setCancelable(false)
                            .show();

                }
            });

        }

    }


    /**
     * Background step of the export. It decides whether the PDF can be written now, may ask for
     * storage permission, and then calls Header through checkFinished.
     */
    class CreatePdfTask extends AsyncTask {

        private final int REQUEST_CODE_STORAGE = 1;
        private int tIn, specialGrade;

        private final FirebaseFirestore db;

        CreatePdfTask() {
            db = FirebaseFirestore.getInstance();
        }

        @Override
        protected Object doInBackground(Object[] objects) {

            try {

                // Without write permission, the path depends on the Android version. With
                // permission already granted, the PDF is written at once.
                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // From Android 12 upward, the PDF is written without asking for the legacy
                    // write permission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                       checkFinished();
                    } else {
                        // Below Android 12, a rationale dialog is posted to the main thread. Its
                        // OK button starts the system request, whose answer arrives in
                        // onRequestPermissionsResult.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new AlertDialog.Builder(ReportMogamaaShahry.this)
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setTitle(R.string.download_permission)
                                        .setMessage(R.string.to_download_permission)
                                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                ReportMogamaaShahry.this.requestPermissions(
                                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                        REQUEST_CODE_STORAGE);

                                            }
                                        }).setNegativeButton(R.string.later, null).setCancelable(false)
                                        .show();
                            }
                        });

                        // Runs straight after posting the dialog, without waiting for the user.
                        // Unless permission was already granted, it takes the else branch and
                        // re-enables search. Once the user grants access,
                        // onRequestPermissionsResult builds the PDF.
                        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(ReportMogamaaShahry.this),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            try {
                                checkFinished();
                            } catch (Exception e) {
                                Log.e("aymanEx", "zxzxa19" + e);
                            }
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Search.setEnabled(true);
                                    Search.setText("بحث");
                                }
                            });
                        }
                    }

                } else {
                  checkFinished();
                }
            } catch (Exception es) {
                Log.e("aymanEx", "zxzxa 20" + es);
            }
            return null;
        }

          /**
           * Builds a fresh Header so the row numbering starts at 1, and writes the PDF from the
           * shared list. Errors are only logged.
           */
          private void checkFinished() {
                Header h = new Header();
                try {
                    h.createPdfWrapper(context, requested_dataArray);

                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("AYexp", "checkFinished,ReportMogamaaShahry1:" + e);
                } catch (DocumentException e) {
                    e.printStackTrace();
                    Log.e("AYexp", "checkFinished,ReportMogamaaShahry2:" + e);
                } catch (Exception e) {
                    Log.e("AYexp", "checkFinished,ReportMogamaaShahry3:" + e);

                }

            }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
        }

    }




}
