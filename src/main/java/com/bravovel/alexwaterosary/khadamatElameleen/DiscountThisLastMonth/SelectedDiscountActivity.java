/*
 * Shows the details of one listing chosen in the discount grid, built entirely from intent extras.
 * onCreate reads the saved name and code and installs the crash-reporting handler. It then
 * inflates the layout, fills four text views with the already prefixed strings, and loads the
 * image from an app drawable or an external source.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.DiscountThisLastMonth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SelectedDiscountActivity extends AppCompatActivity {

    private TextView nashatBrandNames;
    private ImageView profile_image;
    private TextView discountName;
    private TextView telTxt;
    private TextView Address_txt;
    /**
     * Saved user name and code, added to crash reports; both stay empty if the preferences read
     * fails.
     */
    private String yourNamea = "", yourCodesa = "";
    private String AymanError;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception e) {
        }
        // Same handler as in DiscountMain. It replaces the last screen's handler each time this
        // screen is created.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // Same report format as DiscountMain: exception, message, top frame line
                    // number, then the saved name and code.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" +
                            e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);
                } catch (Exception ee) {
                }
                defaultHandler.uncaughtException(thread, e);
            }
        });
        setContentView(R.layout.selected_discount);

        nashatBrandNames = findViewById(R.id.nashat_brand_names);
        profile_image = findViewById(R.id.profile_image);
        discountName = findViewById(R.id.discount_name);
        telTxt = findViewById(R.id.tel_txt);
        Address_txt = findViewById(R.id.address_txt);

        // A failure anywhere in this block is only logged, for example a missing internal extra
        // when an image is set. Views filled before the failure keep their text.
        try {
            Intent intent = getIntent();
            String brandName = intent.getStringExtra("brandName");
            String discount = intent.getStringExtra("discount");
            String tel = intent.getStringExtra("tel");
            String address = intent.getStringExtra("address");
            String image1 = intent.getStringExtra("image1");
            int position = intent.getIntExtra("position", 0);
            String internal = intent.getStringExtra("internal");

            // Texts arrive ready to display, with labels already added by the adapter, so they are
            // set unchanged. A missing extra passes null, which leaves the view empty.
            nashatBrandNames.setText(brandName);
            discountName.setText(discount);
            telTxt.setText(tel);
            Address_txt.setText(address);

            // Same no-image rule as the adapter's cells. This view is not recycled, so no earlier
            // Glide request is cleared first.
            if (image1 == null || image1.equals("default") || image1.equals("") || image1.equals("لايوجد")) {
                profile_image.setImageResource(R.drawable.white);

            } else {
                if (internal.equals("t")) {
                    //internal
                    String mDrawableName = "drawable/" + image1;
                    // Looks the drawable up by name in this package; loading it bypasses Glide's
                    // disk and memory caches.
                    int resID = getResources().getIdentifier(mDrawableName, null, getPackageName());

                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(resID);
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .into(profile_image);
                } else {
                    //external
                    Glide.with(this)
                            .load(image1)
                            .into(profile_image);
                }
            }
        } catch (Exception e) {
            Log.e("zxzxzx3", "" + e);
        }


    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Pins font scale to 1.0 as DiscountMain does, so this screen keeps its text size under
        // large system font settings. It must run before resources are first read.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);

        DisplayMetrics metrics = newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }
}
