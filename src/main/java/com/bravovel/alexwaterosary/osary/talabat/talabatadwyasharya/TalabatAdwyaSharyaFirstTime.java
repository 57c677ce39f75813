/*
 * Shows a fixed layout, and first reads the saved user name and code from the private "PREFS"
 * preferences. It then installs a process-wide crash handler. When any thread crashes, the handler
 * adds those two strings to a Crashlytics report and passes the crash on to
 * MainActivity.defaultHandlerAtStart. attachBaseContext pins the font scale to 1, so the system
 * text-size setting does not resize this screen.
 */
package com.bravovel.alexwaterosary.osary.talabat.talabatadwyasharya;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class TalabatAdwyaSharyaFirstTime extends AppCompatActivity {

    private String yourNamea="",yourCodesa="";

    private String AymanError;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the configuration so the base context's own object is left alone. fontScale 1
        // makes sp text render as if the user's font size were the default. The override has to be
        // applied before the activity first touches its resources, which is why it happens here
        // and not in onCreate.
        Configuration config_ = new Configuration(newBase.getResources().getConfiguration());
        config_.fontScale = (float) 1;
        applyOverrideConfiguration(config_);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        try {

        // A missing key gives "". Any exception leaves both fields at their "" start values, so
        // crash reports then carry empty strings.
        SharedPreferences getShared_w00=getSharedPreferences("PREFS", MODE_PRIVATE);

        yourNamea= getShared_w00.getString("yourNames","");

        yourCodesa= getShared_w00.getString("yourCodes","");

    }
        catch (Exception e){}

    // Each onCreate replaces the handler again, and whichever screen installed it last wins. The
    // anonymous class keeps a reference to this activity so it can read the fields above.
    Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

        Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            try {

                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();


                AymanError = ""+e+" "+e.getMessage()+"\n here:is myex:\n"+e.getStackTrace()[0].getLineNumber()+"\n//"+yourNamea+"  "+yourCodesa+"----";

                FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1",AymanError);
                crashlytics.log(e.getMessage()+"");
                crashlytics.recordException(e);


            }catch (Exception es){}
            // Hands the crash on to the handler from before any screen set its own, so the
            // default crash behaviour still follows the report.
            defaultHandler.uncaughtException(t, e);

        }
    });


        // The layout is inflated after the handler is in place, so a crash during inflation
        // reaches this screen's report.
        setContentView(R.layout.activity_talabat_adwya_sharya);
    }
}
