/*
 * Shows the records of the Firestore collection "shakawa" whose "date" falls between two days the
 * user picks, and lists them in a RecyclerView. onCreate reads the saved name, code and email from
 * the "PREFS" preferences, installs a crash reporter, binds the views and wires the click
 * handlers. Each date field opens a DatePickerDialog that writes yyyy-MM-dd text. The Search click
 * validates that text and checks the network, then prepareSearch turns it into Timestamp bounds
 * and starts a SearchTask. The task's Firestore completion listener filters the documents into the
 * shared MyExamResults list, builds the adapter, shows the count and re-enables the Search button.
 */
package com.bravovel.alexwaterosary.shakwa;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Button;
import android.widget.DatePicker;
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

/**
 * One screen whose fields are shared across the click handlers, the date listeners and the
 * Firestore callback, so a search reads whatever the date fields hold at the moment it starts.
 */
public class ShakwaReceive extends AppCompatActivity {

    /**
     * startDate and EndDate hold the picked day as yyyy-MM-dd text, and prepareSearch parses it
     * from there; ResultsCount shows either a status message or the result count.
     */
    public TextView ResultsCount, startDate, EndDate;
    /**
     * ggStart and ggEnd keep the full "yyyy-MM-dd HH:mm:ss" strings built from the date fields.
     * MyEmails is compared with each record's getShakwa() value to leave matching records out of
     * the list.
     */
    public String examIds, ggStart, ggEnd, MyEmails;
    /**
     * These are the inclusive lower and upper bounds passed to the Firestore range query.
     */
    public Timestamp dateStart, dateEnd;
    private Button Search, SearchDownload, pdfCreate;

    /**
     * This one list instance is cleared on every search and refilled by the completion listener,
     * and each new ShakwaAdapter is given the same instance.
     */
    public ArrayList<ShakwaData> MyExamResults;
    public Context context;
    /**
     * Holds the row count from before the list is cleared, so the adapter can be told how many
     * rows were removed.
     */
    private int size;
    private RecyclerView recyclerView;
    private ShakwaAdapter myShakwaAdapter;
    private boolean NetWorkStateString, createPdf;
    private final int REQUEST_CODE_ASK_PERMISSIONS = 111, REQUEST_CODE_STORAGE = 1;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private DatePickerDialog.OnDateSetListener mDateSetListener, mDateSetListener2;
    private String msg1, AymanError, yourNamea = "", yourCodesa = "";
    /**
     * Set to true only on the missing-dates path; together with NetWorkStateString it decides
     * whether the click handler re-enables Search itself or leaves that to the search.
     */
    private boolean finishedDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.shakwa_receive);
        // A failure while reading preferences leaves both values as empty strings, which is what
        // the crash report then carries.
        try {
            final SharedPreferences Codespref = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = Codespref.getString("yourNames", "");
            yourCodesa = Codespref.getString("yourCodes", "");
        } catch (Exception ignored) {
        }

