/*
 * Shows a fixed layout, and loads the saved user name and code from the private "PREFS"
 * preferences so they can go into crash reports. It then installs a Crashlytics-reporting handler
 * for uncaught exceptions on all threads. attachBaseContext forces a font scale of 1 so the layout
 * ignores the system text size.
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

public class TalabatAdwyaSharyaRepeated extends AppCompatActivity {

    private String yourNamea="",yourCodesa="";

    private String AymanError;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Works on a copy of the incoming configuration. It must be applied before the activity
        // reads its own resources, hence its place before super.attachBaseContext.
        Configuration config_ = new Configuration(newBase.getResources().getConfiguration());
        config_.fontScale = (float) 1;
        applyOverrideConfiguration(config_);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike the first-time screen, inflation happens before the handler below is installed. A
        // crash while inflating is therefore reported by whatever handler was set before.
        setContentView(R.layout.activity_talabat_adwya_sharya_repeated);

         try {

        // Keys that are absent come back as "". An exception leaves both fields "" without any
        // message.
        SharedPreferences getShared_w00=getSharedPreferences("PREFS", MODE_PRIVATE);

        yourNamea= getShared_w00.getString("yourNames","");

        yourCodesa= getShared_w00.getString("yourCodes","");

    }
        catch (Exception e){}

    // Replaces the process-wide default handler. The default from before any screen set its own
    // is called after reporting.
    Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

        // Read once, when the handler object is created, from the static field on MainActivity.
        Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            try {

                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();


                // The report string joins the exception text, its message, the line number of the
                // top stack frame, and the user name and code. If the stack trace is empty, the
                // catch below swallows the index error.
                AymanError = ""+e+" "+e.getMessage()+"\n here:is myex:\n"+e.getStackTrace()[0].getLineNumber()+"\n//"+yourNamea+"  "+yourCodesa+"----";

                FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1",AymanError);
                crashlytics.log(e.getMessage()+"");
                crashlytics.recordException(e);


            }catch (Exception es){}
            // Runs whether or not reporting succeeded, because the catch above ends without
            // returning.
            defaultHandler.uncaughtException(t, e);

        }
    });


    }


}
