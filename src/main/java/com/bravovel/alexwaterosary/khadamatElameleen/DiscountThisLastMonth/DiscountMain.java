/*
 * Lists listing records that are marked shown and were added within a recent window. The launching
 * intent's position extra picks the window. onCreate reads the saved user name and code for crash
 * reports, installs the crash handler, then calls thisMonth or LastMonth. Each of these filters
 * MainActivity.allDataListBrandA into MySearchItems. When anything matched, passToAdapter reverses
 * the list and shows it in a two-column grid through DiscountsearchAdapter; otherwise a toast is
 * shown and the recycler view stays empty.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.DiscountThisLastMonth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.bravovel.alexwaterosary.khadamatElameleen.search.searchItemsList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;

public class DiscountMain extends AppCompatActivity {
    /**
     * Created only in passToAdapter, so it stays null when no item matched.
     */
    private DiscountsearchAdapter MysearchAdapter;
    private RecyclerView recyclerView;
    private int pos;
    private ImageView belowGif, belowGif2;
    /**
     * Filled by whichever filter onCreate runs, then reversed in place by passToAdapter; the
     * adapter displays this same list object.
     */
    public ArrayList<searchItemsList> MySearchItems;
    /**
     * Saved user name and code, appended to crash reports; both stay empty if reading the
     * preferences fails.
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
        // This replaces the process-wide default handler, so it also sees crashes outside this
        // screen. Each onCreate replaces the last screen's handler.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The handler from before any screen set its own. Forwarding to it keeps the normal
            // crash behaviour.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // Joins the exception, its message, the line number of the top stack frame,
                    // and the saved name and code. An empty stack trace makes the index throw; the
                    // catch then skips the reporting, but the crash is still forwarded below.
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
        setContentView(R.layout.discount_main);


        MySearchItems = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler_view_results);




        recyclerView.setHasFixedSize(true);
        // This linear manager stays in effect only when nothing matched, because passToAdapter
        // swaps in a grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        Intent intent = getIntent();
        // A missing extra defaults to 0, so thisMonth runs; any non-zero position runs LastMonth.
        pos = intent.getIntExtra("position", 0);
        if (pos == 0)
            thisMonth();
        else LastMonth();


    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the incoming configuration and pins fontScale to 1.0 so the system font-size
        // setting doesn't resize this screen's text. The override has to be applied before the
        // activity's resources are first read, which is why it happens here rather than in
        // onCreate.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);

        DisplayMetrics metrics = newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    /**
     * Collects shown items whose added date lies strictly between 60 and 29 days before now. An
     * item added 45 days ago passes both checks, one added 10 days ago fails the before check, and
     * one added 70 days ago fails the after check.
     */
    private void LastMonth() {
        Date dt = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        c.add(Calendar.DATE, -29);
        Date date1LastMonthDate = c.getTime();

        // Added dates must match this pattern, with four spaces between the date and a 12-hour
        // time. Text that doesn't parse throws inside the per-item try, which logs it and skips
        // only that item.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd    hh:mm");
        Calendar d = Calendar.getInstance();
        d.setTime(dt);
        d.add(Calendar.DATE, -60);
        Date date2LastMonthDate = d.getTime();

        try {
            for (gridItemToUpload curVal : MainActivity.allDataListBrandA) {
                try {
                // A null show flag counts as not shown.
                if ("t".equals(curVal.getShow())) {
                    // Items with a null or empty added date are skipped without parsing.
                    if (curVal.getDateAdded() != null && !curVal.getDateAdded().equals("")) {
                        if (Objects.requireNonNull(sdf.parse((curVal.getDateAdded()))).before(date1LastMonthDate)
                                && Objects.requireNonNull(sdf.parse((curVal.getDateAdded()))).after(date2LastMonthDate)) {
                            // Only a brand-B flag of exactly "t" carries the flag and its text
                            // into the list item. Otherwise both are passed as empty strings,
                            // which keeps getBrandb non-null for the adapter's equals check.
                            if (curVal.getBrandB() != null && curVal.getBrandB().equals("t")) {
                                MySearchItems.add(new searchItemsList(curVal.getBrandB(), curVal.getBrandBTxt(),
                                        curVal.getBrandName(), curVal.getBrandImage(),
                                        curVal.getDiscount(), curVal.getTel(), curVal.getAddress(), curVal.getNashat(), curVal.getSnThree(),
                                        curVal.getInternal(), curVal.getSnTwo()));

                            } else {
                                MySearchItems.add(new searchItemsList("", "",
                                        curVal.getBrandName(), curVal.getBrandImage(),
                                        curVal.getDiscount(), curVal.getTel(), curVal.getAddress(), curVal.getNashat(), curVal.getSnThree(), curVal.getInternal(), curVal.getSnTwo()));
                            }

                        }
                    }
                }
                } catch (Exception e) {
                    Log.e("TAGwater8", "Discount Main: " + e);
                }
            }
            // An empty result shows a long toast and never creates the adapter.
            if (MySearchItems.size() == 0) {
                Toast.makeText(this, "لا يوجد تعاقدات جديدة للشهر السابق", Toast.LENGTH_LONG).show();
            }
            else passToAdapter();

        } catch (Exception e) {
        }

    }

    /**
     * Collects shown items added later than 30 days before now, by the same per-item rules as
     * LastMonth. An item added 10 days ago is kept; one added 31 days ago is not.
     */
    private void thisMonth() {
        Date dt = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        c.add(Calendar.DATE, -30);
        Date date1LastMonthDate = c.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd    hh:mm");
        try {
            for (gridItemToUpload curVal : MainActivity.allDataListBrandA) {
                try {
                if ("t".equals(curVal.getShow())) {
                    if (curVal.getDateAdded() != null && !curVal.getDateAdded().equals("")) {

                        if (Objects.requireNonNull(sdf.parse((curVal.getDateAdded()))).after(date1LastMonthDate)) {
                            if (curVal.getBrandB() != null && curVal.getBrandB().equals("t")) {
                                MySearchItems.add(new searchItemsList(curVal.getBrandB(), curVal.getBrandBTxt(),
                                        curVal.getBrandName(), curVal.getBrandImage(),
                                        curVal.getDiscount(), curVal.getTel(), curVal.getAddress(), curVal.getNashat(), curVal.getSnThree(),
                                        curVal.getInternal(), curVal.getSnTwo()));

                            } else {
                                MySearchItems.add(new searchItemsList("", "",
                                        curVal.getBrandName(), curVal.getBrandImage(),
                                        curVal.getDiscount(), curVal.getTel(), curVal.getAddress(), curVal.getNashat(), curVal.getSnThree(), curVal.getInternal(), curVal.getSnTwo()));
                            }

                        }
                    }
                }
                } catch (Exception e) {
                    Log.e("TAGwater8", "2Discount Main: " + e);
                }
            }
            if (MySearchItems.size() == 0) {
                Toast.makeText(this, "لا يوجد تعاقدات جديدة لهذا الشهر", Toast.LENGTH_LONG).show();
            }else passToAdapter();
        } catch (Exception e) {
            Log.e("TAGwater8", "2Discount Main: " + e);
        }


    }

    /**
     * Because of the assignment below, the reversal acts on MySearchItems itself. As a result, the
     * matching item that comes last in MainActivity.allDataListBrandA shows first. The two-column
     * vertical grid replaces the linear manager set in onCreate.
     */
    private void passToAdapter() {
        ArrayList<searchItemsList> MySearchItemsReversed = new ArrayList<>();
        MySearchItemsReversed = MySearchItems;
        Collections.reverse(MySearchItemsReversed);
        DiscountMain.this.MysearchAdapter = new DiscountsearchAdapter(this, MySearchItemsReversed);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(DiscountMain.this.MysearchAdapter);

    }

}