// report uncaught crashes to Crashlytics together with the user's name and code.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The handler from before any screen set its own; crashes are still forwarded to it
            // after reporting.
            private Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                try {
                    //firebase Crashlytics
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // An empty stack trace throws at index 0. The catch below swallows it and the
                    // crash is still forwarded.
                    AymanError = ex + " " + ex.getMessage() + "\n here:is myex:\n" + ex.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    // The summary string is stored as a custom key, so it travels with the
                    // recorded exception.
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);

                    crashlytics.log("" + ex.getMessage());
                    crashlytics.recordException(ex);
                } catch (Exception ignored) {
                }
                // The crash is forwarded even when reporting failed, so the normal crash handling
                // still runs.
                defaultHandler.uncaughtException(thread, ex);
            }
        });

        ResultsCount = findViewById(R.id.ResultCount);
        startDate = findViewById(R.id.edt_start_date);
        EndDate = findViewById(R.id.edt_end_date);
        Search = findViewById(R.id.search_btn);

        context = this;

        examIds = getIntent().getStringExtra("ExamIds");
        // listeners() must run after the findViewById calls above because it sets click listeners
        // on those views. The recycler view and list are set up afterwards, which works because
        // they are only read inside the callbacks.
        listeners();

        final SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
        MyEmails = prefs.getString("UserEmail", "");

        recyclerView = findViewById(R.id.recycler_view_results);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // No adapter is attached here; myShakwaAdapter stays null until the first search that
        // returns documents.
        MyExamResults = new ArrayList<>();
    }

    /**
     * A new adapter is built over the shared list on every successful search and replaces the old
     * one.
     */
    private void passToAdapter() {

        myShakwaAdapter = new ShakwaAdapter(this, MyExamResults);
        recyclerView.setAdapter(myShakwaAdapter);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Override the configuration's fontScale
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        // Fixing fontScale at 1.0 keeps the system font-size setting from enlarging this screen's
        // text.
        overrideConfiguration.fontScale = (float) 1.0; // no large fonts
        applyOverrideConfiguration(overrideConfiguration);

        //Displaymatrix
        android.util.DisplayMetrics metrics = newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    private void listeners() {
        // The disconnected message is loaded once and reused on every offline click.
        msg1 = getString(R.string.DisConnected);

        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ResultsCount.setText("");
                // The size is captured before clear() so the removed range is correct; for
                // example, 5 old rows give notifyItemRangeRemoved(0, 5). Before the first result
                // the adapter is null, and the call throws and is swallowed.
                size = MyExamResults.size();
                MyExamResults.clear();
                try {
                    myShakwaAdapter.notifyItemRangeRemoved(0, size);
                } catch (Exception ignored) {
                }
                finishedDownload = false;
                // Disabling the button prevents overlapping searches from filling the same list;
                // each path that ends a search calls resittingButtons.
                Search.setEnabled(false);
                try {
                    // Only empty text is rejected here; text that is not a valid date is caught
                    // later, when Timestamp.valueOf in prepareSearch throws.
                    if (startDate == null || EndDate == null || startDate.getText().length() == 0 || EndDate.getText().length() == 0) {
                        ResultsCount.setText("إختر نطاق البحث");
                        finishedDownload =true ;
                    } else {
                        NetWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        Log.e("bvbvbw", "1Main " + NetWorkStateString);

                        if (!NetWorkStateString) {
                            Toast.makeText(context, msg1, Toast.LENGTH_LONG).show();
                            ResultsCount.setText(msg1);
                        } else {
                            createPdf = false;
                            prepareSearch();
                        }
                    }
                    // When a search has started, the button stays disabled until the Firestore
                    // listener resets it. When the dates are missing or the device is offline, it
                    // is reset right here.
                    if (finishedDownload || !NetWorkStateString) resittingButtons();
                }catch (Exception ignored){ resittingButtons(); }

            }
        });

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on today's date.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(
                        Objects.requireNonNull(view.getContext()), android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener, year, month, day);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });

        // The listener is assigned right after the click listener is registered and before any
        // click can happen, so the dialog never receives a null listener.
        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based. Month 2 and day 7 become "03" and "07", giving
                // year-03-07, the zero-padded form that Timestamp.valueOf accepts once a time is
                // appended.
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
        //for end date
        EndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(
                        Objects.requireNonNull(view.getContext()), android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener2, year, month, day);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });

        // Same formatting as the start-date listener, but written to the end field.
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (!(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            int orientation = newConfig.orientation;

        }
    }

    private void prepareSearch() {
        try {
            Search.setText("برجاء الإنتظار");
            // The start date is padded with 00:00:00 and the end date with 23:59:59, so both whole
            // days are inside the range. If the start is later than the end, no document can match
            // and the "no results" path runs.
            ggStart = startDate.getText().toString() + " 00:00:00";
            // Timestamp.valueOf throws IllegalArgumentException on text that is not in
            // yyyy-[m]m-[d]d hh:mm:ss form; the catch below then asks for a range and re-enables
            // the button.
            dateStart = Timestamp.valueOf(ggStart);

            ggEnd = EndDate.getText().toString() + " 23:59:59";
            dateEnd = Timestamp.valueOf(ggEnd);
            // A new task is created for each search because an AsyncTask instance can be executed
            // only once.
            SearchTask d = new SearchTask();
            d.execute();
        }catch (Exception e) {
            ResultsCount.setText("إختر نطاق البحث");
            resittingButtons();
        }
    }

    //to re-enable the search button:
    public void resittingButtons() {
        // Restores the idle label that prepareSearch replaced with the waiting text.
        Search.setText("بحث");
        Search.setEnabled(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CODE_STORAGE) {
            // This result arrives after the storage request made from the search callback's
            // dialog, which uses REQUEST_CODE_STORAGE.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new Header();
            }
        }
    }

    //////////////////////////////
    public static class Header {

        ArrayList<ShakwaData> MyExamResults;
        TextView startDate, EndDate;
        Image total;
        PdfTemplate toto;
        private Context context;
        Font font;
        File pdfFile;
        String examName, examIdd;
    }
    ///////////////////////////////

    class SearchTask extends AsyncTask {
        private final FirebaseFirestore db;

        public SearchTask() {
            // The Firestore instance is fetched once per task, when the task is constructed.
            db = FirebaseFirestore.getInstance();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                // doInBackground only builds and starts the query. Firestore's get() is
                // asynchronous, so this method returns null at once and onPostExecute runs before
                // any results arrive, while all result handling happens in the listener.
                CollectionReference myUserRef = db.collection("shakawa");

                // Both bounds are inclusive and the results come newest first. The listener is
                // added without an executor, so it runs on the main thread and can update views
                // directly.
                myUserRef.whereLessThanOrEqualTo("date", dateEnd)
                        .whereGreaterThanOrEqualTo("date", dateStart)
                        .orderBy("date", Query.Direction.DESCENDING).get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // resultSize stays 0 when getResult() throws, for example on a
                                // failed task.
                                int resultSize = 0;
                                try {
                                    resultSize = Objects.requireNonNull(task.getResult()).size();
                                } catch (Exception ignored) {
                                }
                                // A failed query only re-enables the button and leaves the count
                                // text empty, since the click handler cleared it.
                                if (task.isSuccessful()) {
                                    if (resultSize == 0) {
                                        ResultsCount.setText("لا يوجد نتائج");
                                        resittingButtons();
                                    } else {
                                        String gg;
                                        // A record whose date formats to exactly this text is left
                                        // out and not counted.
                                        gg = "2019-01-01 01:01:01";
                                        for (QueryDocumentSnapshot snap2 : Objects.requireNonNull(task.getResult())) {
                                            ShakwaData ResultsDataas = snap2.toObject(ShakwaData.class);
                                            Date date4 = ResultsDataas.getDate().toDate();
                                            // The text uses the device's default time zone and the
                                            // 24-hour "HH" field, and the placeholder check
                                            // compares against that exact text.
                                            String formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date4);
                                            // skip the user's own messages and placeholder entries
                                            if (ResultsDataas.getShakwa().equals(MyEmails)) {
                                                // The count is reduced for each skipped record so
                                                // the shown number matches the rows added. For
                                                // example, 10 documents with 2 of the user's own and
                                                // 1 matching gg show 7.
                                                resultSize = resultSize - 1;
                                            } else if (formatter.equals(gg)) {
                                                resultSize = resultSize - 1;
                                            } else {
                                                MyExamResults.add(ResultsDataas);
                                            }
                                        }

                                        // The adapter is built only after the loop, so it starts
                                        // with the complete filtered list.
                                        passToAdapter();
                                        String resultSizestr = "عدد الرسائل داخل نطاق البحث: " + resultSize;
                                        ResultsCount.setText(resultSizestr);

                                        //start saving PDF
                                        if (createPdf) {
                                            try {
                                                // Below Android 12, a missing write permission shows
                                                // a dialog that asks for it. Its "later" button only
                                                // closes the dialog.
                                                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(context), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                                    //from Android 12 on no storage permission is requested
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                        Header h = new Header();
                                                        return;
                                                    } else {
                                                        AlertDialog alertDialog = new AlertDialog.Builder(ShakwaReceive.this)
                                                                .setIcon(android.R.drawable.ic_dialog_alert)
                                                                .setTitle("إذن تحميل")
                                                                .setMessage("برجاء إعطاء إذن بالتحميل للملف")
                                                                .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                                        // The grant or denial is delivered to
                                                                        // onRequestPermissionsResult with
                                                                        // REQUEST_CODE_STORAGE.
                                                                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
                                                                    }
                                                                })
                                                                .setNegativeButton("لاحقا", null)
                                                                .setCancelable(false).show();
                                                        return;
                                                    }
                                                } else {
                                                    Header h = new Header();
                                                }
                                            } catch (Exception ignored) {
                                            }
                                        }
                                        resittingButtons();
                                    }
                                } else {
                                    resittingButtons();
                                }
                            }
                        });


            } catch (Exception ignored) {
                resittingButtons();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object object) {
            // Nothing is done here, because the results arrive in the Firestore listener after
            // this method has already run.
            super.onPostExecute(object);

        }
    }

}
