/*
 * Shows a menu of request buttons plus a help-link button. On creation it reads the saved user
 * name and code, then installs a process-wide crash handler that reports to Firebase Crashlytics
 * with those values and passes the crash on. It then inflates the layout and wires the buttons.
 * Every request button opens talabTahweel; only the talabType extra differs, so one screen serves
 * all five choices. The help button opens a video playlist, or copies the link when opening fails,
 * and two image views play an animated GIF.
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.osary.talabat.tahwelaatalltypes.talabTahweel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class MainTalabatTahweel extends AppCompatActivity {

    private Button link4 ;
    private Button talab_tahlel;
    private Button talab_asheaa;
    private Button talab_asnan;
    private Button talab_elaag_tabyee;
    private Button talab_nazara;

    private ImageView img_one;
    private ImageView img_two;


    /**
     * Filled by the crash handler just before it is sent as a Crashlytics custom key.
     */
    private String AymanError;
    /**
     * Starts empty so the crash text can still be built if reading the preferences fails.
     */
    private String yourNamea="";
    private String yourCodesa="";

    @Override
    protected void onCreate(Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        // Any failure while reading preferences is swallowed, which leaves the empty defaults in
        // place.
        try {
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        }
        catch (Exception e){}


        // The handler reads the name and code fields when a crash happens, not when it is
        // installed, so a report carries whatever values are stored at that moment.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The handler from before any screen set its own. After reporting, crashes are passed
            // on to it.
            final Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;
            @Override
            public void uncaughtException(Thread thread, final Throwable e) {


                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // The text joins the exception, its message, the line of the top stack frame,
                    // and the user's name and code; an empty stack trace throws here, and the
                    // catch then skips the key, the log and the recorded exception.
                    AymanError= (e + " " +e.getMessage() + "\n here:is myex:\n" +e.getStackTrace()[0].getLineNumber()+"\n//"+yourNamea+"  "+yourCodesa+"----");

                    FirebaseCrashlytics.getInstance().setCustomKey("crash_string_key1", AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);
                }catch (Exception ex){  }
                // This call sits outside the try, so the crash reaches the earlier handler even
                // when reporting fails.
                defaultHandler.uncaughtException(thread, e);

            }
        });


        // The layout must be set before the findViewById calls below, which return null until a
        // content view exists.
        setContentView(R.layout.activity_talabat_tahweel);

        link4 = findViewById(R.id.how);
        talab_tahlel = findViewById(R.id.talab_tahlel);
        talab_asheaa = findViewById(R.id.talab_asheaa);
        talab_asnan = findViewById(R.id.talab_asnan);
        talab_elaag_tabyee = findViewById(R.id.talab_elaag_tabyee);
        talab_nazara = findViewById(R.id.talab_nazara);


        img_one = findViewById(R.id.img_one);
        img_two = findViewById(R.id.img_two);


        // Every request button starts the same activity; the string put under talabType is the
        // only thing that differs between them.
        talab_tahlel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainTalabatTahweel.this, talabTahweel.class );
                intent.putExtra("talabType", "تحاليل");
                startActivity(intent);
            }
        });
        talab_asheaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainTalabatTahweel.this, talabTahweel.class );
                intent.putExtra("talabType", "اشعة");
                startActivity(intent);
            }
        });
        talab_asnan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainTalabatTahweel.this, talabTahweel.class );
                intent.putExtra("talabType", "اسنان");
                startActivity(intent);
            }
        });
        talab_nazara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainTalabatTahweel.this, talabTahweel.class );
                intent.putExtra("talabType", "نظارة");
                startActivity(intent);
            }
        });

        talab_elaag_tabyee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainTalabatTahweel.this, talabTahweel.class );
                intent.putExtra("talabType", "علاج طبيعي");
                startActivity(intent);
            }
        });
        link4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                String url1 = "https://youtube.com/playlist?list=PL11ACJUJcr8rH5MbM8DycEY67f_cDplzB";
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
                    // Any exception while starting the chooser falls through to the clipboard
                    // fallback below.
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent openInChooser = Intent.createChooser(sendIntent, "Choose Your Browser");
                    startActivity(openInChooser);
                } catch (Exception e){
                    // No browser could be opened: copy the link so the user can paste it
                    try {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", url1);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(MainTalabatTahweel.this, "تم نسخ رابط الفيديو ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();
                    }catch (Exception exRR){}
                }
            }
        });


        // Loads the resource as a GIF into each view with disk and memory caching off, so each
        // view decodes it on its own.
        Glide.with(this).asGif().load( R.drawable.new_icon).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(img_one);
        Glide.with(this).asGif().load( R.drawable.new_icon).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(img_two);
    }
    /**
     * fontScale is forced to 1.0 before super.attachBaseContext, so a system text size of, say,
     * 1.3 still draws at 1.0 here. The override must be applied before the activity's resources
     * are first read.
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
