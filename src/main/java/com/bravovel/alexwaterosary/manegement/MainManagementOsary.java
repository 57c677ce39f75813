/*
 * Shows a management menu as a swipeable pager of three cards and routes the back key by the
 * stored manager id. onCreate loads the stored name and code from PREFS, installs a crash handler
 * that sends them to Crashlytics, then builds the pager through listenersGradeOne.
 * attachBaseContext pins the font scale before any layout is inflated.
 */
package com.bravovel.alexwaterosary.manegement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.swipeViewFiles.Model;
import com.bravovel.alexwaterosary.swipeViewFiles.MyAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class MainManagementOsary extends AppCompatActivity {
    private MyAdapter adapter;
    private List<Model> models;
    private ViewPager viewPager;
    //vars
    private String AymanError;
    private String yourNamea = "";
    private String yourCodesa = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_management_osary);

        try {
            SharedPreferences prefs = this.getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception ignored) {
        }

        // Hands on to the default handler from before any screen set its own, after sending the
        // crash with the stored name and code.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // Read once, when this handler object is built, so a later change to
            // MainActivity.defaultHandlerAtStart does not reach it.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                // Any failure while reporting is swallowed so the crash still reaches
                // defaultHandler below; an empty stack trace makes the index throw and skips the
                // remaining report calls.
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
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
        listenersGradeOne();
    }

    /**
     * Builds three cards sharing one drawable, each with an Arabic title and subtitle, hands the
     * list to MyAdapter and pads the pager 130 pixels on each side.
     */
    private void listenersGradeOne() {
        models = new ArrayList<>();

        models.add(new Model(R.drawable.management,
                "متابعة الطلبات", "متابعة الاستمارات الجديدة والرد عليها"));

        models.add(new Model(R.drawable.management,
                "تقارير العمل", "تقارير العمل المنتهي"));

        models.add(new Model(R.drawable.management,
                "قائمةالتحكم", "التحكم في بيانات العاملين"));

        adapter = new MyAdapter(models, this);

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        viewPager.setPadding(130, 0, 130, 0);
    }

    @Override
    public void onBackPressed() {
        //get data from shared shared preferences
        SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
        // An absent id reads as an empty string, so only an exact match sends back to
        // MainGeneralManager; every other value goes to ManagementPassword, and finish() keeps
        // this screen off the stack either way.
        String realuser = prefs.getString("managerOsaryId", "");

        if (realuser.equals("م.ع")) {  // Then they are general manager

            Intent intenta = new Intent(MainManagementOsary.this, MainGeneralManager.class);
            startActivity(intenta);
            finish();

        } else {

            Intent intenta = new Intent(MainManagementOsary.this, ManagementPassword.class);
            startActivity(intenta);
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the system configuration with font scale forced to 1.0, so the device text-size
        // setting does not enlarge this screen; applyOverrideConfiguration has to run before
        // super.attachBaseContext and before resources are used.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }
}
