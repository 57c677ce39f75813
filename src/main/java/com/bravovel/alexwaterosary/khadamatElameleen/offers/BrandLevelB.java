/*
 * Shows, in a three-column grid under a header image, the visible entries of
 * MainActivity.allDataListBrandA whose two serial numbers match those sent in the launching
 * intent. onCreate first reads a saved name and code from shared preferences so that the crash
 * handler it installs for all threads can attach them to Crashlytics reports. It then reads the
 * intent extras, loads the header image, filters the shared list and hands the result to
 * ImageAdapter2 along with the starting position. The timer click listener and onBackPressed share
 * the three handlers, and each clears whatever is pending on them.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.offers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.bravovel.alexwaterosary.khadamatElameleen.adItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class BrandLevelB extends AppCompatActivity {
    /**
     * Filled once in onCreate with copies of the matching rows, then given to the adapter, so the
     * adapter shows this same instance.
     */
    private final ArrayList<gridItemToUpload> NashatList = new ArrayList<>();
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the activity, so its
     * callbacks run on that thread.
     */
    private final Handler handler1 = new Handler();
    private final Handler handler2 = new Handler();
    private final Handler handler3 = new Handler();
    private List<Integer> list;
    private RecyclerView simpleGrid;
    private ImageView selectedImage, selectedImageAd;
    private TextView timer;
    private String image, internal, selectedNashat, level, BrandB, yourNamea = "", yourCodesa = "", AymanError;
    private RelativeLayout ad_relative;
    /**
     * Only adNumlast has an initializer (-1); the other ints start at 0 until onCreate sets them.
     */
    private int StartingPosition, snOne, snTwo, adNum, adNumlast = -1;
    private Random rand;
    private adItem itemss;
    private List<adItem> MyadItem;
    @Override
    protected void attachBaseContext(Context newBase) {
        // keep text size independent of the system font scale
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.fontScale = (float) 1.0;
        // The override has to be applied before the base context is attached, because
        // ContextThemeWrapper rejects it once its resources exist.
        applyOverrideConfiguration(config);

        newBase.getResources().getDisplayMetrics();

        super.attachBaseContext(newBase);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If reading fails, the name and code keep their empty-string initializers, so the
            // crash report still builds.
            SharedPreferences prefs = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception ignored) {
        }
        // get default uncaught exception handler (may be null)
        final Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

        // custom uncaught exception handler that reports the crash to Crashlytics
        Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + (e.getStackTrace().length > 0 ? e.getStackTrace()[0].getLineNumber() : "") + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);

                    // Appending "" turns a null message into the text "null", so log always gets a
                    // string.
                    crashlytics.log(e.getMessage() + "");
                    crashlytics.recordException(e);
                } catch (Exception ignored) {
                }
                // After reporting, the crash is handed to the handler from before any screen
                // set its own, so the platform's usual crash handling still runs.
                defaultHandler.uncaughtException(t, e);
            }

        };

        // make Dalvik use our custom exception handler for all java threads.
        Thread.setDefaultUncaughtExceptionHandler(handler);

        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.brand_level_b);
        Intent intent = getIntent();
        list = new ArrayList<>();
        try {
            // A missing extra gives 0. The second key is spelled "SnTwo", so the sender must use
            // that exact spelling.
            snOne = intent.getIntExtra("snOne", 0);
            snTwo = intent.getIntExtra("SnTwo", 0);
        } catch (Exception e) {
            Log.e("TAGTempBLB", "error:  " + e);
        }
        selectedImageAd = findViewById(R.id.selectedImage22);
        timer = findViewById(R.id.timer2);
        // Kept disabled until the adapter is attached at the end of setup.
        timer.setEnabled(false);

        internal = intent.getStringExtra("internal");
        StartingPosition = intent.getIntExtra("position", 0);

        if (internal == null) {
            // If the usual "internal" extra is absent, the flag is read from the "internal33" key
            // instead.
            internal = getIntent().getStringExtra("internal33");
        }
        selectedImage = findViewById(R.id.selectedImage1);
        ad_relative = findViewById(R.id.brandb_adv);

        image = intent.getStringExtra("image");
        // An internal value of "t" means image is the name of a drawable resource. Any other value
        // is passed to Glide as a string to load.
        if (internal.equals("t")) {
            // The sentinel image value skips Glide and shows the "white" drawable directly.
            if (image.equals("لايوجد")) {
                String uri = "drawable/" + "white";
                // getIdentifier looks up "drawable/<name>" in this package and returns 0 when no
                // such resource exists.
                int imageINT = getResources().getIdentifier(uri, null, getPackageName());
                selectedImage.setImageResource(imageINT);
            } else {
                String uri = "drawable/" + image;
                int imageINT = getResources().getIdentifier(uri, null, getPackageName());
                // Both caches are turned off, so the drawable is decoded again on every open, with
                // the gray placeholder shown meanwhile.
                Glide.with(BrandLevelB.this).load(imageINT).placeholder(R.color.codeGray).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(selectedImage);
            }
        } else {
            Glide.with(BrandLevelB.this).load(image).into(selectedImage);
        }
        selectedNashat = intent.getStringExtra("name");
        BrandB = intent.getStringExtra("BrandB"); // to get if t or f (brandb or not)
        level = intent.getStringExtra("level");

        simpleGrid = findViewById(R.id.simpleRecyclerView); // init GridView
        try {
            for (int i = 0; i < MainActivity.allDataListBrandA.size(); i++) {

                // Comparing with "t" first keeps a null show value from throwing. Rows pass only
                // if shown and both serials match, and they keep their list order.
                if ("t".equals(MainActivity.allDataListBrandA.get(i).getShow())){
                    if (MainActivity.allDataListBrandA.get(i).getSnOne() == snOne && MainActivity.allDataListBrandA.get(i).getSnTwo() == snTwo) {
                        // Each copy takes the full constructor, including the BrandB fields.
                        NashatList.add(new gridItemToUpload(MainActivity.allDataListBrandA.get(i).getSnOne(), MainActivity.allDataListBrandA.get(i).getSnTwo(), MainActivity.allDataListBrandA.get(i).getSnThree(), MainActivity.allDataListBrandA.get(i).getBrandName(), MainActivity.allDataListBrandA.get(i).getBrandImage(), MainActivity.allDataListBrandA.get(i).getDiscount(), MainActivity.allDataListBrandA.get(i).getAddress(), MainActivity.allDataListBrandA.get(i).getTel(), MainActivity.allDataListBrandA.get(i).getNashat(), MainActivity.allDataListBrandA.get(i).getInternal(), MainActivity.allDataListBrandA.get(i).getBrandB(), MainActivity.allDataListBrandA.get(i).getBrandBTxt(), MainActivity.allDataListBrandA.get(i).getShow(), MainActivity.allDataListBrandA.get(i).getAdv(), MainActivity.allDataListBrandA.get(i).getAdv1(), MainActivity.allDataListBrandA.get(i).getAdv2(), MainActivity.allDataListBrandA.get(i).getAdv3(), MainActivity.allDataListBrandA.get(i).getAdv4(), MainActivity.allDataListBrandA.get(i).getAdv5(), MainActivity.allDataListBrandA.get(i).getDateAdded()));
                    }
                }
            }
        } catch (Exception ignore) {
        }
        // The adapter receives the screen's header data, both serials, the "bb" tag and the
        // starting index.
        ImageAdapter2 customAdapter = new ImageAdapter2(this, NashatList, BrandB, image, selectedNashat, internal, snOne, snTwo, "bb", StartingPosition);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,
                3 /* no of columns */,
                RecyclerView.VERTICAL,
                false);
        simpleGrid.setLayoutManager(gridLayoutManager);
        simpleGrid.setAdapter(customAdapter);
        timer.setEnabled(true);

        // The layout manager was set just above, so requireNonNull does not throw here. The index
        // is a position in NashatList.
        Objects.requireNonNull(simpleGrid.getLayoutManager()).scrollToPosition(StartingPosition); // to make grid fixed to starting item
        // The timer is enabled once the grid is set. A tap hides the ad panel, re-enables the grid
        // and drops every callback pending on the three handlers.
        timer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ad_relative.setVisibility(View.GONE);
                simpleGrid.setEnabled(true);
                handler1.removeCallbacksAndMessages(null);
                handler2.removeCallbacksAndMessages(null);
                handler3.removeCallbacksAndMessages(null);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pending callbacks are cleared after the default back handling, so none run on the
        // finished screen.
        handler1.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);
        handler3.removeCallbacksAndMessages(null);
        finish();
    }
}
