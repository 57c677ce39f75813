/*
 * Home screen with two image buttons: one opens WhatIsVip and the other opens the SubscribeVipSend
 * form. Like the form, it reads the saved name and code from the "PREFS" preferences and installs
 * a crash handler that sends them to Crashlytics.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.vipcard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class VipHome extends AppCompatActivity {

    private ImageView BtnSubscribe, BtnWhatIsVip;
    /**
     * Written only inside the crash handler, as the custom key value for the report.
     */
    private String AymanError;
    private String yourNamea = "";
    private String yourCodesa = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_home);

        // Both values are used only in crash reports; they stay empty if the keys are missing or
        // the read fails.
        try {
            SharedPreferences shrd = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = shrd.getString("yourNames", "");
            yourCodesa = shrd.getString("yourCodes", "");
        } catch (Exception ignored) {
        }

        // Installs a new process-wide handler on each onCreate, replacing the last screen's one.
        // It hands crashes to the handler from before any screen set its own.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // Combines the exception, its message, the top stack frame's line number, and
                    // the saved name and code into one string.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber()
                            + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("dev_string_key1", AymanError);
                    crashlytics.log(e.getMessage() + "");
                    crashlytics.recordException(e);

                } catch (Exception ignored) {
                }
                // Forwarding keeps the earlier handler's behaviour, including the platform's
                // crash handling.
                defaultHandler.uncaughtException(t, e);
            }
        });

        BtnWhatIsVip = findViewById(R.id.what_is_vip);
        BtnSubscribe = findViewById(R.id.subscribe);

        // Each button starts its screen on top of this one, so the back button returns here.
        BtnWhatIsVip.setOnClickListener(v -> {
            Intent i = new Intent(VipHome.this, WhatIsVip.class);
            startActivity(i);
        });

        BtnSubscribe.setOnClickListener(v -> {
            Intent i = new Intent(VipHome.this, SubscribeVipSend.class);
            startActivity(i);
        });
    }
}
