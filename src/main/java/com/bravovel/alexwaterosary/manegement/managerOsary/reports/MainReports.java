/*
 * A menu screen that opens one of five report search screens, one per button, none of them given
 * extras. Before wiring the buttons, onCreate reads the saved name and code from the "PREFS"
 * preferences. It then installs a process-wide uncaught-exception handler that sends each crash to
 * Crashlytics, tagged with those two values, and then passes the crash on to the handler
 * MainActivity saved at startup. attachBaseContext pins the font scale so the system text-size
 * setting does not change this screen.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.reports;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.by_yaomy.ReportSearch_byMogamaa_yaomy;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.byempnumber.ReportSearchByEmpNum;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.byestmaranumber.ReportSearchByEstmaraNumber;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.cancellations.reportCanceledShahry;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.mogamaa_shahry.TakderyQtyGeha;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class MainReports extends AppCompatActivity {

    /**
     * One field per menu button, each bound by its view id in onCreate.
     */
    private Button search_by_estmaraNumber, search_by_cancel, Search_by_mogamaa_yaomy, emp_estmarat, search_by_mogamaa_shahry;

    /**
     * The name and code start as empty strings, so a crash report is still built if the
     * preferences cannot be read; the third field holds the last crash summary.
     */
    private String yourNamea = "", yourCodesa = "", AymanError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_reports);
        try {
            //getPref saved name and code
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception e) {

        }

        //for display errors in firebase crash report
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The handler from before any screen set its own, so each onCreate replaces the last
            // screen's handler instead of wrapping it.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            // Builds a one-line summary from the exception text, its message, the line number of
            // the top stack frame and the saved name and code, then stores it as a custom
            // Crashlytics key beside the logged and recorded exception.
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // The whole reporting block is guarded, so a throw here (for example, an empty
                // stack trace makes index 0 fail) still lets the crash reach the default handler
                // below.
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    //this is my code for firebase NOT  ERROR FOR USER
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("crash_string_key1", AymanError);

                    //for firebase print
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);
                } catch (Exception ex) {

                }
                // Forwarding keeps the normal crash behaviour after the report; without it the
                // failing thread would be left with no final handling.
                defaultHandler.uncaughtException(t, e);
            }
        });


        search_by_estmaraNumber = findViewById(R.id.search_by_estmaraNumber);
        search_by_cancel = findViewById(R.id.search_by_cancel);

        Search_by_mogamaa_yaomy = findViewById(R.id.search_by_mogamaa_yaomy);
        emp_estmarat = findViewById(R.id.emp_estmarat);

        search_by_mogamaa_shahry = findViewById(R.id.search_by_mogamaa_shahry);


        // Each click starts its report screen as a new activity on top of this menu, so back
        // returns here.
        search_by_estmaraNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainReports.this, ReportSearchByEstmaraNumber.class);
                startActivity(intent);
            }
        });

        search_by_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainReports.this, reportCanceledShahry.class);
                startActivity(intent);
            }
        });


        //by mogamaa yaomy
        Search_by_mogamaa_yaomy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainReports.this, ReportSearch_byMogamaa_yaomy.class);
                startActivity(intent);
            }
        });


        //by emp and estmar
        emp_estmarat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainReports.this, ReportSearchByEmpNum.class);
                startActivity(intent);
            }
        });


        //by mogamaa shahry
        search_by_mogamaa_shahry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainReports.this, TakderyQtyGeha.class);
                startActivity(intent);
            }
        });
    }

//Toast function
    private void Toasts(final String msg) {
        // Posts to the UI thread, so the toast can be requested from a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(MainReports.this, msg, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    /**
     * applyOverrideConfiguration only takes effect before the activity's resources are first used,
     * which is why the override is set here rather than in onCreate.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        //for Font to be default
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        // A copy of the incoming configuration with fontScale forced to 1 keeps every other
        // setting (locale, orientation) and only drops the user's text scaling.
        override.fontScale = 1;
        applyOverrideConfiguration(override);

        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

}
