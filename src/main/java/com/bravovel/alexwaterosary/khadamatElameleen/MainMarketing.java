package com.bravovel.alexwaterosary.khadamatElameleen;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class MainMarketing extends AppCompatActivity {
    private String yourNamea = "", yourCodesa = "", AymanError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Failure here is ignored and the report fields stay empty.
        try {
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception ex) {
        }
        // Report uncaught crashes to Crashlytics with the saved user info, then hand them to the previous handler
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The handler from before any screen set its own, so each new instance replaces the
            // last one instead of wrapping it.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log(e.getMessage() + "");
                    crashlytics.recordException(e);
                } catch (Exception exd) {
                }
                defaultHandler.uncaughtException(t, e);
            }
        });

        // The handler is installed before the layout is inflated, so an inflation crash is still
        // reported with the saved user info.
        setContentView(R.layout.main_marketing);
    }

}
