package com.bravovel.alexwaterosary.about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * About screen with three text views holding inline links, plus a fifth view that opens the
 * privacy policy page.
 */
public class AboutApp extends AppCompatActivity {

    private String yourNamea = "", yourCodesa = "";

    private String AymanError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_developer);

        // Read before the handler below is installed, because the handler copies these fields into
        // every crash report. Missing keys give empty strings, and any failure keeps the ""
        // defaults.
        try {
            //read from SharedPreferences
            SharedPreferences settings2 = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = (settings2.getString("yourNames", ""));
            yourCodesa = (settings2.getString("yourCodes", ""));
        } catch (Exception e) {
        }

        // This replaces the handler for the whole process, not only for this screen. The field
        // below holds the handler from before any screen set its own, so the next screen replaces
        // this handler instead of wrapping it.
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

        TextView link2 = findViewById(R.id.head2);
        // LinkMovementMethod is what makes the link spans in the text clickable; without it they
        // show but do nothing.
        link2.setMovementMethod(LinkMovementMethod.getInstance());
        TextView link3 = findViewById(R.id.head3);
        link3.setMovementMethod(LinkMovementMethod.getInstance());
        TextView link4 = findViewById(R.id.head4);
        link4.setMovementMethod(LinkMovementMethod.getInstance());

        final TextView link5 = findViewById(R.id.head5);
        link5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://app-site.example/p/privacy-policy.html";
                try
                {
                    final Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A chooser is shown every time. If no app can handle the URL, startActivity
                    // throws and the catch copies the link instead.
                    final Intent chooser = Intent.createChooser(sendIntent, "Choose Your Browser");
                    startActivity(chooser);

                } catch (Exception e) {
                    //if no browser can open the link, just copy it into the clipboard
                    try {
                        ClipboardManager clipboard = (ClipboardManager)
                                getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", url);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(AboutApp.this, "تم نسخ الرابط  ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();

                    } catch (Exception e2) {
                    }
                }
            }
        });



    }






    /**
     * Pins the font scale to 1.0 so the system font size setting does not resize this screen's
     * text.
     */
    @Override
    protected void attachBaseContext(Context newBase) { //for fixing_size_fonts..
        //to_set_configuration NONE_Changing:
        android.content.res.Configuration newConfig = new
                android.content.res.Configuration(newBase.getResources().getConfiguration());
        //to_set_updating_configuration:
        newConfig.fontScale = 1.0f;
        // Must run before anything reads this activity's resources. Once they exist, the override
        // is rejected with an IllegalStateException.
        applyOverrideConfiguration(newConfig);
        //to_set_ContextWrapper:
        Context context = newBase;
        context.getResources().getDisplayMetrics();
        super.attachBaseContext(context);
    }

}
