package com.bravovel.alexwaterosary.about;

import android.content.Context;
import android.content.SharedPreferences;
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

/**
 * Entry screen of this section: a two-page ViewPager built from Model items.
 */
public class MainAbout extends AppCompatActivity {

    private String yourNamea = "", yourCodesa = "";

    private String AymanError;



    private ViewPager viewPager;
    private MyAdapter adapter;
    private List<Model> models;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_about);

        // Read before the handler below so that crash reports include the stored name and code.
        // Missing values stay "".
        try {
            //read from SharedPreferences
            SharedPreferences settings2 = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = (settings2.getString("yourNames", ""));
            yourCodesa = (settings2.getString("yourCodes", ""));
        } catch (Exception e) {
        }

        // This handler is set for the whole process. The default handler from before any screen set
        // its own receives each crash after it is reported, so screens replace it and never chain.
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

        // Needs setContentView above, because it looks up R.id.viewPager in that layout.
        listenersGradeOne();

    }

    /**
     * Fills the pager. The order of the list is the order of the pages.
     */
    private void listenersGradeOne() {
        viewPager = findViewById(R.id.viewPager);


        models = new ArrayList<>();

        models.add(new Model(R.drawable.a_rooya2, "لائحة المشروع","اللائحة الخاصة بالمشروع ومالا يشملة المشروع"));
        models.add(new Model(R.drawable.a_kososya,"حول التطبيق","سياسة الخصوصية"));
        models.add(new Model(R.drawable.mn_nahno,"مقدمة المشروع","مقدمة عن المشروع"));
        models.add(new Model(R.drawable.a_rooya2,"أسعار الأسنان","أسعار خدمات الأسنان"));


        // The adapter receives this activity as its context.
        adapter = new MyAdapter(models, this);

        viewPager.setAdapter(adapter);
        // The page is inset by 130 on each side. These are raw pixels, so the visible width varies
        // with screen density.
        viewPager.setPadding(130, 0, 130, 0);
    }















    /**
     * Pins the font scale to 1.0 so the system font size does not change the layouts.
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
