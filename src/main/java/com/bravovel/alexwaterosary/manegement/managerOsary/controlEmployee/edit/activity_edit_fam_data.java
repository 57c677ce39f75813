/*
 * Looks up one person by a five-digit number and lets the user edit the family names,
 * leaving-dates and status choices stored for that person, then sends the edits as a new document
 * to the Firestore "update" collection. onCreate binds the views (findviews), wires the handlers
 * (listeners) and fills the spinner (fillAdapter). Spinner position 0 selects the "employee" path
 * and position 1 the "maashat" path. Search calls checkConn, whose callback runs searchByEmpId's
 * lookup through MainActivity and fills the form with setValuesFromServer. Save calls checkConn
 * again and, once connected, uploadUpdatedDate builds the map from the enabled fields. The two
 * flows share SpinnerSelected, collectionName, searchIsOk, empIDStr and isConnected, so a save is
 * accepted only after a successful search has set searchIsOk.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.edit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Implementing OnItemSelectedListener lets the activity receive the spinner's selection in
 * onItemSelected; findviews registers it on spiner_eshtrak_type.
 */
public class activity_edit_fam_data extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Used only by uploadUpdatedDate, which adds one new document per successful save.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * checkConn calls its checkingNetwork method on an io thread; the boolean result decides
     * isConnected.
     */
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private Spinner spiner_eshtrak_type;
    /**
     * One listener serves all six leaving-date dialogs; it knows which text view to fill only
     * through clickEnd_son, which each dialog's opener sets before showing it.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener2;
    /**
     * Written on an RxJava io thread inside checkConn and read afterwards in a Runnable posted to
     * the UI thread. The write happens before the post, so the reader sees the value of the check
     * that triggered it.
     */
    Boolean isConnected = false;
    /**
     * Loaded from resources in onCreate and shown as a toast whenever checkConn reports no
     * network, on both search and save.
     */
    private String msg1;
    private Button Search;
    private Button save;
    private Button search_new;
    private EditText emp_numForSearchEdt;
    private TextView emp_name;
    private EditText father_name_edt;
    private EditText mother_name_edt;
    private EditText son_o_edt;
    private EditText son_tw_edt;
    private EditText son_th_edt;
    private EditText son_fo_edt;
    private EditText son_fi_edt;
    private EditText son_six_edt;
    private EditText wife_one_edt;
    private EditText wife_two_edt;
    /**
     * The order of the entries sets the spinner positions: index 0 leads to the "employee"
     * branches and index 1 to the "maashat" branches in searchByEmpId and setValuesFromServer.
     */
    private String[] EshtrakTypeArray = {"عاملين", "معاشات"};
    /**
     * Last spinner position reported by onItemSelected. Stays 0 until the spinner reports
     * otherwise, so an untouched spinner searches the employee path.
     */
    private int SpinnerSelected;
    /**
     * Holds the latest network check result. checkConn returns whatever it holds at call time,
     * which comes from any earlier check because the new check runs later on a background thread.
     */
    private boolean netWorkStateString;
    private TextView end_son_o_txt;
    private TextView end_son_tw_txt;
    private TextView end_son_th_txt;
    private TextView end_son_fo_txt;
    private TextView end_son_fi_txt;
    private TextView end_son_six_txt;
    private RadioButton checked_pause_father;
    private RadioButton checked_resume_father;
    private RadioButton checked_pause_mother;
    private RadioButton checked_resume_mother;
    private RadioButton checked_pause_son_o;
    private RadioButton checked_resume_son_o;
    private RadioButton checked_error_son_o;
    private RadioButton checked_pause_son_tw;
    private RadioButton checked_resume_son_tw;
    private RadioButton checked_error_son_two;
    private RadioButton checked_pause_son_th;
    private RadioButton checked_resume_son_th;
    private RadioButton checked_error_son_th;
    private RadioButton checked_pause_son_fo;
    private RadioButton checked_resume_son_fo;
    private RadioButton checked_error_son_fo;
    private RadioButton checked_pause_son_fi;
    private RadioButton checked_resume_son_fi;
    private RadioButton checked_error_son_fi;
    private RadioButton checked_resume_son_six;
    private RadioButton checked_error_son_si;
    private RadioButton checked_pause_son_six;
    private RadioButton checked_resume_wife_one;
    private RadioButton checked_pause_wife_one;
    private RadioButton checked_resume_wife_two;
    private RadioButton checked_pause_wife_two;
    private RadioGroup radio_son_o;
    private RadioGroup radio_son_tw;
    private RadioGroup radio_son_th;
    private RadioGroup radio_son_fo;
    private RadioGroup radio_son_fi;
    private RadioGroup radio_son_six;
    private RadioGroup radio_wife_one;
    private RadioGroup radio_wife_two;
    private RadioGroup radio_father;
    private RadioGroup radio_mother;
    /**
     * Set by searchByEmpId to "employee" or "maashat" from the spinner at search time.
     * uploadUpdatedDate branches on this value, not on SpinnerSelected, so changing the spinner
     * after a search does not change how the save is built. Reset to "" by a new search or the
     * save dialog; with "" neither branch adds family fields.
     */
    public String collectionName = "";
    /**
     * Makes fillAdapter add the two entries at most once per activity instance.
     */
    private boolean alreadyFiledAdapter = false;
    /**
     * Read from the "PREFS" shared preferences in onCreate. Only the crash handler uses them,
     * appended to the Crashlytics custom key.
     */
    private String yourNamea = "", yourCodesa = "";
    /**
     * Gate for saving. Set true only when searchByEmpId filled the form from a found record.
     * Cleared by every new search click, failed lookup, the new-search button and the post-save
     * dialog.
     */
    private Boolean searchIsOk = false;
    /**
     * These ten strings record the last status radio clicked for each member ("paused", "resume",
     * or "E" for the sons). Programmatic setChecked calls in setValuesFromServer do not fire click
     * listeners, so they change only on user taps.
     */
    private String paused_checked_father = "";
    private String paused_checked_mother = "";
    private String paused_checked_son_o = "";
    private String paused_checked_son_tw = "";
    private String paused_checked_son_th = "";

    private String paused_checked_son_fo = "";
    private String paused_checked_son_fi = "";
    private String paused_checked_six = "";
    private String paused_checked_wife_one = "";
    private String paused_checked_wife_two = "";
    /**
     * Tag naming the leaving-date text view whose dialog was opened last; setDateToTxt matches it
     * against six fixed names.
     */
    private String clickEnd_son = "";
    /**
     * Number typed at search time. uploadUpdatedDate sends it as "empID", so it must still hold
     * the searched number when save runs; the reset paths clear it to "".
     */
    private String empIDStr;
    /**
     * Copied from the found record's exit date in the employee path and sent unchanged as
     * "EmpExitDate" on an employee save. A maashat save does not include it.
     */
    private String EmpExitDate = "";
    /**
     * Container shown for employee results and hidden for maashat results in setValuesFromServer.
     */
    private RelativeLayout employeeonly;
    /**
     * Built in the crash handler from the exception, the top stack frame's line number and the
     * stored name and code, then stored as a Crashlytics custom key.
     */
    private String AymanError;

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_edit_fam_data);
        try {
            // A failure reading preferences is ignored and leaves both values as "", which only
            // affects the text of crash reports.
            SharedPreferences sharedPreferences = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = sharedPreferences.getString("yourNames", "");
            yourCodesa = sharedPreferences.getString("yourCodes", "");
        } catch (Exception ignored) {
        }
        // Installs the crash handler early so failures in the setup calls below are reported too.
        exceptionsHandling();
        msg1 = getString(R.string.DisConnected);
        MainActivity.PrepareCheckEmpExitDateForAll(this);
        // Must run before listeners and fillAdapter, because both use the view fields that
        // findviews assigns; otherwise they would hit null references.
        findviews();
        listeners();
        fillAdapter();
    }

    /**
     * Replaces the process-wide default handler. The default from before any screen set its
     * own is called last, so normal crash handling still follows the report.
     */
    private void exceptionsHandling() {
        // The handler below is process-wide, not limited to this screen, and stays installed after
        // the activity finishes until something else replaces it.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // If the stack trace were empty, indexing element 0 would throw. The
                    // surrounding catch swallows that, so the report is skipped but the handler
                    // still reaches the default handler.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("app_string_key1", AymanError);

                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);

                } catch (Exception ignored) {
                }
                // Called outside the try so the default handling runs even when building or
                // recording the report fails.
                defaultHandler.uncaughtException(thread, e);
            }
        });
    }

    private void listeners() {
        // Focus starts on the number field so the user can type immediately.
        emp_numForSearchEdt.requestFocus();
        endDatesListeners();
        CheckedListeners();
        // DatePicker gives a zero-based month, so 1 is added. Day and month are padded to two
        // digits. For example, day 5 and month index 2 give "05/03/" followed by the year.
        mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String Fmonth, FDay;

                Fmonth = "" + (month + 1);
                FDay = "" + day;

                if ((month + 1) < 10)
                    Fmonth = "0" + (month + 1);
                if (day < 10)
                    FDay = "0" + FDay;
                String date = FDay + "/" + Fmonth + "/" + year;
                setDateToTxt(date);
            }
        };
        // Each click clears the previous result and disables the number field while the lookup
        // runs; only the length check below or a reset re-enables it.
        Search.setOnClickListener(v -> {
            searchIsOk = false;
            emp_numForSearchEdt.setEnabled(false);
            empIDStr = "";
            emp_name.setText("");
            empIDStr = emp_numForSearchEdt.getText().toString();
            // Requires exactly five characters; "1234" or "123456" are rejected before any network
            // check. Digits are not checked here: a non-numeric value fails later in
            // Integer.parseInt inside searchByEmpId and ends in its toast.
            if (emp_numForSearchEdt.length() != 5) {
                hideKeyboard(this);
                emp_numForSearchEdt.setEnabled(true);
                emp_numForSearchEdt.requestFocus();
                Toasts("ادخل الرقم الوظيفي المكون من 5 أرقام");
                emp_name.setText("");
                searchIsOk = false;
            } else {
                hideKeyboard(this);
                Search.setText("برجاء الإنتظار");
                // The lookup itself runs later, from checkConn's callback, so the button text set
                // here is replaced by the callback path.
                searchByEmpId();
            }

        });
        // Returns the screen to its initial state: it re-enables the Search button that
        // searchByEmpId disabled, clears the form, and drops collectionName and searchIsOk so the
        // next save needs a fresh search.
        search_new.setOnClickListener(v -> {
            Search.setEnabled(true);
            clearViewsForNewSearch();
            emp_numForSearchEdt.setText("");
            emp_numForSearchEdt.requestFocus();
            save.setText("حفظ");
            searchIsOk = false;
            collectionName = "";
            emp_numForSearchEdt.setEnabled(true);
            empIDStr = "";
        });
        // Save checks, in order: a five-character number, a completed search (searchIsOk), then
        // network. Only when all three pass does uploadUpdatedDate run.
        save.setOnClickListener(v -> {
            hideKeyboard(this);

            save.setText("برجاء الإنتظار");
            try {
                if (emp_numForSearchEdt.length() != 5) {
                    hideKeyboard(this);
                    emp_numForSearchEdt.setEnabled(true);
                    emp_numForSearchEdt.requestFocus();
                    Toasts("ادخل الرقم الوظيفي المكون من 5 أرقام");
                    save.setText("حفظ");
                    emp_name.setText("");
                } else if (!searchIsOk) {
                    save.setText("حفظ");
                    Toasts("قم بعملية البحث اولا");
                } else {
                    //check Connection in the method and update Data if connected
                    checkConn("param to use later", new Callable<Void>() {
                        @Override
                        public Void call() {
                            // The callback runs on the io thread chosen in checkConn; posting to
                            // the UI thread is needed because uploadUpdatedDate and the button
                            // update touch views.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // When connected the button keeps its waiting text until
                                    // uploadUpdatedDate's success or failure handlers reset it.
                                    if (isConnected)
                                        uploadUpdatedDate();
                                    else {
                                        Toasts(msg1);
                                        save.setText("حفظ");
                                    }
                                }
                            });
                            return null;
                        }

                    });
                }
            } catch (Exception e) {
                // Only exceptions thrown while setting up the checks land here; failures inside
                // the posted Runnable occur later on the UI thread and are not caught by this
                // block.
                Log.e("zxzxa", "listeners: " + e + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber());
            }


        });

    }

    /**
     * Clears texts and radio selections but leaves each field's enabled state and the employeeonly
     * visibility as they are. The next successful search sets those again in setValuesFromServer.
     */
    private void clearViewsForNewSearch() {
        emp_name.setText("");
        end_son_o_txt.setText("");
        end_son_tw_txt.setText("");
        end_son_th_txt.setText("");
        end_son_fo_txt.setText("");
        end_son_fi_txt.setText("");
        end_son_six_txt.setText("");
        radio_son_o.clearCheck();
        radio_son_tw.clearCheck();
        radio_son_th.clearCheck();
        radio_son_fo.clearCheck();
        radio_son_fi.clearCheck();
        radio_son_six.clearCheck();

        radio_wife_one.clearCheck();
        radio_wife_two.clearCheck();

        radio_father.clearCheck();
        radio_mother.clearCheck();


        father_name_edt.setText("");
        mother_name_edt.setText("");
        son_o_edt.setText("");
        son_tw_edt.setText("");
        son_th_edt.setText("");
        son_fo_edt.setText("");
        son_fi_edt.setText("");
        son_six_edt.setText("");
        wife_one_edt.setText("");
        wife_two_edt.setText("");

    }

    /**
     * Routes a formatted date to the text view named by clickEnd_son. An unmatched tag, such as
     * the initial "", writes nothing.
     */
    private void setDateToTxt(String date) {
        if (clickEnd_son.equals("end_son_o_txt"))
            end_son_o_txt.setText(date);

        else if (clickEnd_son.equals("end_son_tw_txt"))
            end_son_tw_txt.setText(date);

        else if (clickEnd_son.equals("end_son_th_txt"))
            end_son_th_txt.setText(date);

        else if (clickEnd_son.equals("end_son_fo_txt"))
            end_son_fo_txt.setText(date);

        else if (clickEnd_son.equals("end_son_fi_txt"))
            end_son_fi_txt.setText(date);

        else if (clickEnd_son.equals("end_son_six_txt"))
            end_son_six_txt.setText(date);
    }

    /**
     * Each status button stores a fixed code string in its member's field on click. The upload
     * reads each radio button's isChecked() state directly.
     */
    private void CheckedListeners() {
        checked_pause_father.setOnClickListener(view -> paused_checked_father = "paused");
        checked_resume_father.setOnClickListener(view -> paused_checked_father = "resume");
        checked_pause_mother.setOnClickListener(view -> paused_checked_mother = "paused");
        checked_resume_mother.setOnClickListener(view -> paused_checked_mother = "resume");
        checked_pause_son_o.setOnClickListener(view -> paused_checked_son_o = "paused");
        checked_resume_son_o.setOnClickListener(view -> paused_checked_son_o = "resume");
        checked_error_son_o.setOnClickListener(view -> paused_checked_son_o = "E");


        checked_pause_son_tw.setOnClickListener(view -> paused_checked_son_tw = "paused");
        checked_resume_son_tw.setOnClickListener(view -> paused_checked_son_tw = "resume");
        checked_error_son_two.setOnClickListener(view -> paused_checked_son_o = "E");

        checked_pause_son_th.setOnClickListener(view -> paused_checked_son_th = "paused");
        checked_resume_son_th.setOnClickListener(view -> paused_checked_son_th = "resume");
        checked_error_son_th.setOnClickListener(view -> paused_checked_son_o = "E");

        checked_pause_son_fo.setOnClickListener(view -> paused_checked_son_fo = "paused");
        checked_resume_son_fo.setOnClickListener(view -> paused_checked_son_fo = "resume");
        checked_error_son_fo.setOnClickListener(view -> paused_checked_son_o = "E");


        checked_pause_son_fi.setOnClickListener(view -> paused_checked_son_fi = "paused");
        checked_resume_son_fi.setOnClickListener(view -> paused_checked_son_fi = "resume");
        checked_error_son_fi.setOnClickListener(view -> paused_checked_son_o = "E");


        checked_pause_son_six.setOnClickListener(view -> paused_checked_six = "paused");
        checked_resume_son_six.setOnClickListener(view -> paused_checked_six = "resume");
        checked_error_son_si.setOnClickListener(view -> paused_checked_son_o = "E");

        checked_pause_wife_one.setOnClickListener(view -> paused_checked_wife_one = "paused");
        checked_resume_wife_one.setOnClickListener(view -> paused_checked_wife_one = "resume");
        checked_pause_wife_two.setOnClickListener(view -> paused_checked_wife_two = "paused");
        checked_resume_wife_two.setOnClickListener(view -> paused_checked_wife_two = "resume");


    }

    /**
     * The six handlers differ only in the text view they fill. Each opens a picker at today's date
     * and stores the tag for setDateToTxt.
     */
    private void endDatesListeners() {
        end_son_o_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                // The light Holo dialog theme combined with the transparent window background
                // below removes the dialog's default framed window behind the picker.
                DatePickerDialog dialog = new DatePickerDialog(
                        Objects.requireNonNull(view.getContext()),
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        mDateSetListener2,
                        year, month, day);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Set before show() so that, when mDateSetListener2 fires, setDateToTxt finds the
                // view whose click opened this dialog.
                clickEnd_son = "end_son_o_txt";
                dialog.show();
            }
        });
        end_son_tw_txt.setOnClickListener(new View.OnClickListener() {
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
                clickEnd_son = "end_son_tw_txt";

                dialog.show();
            }
        });
        end_son_th_txt.setOnClickListener(new View.OnClickListener() {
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
                clickEnd_son = "end_son_th_txt";

                dialog.show();
            }
        });
        end_son_fo_txt.setOnClickListener(new View.OnClickListener() {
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
                clickEnd_son = "end_son_fo_txt";

                dialog.show();
            }
        });
        end_son_fi_txt.setOnClickListener(new View.OnClickListener() {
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
                clickEnd_son = "end_son_fi_txt";

                dialog.show();
            }
        });
        end_son_six_txt.setOnClickListener(new View.OnClickListener() {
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
                clickEnd_son = "end_son_six_txt";

                dialog.show();
            }
        });
    }

    /**
     * Builds one map per save. Common keys come first; then collectionName picks the branch. Only
     * fields left enabled by setValuesFromServer are added, so a member with no stored name is not
     * sent. The map is then written as a new Firestore document.
     */
    private void uploadUpdatedDate() {
        HashMap<String, Object> updateMap = new HashMap<>();
        // The server assigns this time on write, so device clock settings do not affect it.
        updateMap.put("Timestamp", FieldValue.serverTimestamp());
        updateMap.put("type", "updateUserFamily");
        updateMap.put("empID", empIDStr);
        updateMap.put("empName", emp_name.getText().toString());
        updateMap.put("updateType", "Members");

        // The employee branch validates each enabled name: it must be non-empty and longer than 10
        // characters. For example, a 10-character name is rejected and an 11-character one
        // accepted. The first failing field shows a toast and returns, so nothing is written for
        // that save.
        if (collectionName.equals("employee")) {
            updateMap.put("isMaash", "F");
            updateMap.put("EmpExitDate", EmpExitDate);

            // A status key is added only if one of the member's radio buttons is checked; with
            // none checked the key is left out of the map.
            if (wife_two_edt.isEnabled()) {
                if (wife_two_edt.getText().toString() != null && !wife_two_edt.getText().toString().equals("") && wife_two_edt.getText().toString().length() > 10) {
                    updateMap.put("wifeTwoName", wife_two_edt.getText().toString());
                    if (checked_resume_wife_two.isChecked())
                        updateMap.put("showWifeTwo", "T");
                    else if (checked_pause_wife_two.isChecked())
                        updateMap.put("showWifeTwo", "F");
                } else {
                    Toasts("ادخل الاسماء بصورة صحيحة");
                    return;
                }

            }
            if (wife_one_edt.isEnabled()) {
                if (wife_one_edt.getText().toString() != null && !wife_one_edt.getText().toString().equals("") && wife_one_edt.getText().toString().length() > 10) {
                    updateMap.put("wifeOneName", wife_one_edt.getText().toString());
                    if (checked_resume_wife_one.isChecked())
                        updateMap.put("showWifeOne", "T");
                    else if (checked_pause_wife_one.isChecked())
                        updateMap.put("showWifeOne", "F");
                } else {
                    Toasts("ادخل الاسماء بصورة صحيحة");
                    return;
                }

            }
            if (mother_name_edt.isEnabled()) {
                if (mother_name_edt.getText().toString() != null && !mother_name_edt.getText().toString().equals("") && mother_name_edt.getText().toString().length() > 10) {
                    updateMap.put("motherName", mother_name_edt.getText().toString());
                    if (checked_resume_mother.isChecked())
                        updateMap.put("showMother", "T");
                    else if (checked_pause_mother.isChecked())
                        updateMap.put("showMother", "F");
                } else {
                    Toasts("ادخل الاسماء بصورة صحيحة");
                    return;
                }

            }
            if (father_name_edt.isEnabled()) {
                if (father_name_edt.getText().toString() != null && !father_name_edt.getText().toString().equals("") && father_name_edt.getText().toString().length() > 10) {
                    updateMap.put("fatherName", father_name_edt.getText().toString());
                    if (checked_resume_father.isChecked())
                        updateMap.put("showFather", "T");
                    else if (checked_pause_father.isChecked())
                        updateMap.put("showFather", "F");
                } else {
                    Toasts("ادخل الاسماء بصورة صحيحة");
                    return;
                }

            }

            // Sons also carry the leaving-date text exactly as shown, in the day/month/year form
            // produced by the date dialog or copied from the record.
            if (son_o_edt.isEnabled()) {
                if (son_o_edt.getText().toString() != null && !son_o_edt.getText().toString().equals("") && son_o_edt.getText().toString().length() > 10) {
                    updateMap.put("sonOneName", son_o_edt.getText().toString());
                    updateMap.put("dateOutSonOne", end_son_o_txt.getText().toString());
                    // Sons have a third status choice sent as "E", alongside "T" for resume and
                    // "F" for pause.
                    if (checked_resume_son_o.isChecked())
                        updateMap.put("showSonOne", "T");
                    else if (checked_pause_son_o.isChecked())
                        updateMap.put("showSonOne", "F");
                    else if (checked_error_son_o.isChecked())
                        updateMap.put("showSonOne", "E");
                } else {
                    Toasts("ادخل الاسماء بصورة صحيحة");
                    return;
                }

            }
            if (son_tw_edt.isEnabled()) {
                if (son_tw_edt.getText().toString() != null && !son_tw_edt.getText().toString().equals("") && son_tw_edt.getText().toString().length() > 10) {
                    updateMap.put("sonTwoName", son_tw_edt.getText().toString());
                    updateMap.put("dateOutSonTwo", end_son_tw_txt.getText().toString());
                    if (checked_resume_son_tw.isChecked())
                        updateMap.put("showSonTwo", "T");
                    else if (checked_pause_son_tw.isChecked())
                        updateMap.put("showSonTwo", "F");
                    else if (checked_error_son_two.isChecked())
                        updateMap.put("showSonTwo", "E");
                } else {
                    Toasts("ادخل الاسماء بصورة صحيحة");
                    return;
                }

            }
            if (son_th_edt.isEnabled()) {
                if (son_th_edt.getText().toString() != null && !son_th_edt.getText().toString().equals("") && son_th_edt.getText().toString().length() > 10) {
                    updateMap.put("sonThreeName", son_th_edt.getText().toString());
                    updateMap.put("dateOutSonThree", end_son_th_txt.getText().toString());
                    if (checked_resume_son_th.isChecked())
                        updateMap.put("showSonThree", "T");
                    else if (checked_pause_son_th.isChecked())
                        updateMap.put("showSonThree", "F");
                    else if (checked_error_son_th.isChecked())
                        updateMap.put("showSonThree", "E");
                } else {
                    Toasts("ادخل الاسماء بصورة صحيحة");
                    return;
                }

            }
            if (son_fo_edt.isEnabled()) {
                if (son_fo_edt.getText().toString() != null && !son_fo_edt.getText().toString().equals("") && son_fo_edt.getText().toString().length() > 10) {
                    updateMap.put("sonFourName", son_fo_edt.getText().toString());
                    updateMap.put("dateOutSonFour", end_son_fo_txt.getText().toString());
                    if (checked_resume_son_fo.isChecked())
                        updateMap.put("showSonFour", "T");
                    else if (checked_pause_son_fo.isChecked())
                        updateMap.put("showSonFour", "F");
                    else if (checked_error_son_fo.isChecked())
                        updateMap.put("showSonFour", "E");
                } else {
                    Toasts("ادخل الاسماء بصورة صحيحة");
                    return;
                }

            }
            if (son_fi_edt.isEnabled()) {
                if (son_fi_edt.getText().toString() != null && !son_fi_edt.getText().toString().equals("") && son_fi_edt.getText().toString().length() > 10) {
                    updateMap.put("sonFiveName", son_fi_edt.getText().toString());
                    updateMap.put("dateOutSonFive", end_son_fi_txt.getText().toString());
                    if (checked_resume_son_fi.isChecked())
                        updateMap.put("showSonFive", "T");
                    else if (checked_pause_son_fi.isChecked())
                        updateMap.put("showSonFive", "F");
                    else if (checked_error_son_fi.isChecked())
                        updateMap.put("showSonFive", "E");
                } else {
                    Toasts("ادخل الاسماء بصورة صحيحة");
                    return;
                }

            }
            if (son_six_edt.isEnabled()) {
                if (son_six_edt.getText().toString() != null && !son_six_edt.getText().toString().equals("") && son_six_edt.getText().toString().length() > 10) {
                    updateMap.put("sonSixName", son_six_edt.getText().toString());
                    updateMap.put("dateOutSonSix", end_son_six_txt.getText().toString());
                    if (checked_resume_son_six.isChecked())
                        updateMap.put("showSonSix", "T");
                    else if (checked_pause_son_six.isChecked())
                        updateMap.put("showSonSix", "F");
                    else if (checked_error_son_si.isChecked())
                        updateMap.put("showSonSix", "E");
                } else {
                    Toasts("ادخل الاسماء بصورة صحيحة");
                    return;
                }

            }
        } else if (collectionName.equals("maashat")) {
            // The maashat branch sends only the two wife fields and applies no length check, so
            // any enabled wife field, even an empty one, is sent as typed.
            updateMap.put("isMaash", "T");

            if (wife_two_edt.isEnabled()) {
                updateMap.put("wifeTwoName", wife_two_edt.getText().toString());
                if (checked_resume_wife_two.isChecked())
                    updateMap.put("showWifeTwo", "T");
                else if (checked_pause_wife_two.isChecked())
                    updateMap.put("showWifeTwo", "F");
            }
            if (wife_one_edt.isEnabled()) {
                updateMap.put("wifeOneName", wife_one_edt.getText().toString());
                if (checked_resume_wife_one.isChecked())
                    updateMap.put("showWifeOne", "T");
                else if (checked_pause_wife_one.isChecked())
                    updateMap.put("showWifeOne", "F");
            }

        }
        // document() with no ID makes Firestore generate a new one, so every save adds a separate
        // entry to "update" and never overwrites an earlier one. On success it shows the
        // confirmation and calls PrepareCheckEmpExitDateForAll again; on failure it restores the
        // button and shows a toast.
        db.collection("update").document().set(updateMap).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                updateAlert();
                MainActivity.PrepareCheckEmpExitDateForAll(activity_edit_fam_data.this);
            }
        }).addOnFailureListener(e -> {
            save.setText("حفظ");
            Toasts("لم يتم الحفظ");
        });
    }


    /**
     * Runs after a successful write. The dialog cannot be dismissed by back or an outside tap, so
     * the reset in its button is the only way back to a fresh search from here.
     */
    private void updateAlert() {
        save.setText("حفظ");
        new AlertDialog.Builder(this)
                .setTitle("تم الإرسال")
                .setMessage("تم الحفظ")
                .setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    // Same reset as the new-search button: it re-enables Search, clears the form
                    // and drops the search state so another save needs a new search.
                    public void onClick(DialogInterface dialog, int which) {
                        Search.setEnabled(true);
                        clearViewsForNewSearch();
                        emp_numForSearchEdt.setText("");
                        emp_numForSearchEdt.requestFocus();
                        save.setText("حفظ");
                        searchIsOk = false;
                        collectionName = "";
                        emp_numForSearchEdt.setEnabled(true);
                        empIDStr = "";
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .setCancelable(false)
                .show();
    }

    /**
     * Checks connectivity off the main thread, records the result in isConnected, then calls
     * methodParam on the same io thread. Callers that touch views must post to the UI thread
     * themselves, as both shown callers do. simpleParam is not read here, and both callers ignore
     * the return value.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");
        Observable.create(new ObservableOnSubscribe<Object>() {
                                      @Override
                                      public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                                          // The check runs on an io thread because of subscribeOn,
                                          // so the UI thread is not blocked while checkingNetwork
                                          // runs.
                                          netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                                          emitter.onNext(netWorkStateString);
                                          emitter.onComplete();
                                      }
                                  }
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());

                    // The emitted Boolean is compared through its text; any value other than
                    // "true" or "false" would skip the callback entirely.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        // Exceptions from the callback travel to the error consumer below and are
                        // only logged, so the caller gets no further signal.
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }
                })
                .subscribe(o -> {
                            Log.e("zxzx73", "checkConn1_3: DownStream:" + o);
                        }, throwable -> {
                            Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage());
                        }
                );
        // The returned value is read before the check above has run.
        return netWorkStateString;
    }

    /**
     * Disables Search for the whole lookup; it is re-enabled only by the new-search button or the
     * save dialog, so repeated searches require a reset.
     */
    private void searchByEmpId() {

        emp_name.setText("");
        Search.setText("جاري البحث....");
        Search.setEnabled(false);
        Toasts("برجاء الانتظار..");

        try {
            // The outer try only covers starting the check; the lookup runs later inside the
            // posted Runnable.
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {//here we determine where to search if in Maashat or Employee
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The lookup branch is chosen from SpinnerSelected at the moment
                                // the Runnable runs, and collectionName is fixed here for the
                                // later save.
                                if (isConnected) {
                                    if (SpinnerSelected == 0) {//search for employee
                                        collectionName = "employee";
                                        try {
                                            // Integer.parseInt drops leading zeros, so "00123" is
                                            // looked up as 123, and a non-numeric entry throws
                                            // into the catch below, which shows the toast.
                                            empData empDataItemEmp = MainActivity.getEmpDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                                            // An employee record is accepted only with an exit
                                            // date that is not null, "" or a single space. Without
                                            // one, no fields are filled, searchIsOk stays false,
                                            // no toast is shown and only the button text is
                                            // restored.
                                            if (empDataItemEmp.getEmpExitDate() != null && !Objects.equals(empDataItemEmp.getEmpExitDate(), "") && !Objects.equals(empDataItemEmp.getEmpExitDate(), " ")) {
                                                String name = "";
                                                try {
                                                    name = empDataItemEmp.getEmpName().trim();
                                                    emp_name.setText(name);
                                                    EmpExitDate = empDataItemEmp.getEmpExitDate();
                                                    setValuesFromServer(empDataItemEmp);
                                                    Search.setText("بحث");
                                                    // Set only after setValuesFromServer returns; an
                                                    // exception in the name or fill steps reaches the
                                                    // catch below, which leaves it false.
                                                    searchIsOk = true;
                                                } catch (Exception e) {
                                                    Toasts("رقم وظيفى خاطئ أو لم يشترك بالتطبيق");
                                                    searchIsOk = false;
                                                    Log.e("ayExp", "e: " + e);
                                                }

                                                // Writes the name again after the inner try, so on a
                                                // failure it writes whatever name held before the
                                                // exception, possibly "".
                                                emp_name.setText(name);
                                            }
                                            Search.setText("بحث");

                                        } catch (Exception e) {
                                            searchIsOk = false;
                                            Toasts("رقم وظيفى خاطئ أو لم يشترك بالتطبيق");
                                            Search.setText("بحث");

                                        }


                                    } else if (SpinnerSelected == 1) {
                                        // The maashat path requires no exit date; any record whose
                                        // name can be read is accepted.
                                        collectionName = "maashat";
                                        try {
                                            empData empDataItemMaash = MainActivity.getMaashDataFromSql(Integer.parseInt(empIDStr), getApplicationContext());
                                            String name = "";
                                            try {
                                                // A null record or a null name throws here, which
                                                // the catch turns into the error toast and
                                                // searchIsOk = false.
                                                name = "" + empDataItemMaash.getEmpName().trim();
                                                setValuesFromServer(empDataItemMaash);
                                                searchIsOk = true;
                                            } catch (Exception e) {
                                                Toasts("رقم وظيفى خاطئ أو لم يشترك بالتطبيق");
                                                searchIsOk = false;

                                            }

                                            emp_name.setText(name);
                                            Search.setText("بحث");
                                        } catch (Exception e) {
                                            Toasts("رقم وظيفى خاطئ أو لم يشترك بالتطبيق");
                                            searchIsOk = false;

                                        }
                                        Search.setText("بحث");


                                    }
                                } else {

                                    // The disconnected path leaves Search disabled, so the user
                                    // must press the new-search button before searching again.
                                    Toasts(msg1);//Toast disconnected
                                    Search.setText("بحث");
                                    searchIsOk = false;

                                }
                            }
                        }
                        );
                    } catch (Exception e) {
                        // Only failures in posting the Runnable end here; failures inside run()
                        // are handled by its own try blocks.
                        Log.e(" Ayexp", "searchByEmpId:" + e);
                        searchIsOk = false;
                    }

                    return null;
                }

            });
        } catch (Exception ignored) {
        }


    }

    /**
     * Fills the form from a found record. For each member, a name that is not null, "" or a single
     * space enables the field and fills its text; otherwise the field is disabled.
     * uploadUpdatedDate relies on this enabled state to decide what to send. Each member has its
     * own try, so one failing member does not stop the others.
     */
    private void setValuesFromServer(empData searhItemResult) {
        if (SpinnerSelected == 0) {//employee
            // Uses SpinnerSelected, while searchByEmpId chose the lookup from the same value
            // moments earlier in the same Runnable.
            employeeonly.setVisibility(View.VISIBLE);

            try {
                // The status code maps "T" to resume, "F" to pause and "E" to error; any other
                // code falls back to pause. For example, "X" checks the pause button. A null code
                // throws after the field is enabled and filled, and the catch leaves no radio
                // checked.
                if (searhItemResult.getSonOneName() != null && !Objects.equals(searhItemResult.getSonOneName(), "") && !Objects.equals(searhItemResult.getSonOneName(), " ")) {
                    son_o_edt.setEnabled(true);
                    end_son_o_txt.setText("" + searhItemResult.getDateOutSonOne());
                    son_o_edt.setText("" + searhItemResult.getSonOneName());

                    if (searhItemResult.getShowSonOne().equals("T"))
                        checked_resume_son_o.setChecked(true);
                    else if (searhItemResult.getShowSonOne().equals("F"))
                        checked_pause_son_o.setChecked(true);
                    else if (searhItemResult.getShowSonOne().equals("E"))
                        checked_error_son_o.setChecked(true);
                    else checked_pause_son_o.setChecked(true);
                } else son_o_edt.setEnabled(false);
            } catch (Exception ignored) {
            }
            try {
                if (searhItemResult.getSonTwoName() != null && !Objects.equals(searhItemResult.getSonTwoName(), "") && !Objects.equals(searhItemResult.getSonTwoName(), " ")) {
                    son_tw_edt.setEnabled(true);
                    end_son_tw_txt.setText("" + searhItemResult.getDateOutSonTwo());
                    son_tw_edt.setText("" + searhItemResult.getSonTwoName());

                    if (searhItemResult.getShowSonTwo().equals("T"))
                        checked_resume_son_tw.setChecked(true);
                    else if (searhItemResult.getShowSonTwo().equals("F"))
                        checked_pause_son_tw.setChecked(true);
                    else if (searhItemResult.getShowSonTwo().equals("E"))
                        checked_error_son_two.setChecked(true);
                    else checked_pause_son_tw.setChecked(true);
                } else son_tw_edt.setEnabled(false);
            } catch (Exception ignored) {
            }

            try {
                if (searhItemResult.getSonThreeName() != null && !Objects.equals(searhItemResult.getSonThreeName(), "") && !Objects.equals(searhItemResult.getSonThreeName(), " ")) {
                    end_son_th_txt.setText("" + searhItemResult.getDateOutSonThree());
                    son_th_edt.setText("" + searhItemResult.getSonThreeName());
                    son_th_edt.setEnabled(true);

                    if (searhItemResult.getShowSonThree().equals("T"))
                        checked_resume_son_th.setChecked(true);
                    else if (searhItemResult.getShowSonThree().equals("F"))
                        checked_pause_son_th.setChecked(true);
                    else if (searhItemResult.getShowSonThree().equals("E"))
                        checked_error_son_th.setChecked(true);
                    else checked_pause_son_th.setChecked(true);
                } else son_th_edt.setEnabled(false);
            } catch (Exception ignored) {
            }

            try {
                if (searhItemResult.getSonFourName() != null && !Objects.equals(searhItemResult.getSonFourName(), "") && !Objects.equals(searhItemResult.getSonFourName(), " ")) {
                    end_son_fo_txt.setText("" + searhItemResult.getDateOutSonFour());
                    son_fo_edt.setText("" + searhItemResult.getSonFourName());
                    son_fo_edt.setEnabled(true);

                    if (searhItemResult.getShowSonFour().equals("T"))
                        checked_resume_son_fo.setChecked(true);
                    else if (searhItemResult.getShowSonFour().equals("F"))
                        checked_pause_son_fo.setChecked(true);
                    else if (searhItemResult.getShowSonFour().equals("E"))
                        checked_error_son_fo.setChecked(true);
                    else checked_pause_son_fo.setChecked(true);
                } else son_fo_edt.setEnabled(false);
            } catch (Exception ignored) {
            }

            try {
                if (searhItemResult.getSonFiveName() != null && !Objects.equals(searhItemResult.getSonFiveName(), "") && !Objects.equals(searhItemResult.getSonFiveName(), " ")) {
                    end_son_fi_txt.setText("" + searhItemResult.getDateOutSonFive());
                    son_fi_edt.setText("" + searhItemResult.getSonFiveName());
                    son_fi_edt.setEnabled(true);

                    if (searhItemResult.getShowSonFive().equals("T"))
                        checked_resume_son_fi.setChecked(true);
                    else if (searhItemResult.getShowSonFive().equals("F"))
                        checked_pause_son_fi.setChecked(true);
                    else if (searhItemResult.getShowSonFive().equals("E"))
                        checked_error_son_fi.setChecked(true);
                    else checked_pause_son_fi.setChecked(true);
                } else son_fi_edt.setEnabled(false);
            } catch (Exception ignored) {
            }

            try {
                if (searhItemResult.getSonSixName() != null && !Objects.equals(searhItemResult.getSonSixName(), "") && !Objects.equals(searhItemResult.getSonSixName(), " ")) {
                    end_son_six_txt.setText("" + searhItemResult.getDateOutSonSix());
                    son_six_edt.setText("" + searhItemResult.getSonSixName());
                    son_six_edt.setEnabled(true);

                    if (searhItemResult.getShowSonSix().equals("T"))
                        checked_resume_son_six.setChecked(true);
                    else if (searhItemResult.getShowSonSix().equals("F"))
                        checked_pause_son_six.setChecked(true);
                    else if (searhItemResult.getShowSonSix().equals("E"))
                        checked_error_son_si.setChecked(true);
                    else checked_pause_son_six.setChecked(true);
                } else son_six_edt.setEnabled(false);
            } catch (Exception ignored) {
            }


            // Parents and wives have only resume and pause; codes other than "T" and "F",
            // including "E", check pause.
            try {
                if (searhItemResult.getMotherName() != null && !Objects.equals(searhItemResult.getMotherName(), "") && !Objects.equals(searhItemResult.getMotherName(), " ")) {
                    mother_name_edt.setText("" + searhItemResult.getMotherName());
                    mother_name_edt.setEnabled(true);

                    if (searhItemResult.getShowMother().equals("T"))
                        checked_resume_mother.setChecked(true);
                    else if (searhItemResult.getShowMother().equals("F"))
                        checked_pause_mother.setChecked(true);
                    else checked_pause_mother.setChecked(true);
                } else mother_name_edt.setEnabled(false);
            } catch (Exception e) {
                Log.e("zaza1", "setValuesFromServer: ", e);
            }
            try {
                if (searhItemResult.getFatherName() != null && !Objects.equals(searhItemResult.getFatherName(), "") && !Objects.equals(searhItemResult.getFatherName(), " ")) {
                    father_name_edt.setText("" + searhItemResult.getFatherName());
                    father_name_edt.setEnabled(true);

                    if (searhItemResult.getShowFather().equals("T"))
                        checked_resume_father.setChecked(true);
                    else if (searhItemResult.getShowFather().equals("F"))
                        checked_pause_father.setChecked(true);
                    else checked_pause_father.setChecked(true);
                } else father_name_edt.setEnabled(false);
            } catch (Exception ignored) {

            }

            try {
                if (searhItemResult.getWifeTwoName() != null && !Objects.equals(searhItemResult.getWifeTwoName(), "") && !Objects.equals(searhItemResult.getWifeTwoName(), " ")) {
                    wife_two_edt.setText("" + searhItemResult.getWifeTwoName());
                    wife_two_edt.setEnabled(true);

                    if (searhItemResult.getShowWifeTwo().equals("T"))
                        checked_resume_wife_two.setChecked(true);
                    else if (searhItemResult.getShowWifeTwo().equals("F"))
                        checked_pause_wife_two.setChecked(true);
                    else checked_pause_wife_two.setChecked(true);
                } else wife_two_edt.setEnabled(false);
            } catch (Exception ignored) {


            }

            try {
                if (searhItemResult.getWifeOneName() != null && !Objects.equals(searhItemResult.getWifeOneName(), "") && !Objects.equals(searhItemResult.getWifeOneName(), " ")) {
                    wife_one_edt.setText("" + searhItemResult.getWifeOneName());
                    wife_one_edt.setEnabled(true);

                    if (searhItemResult.getShowWifeOne().equals("T"))
                        checked_resume_wife_one.setChecked(true);
                    else if (searhItemResult.getShowWifeOne().equals("F"))
                        checked_pause_wife_one.setChecked(true);
                    else checked_pause_wife_one.setChecked(true);
                } else wife_one_edt.setEnabled(false);
            } catch (Exception ignored) {

            }


        } else if (SpinnerSelected == 1) {//maashat
            // For maashat only the two wife fields are filled or disabled, and the employee-only
            // container is hidden. The other fields keep whatever enabled state they already had.
            employeeonly.setVisibility(View.GONE);

            try {
                if (searhItemResult.getWifeTwoName() != null && !Objects.equals(searhItemResult.getWifeTwoName(), "") && !Objects.equals(searhItemResult.getWifeTwoName(), " ")) {
                    wife_two_edt.setText("" + searhItemResult.getWifeTwoName());
                    wife_two_edt.setEnabled(true);

                    if (searhItemResult.getShowWifeTwo().equals("T"))
                        checked_resume_wife_two.setChecked(true);
                    else if (searhItemResult.getShowWifeTwo().equals("F"))
                        checked_pause_wife_two.setChecked(true);
                    else checked_pause_wife_two.setChecked(true);
                } else wife_two_edt.setEnabled(false);
            } catch (Exception ignored) {


            }

            try {
                if (searhItemResult.getWifeOneName() != null && !Objects.equals(searhItemResult.getWifeOneName(), "") && !Objects.equals(searhItemResult.getWifeOneName(), " ")) {
                    wife_one_edt.setText("" + searhItemResult.getWifeOneName());
                    wife_one_edt.setEnabled(true);

                    if (searhItemResult.getShowWifeOne().equals("T"))
                        checked_resume_wife_one.setChecked(true);
                    else if (searhItemResult.getShowWifeOne().equals("F"))
                        checked_pause_wife_one.setChecked(true);
                    else checked_pause_wife_one.setChecked(true);
                } else wife_one_edt.setEnabled(false);
            } catch (Exception ignored) {

            }


        }
    }


    /**
     * Binds every view field used elsewhere. Each id must exist in activity_main_edit_fam_data, or
     * the field stays null and the first use of it throws.
     */
    private void findviews() {
        spiner_eshtrak_type = findViewById(R.id.spiner_eshtrak_type);
        // Registering here means onItemSelected starts updating SpinnerSelected once fillAdapter
        // attaches the adapter.
        spiner_eshtrak_type.setOnItemSelectedListener(this);
        Search = findViewById(R.id.search);
        Search = findViewById(R.id.search);
        save = findViewById(R.id.save);
        search_new = findViewById(R.id.search_new);

        emp_numForSearchEdt = findViewById(R.id.emp_num);
        emp_name = findViewById(R.id.emp_name);
        employeeonly = findViewById(R.id.employeeonlyrel);

        father_name_edt = findViewById(R.id.father_name_edt);
        mother_name_edt = findViewById(R.id.mother_name_edt);
        son_o_edt = findViewById(R.id.son_o_edt);
        son_tw_edt = findViewById(R.id.son_tw_edt);
        son_th_edt = findViewById(R.id.son_th_edt);
        son_fo_edt = findViewById(R.id.son_fo_edt);
        son_fi_edt = findViewById(R.id.son_fi_edt);
        son_six_edt = findViewById(R.id.son_six_edt);
        wife_one_edt = findViewById(R.id.wife_one_edt);
        wife_two_edt = findViewById(R.id.wife_two_edt);

        end_son_o_txt = findViewById(R.id.end_son_o_txt);
        end_son_tw_txt = findViewById(R.id.end_son_tw_txt);
        end_son_th_txt = findViewById(R.id.end_son_th_txt);
        end_son_fo_txt = findViewById(R.id.end_son_fo_txt);
        end_son_fi_txt = findViewById(R.id.end_son_fi_txt);
        end_son_six_txt = findViewById(R.id.end_son_six_txt);


        checked_pause_father = findViewById(R.id.checked_pause_father);
        checked_resume_father = findViewById(R.id.checked_resume_father);
        checked_pause_mother = findViewById(R.id.checked_pause_mother);
        checked_resume_mother = findViewById(R.id.checked_resume_mother);
        checked_pause_son_o = findViewById(R.id.checked_pause_son_o);
        checked_resume_son_o = findViewById(R.id.checked_resume_son_o);
        checked_error_son_o = findViewById(R.id.checked_error_son_o);
        checked_pause_son_tw = findViewById(R.id.checked_pause_son_tw);
        checked_resume_son_tw = findViewById(R.id.checked_resume_son_tw);
        checked_error_son_two = findViewById(R.id.checked_error_son_two);
        checked_pause_son_th = findViewById(R.id.checked_pause_son_th);
        checked_error_son_th = findViewById(R.id.checked_error_son_th);
        checked_resume_son_th = findViewById(R.id.checked_resume_son_th);
        checked_pause_son_fo = findViewById(R.id.checked_pause_son_fo);
        checked_resume_son_fo = findViewById(R.id.checked_resume_son_fo);
        checked_error_son_fo = findViewById(R.id.checked_error_son_fo);
        checked_pause_son_fi = findViewById(R.id.checked_pause_son_fi);
        checked_resume_son_fi = findViewById(R.id.checked_resume_son_fi);
        checked_error_son_fi = findViewById(R.id.checked_error_son_fi);
        checked_pause_son_six = findViewById(R.id.checked_pause_son_six);
        checked_resume_son_six = findViewById(R.id.checked_resume_son_six);
        checked_error_son_si = findViewById(R.id.checked_error_son_si);
        checked_pause_wife_one = findViewById(R.id.checked_pause_wife_one);
        checked_resume_wife_one = findViewById(R.id.checked_resume_wife_one);
        checked_pause_wife_two = findViewById(R.id.checked_pause_wife_two);
        checked_resume_wife_two = findViewById(R.id.checked_resume_wife_two);

        radio_son_o = findViewById(R.id.radio_son_o);
        radio_son_tw = findViewById(R.id.radio_son_tw);
        radio_son_th = findViewById(R.id.radio_son_th);
        radio_son_fo = findViewById(R.id.radio_son_fo);
        radio_son_fi = findViewById(R.id.radio_son_fi);
        radio_son_six = findViewById(R.id.radio_son_six);
        radio_wife_one = findViewById(R.id.radio_wife_one);
        radio_wife_two = findViewById(R.id.radio_wife_two);
        radio_father = findViewById(R.id.radio_father);
        radio_mother = findViewById(R.id.radio_mother);
        checked_resume_wife_two = findViewById(R.id.checked_resume_wife_two);


    }

    /**
     * Adds the entries of EshtrakTypeArray in order, so adapter position equals array index, which
     * is what onItemSelected stores as SpinnerSelected.
     */
    private void fillAdapter() {
        if (!alreadyFiledAdapter) {
            alreadyFiledAdapter = true;
            // The item layout is given without a TextView id, so spinner_item_ayman must be a
            // layout whose root is a TextView for ArrayAdapter to fill it.
            ArrayAdapter<String> adapterTitlesAutoEshtrakType = new ArrayAdapter<String>(this, R.layout.spinner_item_ayman);
            for (int i = 0; i < EshtrakTypeArray.length; i++) {
                adapterTitlesAutoEshtrakType.add(EshtrakTypeArray[i]);
            }
            adapterTitlesAutoEshtrakType.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            spiner_eshtrak_type.setAdapter(adapterTitlesAutoEshtrakType);


        }

    }

    /**
     * Posts to the UI thread, so it can be called from checkConn's io-thread callbacks as well as
     * from the UI thread. Each call shows a long-duration toast.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(activity_edit_fam_data.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    /**
     * Hides the soft keyboard for the activity's window.
     */
    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();

        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // A view created on the spot is not attached to a window, so its token is null; the call
        // then has no window to act on.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Only the superclass handling has an effect; neither orientation branch runs any statement.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

        }
    }

    /**
     * Stores the position alone. Whether the change affects a save depends on searching again,
     * since the save reads collectionName.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        SpinnerSelected = i;
    }


    /**
     * Leaves SpinnerSelected at its previous value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Pins the font scale so the user's system font size setting does not enlarge or shrink text
     * on this screen.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        // Applied before super.attachBaseContext, since the override configuration has to be set
        // before the activity's resources are first created.
        applyOverrideConfiguration(override);
        newBase.getResources().getDisplayMetrics();

        super.attachBaseContext(newBase);

    }
}
