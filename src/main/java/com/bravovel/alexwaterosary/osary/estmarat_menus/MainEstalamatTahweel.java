/*
 * Menu screen that opens one of two request-status screens: the manual button starts
 * estalamatTahweel and the automatic button starts AutomaicEstalamat. onCreate reads the user's
 * name and code for crash reports, installs a crash handler that reports to Crashlytics before
 * passing the crash on, then inflates the layout. getViews must run before listeners, because
 * listeners attaches click handlers to buttons that getViews finds. getViews also plays an
 * animated icon and wires a help button that opens a video playlist.
 */
package com.bravovel.alexwaterosary.osary.estmarat_menus;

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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.osary.estalamat.estalamatEstmaraTahweel.AutomaicEstalamat;
import com.bravovel.alexwaterosary.osary.estalamat.estalamatEstmaraTahweel.estalamatTahweel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Button and image fields are filled by getViews after setContentView.
 */
public class MainEstalamatTahweel extends AppCompatActivity {
    private Button estalamat_tahweel_automatic;
    private Button estalamat_tahweel_manual;
    private Button link4;
    private ImageView img_one;
    // for crash reporting
    private String AymanError;
    /**
     * Default to the empty string when the preference is missing, so the crash text still builds.
     */
    private String yourNamea = "";
    private String yourCodesa ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // crash reporting:
        try {
            SharedPreferences pre = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = pre.getString("yourNames", "");
            yourCodesa = pre.getString("yourCodes", "");
        }catch (Exception ignored){

        }

        // register crash handler
        try {
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                // Crashes are reported first and then passed to the handler from before any screen
                // set its own.
                Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

                // Builds a text from the exception, its message, the top frame's line number and
                // the saved name and code, stores it as a Crashlytics custom key, then logs and
                // records the exception.
                @Override
                public void uncaughtException(Thread thread, Throwable ex) {

                    try {
                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        AymanError = ex+" "+ex.getMessage() + "\n"
                                + " here:is myex:\n"+ ex.getStackTrace()[0].getLineNumber()+ "\n"
                                +"//"+yourNamea +"  "+yourCodesa +"----";
                        FirebaseCrashlytics.getInstance()
                                .setCustomKey("user_string_key1",AymanError);
                        crashlytics.log(""+ex.getMessage());
                        crashlytics.recordException(ex);
                    } catch (Exception ignored) {}
                    defaultHandler.uncaughtException(thread, ex);
                }
            });

        }catch (Exception ignored){
        }
        //end of crash
        setContentView(R.layout.activity_main_estalamat_tahweel);
        // Any exception from finding views or wiring clicks is shown as a short toast instead of
        // stopping the screen.
        try {
            getViews();
            listeners();
        }catch (Exception e){
            Toast.makeText(this, "setVisibility Exception: "+e, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A failure to start either screen is swallowed, so the tap simply does nothing.
     */
    private void listeners() {
        estalamat_tahweel_manual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent i = new Intent(MainEstalamatTahweel.this, estalamatTahweel.class);
                    startActivity(i);
                }catch (Exception e){
                }
            }
        });

        estalamat_tahweel_automatic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent i = new Intent(MainEstalamatTahweel.this, AutomaicEstalamat.class);
                    startActivity(i);
                }catch (Exception e){
                }
            }
        });

    }

    private void getViews() {
        img_one = findViewById(R.id.img_one);
        estalamat_tahweel_manual = findViewById(R.id.estalamat_tahweel_manual);
        estalamat_tahweel_automatic = findViewById(R.id.estalamat_tahweel_automatic);
        // The GIF skips both the disk and memory caches, so it is decoded again from the drawable
        // each time the view is built.
        Glide.with(this)
                .asGif()
                .load(R.drawable.new_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(img_one);

        try {
            link4 = findViewById(R.id.how);
            // Keeps the button out of its parent's save and restore pass while leaving its own
            // state saving on.
            link4.setSaveFromParentEnabled(false);
            link4.setSaveEnabled(true);

            link4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Fixed playlist address, also used by the clipboard fallback below.
                    String url ="https://youtube.com/playlist?list=PL_EXAMPLE_PLAYLIST_ID";
                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // A NEW_TASK flag lets the browser open in its own task.
                        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // A chooser lets the user pick which installed app opens the address.
                        Intent chooser = Intent.createChooser(sendIntent, "Choose Your Browser");
                        startActivity(chooser);
                    } catch (Exception e) {
                        // If no activity can open the address, it is copied to the clipboard and a
                        // toast tells the user to paste it into a browser.
                        try {
                            ClipboardManager cl = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData cpData = ClipData.newPlainText("label", url);
                            cl.setPrimaryClip(cpData);
                            Toast.makeText(MainEstalamatTahweel.this, "تم نسخ رابط الفيديو ،ضعة في متصفحك"
                                    , Toast.LENGTH_SHORT).show();
                        } catch (Exception e1) {
                        }
                    }
                }
            });

        }catch (Exception e){
            Toast.makeText(this, "getViews: "+e, Toast.LENGTH_SHORT).show();
        }



    }

    /**
     * Copies the incoming configuration and fixes fontScale at 1.0, so the system font-size
     * setting does not scale this menu.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        try {
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.fontScale = 1.00f;
            applyOverrideConfiguration(configuration);

            newBase.getResources().getDisplayMetrics();

            super.attachBaseContext(newBase);
        }catch (Exception e){
        }

    }


}
