package com.bravovel.alexwaterosary.khadamatElameleen.vipcard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class WhatIsVip extends AppCompatActivity {

    // widgets
    private ImageView vipWhatIs;

    //vars
    private String AymanError;
    private String yourNamea = "";
    private String yourCodesa = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.what_is_vip);


        try {
            SharedPreferences prefs = this.getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception ignored) {
        }

        // Replaces the process-wide handler each time this screen is created. The handler reports
        // the crash, then passes it to the handler from before any screen set its own.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // Never a screen's handler, so handlers replace each other and never chain.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // A null message prints as "null". Name and code are blank if the prefs read
                    // failed.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" +
                            e.getStackTrace()[0].getLineNumber() + "\n"
                            + "//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log(e.getMessage() + "");
                    crashlytics.recordException(e);


                } catch (Exception ignored) {
                }
                defaultHandler.uncaughtException(thread, e); // propagate to default exception handler
            }
        });
    }
}
