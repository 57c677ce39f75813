/*
 * Menu screen for following requests. It reads the stored user name and code and installs a crash
 * handler that tags Crashlytics reports with them. It then wires four buttons: three each open one
 * search screen (SearchNewEstmara, SearchNewMosahma, SearchNewCancelation) and close this menu,
 * and the fourth only shows an in-preparation dialog. Back returns to MainManagementOsary.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.manegement.MainManagementOsary;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.cancelation.SearchNewCancelation;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.mosahama.SearchNewMosahma;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.talabat.SearchNewEstmara;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class MainMotabaaTalabat extends AppCompatActivity {

    /**
     * Each is bound in onCreate to its layout view of the same id before any listener is set.
     */
    private Button tahweel_estmara, mosahamat_talabat, adwea_shahrea,talabat_cancelation;

    /**
     * Default to empty text so the crash message still builds when the preferences read fails.
     */
    private String yourNamea = "", yourCodesa = "";

    private String AymanError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_motabaa_talabat);
        try {
            // Reads the name and code saved under "yourNames" and "yourCodes"; a missing key
            // yields an empty string.
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception ignored) {
        }
        // Crashes are reported first and then passed on to the default handler from before any
        // screen set its own. Each onCreate replaces the last screen's handler.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread t, Throwable ex) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // The message joins the exception, its message, the line number of the top
                    // stack frame and the stored name and code; an empty stack trace throws here
                    // and is swallowed by the catch.
                    AymanError = ex + " " + ex.getMessage() + "\n here:is myex:\n"
                            + ex.getStackTrace()[0].getLineNumber() + "\n//"
                            +  yourNamea + "  " +  yourCodesa + "----";
                    crashlytics.setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log(ex.getMessage() + "");
                    crashlytics.recordException(ex);
                } catch (Exception ignored) {
                }
                // Runs outside the try so the previous handler always gets the crash, even when
                // reporting fails.
                defaultHandler.uncaughtException(t, ex);
            }
        });
        tahweel_estmara = findViewById(R.id.tahweel_estmara);
        mosahamat_talabat = findViewById(R.id.mosahamat_talabat);
        adwea_shahrea = findViewById(R.id.adwea_shahrea);
        talabat_cancelation = findViewById(R.id.talabat_cancelation);

        // finish() removes this menu from the back stack, so it is not kept under the search
        // screen.
        tahweel_estmara.setOnClickListener(view -> {
            Intent intent = new Intent(MainMotabaaTalabat.this, SearchNewEstmara.class);
            startActivity(intent);
            finish();
        });
        mosahamat_talabat.setOnClickListener(view -> {
            Intent intent = new Intent(MainMotabaaTalabat.this, SearchNewMosahma.class);
            startActivity(intent);
            finish();
        });
        // Only shows a non-cancelable info dialog that must be closed with its button; no screen
        // is opened.
        adwea_shahrea.setOnClickListener(v -> {
            try {
                new AlertDialog.Builder(MainMotabaaTalabat.this)
                        .setTitle("تحت التجهيز")
                        .setMessage("جاري تحضير هذا الجزء ...")
                        .setPositiveButton("موافق", null)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setCancelable(false)
                        .show();
            } catch (Exception ignored) {
            }
        });

        talabat_cancelation.setOnClickListener(view -> {
            Intent intent = new Intent(MainMotabaaTalabat.this, SearchNewCancelation.class);
            startActivity(intent);
            finish();
        });

    }


    /**
     * Back restarts the management screen and closes this one instead of popping the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainManagementOsary.class);
        startActivity(intent);
        finish();
    }

}
