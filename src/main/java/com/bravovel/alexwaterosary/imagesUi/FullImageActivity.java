/*
 * Shows one image full screen with a back button. The image comes either from a string URI or from
 * a resource id, both passed in the launching intent, and Glide loads it with disk and memory
 * caching turned off. On each creation the screen also reads the saved name and code from
 * preferences and installs a crash handler that attaches them to Crashlytics reports.
 */
package com.bravovel.alexwaterosary.imagesUi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

public class FullImageActivity extends AppCompatActivity {
    private String yourNamea = "", yourCodesa = "", AymanError;
    ImageView back;
    MyTouchImageView myImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.full_image);
        try {
            // Missing keys fall back to empty strings, so the crash report still builds when
            // nothing was saved.
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception ex) {
        }
        // Report uncaught crashes to Crashlytics with the saved user info, then hand them to the previous handler
        Thread.setDefaultUncaughtExceptionHandler (new Thread.UncaughtExceptionHandler()
        {
            // The handler from before any screen set its own, so each new instance replaces the
            // last one instead of wrapping it.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // If the throwable has an empty stack trace, indexing element 0 throws; the
                    // catch below swallows that and the crash is still passed on.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n"+ e.getStackTrace()[0].getLineNumber()+"\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log(e.getMessage() + "");
                    crashlytics.recordException(e);
                }catch (Exception exd){
                }
                defaultHandler.uncaughtException(t, e);
            }
        });
        myImage = findViewById(R.id.image);
        back = findViewById(R.id.back);

        // The int extra doubles as a switch: 9999 means the picture is a string in "outUri", and
        // any other value is taken as a drawable resource id.
        if (getIntent().getIntExtra("image", 0) == 9999) {
            String outUri = getIntent().getStringExtra("outUri");
            Glide.with(Objects.requireNonNull(getBaseContext())).load(outUri).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.color.codeGray).skipMemoryCache(true).into(myImage);

        } else {
            Glide.with(FullImageActivity.this).load(getIntent().getIntExtra("image", 0))
                    .placeholder(R.color.codeGray).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(myImage);

        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish so the screen closes with no exit animation.
                overridePendingTransition(0, 0);
            }
        });
    }


}
