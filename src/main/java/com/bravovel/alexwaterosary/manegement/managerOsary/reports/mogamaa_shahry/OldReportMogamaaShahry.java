/*
 * Shows a date-range report of finished requests from the Firestore "Talabat" collection, counted
 * by request kind and by whether each was refused. onCreate reads a stored name and code, installs
 * a crash handler that records to Crashlytics, binds the views and wires the listeners. A Search
 * tap clears the old counts, and prepareSearch parses the two date texts into Timestamps. search
 * then disables the button and hands a callback to checkConn, which checks the network on an io
 * thread and sets isConnected before calling it. The callback hops to the UI thread, runs the
 * query or shows the disconnected message, and every outcome re-enables the button.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.reports.mogamaa_shahry;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * State moves between steps through fields: prepareSearch writes dateStart and dateEnd, which the
 * query reads. checkConn writes isConnected on an io thread, and the UI runnable in search reads
 * it after the callback is posted.
 */
public class OldReportMogamaaShahry extends AppCompatActivity {
    /**
     * Each of these count fields is emptied before a search and filled only when the query returns
     * one or more documents.
     */
    private TextView accepted_thaleel, accepted_asheaa, accepted_asnan, refused_thaleel, refused_asheaa, refused_asnan, total_accept, total_refuse;
    private Button Search;
    /**
     * Holds the "yyyy-MM-dd" text set by mDateSetListener; it has no default, so searching before
     * a start date is picked fails to parse in prepareSearch.
     */
    public TextView startDate;
    /**
     * Starts as today's date from findViews and is replaced by whatever mDateSetListener2 writes.
     */
    public TextView EndDate;
    /**
     * Both listeners are assigned after the click listeners that use them, which works because
     * each dialog is built at click time, after listeners() has finished.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener, mDateSetListener2;
    /**
     * The picked date text plus a time suffix, kept as the exact string handed to
     * Timestamp.valueOf.
     */
    public String ggStart, ggEnd;
    /**
     * dateStart is midnight of the start day and dateEnd is 23:59:59 of the end day, so picking
     * the same day for both still covers that whole day.
     */
    public Timestamp dateStart, dateEnd;
    /**
     * Disconnected message loaded in onCreate, shown both when the network check fails and when
     * Firestore reports an offline error.
     */
    private String msg1;
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Last value from the network check; checkConn returns it, but search ignores that return
     * value.
     */
    private boolean netWorkStateString;
    /**
     * Written by checkConn just before it runs the callback, so the UI runnable sees the result of
     * the current check.
     */
    Boolean isConnected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before any search can run, so the failure toasts always have their text.
        msg1 = getString(R.string.DisConnected);
        setContentView(R.layout.old_report_statics_progress);

        try {
            // Missing keys give empty strings, so the crash handler always has non-null values to
            // put into its report.
            SharedPreferences preferences = getSharedPreferences("PREFS", MODE_PRIVATE);

            yourNamea = preferences.getString("yourNames", "");
            yourCodesa = preferences.getString("yourCodes", "");
        } catch (Exception e) {
        }

