/*
 * Builds a landscape PDF report of finished requests whose finishedDate falls inside a chosen day
 * range, optionally limited to one request type, with amounts grouped per entity code. The
 * activity fills two date fields and a type spinner. A search click disables the button, checks
 * the network on an RxJava io thread, and then runs a Firestore query back on the UI thread. The
 * results go into the static estmaraItems list. TagmeeeData counts them and sums them into
 * gehatReportItems by matching codes against MainActivity.allDataListBrandA, and CreatePdfTask
 * then writes the file through Header once the storage permission is settled.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.reports.mogamaa_shahry;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
 * The activity's own OnItemSelectedListener methods are empty. findViews registers them first, and
 * Listeners then replaces them with the anonymous listener that actually sets talabType.
 */
public class TakderyQtyGeha extends AppCompatActivity implements AdapterView.OnItemSelectedListener{
    private Spinner spinnerOne;
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Holds this same activity. Header and the permission check in CreatePdfTask use it as the
     * Context.
     */
    public Context context=this;  //to use in PDF
    /**
     * Static lists that ClickSearch recreates on each search. estmaraItems receives the raw query
     * results, and gehatReportItems receives one aggregated row per entity code that TagmeeeData
     * builds for the PDF table.
     */
    public static ArrayList<estmara> estmaraItems, gehatReportItems;

