/*
 * Shows one vertical list of entries taken from static lists on MainActivity, chosen by the
 * "level" extra. Level "one" copies every entry of nashatList, and level "two" keeps the
 * BrandBMainList entries whose snOne equals the "snOne" extra. The list goes to ImageAdapter2
 * built with this activity as its context, so rows use the main layout and open BrandsInNashat.
 * onCreate also installs a crash handler that records to Crashlytics with the stored user name and
 * code. It then wires a search button and a help button that opens a video link.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.offers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.bravovel.alexwaterosary.khadamatElameleen.search.SearchInBrands;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public class MainOffersNashat extends AppCompatActivity {

    /**
     * Static, so the level from the most recent creation stays visible to other classes after this
     * screen is gone. It must be present in the intent, or onCreate throws.
     */
    public static String levelHere;
    private RecyclerView simpleGrid; // init a RecyclerView
    private Button link4;
    private Button search;
    private final ArrayList<gridItemToUpload> NashatListt = new ArrayList<>(); // init a ArrayList
    /**
     * Built only inside the crash handler, just before it is attached to the Crashlytics report.
     */
    private String AymanError;
    private int sone;
    /**
     * The empty defaults remain if the preferences cannot be read, so crash reports then carry a
     * blank name and code.
     */
    private String yourNamea = "";
    private String yourCodesa = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = sharedPreferences.getString("yourNames", "");
            yourCodesa = sharedPreferences.getString("yourCodes", "");
        } catch (Exception ignore) {
        }
        // report uncaught exceptions to Crashlytics
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The handler from before any screen set its own, so each creation replaces the
            // last screen's handler instead of wrapping it.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // Uses the top frame's line number; an empty stack trace throws here, and the
                    // crash is still handed on below.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:"+"\n" + e.getStackTrace()[0].getLineNumber()
                            +"\n"+  "//" + yourNamea+"  "+yourCodesa+ "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("tarek_string_key1", AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);


                } catch (Exception ignore) {
                }
                // Handing on after recording lets the platform's usual crash handling run. The
                // Crashlytics work above is wrapped, so a failure there cannot skip this step.
                defaultHandler.uncaughtException(t, e);
            }
        });
        // set the MainOffer XML layout
        setContentView(R.layout.main_offers);
        link4 = findViewById(R.id.how);
        simpleGrid = findViewById(R.id.simpleRecyclerView);
        search = findViewById(R.id.search);

        // read the level and snOne from the intent
        Intent i1 = getIntent();
        levelHere = i1.getStringExtra("level");
        // Defaults to 0 when the extra is missing. At level "two" that keeps only the entries
        // whose snOne is 0.
        sone = i1.getIntExtra("snOne", 0);
        // The level decides which list is built, so a missing extra stops the screen with an
        // AssertionError. Any level other than "one" or "two" just leaves the grid empty.
        if (levelHere == null) {
            throw new AssertionError();
        }

        try {

            // Each entry is copied into a new gridItemToUpload holding only the fields the main
            // row uses, so the adapter reads the copies and not MainActivity's list.
            if (levelHere.equals("one")) { //return nashat for main
                try {
                    for (int i = 0; i < MainActivity.nashatList.size(); i++) {

                        NashatListt.add(new gridItemToUpload(MainActivity.nashatList.get(i).getNashat(),
                                MainActivity.nashatList.get(i).getNashatImage(), MainActivity.nashatList.get(i).getInternal(),
                                MainActivity.nashatList.get(i).getSnOne(), MainActivity.nashatList.get(i).getBrandB()));
                    }
                } catch (Exception myEx) {
                    // A failure part way through keeps the entries copied so far, and they are
                    // still shown.
                    Log.e("ayExp", " mainoffersnashat: " + myEx);
                }
            } else if (levelHere.equals("two")) { // return BrandB for sub Main
                try {
                    for (int i = 0; i < MainActivity.BrandBMainList.size(); i++) {
                        // Example: with snOne 3 from the intent, only BrandBMainList entries whose
                        // getSnOne() returns 3 are copied.
                        if (MainActivity.BrandBMainList.get(i).getSnOne() == sone) {
                            NashatListt.add(new gridItemToUpload(
                                    MainActivity.BrandBMainList.get(i).getSnOne(),
                                    MainActivity.BrandBMainList.get(i).getSnTwo(),
                                    MainActivity.BrandBMainList.get(i).getBrandB(),
                                    MainActivity.BrandBMainList.get(i).getBrandBImage(),
                                    MainActivity.BrandBMainList.get(i).getNashat(),
                                    MainActivity.BrandBMainList.get(i).getInternal(),
                                    MainActivity.BrandBMainList.get(i).getBrandBTxt()
                            ));
                        }
                    }
                } catch (Exception myEx) {
                    Log.e("ayExp", "Main offers nashat onCreate: " + myEx);
                }
            }
            // init adapter to assign data to view
            ImageAdapter2 myAdapter = new ImageAdapter2(this, NashatListt);

            // create grid to make view with 1 in row
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, 1, false);
            // A span count of 1 and orientation 1, which is RecyclerView.VERTICAL, give a
            // single-column vertical list.
            simpleGrid.setLayoutManager(gridLayoutManager); // set LayoutManager to RecyclerView
            simpleGrid.setAdapter(myAdapter); // set adapter to RecyclerView
        } catch (Exception e) {
            Log.e("ayExc", e + "//MainOffersNashat");
        }

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the brand search screen without finishing this one, so back returns here.
                Intent i = new Intent(getBaseContext(), SearchInBrands.class);
                startActivity(i);
            }
        });
        link4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String aymanLink = "https://youtube.com/playlist?list=EXAMPLE_PLAYLIST_ID";
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(aymanLink));
                    // NEW_TASK is set on the wrapped view intent, and the chooser lets the user
                    // pick which app opens the link.
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Give user the option to go to the Browser
                    Intent shareIntent = Intent.createChooser(sendIntent, "Choose Your Browser");
                    startActivity(shareIntent);

                } catch (Exception e) {
                    // If no app can take the link, it is copied to the clipboard and a toast tells
                    // the user; any failure there is ignored.
                    try {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", aymanLink);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(MainOffersNashat.this, "تم نسخ رابط الفيديو ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {
                    }
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set every time the screen returns to the foreground, not only when it is first created.
        MainActivity.OpenAds = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        // Pins the font scale to 1.0, so the system font-size setting does not resize the text on
        // this screen.
        override.fontScale = 1.00f;
        applyOverrideConfiguration(override);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }
}
