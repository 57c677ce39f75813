/*
 * Lists the brands of one category, chosen by the snOne intent extra, under a header image. When
 * the BrandB extra is "t", rows come from MainActivity.BrandBMainList and appear in one column
 * with the ad panel hidden. Otherwise the visible rows of allDataListBrandA appear in three
 * columns, and the timer is enabled. In both cases the grid scrolls to the starting position.
 * onResume re-allows ads for BrandB lists, and the timer listener and back press clear the three
 * shared handlers.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.offers;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class BrandsInNashat extends AppCompatActivity {
    private final ArrayList<gridItemToUpload> NashatList = new ArrayList<>();
    private final Handler handler1 = new Handler();
    private final Handler handler2 = new Handler();
    private final Handler handler3 = new Handler();
    private List<Integer> list;
    private RecyclerView simpleGrid;
    private RelativeLayout ad_relative;
    private ImageView selectedImage, selectedImageAd;
    private TextView timer;
    private String image, internal, selectedNashat, BrandB, yourNamea = "", yourCodesa = "", AymanError;
    /**
     * -1 marks snTwo as not yet known; the non-BrandB branch fills it from the first matching row.
     */
    private int StartingPosition, snOne, snTwo = -1, adNum, adNumlast = -1;
    private Random rand;
    private adItem itemss;
    private List<adItem> MyadItem;
    @Override
    protected void attachBaseContext(Context newBase) {
        // keep text size independent of the system font scale
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.fontScale = (float) 1.0;
        applyOverrideConfiguration(config);

        newBase.getResources().getDisplayMetrics();

        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brands_in_nashat);
        selectedImage = findViewById(R.id.selectedImage);
        list = new ArrayList<>();

        ad_relative = findViewById(R.id.ad_relative);
        selectedImageAd = findViewById(R.id.selectedImage2);

        timer = findViewById(R.id.timer);
        // Only the non-BrandB branch enables the timer again, so in BrandB mode it stays disabled.
        timer.setEnabled(false);

        Intent intent = getIntent();
        StartingPosition = intent.getIntExtra("position", 0);
        internal = intent.getStringExtra("internal");
        image = intent.getStringExtra("image");
        // Same header rule as the other grid screen: "t" means a drawable name, the sentinel value
        // means the "white" drawable, and anything else goes to Glide as given.
        if (internal.equals("t")) {
            if (image.equals("لايوجد")) {
                String uri = "drawable/" + "white";
                int imageINT = getResources().getIdentifier(uri, null, getPackageName());
                selectedImage.setImageResource(imageINT);
            } else {
                String uri = "drawable/" + image;
                int imageINT = getResources().getIdentifier(uri, null, getPackageName());
                Glide.with(BrandsInNashat.this).load(imageINT).placeholder(R.color.codeGray).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(selectedImage);
            }
        } else {
            Glide.with(BrandsInNashat.this).load(image).into(selectedImage);
        }
        selectedNashat = intent.getStringExtra("name");
        BrandB = intent.getStringExtra("BrandB");
        // A missing snOne extra gives 0, which then matches only rows whose snOne is 0.
        snOne = intent.getIntExtra("snOne", 0);

        simpleGrid = findViewById(R.id.simpleRecyclerView); // init GridView

        // The BrandB extra selects both the source list and the layout, one column or three.
        if (BrandB.equals("t")) {
            try {
                for (int i = 0; i < MainActivity.BrandBMainList.size(); i++) {
                    // BrandB rows are matched on snOne alone, with no visibility check.
                    if (MainActivity.BrandBMainList.get(i).getSnOne() == snOne) {
                        // This shorter constructor carries only the serials, BrandB name, image,
                        // category, internal flag and text.
                        NashatList.add(new gridItemToUpload(MainActivity.BrandBMainList.get(i).getSnOne(), MainActivity.BrandBMainList.get(i).getSnTwo(), MainActivity.BrandBMainList.get(i).getBrandB(), MainActivity.BrandBMainList.get(i).getBrandBImage(), MainActivity.BrandBMainList.get(i).getNashat(), MainActivity.BrandBMainList.get(i).getInternal(), MainActivity.BrandBMainList.get(i).getBrandBTxt()));
                    }
                }
            } catch (Exception e) {
                Log.e("ayExc", e + "//BrandsInNashat");
            }
            // In BrandB mode the ad panel is hidden and the grid is shown right away.
            ad_relative.setVisibility(View.GONE);
            simpleGrid.setVisibility(View.VISIBLE);


            // The three-argument adapter gets only the list and the "t" mode, with no header data
            // or position.
            ImageAdapter2 customAdapterBrandB = new ImageAdapter2(this, NashatList, "t");
            GridLayoutManager gridLayoutManagerBrandB = new GridLayoutManager(this,
                    1 /* no of columns */,
                    RecyclerView.VERTICAL,
                    false);
            simpleGrid.setLayoutManager(gridLayoutManagerBrandB);
            simpleGrid.setAdapter(customAdapterBrandB);

        } else {
            try {
                // The size check skips the loop for an empty list; it changes nothing else.
                if (MainActivity.allDataListBrandA.size() != 0) {
                    for (int i = 0; i < MainActivity.allDataListBrandA.size(); i++) {

                        if ("t".equals(MainActivity.allDataListBrandA.get(i).getShow())){
                            if (MainActivity.allDataListBrandA.get(i).getSnOne() == snOne) {
                                // Only the first matching row sets snTwo. For matches with snTwo
                                // values 2 and then 7, snTwo stays 2.
                                if (snTwo == -1) {
                                    snTwo = MainActivity.allDataListBrandA.get(i).getSnTwo();
                                }
                                // Unlike the other grid screen, this copy leaves out the BrandB
                                // and BrandB text fields.
                                NashatList.add(new gridItemToUpload(MainActivity.allDataListBrandA.get(i).getSnOne(), MainActivity.allDataListBrandA.get(i).getSnTwo(), MainActivity.allDataListBrandA.get(i).getSnThree(), MainActivity.allDataListBrandA.get(i).getBrandName(), MainActivity.allDataListBrandA.get(i).getBrandImage(), MainActivity.allDataListBrandA.get(i).getDiscount(), MainActivity.allDataListBrandA.get(i).getAddress(), MainActivity.allDataListBrandA.get(i).getTel(), MainActivity.allDataListBrandA.get(i).getNashat(), MainActivity.allDataListBrandA.get(i).getInternal(), MainActivity.allDataListBrandA.get(i).getShow(), MainActivity.allDataListBrandA.get(i).getAdv(), MainActivity.allDataListBrandA.get(i).getAdv1(), MainActivity.allDataListBrandA.get(i).getAdv2(), MainActivity.allDataListBrandA.get(i).getAdv3(), MainActivity.allDataListBrandA.get(i).getAdv4(), MainActivity.allDataListBrandA.get(i).getAdv5(), MainActivity.allDataListBrandA.get(i).getDateAdded()));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("TAGTempBI", "error:  " + e);
            }
            // The "f" mode adapter gets the header data, snOne and the starting index, but not
            // snTwo.
            ImageAdapter2 customAdapter = new ImageAdapter2(this, NashatList, "f", image, selectedNashat, internal, snOne, StartingPosition);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,
                    3 /* no of columns */,
                    RecyclerView.VERTICAL,
                    false);
            simpleGrid.setLayoutManager(gridLayoutManager);
            simpleGrid.setAdapter(customAdapter);
            timer.setEnabled(true);
        }
        // Runs for both branches, whichever layout manager was set.
        Objects.requireNonNull(simpleGrid.getLayoutManager()).scrollToPosition(StartingPosition); // to make grid fixed to starting item

        timer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Besides hiding the ad panel, this also makes the grid visible, because it may
                // have been hidden.
                ad_relative.setVisibility(View.GONE);
                simpleGrid.setVisibility(View.VISIBLE);
                simpleGrid.setEnabled(true);
                handler1.removeCallbacksAndMessages(null);
                handler2.removeCallbacksAndMessages(null);
                handler3.removeCallbacksAndMessages(null);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (BrandB.equals("t")) {  // allow ads to open again when returning to a BrandB list
            // OpenAds is a static flag on MainActivity, so setting it here affects every screen
            // that reads it.
            MainActivity.OpenAds = true;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The order matches the other grid screen: default back handling first, then the three
        // handlers are cleared, then finish.
        handler1.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);
        handler3.removeCallbacksAndMessages(null);
        finish();
    }
}