        // Report uncaught crashes to Crashlytics with the stored user info, then pass on to the default handler
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The handler from before any screen set its own; crashes still reach it after being
            // recorded.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // If any step here throws, the catch swallows it and the crash is still handed
                // on.
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // Combines the exception, its message, the line number of the top stack frame
                    // and the stored name and code. Every crash writes to the same custom key, so
                    // Crashlytics keeps only the latest text.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber()
                            + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log(e.getMessage() + "");
                    crashlytics.recordException(e);
                } catch (Exception ee) {
                }
                defaultHandler.uncaughtException(t, e);
            }
        });
        // findViews must come first, because listeners() calls methods on Search, startDate and
        // EndDate, which would still be null otherwise.
        findViews();
        listeners();
    }

    private void listeners() {
        Search.setOnClickListener(v -> {
            // Old counts are cleared before parsing, so a failed date parse also leaves the result
            // fields empty.
            clearTextViews();
            prepareSearch();
        });
        startDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The dialog always opens on today's date, not on the date already shown in the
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
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });
        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based. For example, index 2 becomes 3 and is then
                // padded to "03", and day 5 becomes "05".
                month = month + 1;
                String Fmonth = month + "", Fday = day + "";
                if (month < 10) {

                    Fmonth = "0" + month;
                }
                if (day < 10) {

                    Fday = "0" + Fday;
                }
                // Gives a zero-padded "yyyy-MM-dd" string, which prepareSearch turns into a valid
                // Timestamp once it appends the time.
                String date = year + "-" + Fmonth + "-" + Fday;
                startDate.setText(date);
            }
        };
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
                        mDateSetListener2,
                        year, month, day);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });
        // Same padding and format as the start listener, but writes to EndDate.
        mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                month = month + 1;
                String Fmonth = month + "", Fday = day + "";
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

    private void clearTextViews() {
        accepted_thaleel.setText("");
        accepted_asheaa.setText("");
        accepted_asnan.setText("");
        refused_thaleel.setText("");
        refused_asheaa.setText("");
        refused_asnan.setText("");
        total_accept.setText("");
        total_refuse.setText("");
    }

    private void findViews() {
        accepted_thaleel = findViewById(R.id.accepted_thaleel);
        accepted_asheaa = findViewById(R.id.accepted_asheaa);
        accepted_asnan = findViewById(R.id.accepted_asnan);
        refused_thaleel = findViewById(R.id.refused_thaleel);
        refused_asheaa = findViewById(R.id.refused_asheaa);
        refused_asnan = findViewById(R.id.refused_asnan);
        total_accept = findViewById(R.id.total_accept);
        total_refuse = findViewById(R.id.total_refuse);
        Search = findViewById(R.id.search);
        startDate = findViewById(R.id.edt_start_date);
        EndDate = findViewById(R.id.edt_end_date);

        // Fills EndDate with today's date so only a start date has to be picked. The month is
        // padded but the day is not, so day 7 gives "-7", which Timestamp.valueOf still accepts.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        String Fmonth = month + 1 + "";
        if ((month + 1) < 10) {
            Fmonth = "0" + (month + 1);
        }
        String date = year + "-" + Fmonth + "-" + day;
        EndDate.setText(date);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                break;
        }
    }

    private void prepareSearch() {

        try {
            // The label changes before parsing and is restored in the catch if either date fails.
            Search.setText("برجاء الإنتظار");
            ggStart = startDate.getText().toString() + " 00:00:00";
            // Timestamp.valueOf needs "yyyy-[m]m-[d]d hh:mm:ss"; any other text throws, the catch
            // logs it, restores the label and asks for a date, and search() is never reached.
            dateStart = Timestamp.valueOf(ggStart);
            // The end of day is 23:59:59, matching the inclusive upper bound of the query.
            ggEnd = EndDate.getText().toString() + " 23:59:59";
            dateEnd = Timestamp.valueOf(ggEnd);
            // Reached only when both dates have parsed, so the query never runs with a missing
            // bound.
            search();

        } catch (Exception es) {
            Log.e("ayExp", "prepareSearch" + es);
            Search.setText("بحث");
            Toasts("برجاء اختيار تاريخ البداية والنهاية");
        }
    }
    /**
     * Emits one network check result on an io thread. doOnNext stores it in isConnected and calls
     * methodParam whether the result is true or false, so the callback chooses the outcome. The
     * callback runs on the io thread, so anything that touches views must post to the UI thread
     * itself. Any exception the callback throws reaches the error consumer, which only logs it.
     */
    private Boolean checkConn(String simpleParam , Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");
        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                        // subscribeOn(Schedulers.io()) makes this check run off the main thread.
                        netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        emitter.onNext(netWorkStateString);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // The emitted value is a Boolean, so comparing its string form selects one of
                    // the two branches.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }
                }).subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o),
                        throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        return netWorkStateString;
    }

    private void search() {
        Search.setText("جاري البحث....");
        // The button stays disabled until one of the four result paths sets it enabled again: no
        // results, counts shown, query failure, or no network.
        Search.setEnabled(false);

        try {
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isConnected) {
                                    // Matches documents whose createdDate lies inclusively between
                                    // dateStart and dateEnd and whose finished field is true.
                                    db.collection("Talabat")
                                            .whereLessThanOrEqualTo("createdDate", dateEnd)
                                            .whereGreaterThanOrEqualTo("createdDate", dateStart)
                                            .whereEqualTo("finished", true)
                                            .get()
                                            .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                @Override
                                                public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                    // getResult throws when the task failed, so the
                                                    // catch leaves resultSize at 0, and isSuccessful
                                                    // then decides which branch runs.
                                                    int resultSize = 0;
                                                    try {
                                                        resultSize = Objects.requireNonNull(task.getResult()).size();
                                                    } catch (Exception ignored) {

                                                    }
                                                    if (task.isSuccessful()) {
                                                        if (resultSize == 0) {
                                                            Toasts("لا يوجد نتائج داخل نطاق التاريخ المحدد");
                                                            Search.setEnabled(true);
                                                            Search.setText("بحث");
                                                        } else {
                                                            int totalAcceptedTahleel = 0;
                                                            int totalAcceptedAsheaa = 0;
                                                            int totalAcceptedAsnan = 0;
                                                            int totalRefusedTahleel = 0;
                                                            int totalRefusedAsheaa = 0;
                                                            int totalRefusedAsnan = 0;
                                                            // Each document is mapped to estmara and counted by
                                                            // its talab text and by whether actionsForResult
                                                            // equals the refusal text. Anything other than that
                                                            // text counts as accepted. A talab matching none of
                                                            // the three texts is not counted, so the totals can
                                                            // be smaller than resultSize. For example, three
                                                            // documents (thaleel not refused, thaleel refused,
                                                            // asnan not refused) give accepted thaleel 1,
                                                            // refused thaleel 1 and accepted asnan 1.
                                                            for (QueryDocumentSnapshot snap2 : Objects.requireNonNull(task.getResult())) {
                                                                estmara ResultsDataas = snap2.toObject(estmara.class);
                                                                if ((ResultsDataas.getTalab().equals("تحاليل")) && (!ResultsDataas.getActionsForResult().equals("تم الرفض"))) {
                                                                    totalAcceptedTahleel++;
                                                                } else if ((ResultsDataas.getTalab().equals("تحاليل")) && (ResultsDataas.getActionsForResult().equals("تم الرفض"))) {
                                                                    totalRefusedTahleel++;
                                                                } else if ((ResultsDataas.getTalab().equals("اسنان")) && (!ResultsDataas.getActionsForResult().equals("تم الرفض"))) {
                                                                    totalAcceptedAsnan++;
                                                                } else if ((ResultsDataas.getTalab().equals("اسنان")) && (ResultsDataas.getActionsForResult().equals("تم الرفض"))) {
                                                                    totalRefusedAsnan++;
                                                                } else if ((ResultsDataas.getTalab().equals("اشعة")) && (!ResultsDataas.getActionsForResult().equals("تم الرفض"))) {
                                                                    totalAcceptedAsheaa++;
                                                                } else if ((ResultsDataas.getTalab().equals("اشعة")) && (ResultsDataas.getActionsForResult().equals("تم الرفض"))) {
                                                                    totalRefusedAsheaa++;
                                                                }
                                                            }
                                                            accepted_thaleel.setText(String.valueOf(totalAcceptedTahleel));
                                                            accepted_asheaa.setText(String.valueOf(totalAcceptedAsheaa));
                                                            accepted_asnan.setText(String.valueOf(totalAcceptedAsnan));
                                                            refused_thaleel.setText(String.valueOf(totalRefusedTahleel));
                                                            refused_asheaa.setText(String.valueOf(totalRefusedAsheaa));
                                                            refused_asnan.setText(String.valueOf(totalRefusedAsnan));
                                                            // Each total is the sum of its three per-kind
                                                            // counts; in the three-document example above, the
                                                            // accepted total is 2 and the refused total is 1.
                                                            int tempTotalAccepted = totalAcceptedTahleel + totalAcceptedAsheaa + totalAcceptedAsnan;
                                                            int tempTotalRefused = totalRefusedTahleel + totalRefusedAsheaa + totalRefusedAsnan;
                                                            total_accept.setText(String.valueOf(tempTotalAccepted));
                                                            total_refuse.setText(String.valueOf(tempTotalRefused));
                                                            Search.setEnabled(true);
                                                            Search.setText("بحث");
                                                        }
                                                    } else {
                                                        // Failure path: the error is logged and the button
                                                        // is restored before the message is chosen.
                                                        Log.e("ayExp", String.valueOf(task.getException()));
                                                        Search.setEnabled(true);
                                                        Search.setText("بحث");
                                                        // Errors whose text contains "offline" show the
                                                        // disconnected message; others a general error.
                                                        if (Objects.requireNonNull(task.getException()).toString().contains("offline")) {
                                                            Toasts(msg1);
                                                        } else {
                                                            Toasts("حدث خطأ، برجاء المحاولة مرة أخرى");
                                                        }
                                                    }
                                                }
                                            });
                                } else {
                                    // The network check reported no connection, so no query is
                                    // sent and the button is restored straight away.
                                    Toasts(msg1);
                                    Search.setEnabled(true);
                                    Search.setText("بحث");
                                }
                            }
                        });

                    } catch (Exception e) {
                        // Catches only exceptions thrown while posting the runnable; errors inside
                        // the runnable or the Firestore listener are not caught here.
                        Log.e(" Ayexp", "searchByEmpId:" + e);
                    }
                    return null;
                }
            });}
        catch (Exception e)
    {

    }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Works on a copy of the base configuration with fontScale set to 1.0, so the system
        // font-size setting does not change how this screen's text is sized.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
        DisplayMetrics metrics = newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    /**
     * Posts the toast to the UI thread, so it can be called from the io-thread callback as well as
     * from view listeners.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(OldReportMogamaaShahry.this, msg, Toast.LENGTH_LONG);
                toast.show();

            }
        });
    }

    /**
     * The name and code are filled in onCreate from preferences and read by the crash handler;
     * AymanError holds the text of the most recent crash report.
     */
    private String yourNamea = "", yourCodesa = "", AymanError;
}
