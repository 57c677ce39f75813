/*
 * Menu screen whose two buttons open TalabatAdwyaSharyaRepeated and TalabatAdwyaSharyaFirstTime,
 * neither with extras. onCreate first reads the saved user name and code, then installs a crash
 * handler that tags Crashlytics reports with them and forwards the crash. It then inflates the
 * layout and wires the two buttons, plus a help button that opens a video playlist or copies its
 * link. attachBaseContext pins the font scale before any of this runs.
 */
package com.bravovel.alexwaterosary.osary.talabat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.osary.talabat.talabatadwyasharya.TalabatAdwyaSharyaFirstTime;
import com.bravovel.alexwaterosary.osary.talabat.talabatadwyasharya.TalabatAdwyaSharyaRepeated;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class MaintalabatAdwyaShahrya extends AppCompatActivity {

    private Button link4 ;

    private Button talab_repeated;
    private Button talab_first;

    private String AymanError;
    /**
     * Empty defaults keep the crash text buildable when the preferences can't be read.
     */
    private String yourNamea="";
    private String yourCodesa="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure while reading preferences is swallowed, which leaves the empty defaults.
        try {
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        }
        catch (Exception e){}


        // This replaces the handler for every thread in the process. Opening this screen again
        // replaces it.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The handler from before any screen set its own, so reported crashes still reach it.
            final Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;
            @Override
            public void uncaughtException(Thread thread, final Throwable e) {


                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // Stack frame 0 supplies the line number; if the trace is empty this throws,
                    // and the catch skips all three Crashlytics calls.
                    AymanError= (e + " " +e.getMessage() + "\n here:is myex:\n" +e.getStackTrace()[0].getLineNumber()+"\n//"+yourNamea+"  "+yourCodesa+"----");

                    FirebaseCrashlytics.getInstance().setCustomKey("crash_string_key1", AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);
                }catch (Exception ex){  }
                // This call is outside the try, so the crash is forwarded whether or not reporting
                // worked.
                defaultHandler.uncaughtException(thread, e);

            }
        });


        // Inflated before the lookups below, since findViewById returns null until a layout is
        // set.
        setContentView(R.layout.activity_talabat_adwya_shahrya);
        talab_repeated = findViewById(R.id.talab_repeated);
        talab_first = findViewById(R.id.talab_first);
        link4 = findViewById(R.id.how);

        // Neither button adds extras; which activity opens is the only difference between them.
        talab_repeated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MaintalabatAdwyaShahrya.this, TalabatAdwyaSharyaRepeated.class );
                startActivity(intent);
            }
        });
        talab_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MaintalabatAdwyaShahrya.this, TalabatAdwyaSharyaFirstTime.class );
                startActivity(intent);

            }
        });
        link4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String url1 = "https://youtube.com/playlist?list=PL11ACJUJcr8rH5MbM8DycEY67f_cDplzB";
                // Any exception from opening the chooser drops to the fallback, which copies the
                // link to the clipboard and shows a toast.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent openInChooser = Intent.createChooser(sendIntent, "Choose Your Browser");
                    startActivity(openInChooser);
                } catch (Exception e){
                    // No browser could be opened: copy the link so the user can paste it
                    try {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", url1);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(MaintalabatAdwyaShahrya.this, "تم نسخ رابط الفيديو ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();
                    }catch (Exception exRR){}
                }
            }
        });
    }
    /**
     * Font scale is fixed at 1.0 before super.attachBaseContext and before any resource is read,
     * so system text-size changes don't resize this screen.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Ignore the system font size setting
        Configuration fontScale = new Configuration(newBase.getResources().getConfiguration());
        fontScale.fontScale = 1.0f;
        applyOverrideConfiguration(fontScale);

        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);

    }
}
