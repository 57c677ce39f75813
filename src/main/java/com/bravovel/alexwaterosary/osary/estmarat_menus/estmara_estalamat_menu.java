/*
 * Shows an inquiries menu with four buttons: three open MainEstalamatTahweel, estalamCancelation
 * and estalamatMosahma, and one only shows a fixed notice dialog. The screen also has an animated
 * icon and a help-video link. onCreate reads the saved name and code, installs the same crash hook
 * as MainEstmara, inflates the layout, and runs getViews before listeners, because listeners
 * attaches handlers to the buttons getViews looks up. Each button handler catches its own
 * exceptions, so a failed start leaves the user on this screen.
 */
package com.bravovel.alexwaterosary.osary.estmarat_menus;

import android.app.AlertDialog;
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
import com.bravovel.alexwaterosary.osary.estalamat.estalamatCancelation.estalamCancelation;
import com.bravovel.alexwaterosary.osary.estalamat.estalamatMosahma;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class estmara_estalamat_menu extends AppCompatActivity {
    /**
     * Loaded from PREFS in onCreate and read by the crash hook when a crash happens.
     */
    private String yourNamea = "", yourCodesa = "";
    private ImageView img_one;
    private Button estalamat_tahweel, estalamat_mosahma, estalamat_adwya_mozmna, estalamat_cancel;
    private Button link4;
    private String AymanError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            SharedPreferences sharedPref1 = getSharedPreferences(
                    "PREFS", Context.MODE_PRIVATE);
            yourNamea = sharedPref1.getString("yourNames", "");
            yourCodesa = sharedPref1.getString("yourCodes", "");
        } catch (Exception ignored) {
        }
        try {
            // Same crash hook as the request menu. It replaces the process-wide handler on each
            // onCreate and forwards to the handler from before any screen set its own.
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                // Taken once, when the hook is built, from the handler MainActivity stored before
                // any screen replaced it.
                final Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    try {
                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        // Same report text as MainEstmara: exception, message, top-frame line
                        // number, and the saved name and code.
                        AymanError = "" + e + " " + e.getMessage() +
                                "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber()
                                + "\n//" + yourNamea + "  " + yourCodesa + "----";
                        FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1",
                                AymanError);
                        crashlytics.log("" + e.getMessage());
                        crashlytics.recordException(e);
                    } catch (Exception ex) {
                    }
                    defaultHandler.uncaughtException(t, e);
                }
            });
        } catch (Exception ignored) {
        }
        setContentView(R.layout.activity_estmara_mosahma_menu);

        try {
            getViews();
            listeners();
        } catch (Exception e) {
            // If getViews fails, this toast shows the exception text and listeners is never
            // called, so no button responds.
            Toast.makeText(this, "setVisibility Exception: "
                    + e, Toast.LENGTH_SHORT).show();
        }

    }

    private void listeners() {
        // Each button starts its screen on top of this one, so going back returns here.
        estalamat_tahweel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent Form1intent = new Intent(estmara_estalamat_menu.this, MainEstalamatTahweel.class);
                    startActivity(Form1intent);
                } catch (Exception ignored) {
                }
            }
        });

        estalamat_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent Form1intent = new Intent(estmara_estalamat_menu.this, estalamCancelation.class);
                    startActivity(Form1intent);
                } catch (Exception ignored) {
                }
            }
        });

        estalamat_mosahma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent Form1intent = new Intent(estmara_estalamat_menu.this, estalamatMosahma.class);
                    startActivity(Form1intent);
                } catch (Exception ignored) {
                }
            }
        });
        // Does not navigate; it shows a notice dialog that only its single button can close.
        estalamat_adwya_mozmna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(estmara_estalamat_menu.this);
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setTitle("تحت التجهيز");
                    builder.setMessage("جاري تحضير هذا الجزء ...")
                            .setPositiveButton("موافق", null)
                            .setCancelable(false);
                    builder.create();
                    builder.show();

                } catch (Exception ignored) {
                }
            }
        });
    } //end of listeners

    @Override
    protected void attachBaseContext(Context newBase) {
        try {
            Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
            // Same font-size pin as MainEstmara, set before the base context is attached.
            overrideConfiguration.fontScale = 1.0f;
            applyOverrideConfiguration(overrideConfiguration);
            newBase.getResources().getDisplayMetrics();
            super.attachBaseContext(newBase);
        } catch (Exception e) {
        }
    }

    private void getViews() {
        img_one = findViewById(R.id.img_one);
        // Decodes the drawable as an animated GIF; with both caches off it is decoded again each
        // time the screen is built.
        Glide.with(this)
                .asGif()
                .load(R.drawable.new_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(img_one);
        // These lookups are outside the try below, so an exception from the image load above
        // reaches onCreate's catch and skips listeners.
        estalamat_tahweel = findViewById(R.id.estalamat_tahweel);
        estalamat_mosahma = findViewById(R.id.estalamat_mosahma);
        estalamat_adwya_mozmna = findViewById(R.id.estalamat_adwya_mozmna);
        estalamat_cancel = findViewById(R.id.estalamat_cancel);

        try {
            link4 = findViewById(R.id.how);
            link4.setSaveFromParentEnabled(false);
            link4.setSaveEnabled(true);
            // Opens the help playlist through a browser chooser; if no app can take it, the catch
            // copies the link and tells the user to paste it.
            link4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = "https://youtube.com/playlist?list=PL11ACJUJcr8rH5MbM8DycEY67f_cDplzB";
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Intent chooser = Intent.createChooser(i, "Choose Your Browser");
                        startActivity(chooser);
                    } catch (Exception e) {
                        // no browser available: copy the link instead
                        try {
                            ClipboardManager clipboard =
                                    (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", url);
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(estmara_estalamat_menu.this, "تم نسخ رابط الفيديو " +
                                    "،ضعة في متصفحك", Toast.LENGTH_SHORT).show();
                        } catch (Exception exception) {
                        }
                    }

                }
            });

        } catch (Exception e) {
            Toast.makeText(this, "getViews: " + e, Toast.LENGTH_SHORT).show();
        }
    }
}
