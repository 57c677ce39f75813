/*
 * Shows a screen where the user picks a subscriber category and a start and end date, then queries
 * the Firestore collection vipSub for records in that range and lists them. A Search click checks
 * the inputs and the network and clears the shared vipSubscribeData list. prepareSearch then turns
 * the date texts into day-start and day-end Timestamps and starts SearchTask. SearchTask only
 * launches the query; a completion listener fills the list, attaches a new VipSubscribeAdapter,
 * shows a count and re-enables Search. onCreate also installs a process-wide crash handler that
 * reports to Crashlytics before passing the crash on.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.vipcard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfTemplate;

import java.io.File;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class VipSubscribeReceive extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public String examIds;
    public String MyEmails;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Spinner index from onItemSelected; SearchTask maps 0 to m3ash "t", 1 to "f", and any other
     * value to an empty string.
     */
    private int SpinnerSelected;
    public Context context;
    private boolean NetWorkStateString;
    /**
     * Bounds set by prepareSearch from the date texts and read by the query; ggStart and ggEnd
     * keep the strings they were parsed from.
     */
    public Timestamp dateStart, dateEnd;
    public String ggStart, ggEnd;
    /**
     * List size taken just before a Search clears the list, so the adapter can be told how many
     * rows were removed.
     */
    private int size;
    private boolean finishedDownload;
    /**
     * Checked after results arrive; the Search handler sets it to false before each search.
     */
    private boolean createPdf;
    private RecyclerView recyclerView;
    private VipSubscribeAdapter myShakwaAdapter;
    /**
     * The same list instance is handed to each VipSubscribeAdapter, so clearing it here empties
     * the adapter's rows once it is notified.
     */
    public ArrayList<VipSubscribeData> vipSubscribeData;
    private final int REQUEST_CODE_ASK_PERMISSIONS = 111;
    private final int REQUEST_CODE_STORAGE = 1;
    private Spinner spinner_auto;
    private ArrayList<String> UsersNames;
    private Button Search;
    private Button SearchDownload;
    private Button pdfCreate;
    /**
     * Label of the selected category; its initial value matches spinner item 0, and Search refuses
     * to run while it is empty.
     */
    private String nashat = "معاشات";

    public TextView ResultsCount, EndDate, startDate;
    private String msg1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one passed to requestPermissions from the storage dialog in
        // SearchTask.
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                // Only the first result is checked, since the storage request asks for a single
                // permission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        new Header();

                    } else {
                        new Header();
                    }

                }
                break;
        }
    }

    /**
     * Holds PDF-related state as package-visible fields: a File, iText Image, Font and PdfTemplate
     * objects, two date TextViews and a result list; it declares no methods.
     */
    public static class Header {


        File pdfFile;

        TextView startDate;
        Image total;
        Font font;
        PdfTemplate toto;
        String examName;
        String examIdd;
        TextView EndDate;
        private Context context;
        ArrayList<VipSubscribeData> MyExamResults;


    }


    /**
     * Assigned in listeners() after the click handlers that pass them to the dialogs; this works
     * because the handlers read the fields only when clicked.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    private DatePickerDialog.OnDateSetListener mDateSetListener2;
    private String AymanError;
    /**
     * Saved user name and code read in onCreate and added to crash reports; they stay empty if the
     * preferences lack them or reading fails.
     */
    private String yourNamea = "";
    private String yourCodesa = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_subscribe_receive);

        try {
            SharedPreferences sp1 = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = sp1.getString("yourNames", "");
            yourCodesa = sp1.getString("yourCodes", "");
        } catch (Exception ignored) {

        }


