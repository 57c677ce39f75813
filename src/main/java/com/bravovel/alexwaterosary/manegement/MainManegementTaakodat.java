/*
 * Shows a management menu as a swipeable pager of four cards and routes the back key by the stored
 * manager id. onCreate reads the stored name and code from PREFS, installs a crash handler
 * reporting them to Crashlytics, then builds the pager via listenersGradeOne; attachBaseContext
 * fixes the font scale before the layout is inflated.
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

public class MainManegementTaakodat extends AppCompatActivity {

    private MyAdapter adapter;
    private List<Model> models;
    private ViewPager viewPager;
    //Vars
    private String yourNamea = "";
    private String yourCodesa = "",AymanError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_manegement);

        try {
            SharedPreferences prefs = this.getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception ignored) {
        }

        // Reports the crash with the stored name and code, then hands it to the handler from
        // before any screen set its own.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // Each screen's handler replaces the previous one rather than wrapping it, since this
            // field is read from MainActivity and never from the current default.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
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
                // Runs even when reporting failed, so the process still gets the normal crash
                // handling.
                defaultHandler.uncaughtException(thread, e); // propagate to default exception handler
            }
        });
        listenersGradeOne();
    }

    /**
     * Adds four cards sharing one drawable, each with an Arabic title and subtitle; the pager is
     * looked up first but only receives the adapter once the list is complete.
     */
    private void listenersGradeOne() {
        models = new ArrayList<>();
        viewPager = findViewById(R.id.viewPager);

        models.add(new Model(R.drawable.management, "تعديل", "تعديل بيانات تعاقد"));
        models.add(new Model(R.drawable.management, "إضافة تعاقد", "إضافة تعاقد جديد"));
        models.add(new Model(R.drawable.management, "عرض الشكاوي والمقترحات", "مراجعة شكاوي ومقترحات العاملين"));
        models.add(new Model(R.drawable.management, "إستلام طلبات الVIP", "مراجعة طلبات الإشتراك في كارت VIP"));

        adapter = new MyAdapter(models, this);

        viewPager.setAdapter(adapter);
        // Values are pixels, so the side gap is not scaled by screen density.
        viewPager.setPadding(130, 0, 130, 0);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Forces font scale 1.0 over the device setting; the override must be applied before
        // super.attachBaseContext, since resources must not be used before
        // applyOverrideConfiguration.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    @Override
    public void onBackPressed() {

        //get data from shared shared preferences
        SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
        // A missing id defaults to an empty string and takes the else branch to
        // ManagementPassword; finish() in both branches keeps this menu off the back stack.
        String realuser = prefs.getString("managerOsaryId", "");

        if (realuser.equals("م.ع")) {  // Then they are general manager

            Intent intenta = new Intent(MainManegementTaakodat.this, MainGeneralManager.class);
            startActivity(intenta);
            finish();

        } else {

            Intent intenta = new Intent(MainManegementTaakodat.this, ManagementPassword.class);
            startActivity(intenta);
            finish();
        }
    }
}
