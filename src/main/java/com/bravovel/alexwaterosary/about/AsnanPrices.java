package com.bravovel.alexwaterosary.about;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Static screen: it only sets its layout, sets up crash reporting and fixes the font scale.
 */
public class AsnanPrices extends AppCompatActivity {

    private ImageView mokademaOne;
    private String yourNamea = "", yourCodesa = "";
    private String AymanError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnan_prices);

        // Read before the handler is installed so that crash reports carry the stored name and
        // code. If a key is missing, the field is "".
        try {
            //read from SharedPreferences
            SharedPreferences settings2 = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = (settings2.getString("yourNames", ""));
            yourCodesa = (settings2.getString("yourCodes", ""));
        } catch (Exception e) {
        }

        // This handler is set for the whole process. It hands every crash, after reporting, to the
        // default handler from before any screen set its own, so screens replace it and never chain.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // saves default exception handler as defaultHandler
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    // initialize firebase crashlytics
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

                    // attach the stored user name and code to the report
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);

                    // logs the exception
                    crashlytics.log("" + e.getMessage());
                    // sends report
                    crashlytics.recordException(e);


                } catch (Exception exception) {
                }
                // hands the exception on to the previous default handler
                defaultHandler.uncaughtException(thread, e);
            }
        });








    }






    /**
     * Forces the font scale to 1.0. The override must be applied before any resource access, which
     * is why it sits in attachBaseContext.
     */
    @Override
    protected void attachBaseContext(Context newBase) { //for fixing_size_fonts..
        //to_set_configuration NONE_Changing:
        android.content.res.Configuration newConfig = new
                android.content.res.Configuration(newBase.getResources().getConfiguration());
        //to_set_updating_configuration:
        newConfig.fontScale = 1.0f;
        applyOverrideConfiguration(newConfig);
        //to_set_ContextWrapper:
        Context context = newBase;
        context.getResources().getDisplayMetrics();
        super.attachBaseContext(context);
    }

}