//handing will lead to application close
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            //save old Default handler
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            /**
             * handling fatal exceptions
             */
            @Override
            public void uncaughtException(Thread thread, Throwable e) {


//new handing
                try {
                    // So make a singleton instance of Crashlytics
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();


                    // If the stack trace is empty, indexing [0] throws. The catch below swallows
                    // it, so Crashlytics gets no report, but the crash is still handed on.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber()
                            + "\n//" + yourNamea + "  " + yourCodesa + "----";

                    // set some of these values
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);


                    // send message
                    crashlytics.log("" + e.getMessage());

                    // Records the throwable itself, with the custom key and log line set just
                    // above attached to the same report.
                    crashlytics.recordException(e);

                } catch (Exception ignored) {
                }
                // defaultHandler is the handler from before any screen set its own, so this
                // never calls itself or another screen's handler.
                defaultHandler.uncaughtException(thread, e);
            }
        });


        // The views must be found before listeners() runs, because it attaches handlers to Search
        // and both date fields.
        ResultsCount = findViewById(R.id.ResultCount);
        startDate = findViewById(R.id.edt_start_date);
        EndDate = findViewById(R.id.edt_end_date);
        Search = findViewById(R.id.search_btn);

        context = VipSubscribeReceive.this;

        Intent iinn = getIntent();
        examIds = (iinn).getStringExtra("ExamIds");


        UsersNames = new ArrayList<>();


        spinner_auto = findViewById(R.id.spiner_pass_sc);
        // Registered before the items are added; once the spinner lays out, it reports its initial
        // selection 0, which sets SpinnerSelected and nashat.
        spinner_auto.setOnItemSelectedListener(this);


        setSpinnerItems();
        listeners();


        SharedPreferences sp1 = getSharedPreferences("PREFS", MODE_PRIVATE);
        MyEmails = sp1.getString("UserEmail", "");


        recyclerView = findViewById(R.id.recycler_view_results);
        // Tells RecyclerView that its own size does not depend on its contents, so item changes
        // don't force it to remeasure itself.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        //Initialize the arraylist for the results
        vipSubscribeData = new ArrayList<>();


    }


    private void setSpinnerItems() {

        // Order matters: index 0 becomes m3ash "t" and index 1 becomes "f" in SearchTask.
        UsersNames.add("معاشات");
        UsersNames.add("شركات وتعاقدات");


        fillAdapter();
    }


    /**
     * Builds a fresh ArrayAdapter from UsersNames, with one layout for the closed spinner and
     * another for its drop-down rows.
     */
    private void fillAdapter() {
        ArrayAdapter<String> adapterTitlesAuto = new ArrayAdapter<>(this, R.layout.spinner_item_ayman);

        for (int i = 0; i < UsersNames.size(); i++) {
            adapterTitlesAuto.add(UsersNames.get(i));
        }

        adapterTitlesAuto.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
        spinner_auto.setAdapter(adapterTitlesAuto);
    }


    /**
     * Creates a new adapter on each successful search rather than reusing the old one; both wrap
     * the same vipSubscribeData list.
     */
    private void passToAdapter() {
        myShakwaAdapter = new VipSubscribeAdapter(VipSubscribeReceive.this, vipSubscribeData);
        recyclerView.setAdapter(myShakwaAdapter);

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Clears the last count so a result shown for one category is not left on screen under
        // another.
        ResultsCount.setText("");
        SpinnerSelected = i;
        nashat = UsersNames.get(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    //#############this what you put inside create
    private void listeners() {

        // Resolved once here and reused for every no-network message.
        msg1 = getString(R.string.DisConnected);

        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ResultsCount.setText("");
                // Captured before clear(), because after clearing the size is zero and the removal
                // range would be empty.
                size = vipSubscribeData.size();
                vipSubscribeData.clear();
                try {
                    // Before the first successful search no adapter exists, so this call throws
                    // and the catch ignores it.
                    myShakwaAdapter.notifyItemRangeRemoved(0, size);
                } catch (Exception ignored) {
                }
                finishedDownload = false;

                // Disabled so repeated taps can't start overlapping searches until
                // resittingButtons re-enables it.
                Search.setEnabled(false);

                try {

                    // Both date texts must be non-empty; their format is checked later, when
                    // prepareSearch parses them.
                    if (nashat != null && !nashat.equals("") && startDate != null && EndDate != null
                            && startDate.getText().length() != 0 && EndDate.getText().length() != 0) {

                        // test network
                        NetWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        Log.e("bvbvbw", "1Main " + NetWorkStateString);

                        if (!NetWorkStateString) {
                            Toast.makeText(context, msg1, Toast.LENGTH_LONG).show();
                            ResultsCount.setText(msg1);
                            resittingButtons();
                        } else {

                            // A plain search, so the PDF step after the results arrive is skipped.
                            createPdf = false;
                            prepareSearch();

                        }//NetWorkState
                    } else {
                        ResultsCount.setText("إختر نطاق البحث");
                        finishedDownload = true;
                        resittingButtons();

                    }

                } catch (Exception e) {


                    resittingButtons();
                }

            }//onClick
        });


        //start date picker
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog opens on today's date; Calendar's month is zero-based, which is what
                // DatePickerDialog expects.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(
                        Objects.requireNonNull(view.getContext()),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth, mDateSetListener, year, month, day);
                // A transparent window background leaves only the Holo dialog's own frame visible.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.show();

            }
        });

        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Pads month and day to two digits. DatePicker months run from 0 to 11, so month 2
                // and day 7 give "03" and "07", matching the date part Timestamp.valueOf needs.
                String Fmonth = month + 1 + "";
                String Fday = day + "";
                if ((month + 1) < 10) {
                    Fmonth = "0" + (month + 1);
                }
                if (day < 10) {
                    Fday = "0" + (day);
                }

                String date = year + "-" + Fmonth + "-" + Fday;
                startDate.setText(date);

            }
        };

        //end date picker
        EndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(
                        Objects.requireNonNull(view.getContext()),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth, mDateSetListener2, year, month, day);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.show();

            }
        });

        mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Same formatting as the start picker, written to EndDate instead.
                String Fmonth = month + 1 + "";
                String Fday = day + "";
                if ((month + 1) < 10) {
                    Fmonth = "0" + (month + 1);
                }
                if (day < 10) {
                    Fday = "0" + (day);
                }
                String date = year + "-" + Fmonth + "-" + Fday;
                EndDate.setText(date);

            }
        };


    }


    //change orientation
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
        }
    }


    private void prepareSearch() {
        try {
            // Shown while the query runs; resittingButtons restores the normal label.
            Search.setText("برجاء الإنتظار");
            //convert from string to timestamp

            ggStart = startDate.getText().toString() + " 00:00:00";
            // Timestamp.valueOf needs the form yyyy-mm-dd hh:mm:ss; a malformed date throws
            // IllegalArgumentException, which the catch below reports as a missing range.
            dateStart = Timestamp.valueOf(ggStart);

            // Using 23:59:59 makes the end date inclusive, so picking the same day for both bounds
            // covers that whole day.
            ggEnd = EndDate.getText().toString() + " 23:59:59";
            dateEnd = Timestamp.valueOf(ggEnd);


            // An AsyncTask instance can run only once, so a new task is built for every search.
            SearchTask searchTask = new SearchTask();
            searchTask.execute();

        } catch (Exception e) {
            ResultsCount.setText("إختر نطاق البحث");
            resittingButtons();
        }
    }


    @SuppressLint("StaticFieldLeak")
    class SearchTask extends AsyncTask {

        private final FirebaseFirestore db = FirebaseFirestore.getInstance();

        @SuppressLint("WrongThread")
        @Override
        protected Object doInBackground(Object[] arg0) {

            try {

                String m3ash = "";
                if (SpinnerSelected == 0) {
                    m3ash = "t";
                } else {
                    if (SpinnerSelected == 1) {
                        m3ash = "f";
                    }
                }
                CollectionReference myUserRef = db.collection("vipSub");
                // Range filters and ordering on date, plus an equality filter on m3ash. get()
                // returns at once, and with no executor given the listener runs later on the main
                // thread, which is why it can update views directly.
                myUserRef.whereLessThanOrEqualTo("date", dateEnd)
                        .whereGreaterThanOrEqualTo("date", dateStart)
                        .orderBy("date", Query.Direction.DESCENDING)
                        .whereEqualTo("m3ash", m3ash)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onComplete(@NonNull final Task<QuerySnapshot> task) {
                                int resultSize = 0;
                                try {
                                    // If the task failed, getResult throws, the catch leaves
                                    // resultSize at 0, and the isSuccessful check below reports
                                    // the error.
                                    resultSize = Objects.requireNonNull(task.getResult()).size();
                                } catch (Exception ignored) {
                                }
                                if (task.isSuccessful()) {

                                    if (resultSize == 0) {
                                        ResultsCount.setText("لا يوجد نتائج");
                                        ResultsCount.setText("لا يوجد نتائج");
                                        resittingButtons();
                                    } else {

                                        // Records whose date formats to exactly this value are
                                        // skipped and not counted.
                                        String gg = "2019-01-01 01:01:01";

                                        for (QueryDocumentSnapshot snap2 : Objects.requireNonNull(task.getResult())) {

                                            VipSubscribeData ResultsDataas = snap2.toObject(VipSubscribeData.class);
                                            Date date4 = ResultsDataas.getDate().toDate();
                                            // Formats in the device's default time zone, so the
                                            // comparison below matches on local wall-clock time.
                                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            String formatter1 = formatter.format(date4);


                                            if ((formatter1).equals(gg)) {
                                                // Keeps the displayed count equal to the rows
                                                // listed: for example, 5 matches with 1 at this
                                                // value show a count of 4 and 4 rows.
                                                resultSize = resultSize - 1;
                                            } else {

                                                vipSubscribeData.add(ResultsDataas);
                                            }

                                        }


                                        //notifyadapters
                                        passToAdapter();


                                        //print results count
                                        String resultSizestr = "عدد الطلبات داخل نطاق البحث: " + resultSize;
                                        ResultsCount.setText(resultSizestr);


                                        // Runs only when createPdf is set; the write-storage
                                        // permission is checked first.
                                        if (createPdf) {
                                            try {
                                                if (ContextCompat.checkSelfPermission(Objects
                                                        .requireNonNull(context), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                        != PackageManager.PERMISSION_GRANTED) {

                                                    // From API 31 on, no permission dialog is shown in
                                                    // this branch.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                        new Header();
                                                        return;
                                                    } else {
                                                        // Not cancelable, so the user must press one of the
                                                        // two buttons; the negative button has no listener
                                                        // and only closes the dialog.
                                                        new AlertDialog.Builder(VipSubscribeReceive.this)
                                                                .setIcon(android.R.drawable.ic_dialog_alert)
                                                                .setTitle("إذن تحميل")
                                                                .setMessage("برجاء إعطاء إذن بالتحميل للملف")
                                                                .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {

                                                                        // The grant or denial arrives in
                                                                        // onRequestPermissionsResult with
                                                                        // REQUEST_CODE_STORAGE.
                                                                        VipSubscribeReceive.this.requestPermissions(
                                                                                new String[]{Manifest.permission
                                                                                        .WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
                                                                    }
                                                                })
                                                                .setNegativeButton("لاحقا", null)
                                                                .setCancelable(false)
                                                                .show();
                                                        return;
                                                    }
                                                } else {
                                                    new Header();
                                                }

                                            } catch (Exception ignored) {
                                            }
                                        }


                                        resittingButtons();

                                    }// there are results
                                } else {
                                    ResultsCount.setText("حدث خطأ أثناء البحث، حاول مرة أخرى");
                                    resittingButtons();

                                }// not successful

                            }
                        });// task complete


            } catch (Exception ignored) {
                resittingButtons();

            }


            // Returns at once; the results are handled by the completion listener above, not by
            // onPostExecute.
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {


            super.onPostExecute(result);
        }
    }

    /**
     * Restores the Search label and enables the button; called when a search ends, fails or is
     * refused.
     */
    public void resittingButtons() {

        Search.setText("بحث");
        Search.setEnabled(true);
    }

}