    /**
     * Set by checkConn on an io thread before its callback runs. It is read inside the Runnable
     * that the callback posts to the UI thread.
     */
    Boolean isConnected=false;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private boolean netWorkStateString;
    /**
     * Loaded from a string resource in findViews. It is shown both when the network check fails
     * and when Firestore reports an offline error.
     */
    private String msg1;
    private Button search_btn;
    /**
     * Holds "0" for all types or the exact talab value to filter on. ClickSearch and creatingPdf
     * both branch on the "0" sentinel.
     */
    private  String talabType="";
    private Query searchQuery;
    /**
     * Inclusive bounds for the finishedDate range query, parsed from the two date fields at each
     * search.
     */
    public Timestamp dateStart, dateEnd; //تاريخ البحث
    /**
     * Spinner entries. Their positions must stay aligned with the switch cases in Listeners, which
     * map index 0 to "0" and each other index to the same text.
     */
    private final String[] Types={"الكل","تحاليل","اسنان","اشعة","نظارة","علاج طبيعي"};
    public TextView startDate;
    public TextView EndDate;
    /**
     * Assigned inside Listeners after the click listeners are registered. They are set before any
     * click can open a dialog, so the dialogs receive non-null callbacks.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener, mDateSetListener2;
    public  String ggStart,ggEnd;
    /**
     * Per-search totals that TagmeeeData resets and fills and that creatingPdf prints in the
     * summary lines. Only accepted records add to the two amount sums.
     */
    private  int countEstmaraAccepted=0,countEstmaraRefused=0,countEstmaraDeleted=0,egmalyFely=0,egmalyTakdery=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takdery_qty_geha);
        // findViews must run first, because Listeners attaches callbacks to the views it looks up
        // and overrides the spinner listener it sets.
        findViews();
        Listeners();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the value of REQUEST_CODE_STORAGE, which CreatePdfTask's dialog passes to
        // requestPermissions. Other request codes are ignored.
        if (requestCode != 1) {
            return;
        }
        // grantResults can be empty when the request is interrupted. On a grant, a fresh task runs
        // the permission check again and this time reaches checkFinished.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new CreatePdfTask().execute();
        } else {
            // On denial no PDF is built, so the search button is made usable again.
            search_btn.setEnabled(true);
            search_btn.setText("بحث");
        }
    }
    private void Listeners() {
        spinnerOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        // "0" is the all-types sentinel. The query then omits the talab filter,
                        // and the report header uses the general wording.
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
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSearch();
            }
        });
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the picker on today's date. The chosen value reaches startDate only
                // through mDateSetListener.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog=new DatePickerDialog(
                        Objects.requireNonNull(view.getContext()),android.R.style.Theme_Holo_Light_Dialog_MinWidth
                        ,mDateSetListener,year,month,day);
                // ColorDrawable(0) is fully transparent, so only the Holo dialog content is
                // visible.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));//if u want trans back
                dialog.show();
                //show the dialog
            }
        });
        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so one is added, and both parts are
                // zero-padded. For example, month 2 and day 7 give "03" and "07".
                month=month+1;
                String Fmonth=""+month;
                String Fday=""+day;
                if(month<10){
                    Fmonth="0"+month;
                }
                if(day<10){
                    Fday="0"+Fday;
                }
                // The yyyy-MM-dd text is what ClickSearch later appends a time to and passes to
                // Timestamp.valueOf.
                String date= year+"-"+ Fmonth+"-"+ Fday;
                startDate.setText(date);
            }
        };
        EndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same setup as the start picker, but the result is routed to EndDate through
                // mDateSetListener2.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog=new DatePickerDialog(
                        Objects.requireNonNull(view.getContext()),android.R.style.Theme_Holo_Light_Dialog_MinWidth
                        ,mDateSetListener2,year,month,day);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));//if u want trans back

                dialog.show();
                //show the dialog
            }
        });

        mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Same zero-based month correction and padding as the start listener, so both
                // fields share one format.
                month=month+1;
                String Fmonth=""+month;
                String Fday=""+day;

                if(month<10){
                    Fmonth="0"+month;
                }
                if(day<10){
                    Fday="0"+Fday;
                }
                String date= year+"-"+ Fmonth+"-"+ Fday;
                EndDate.setText(date);
            }
        };
    }


    private void ClickSearch() {
        // The button stays disabled while the check, query and PDF work run. Each handled failure
        // branch below restores it.
        search_btn.setText("برجاء الإنتظار");
        search_btn.setEnabled(false);
        // Appending midnight to the start and 23:59:59 to the end makes both chosen days fully
        // inclusive. For example, the same day in both fields covers that whole day.
        ggStart = startDate.getText().toString() + " 00:00:00";
        // Timestamp.valueOf needs yyyy-[m]m-[d]d hh:mm:ss text, which the date listeners and
        // findViews produce.
        dateStart = Timestamp.valueOf(ggStart);
        ggEnd = EndDate.getText().toString() + " 23:59:59";
        dateEnd = Timestamp.valueOf(ggEnd);
        // Fresh lists per search, so rows from an earlier search are not mixed into this report.
        estmaraItems = new ArrayList<>();
        gehatReportItems = new ArrayList<>();
        try {
            // checkConn invokes this Callable on an RxJava io thread after setting isConnected, so
            // all view and Firestore work is posted to the UI thread here.
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (isConnected) {
                                if (talabType.equals("0")) {
                                    // Both range filters are on finishedDate. Firestore requires
                                    // the first orderBy to use that same range field, which also
                                    // sorts the results by completion time.
                                    searchQuery = db.collection("Talabat")
                                            .whereLessThanOrEqualTo("finishedDate", dateEnd)
                                            .whereGreaterThanOrEqualTo("finishedDate", dateStart)
                                            .whereEqualTo("finished", true)
                                            .orderBy("finishedDate", Query.Direction.ASCENDING);
                                } else {
                                    // Same query with an added equality filter on talab, using the
                                    // exact text chosen in the spinner.
                                    searchQuery = db.collection("Talabat")
                                            .whereLessThanOrEqualTo("finishedDate", dateEnd)
                                            .whereGreaterThanOrEqualTo("finishedDate", dateStart)
                                            .whereEqualTo("talab", talabType)
                                            .whereEqualTo("finished", true)
                                            .orderBy("finishedDate", Query.Direction.ASCENDING);
                                }
                                searchQuery.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                    @Override
                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                        // Task.getResult throws when the task failed, so the size
                                        // read is guarded and stays 0 in that case. The
                                        // isSuccessful branch below decides what happens next.
                                        int resultSize = 0;
                                        try {
                                            resultSize = Objects.requireNonNull(task.getResult()).size();
                                        } catch (Exception ignored) {
                                        }
                                        if (task.isSuccessful()) {
                                            // An empty but successful result skips aggregation and
                                            // PDF creation entirely.
                                            if (resultSize == 0) {
                                                Toasts("لا يوجد نتائج خلال الفترة المحددة");
                                                search_btn.setEnabled(true);
                                                search_btn.setText("بحث");
                                                return;
                                            }
                                            for (QueryDocumentSnapshot snap : Objects.requireNonNull(task.getResult())) {
                                                // Firestore maps each document's fields onto estmara
                                                // through toObject, which needs a class it can
                                                // construct and populate.
                                                estmara ResultsDataas = snap.toObject(estmara.class);
                                                estmaraItems.add(ResultsDataas);
                                                ResultsDataas.getSnThree();
                                            }
                                            // Runs on the thread where this completion listener
                                            // runs, and that thread starts the AsyncTask from
                                            // TagmeeeData.
                                            TagmeeeData();// call tagmee3 function
                                        } else {
                                            Log.e("ayExp", String.valueOf(task.getException()));
                                            // The offline toast is shown when the exception text
                                            // contains "offline"; any other failure shows a general
                                            // error. Both restore the button.
                                            if (Objects.requireNonNull(task.getException()).toString().contains("offline")) {
                                                Toasts(msg1);
                                                search_btn.setEnabled(true);
                                                search_btn.setText("بحث");
                                            } else {
                                                Toasts("حدث خطأ، برجاء المحاولة مرة أخرى");
                                                search_btn.setEnabled(true);
                                                search_btn.setText("بحث");
                                            }

                                        }
                                    }
                                });
                            } else {
                                // The network check reported no connection, so no query is sent.
                                Toasts(msg1);
                                search_btn.setEnabled(true);
                                search_btn.setText("بحث");
                            }
                        }
                    });
                    return null;
                }
            });
        } catch (Exception ignored) {
            // Covers exceptions thrown synchronously while starting checkConn, and puts the button
            // back.
            search_btn.setEnabled(true);
            search_btn.setText("بحث");
        }
    }


    /**
     * Runs in two passes over estmaraItems. The first pass counts records by status and totals the
     * accepted amounts. The second builds one gehatReportItems row per
     * MainActivity.allDataListBrandA entry whose code has non-rejected amounts, then starts PDF
     * creation.
     */
    private void TagmeeeData() {
        // The counters are fields that survive earlier searches, so they are cleared before
        // counting.
        countEstmaraAccepted = 0;
        countEstmaraRefused = 0;
        countEstmaraDeleted = 0;
        egmalyFely = 0;
        egmalyTakdery = 0;
        for (int i = 0; i < estmaraItems.size(); i++) {
            // A record whose getActionsForResult equals this status text goes into the deleted or
            // refused count. Every other record counts as accepted.
            if (estmaraItems.get(i).getActionsForResult().equals("تم الرفض")) {
                try{
                    // A non-null getDateDeleted marks the record as deleted rather than refused.
                    // If reading it throws, the record is counted as refused.
                    if (estmaraItems.get(i).getDateDeleted() != null) {
                        countEstmaraDeleted++;
                    }else {
                        countEstmaraRefused++;
                    }
                }catch (Exception e){
                    Log.d("asas1", "TagmeeeData: " + e);
                    countEstmaraRefused++;
                }

            } else {
                // For example, two accepted records with takdery 100 and 40 leave egmalyTakdery at
                // 140.
                countEstmaraAccepted++;
                egmalyTakdery += estmaraItems.get(i).getTakdery_mount();
                egmalyFely += estmaraItems.get(i).getFeely_mount();
            }
        }

        // Nested scan over every entry in MainActivity.allDataListBrandA and every result. Its
        // cost grows with the product of the two list sizes.
        for (int i = 0; i < MainActivity.allDataListBrandA.size(); i++) {
            int takdery = 0;
            int feely_mount = 0;
            for (int ii = 0; ii < estmaraItems.size(); ii++) {
                // A result adds to this entry's sums only when its getSnThree matches the entry's
                // and its status is not the rejection text used above.
                if (MainActivity.allDataListBrandA.get(i).getSnThree() == estmaraItems.get(ii).getSnThree() && !(estmaraItems.get(ii).getActionsForResult().equals("تم الرفض"))) {
                    takdery += estmaraItems.get(ii).getTakdery_mount();
                    feely_mount += estmaraItems.get(ii).getFeely_mount();
                }
                // The sums are final only at the last inner index, so the row is created there.
                // For example, matches of 100 and 50 produce a row with takdery 150.
                if (ii == estmaraItems.size() - 1) {
                    // Entries whose both sums are zero get no row, so codes with no accepted
                    // activity are left out of the PDF.
                    if (takdery != 0 || feely_mount != 0) {
                        gehatReportItems.add(new estmara(MainActivity.allDataListBrandA.get(i).getSnThree(), MainActivity.allDataListBrandA.get(i).getBrandName(), takdery, feely_mount));
                    }
                }
            }
        }

        try{
        // A new task object on each call, since an AsyncTask instance can be executed only once.
        CreatePdfTask createPdfTask=new CreatePdfTask();
        createPdfTask.execute();
        }catch (Exception eS){
            Log.e("mnmnmn","9"+eS);
        }
    }

    private void findViews() {
        msg1 = getString(R.string.DisConnected);
        spinnerOne = findViewById(R.id.types_spinner);
        // Temporary listener. Listeners replaces it right after findViews returns.
        spinnerOne.setOnItemSelectedListener(this);
        search_btn=findViewById(R.id.search_btn);
        startDate=findViewById(R.id.edt_start_date);
        EndDate=findViewById(R.id.edt_end_date);
        // The default range runs from the first of the current month to today. For example, month
        // index 4 and day 9 give "05" and "09".
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        month=month+1;
        String Fmonth=""+month;
        if(month<10){
            Fmonth="0"+month;
        }
        String Fday=""+day;
        if(day<10){
            Fday="0"+day;
        }
        // Same yyyy-MM-dd format as the picker listeners, so ClickSearch can parse the defaults
        // unchanged.
        String dateEnd= year+"-"+ Fmonth+"-"+ Fday;
        String datStart= year+"-"+ Fmonth+"-01";
        EndDate.setText(dateEnd);
        startDate.setText(datStart);

        // Binds the Types entries so the spinner positions match the switch in Listeners.
        fillAdapterOne();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    }
    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
    /**
     * Shows a waiting toast and queries the network state on an io thread. It then sets
     * isConnected and invokes methodParam on that io thread in both the connected and the
     * disconnected case. The caller decides what each case does by reading isConnected.
     */
    private Boolean checkConn(String simpleParam, final Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");
        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                // checkingNetwork runs on the io scheduler selected by subscribeOn, and its
                // boolean result is emitted once.
                netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                emitter.onNext(netWorkStateString);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())

                .observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // The emitted value is a Boolean, so its text is "true" or "false".
                    // isConnected is assigned before the callback runs, and the callback reads it.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        // Exceptions thrown by the callback end the stream and reach the error
                        // consumer below, where they are only logged.
                        methodParam.call();
                    } else if ((c.toString().equals("true"))) {
                        isConnected = true;
                        methodParam.call();
                    }
                })
                .subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o),
                        throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        // subscribe returns before the io work finishes, so this returns whatever
        // netWorkStateString held at that moment. ClickSearch does not use the return value.
        return netWorkStateString;
    }



    /**
     * Background step that settles the storage permission and then writes and previews the PDF
     * through checkFinished. It relies on the activity fields filled by TagmeeeData before execute
     * is called.
     */
    class CreatePdfTask extends AsyncTask {
        private final FirebaseFirestore db;

        CreatePdfTask() {
            db = FirebaseFirestore.getInstance();

        }
        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                // This check decides whether the PDF is written now or a permission dialog is
                // shown first.
                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // On API level 31 and above the code does not ask for the permission and goes
                    // straight to writing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        checkFinished();
                        return null;
                    }
                    // Dialogs must be built on the UI thread, so it is posted there while this
                    // background method continues.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            AlertDialog.Builder builder;
                            try {
                                builder = new AlertDialog.Builder(TakderyQtyGeha.this);
                                builder.setIcon(android.R.drawable.ic_dialog_alert)
                                        .setTitle(R.string.download_permission)
                                        .setMessage(R.string.to_download_permission)
                                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The result arrives in onRequestPermissionsResult,
                                                // which starts a new task on a grant.
                                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
                                            }
                                        })

                                        .setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // Declining leaves no PDF, so the search button is
                                                // restored here.
                                                search_btn.setEnabled(true);
                                                search_btn.setText("بحث");
                                            }
                                        })
                                        .setCancelable(false);
                            } catch (Exception e) {
                                Log.e("aymanEx", "previewPdf: " + e);
                                return;
                            }
                            try {
                                builder.create();
                                builder.show();
                            } catch (Exception ignored) {
                            }
                        }
                    });
                    // The dialog above is asynchronous, so this re-check usually still sees the
                    // permission as missing. In that case the report is produced later through
                    // onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(Objects.requireNonNull(TakderyQtyGeha.this),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        try {
                            checkFinished();
                        } catch (Exception e) {
                            Log.e("aymanEx", "zxzxa19" + e);
                        }
                    }
                    return null;
                }
                checkFinished();
            } catch (Exception e) {
                Log.e("aymanEx", "zxzxa 20" + e);

            }
            return null;
        }

        /**
         * Must stay equal to the code that onRequestPermissionsResult accepts.
         */
        private final int REQUEST_CODE_STORAGE = 1;

        /**
         * Failures here are only logged. creatingPdf catches and reports its own exceptions, so previewPdf runs
         * only after a successful write.
         */
        private void checkFinished() {
            // A fresh Header per call, so its mosalsal serial counter starts from zero for each
            // report.
            Header h = new Header();
            try {
                // gehatReportItems must already hold TagmeeeData's rows when this runs.
                h.createPdfWrapper(context, gehatReportItems);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("AYexp", "checkFinished,ReportSearch_byMogamaa_yaomy1:"+e);
            } catch (DocumentException e) {
                e.printStackTrace();
                Log.e("AYexp", "checkFinished,ReportSearch_byMogamaa_yaomy2:"+e);
            }catch (Exception e) {
                Log.e("AYexp", "checkFinished,ReportSearch_byMogamaa_yaomy3:"+e);
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
        }
    }

    // iText PDF work
    public class Header {
        /**
         * Running serial number printed in the last column. addEstmaratToPdf increments it before
         * each row, so rows are numbered from 1.
         */
        private int mosalsal = 0;
        /**
         * Set by creatingPdf and read by previewPdf when the open button shares the file.
         */
        File pdfFile;
        private Context context;
        /**
         * iText layout document that creatingPdf opens and closes. addEstmaratToPdf adds the table
         * to it in between.
         */
        private com.itextpdf.layout.Document document;
        ArrayList<mosahamat> MyMosahamaat;
        ArrayList<estmara> myEstmaraat;
        PdfTemplate toto;

        public Header() {}

        /**
         * Stores the context and rows in fields, because creatingPdf and addEstmaratToPdf read
         * them from there rather than from parameters.
         */
        public void createPdfWrapper(Context context, final ArrayList<estmara> myEstmaraaat)
                throws IOException, DocumentException {

            this.context = context;
            myEstmaraat = myEstmaraaat;

            creatingPdf();
        }

        /**
         * Writes the header text, summary lines and table to a new file, closes it, and then shows
         * the preview dialog. Any exception is caught here: it shows an error toast and re-enables
         * the search button on the UI thread.
         */
        private void creatingPdf() throws IOException, DocumentException {
            try {
                // iText 5 font loaded from a resource path inside the app. The table and
                // paragraphs below use the iText 7 PdfFont instead.
                @SuppressWarnings("ConstantConditions") BaseFont urName = BaseFont.createFont("/res/font/arialbd.ttf", "Identity-H", true);
                Font boldGrey = new Font(urName, 12.0f, Font.BOLD, BaseColor.BLACK);
                Font boldBlue = new Font(urName, 12.0f, Font.BOLD, BaseColor.BLACK);
                Font boldBlack = new Font(urName, 12.0f, Font.BOLD, BaseColor.BLACK);
                Font boldBlackSamll = new Font(urName, 10.0f, Font.BOLD, BaseColor.BLACK);
                Font normalBlue = new Font(Font.FontFamily.TIMES_ROMAN, 20.0f, Font.NORMAL, BaseColor.BLUE);
                Font normalBlack = new Font(urName, 12.0f);

                // Tries a subfolder of the public Downloads directory first. If it is missing and
                // cannot be created, the app-specific external Downloads directory is used.
                File docsFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "osary/reports/daily");
                if (!docsFolder.exists()) {
                    if (!docsFolder.mkdirs()) {
                        docsFolder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    }
                }
                // The file name combines the start-date text with the current time to the minute
                // and an AM/PM marker. Two reports created in the same minute for the same start
                // date share a name, and the later one replaces the earlier.
                String currentDate = new SimpleDateFormat("dd-MM-yyyy_hh_mm_aaa", Locale.getDefault()).format(new Date());
                String pdfname = startDate.getText().toString() + "_in_" + currentDate + ".pdf";
                pdfFile = new File(docsFolder, pdfname);
                // Opening and closing a stream creates or empties the file, so a path that cannot
                // be written fails here, before iText opens it.
                new FileOutputStream(pdfFile).close();
                PdfWriter writer = new PdfWriter(pdfFile);
                PdfDocument pdfDocument = new PdfDocument(writer);
                // Rotated A4 gives a landscape page for the wide five-column table.
                pdfDocument.setDefaultPageSize(PageSize.A4.rotate());
                document = new com.itextpdf.layout.Document(pdfDocument);
                // Margins in points, in the order top, right, bottom, left.
                document.setMargins(5, 2, 5, 2);
                // Widths in the header-cell order: a blank column, the amount, the name, the code,
                // and the serial number on the far right for right-to-left reading.
                final float[] pointColumnWidths = {70F, 70F, 200F, 60F,60F};

                Table table = new Table(pointColumnWidths);
                table.setHorizontalAlignment(HorizontalAlignment.CENTER);
                //**************** Header

                String headerString1=" شركه مياه الشرب بالإسكندرية";
                String headerString2 = "الاداره العامة لخدمات العاملين  ";
                String headerString3= "\u0645\u0634\u0640\u0640\u0640\u0631\u0648\u0639 \u0627\u0644\u0639\u0640\u0640\u0640\u0640\u0644\u0627\u062c \u0627\u0644\u0623\u0633\u0640\u0640\u0640\u0640\u0640\u0631\u064a      ";
                String headerString4= "تطبيق العلاج الاسري      ";
                String headerString5= "Mobile App      ";
                String headerString6;

                // The period line uses the general wording for the "0" sentinel and names the
                // selected type otherwise.
                if (talabType.equals("0")) {
                    headerString6= "التقرير الكلي للتعاملات عن الفترة من  " +
                            startDate.getText().toString() + " إلي " + EndDate.getText().toString();
                }else{
                    headerString6= "التقرير الكلي لل" + talabType + " عن الفترة من " +
                            startDate.getText().toString() + " إلي " + EndDate.getText().toString();
                }


                String headerString7;

                // Four summary lines joined with "\n". They are split again below so each line is
                // shaped and aligned separately.
                if (talabType.equals("0")) {
                    headerString7= "عدد الاستمارات التي تم الموافقة عليها من خلال التطبيق خلال المدة: "
                            + countEstmaraAccepted +
                            "\nعدد الاستمارات التي تم رفضها من خلال التطبيق خلال المدة:" + countEstmaraRefused +
                            "\nعدد الاستمارات التي تم حذفها من خلال التطبيق خلال المدة:" + countEstmaraDeleted +
                            "\nاجمالي المبالغ التقديرية للاستمارات خلال المدة :" + egmalyTakdery;
                }else{
                    headerString7= "عدد استمارات ال" + talabType + "التي تم الموافقة عليها من خلال التطبيق خلال المدة: " +
                            countEstmaraAccepted + "\nعدد استمارات ال" + talabType + " التي تم رفضها من خلال التطبيق خلال المدة: " + countEstmaraRefused +
                            "\nعدد استمارات ال" + talabType + " التي تم حذفها من خلال التطبيق خلال المدة:" + countEstmaraDeleted +
                            "\nاجمالي المبالغ التقديريى لل" + talabType + " خلال المدة :" + egmalyTakdery;
                }

                // Converts logical-order Arabic text into joined glyphs in visual order. Every
                // Arabic string is passed through it before iText lays it out.
                LanguageProcessor languageProcessor = new ArabicLigaturizer();

                PdfFont pdfFont = PdfFontFactory.createFont("/res/font/arialbd.ttf", "Identity-H", true);
                PdfFont secondPdfFont = PdfFontFactory.createFont("/res/font/arialbd.ttf", "Identity-H", true);

                // Separate paragraphs for the right-aligned title block, the smaller app line, the
                // centered period line and the summary lines, added to the document in that order.
                Paragraph paragraphtext = new Paragraph().setFont(pdfFont).setFontSize(12).setBold();
                Paragraph paragraphtext2 = new Paragraph().setFont(pdfFont).setFontSize(12).setBold();
                Paragraph paragraphtext3 = new Paragraph().setFont(pdfFont).setFontSize(12).setBold();
                Paragraph paragraphtext4 = new Paragraph().setFont(pdfFont).setFontSize(9);

                // add returns the paragraph itself, so underline and alignment apply to the whole
                // paragraph rather than to this one piece of text.
                paragraphtext.add(languageProcessor.process(headerString1)).setUnderline().setTextAlignment(TextAlignment.RIGHT);
                paragraphtext.add("\n");
                paragraphtext.add(languageProcessor.process(headerString2)).setUnderline().setTextAlignment(TextAlignment.RIGHT);
                paragraphtext.add("\n");
                paragraphtext.add(languageProcessor.process(headerString3)).setUnderline().setTextAlignment(TextAlignment.RIGHT);
                paragraphtext.add("\n");
                paragraphtext.add(languageProcessor.process(headerString4)).setUnderline().setTextAlignment(TextAlignment.RIGHT);
                paragraphtext.add("\n");
                paragraphtext4.add(languageProcessor.process(headerString5)).setUnderline().setTextAlignment(TextAlignment.RIGHT);
                paragraphtext4.add("\n");
                paragraphtext2.add(languageProcessor.process(headerString6)).setUnderline().setTextAlignment(TextAlignment.CENTER);
                paragraphtext2.add("\n");
                // On Android the line separator is "\n", which matches the separators used in
                // headerString7.
                String[] lines = headerString7.split(System.lineSeparator());
                for (int i = 0; i < lines.length; i++) {
                    paragraphtext3.add(languageProcessor.process(lines[i])).setTextAlignment(TextAlignment.RIGHT);
                    paragraphtext3.add("\n");
                }
                document.add(paragraphtext);
                document.add(paragraphtext4);
                document.add(paragraphtext2);
                document.add(paragraphtext3);
                Color grayColor = new DeviceRgb(128, 128, 128);
                Color whiteColor = new DeviceRgb(255, 255, 255);

               // Header cells fill the five columns left to right, so their order must match
               // pointColumnWidths and the cell order in addEstmaratToPdf.
               table.addHeaderCell(new Cell()
                       .add(new Paragraph(languageProcessor.process(" ")).setBold())
                       .setFontColor(whiteColor)
                       .setBackgroundColor(grayColor)
                       .setTextAlignment(TextAlignment.CENTER)
                       .setFont(pdfFont).setFontSize(10));

                table.addHeaderCell(new Cell()
                        .add(new Paragraph(languageProcessor.process("القيمة التقديرية")).setBold())
                        .setFontColor(whiteColor)
                        .setBackgroundColor(grayColor)
                        .setTextAlignment(TextAlignment.CENTER)
                        .setFont(pdfFont)
                        .setFontSize(10));

                table.addHeaderCell(new Cell()
                        .add(new Paragraph(languageProcessor.process("اسم الجهه")).setBold())
                        .setFontColor(whiteColor)
                        .setBackgroundColor(grayColor)
                        .setTextAlignment(TextAlignment.CENTER)
                        .setFont(pdfFont)
                        .setFontSize(10));

                table.addHeaderCell(new Cell()
                        .add(new Paragraph(languageProcessor.process("كود الجهه")).setBold())
                        .setFontColor(whiteColor)
                        .setBackgroundColor(grayColor)
                        .setTextAlignment(TextAlignment.CENTER)
                        .setFont(pdfFont)
                        .setFontSize(10));

              table.addHeaderCell(new Cell()
                      .add(new Paragraph(languageProcessor.process("م")).setBold())
                      .setFontColor(whiteColor)
                      .setBackgroundColor(grayColor)
                      .setTextAlignment(TextAlignment.CENTER)
                      .setFont(pdfFont)
                      .setFontSize(10));

             String tempmyEstmaraatStr="";

              // The count is the number of aggregated rows. With no rows, addEstmaratToPdf is
              // skipped, so the table is never added to the document.
              if (myEstmaraat.size() != 0) {
                  int tempmyEstmaraat=myEstmaraat.size();
                  tempmyEstmaraatStr="عدد الجهات: "+tempmyEstmaraat;
                  addEstmaratToPdf(table, languageProcessor, pdfFont);
              } else {
                  tempmyEstmaraatStr="عدد الجهات: 0";
              }
                // Toasts posts to the UI thread, so calling it from this background task is
                // allowed.
                Toasts(tempmyEstmaraatStr);
                // Closing flushes the pages and releases the file, so the viewer opened from
                // previewPdf sees a complete PDF.
                document.close();
                previewPdf();
            } catch (Exception e) {
                // Reached for font, file or layout errors. The partly written file is not removed.
                Log.e("aymanEx", "zzzz18" + e);
                Toasts("حدث خطأ أثناء إنشاء التقرير");
                runOnUiThread(new Runnable() {
                    public void run() {
                        search_btn.setEnabled(true);
                        search_btn.setText("بحث");
                    }
                });
            }
        }

        /**
         * Adds one five-cell row per element of myEstmaraat, in the same column order as the
         * header cells, and then adds the table to the document once. Rows differ only in
         * background color.
         */
        private void addEstmaratToPdf(Table table, LanguageProcessor languageProcessor, PdfFont pdfFont) {
            Color grayColor = new DeviceRgb(224, 224, 224);
            Color whiteColor = new DeviceRgb(255, 255, 255);
            Color BlackColor = new DeviceRgb(0, 0, 0);

            for (int i = 0; i < myEstmaraat.size(); i++) {
                // The serial is 1-based and continues across calls on the same Header instance.
                mosalsal++;
                final String mosalsalStr = "" + mosalsal;
                final String TakderyStr = "" + myEstmaraat.get(i).getTakdery_mount();
                String GehaName =myEstmaraat.get(i).getGehaName().trim() ;
                // Names are trimmed and cut to their first 48 characters to fit the 200-point
                // column. A 60-character name keeps only its first 48.
                if(GehaName.length()>48){GehaName = GehaName.substring(0, 48);}
                final String SnThree=String.valueOf(myEstmaraat.get(i).getSnThree()) ;
                // The first column is filled with an empty string, leaving it blank in every row.
                final String Feely_mount="";

                // Even indexes get light gray and odd ones white. For example, i = 0 is gray,
                // which gives alternating bands starting with gray.
                if (i % 2 == 0) {
                    table.addCell(new Cell()
                            .add(new Paragraph(languageProcessor.process(Feely_mount)).setBold())
                            .setFontColor(BlackColor)
                            .setBackgroundColor(grayColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(pdfFont)
                            .setFontSize(10));

                    table.addCell(new Cell()
                            .add(new Paragraph(languageProcessor.process(TakderyStr)).setBold())
                            .setFontColor(BlackColor)
                            .setBackgroundColor(grayColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(pdfFont)
                            .setFontSize(10));

                    table.addCell(new Cell()
                            .add(new Paragraph(languageProcessor.process(GehaName)).setBold())
                            .setFontColor(BlackColor)
                            .setBackgroundColor(grayColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(pdfFont)
                            .setFontSize(10));

                    table.addCell(new Cell()
                            .add(new Paragraph(languageProcessor.process(SnThree)).setBold())
                            .setFontColor(BlackColor)
                            .setBackgroundColor(grayColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(pdfFont)
                            .setFontSize(10));

                    table.addCell(new Cell()
                            .add(new Paragraph(languageProcessor.process(mosalsalStr)).setBold())
                            .setFontColor(BlackColor)
                            .setBackgroundColor(grayColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(pdfFont)
                            .setFontSize(10));
                } else {
                    table.addCell(new Cell()
                            .add(new Paragraph(languageProcessor.process(Feely_mount)).setBold())
                            .setFontColor(BlackColor)
                            .setBackgroundColor(whiteColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(pdfFont)
                            .setFontSize(10));

                    table.addCell(new Cell()
                            .add(new Paragraph(languageProcessor.process(TakderyStr)).setBold())
                            .setFontColor(BlackColor)
                            .setBackgroundColor(whiteColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(pdfFont)
                            .setFontSize(10));

                    table.addCell(new Cell()
                            .add(new Paragraph(languageProcessor.process(GehaName)).setBold())
                            .setFontColor(BlackColor)
                            .setBackgroundColor(whiteColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(pdfFont)
                            .setFontSize(10));

                    table.addCell(new Cell()
                            .add(new Paragraph(languageProcessor.process(SnThree)).setBold())
                            .setFontColor(BlackColor)
                            .setBackgroundColor(whiteColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(pdfFont)
                            .setFontSize(10));

                    table.addCell(new Cell()
                            .add(new Paragraph(languageProcessor.process(mosalsalStr)).setBold())
                            .setFontColor(BlackColor)
                            .setBackgroundColor(whiteColor)
                            .setTextAlignment(TextAlignment.CENTER)
                            .setFont(pdfFont)
                            .setFontSize(10));
                }
            }

            // Added only after every row is in place.
            document.add(table);
        }

        /**
         * Shows a non-cancelable dialog on the UI thread. Both of its buttons re-enable the search
         * button. The open button shares pdfFile with a PDF viewer.
         */
        private void previewPdf() {
            runOnUiThread(new Runnable() {
                public void run() {
                    AlertDialog.Builder builder;
                    try{
                        // context is the activity, which an AlertDialog needs in order to attach
                        // its window.
                        builder = new AlertDialog.Builder(context);
                        builder.setIcon(android.R.drawable.ic_dialog_alert)
                                .setTitle(R.string.download_success)
                                .setMessage(R.string.download_success_full)
                                .setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        search_btn.setEnabled(true);
                                        search_btn.setText("بحث");

                                        Toast.makeText(context, R.string.opening, Toast.LENGTH_SHORT).show();
                                        try {
                                            // FileProvider.getUriForFile throws
                                            // IllegalArgumentException unless the authority
                                            // matches a declared provider whose configured paths
                                            // include pdfFile's folder.
                                            Uri path = FileProvider.getUriForFile(context, "com.bravovel.alexwaterosary.fileprovider", pdfFile);
                                            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                                            pdfIntent.setDataAndType(path, "application/pdf");
                                            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            // Lets the receiving viewer read the content URI
                                            // without any storage permission of its own.
                                            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            context.startActivity(pdfIntent);
                                        } catch (ActivityNotFoundException e) {
                                            // Thrown when no installed app handles ACTION_VIEW for
                                            // application/pdf.
                                            Toast.makeText(context, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                })

                                .setNegativeButton(R.string.laters, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        search_btn.setEnabled(true);
                                        search_btn.setText("بحث");
                                    }
                                })
                                .setCancelable(false);
                    }catch (Exception e){
                        Log.e("aymanEx", "previewPdf: " +e );
                        return;
                    }
                    try {
                        builder.create();
                        builder.show();
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }

    /**
     * Posts each toast to the UI thread, so background code in checkConn and CreatePdfTask can
     * call it directly.
     */
    private void Toasts(final String msg) {

        runOnUiThread(new Runnable() {
            public void run() {
                Toast toast = Toast.makeText(TakderyQtyGeha.this,msg,Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }
    private void fillAdapterOne() {
        // Items use custom row and drop-down layouts, and their positions follow the Types array.
        ArrayAdapter<String> adapterTitlesOne=new ArrayAdapter<String>(getBaseContext(),
                R.layout.spinner_item_ayman,Types);
        adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
        spinnerOne.setAdapter(adapterTitlesOne);
    }


}
