/*
 * Lets the user search a catalogue of contracted brands, held in static lists on MainActivity, in
 * one of three modes picked by radio buttons: by part of the brand name, by area, or by a chosen
 * nashat (and optional sub-brand text) plus an area. The radio listeners set clickType and toggle
 * which inputs are visible. The search button reads clickType and runs the matching search, which
 * filters entries whose show flag is "t" into MySearchItems and hands them to a new searchAdapter
 * on the RecyclerView. The third mode relies on state built beforehand by spinner callbacks:
 * choosing a nashat, and optionally a sub-brand text, rebuilds the static BrandsList that the
 * search then filters by area.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.search;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SearchInBrands extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private RadioButton RadioSearchByBrandName, RadioSearchByLocation, RadioSearchByBrandTypeAndLocation;
    private EditText SearchByBrandNameEdt, SearchByLocationEdt, SearchByStoreTypeAndLocationEdt;
    private Spinner area1,area2;
    /**
     * Entries of MainActivity.areas picked in the two area spinners; they stay null until each
     * spinner reports a selection.
     */
    private String selectedArea1, selectedArea2;
    private Button Search;

    private searchAdapter MysearchAdapter;
    private RecyclerView recyclerView;
    /**
     * Results of the latest search; each search method replaces it with a new list, and the button
     * handler clears the previous one first so the old rows vanish.
     */
    public ArrayList<searchItemsList> MySearchItems;

    /**
     * Selection state from the spinners, all read by getBrandsData: BrandBChoosentORf is the
     * brandB flag of the chosen nashat ("t", or "f" when blank), NashatChoosen is the chosen
     * nashat, and NashatBchosen is the chosen sub-brand text.
     */
    private String  BrandBChoosentORf,BrandChosen,NashatChoosen,NashatBchosen;
    private Spinner NashatSpinner,brandb_spinner;
    /**
     * BrandBDistinct and NashatListBrandDistinct share indexes with MainActivity.nashatList, so
     * one NashatSpinner position picks a value from both; BrandBTextDistinct backs brandb_spinner.
     */
    private List<String> BrandBDistinct, BrandBTextDistinct,NashatListBrandDistinct;
    /**
     * Chooses which search the button runs; its start value matches the name radio, so name search
     * runs if no radio was tapped.
     */
    private String clickType="RadioSearchByBrandName";

    private RelativeLayout SearchByBrandTypeAndLocationRelative;
    private LinearLayout linear_spinner2,linearBrandName;

    /**
     * Static, so it is shared by every instance of this screen; getBrandsData rebuilds it and
     * searchByBrandTypeAndLocation filters it by area.
     */
    public static List<gridItemToUpload> BrandsList;
    // These Global variables are for crash (Analytic Areas)
    private String AymanError;
    /**
     * Read from shared preferences in onCreate and added to crash reports; they stay empty if the
     * read fails.
     */
    private String yourNamea = "";
    private String yourCodesa = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception e) {
        }
        // The handler from before any screen set its own, so the new handler delegates to it and
        // each onCreate replaces the last screen's handler instead of wrapping it.
        final Thread.UncaughtExceptionHandler defaultHandler =
                MainActivity.defaultHandlerAtStart;

        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {

                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // Builds the report text from the exception, its message, the line number of
                    // the top stack frame and the saved name and code; an empty stack trace throws
                    // here and lands in the catch below.
                    AymanError = "" + ex + " " + ex.getMessage() +
                            "\n here:" + "is myex:\n" +
                            ex.getStackTrace()[0].getLineNumber()+"\n" +"//"
                            + yourNamea + "  " + yourCodesa +
                            "----";

                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log("" + ex.getMessage());
                    crashlytics.recordException(ex);

                } catch (Exception e) {

                }
                // Runs whether or not reporting failed, so the earlier handler still receives the
                // crash.
                defaultHandler.uncaughtException(thread, ex);
            }

        });
        // The layout must be set before generalInitialize, whose findViewById calls would
        // otherwise find no views.
        setContentView(R.layout.search_in_brands);
        generalInitialize();

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the device configuration with fontScale pinned to 1.0, so the system font size
        // setting does not enlarge this screen's text; the override has to be applied before the
        // context's resources are first used.
        final Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);

        newBase.getResources().getDisplayMetrics();

        super.attachBaseContext(newBase);
    }

    private void generalInitialize() {

        area1 = findViewById(R.id.area_spinner1);
        area2 = findViewById(R.id.area_spinner2);
        area1.setOnItemSelectedListener(this);
        area2.setOnItemSelectedListener(this);

        SearchByBrandNameEdt = findViewById(R.id.edt_search_by_store_name);
        SearchByBrandTypeAndLocationRelative = findViewById(R.id.Search_by_brand_type_and_location);
        RadioSearchByBrandName = findViewById(R.id.radio_search_by_store);
        RadioSearchByLocation = findViewById(R.id.search_by_store_location);
        RadioSearchByBrandTypeAndLocation = findViewById(R.id.search_by_store_location_and_type);
        linear_spinner2 = findViewById(R.id.linear_spinner2);
        NashatSpinner = findViewById(R.id.nashat_spinner);
        brandb_spinner = findViewById(R.id.brandb_spinner);
        NashatSpinner.setOnItemSelectedListener(this);
        brandb_spinner.setOnItemSelectedListener(this);

        // Both helpers set adapters on spinners, so they must run after the spinners are found
        // above.
        fillAreas();
        getNashatData();
        Search = findViewById(R.id.search_btn);
        recyclerView = findViewById(R.id.recycler_view_results);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


       
        // Each radio shows only its own input, hides the other two, and records its mode in
        // clickType for the button handler.
        RadioSearchByBrandName.setOnClickListener(view -> {
            SearchByBrandNameEdt.setVisibility(View.VISIBLE);
            area1.setVisibility(View.GONE);
            SearchByBrandTypeAndLocationRelative.setVisibility(View.GONE);
            clickType="RadioSearchByBrandName";
        }); 
        RadioSearchByLocation.setOnClickListener(view -> {
            area1.setVisibility(View.VISIBLE);
            SearchByBrandTypeAndLocationRelative.setVisibility(View.GONE);
            SearchByBrandNameEdt.setVisibility(View.GONE);
            clickType="RadioSearchByLocation";
        });
        RadioSearchByBrandTypeAndLocation.setOnClickListener(view -> {
            SearchByBrandTypeAndLocationRelative.setVisibility(View.VISIBLE);
            SearchByBrandNameEdt.setVisibility(View.GONE);
            area1.setVisibility(View.GONE);
            clickType="RadioSearchByBrandTypeAndLocation";
        });

        Search.setOnClickListener(v -> {

            // Clearing the list empties the adapter that still holds it; a fresh adapter is set so
            // the old rows disappear even if the new search finds nothing.
            if (MySearchItems != null && !MySearchItems.isEmpty()) {
                MySearchItems.clear();
                MysearchAdapter = new searchAdapter(this, MySearchItems);
                recyclerView.setAdapter(MysearchAdapter);

            } // Refreshing the Recyclerview

            hideKeyboard(this);

            // A clickType matching none of the three names runs no search.
            if (clickType.equals("RadioSearchByBrandName")) {
                searchByBrandName();
            } else if (clickType.equals("RadioSearchByLocation")) {
                searchByLocation();
            } else if (clickType.equals("RadioSearchByBrandTypeAndLocation")) {
                searchByBrandTypeAndLocation();

            }

        });


        // Picks the nashat at position i and its brandB flag from the parallel lists; a blank flag
        // counts as "f". Example: flag "t" shows the sub-brand spinner and leaves BrandsList to be
        // built when a sub-brand is selected, while any other flag hides that spinner and builds
        // BrandsList at once.
        NashatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {

                    // Clears the sub-brand text so a value left from the previous nashat cannot
                    // filter the new one.
                    NashatBchosen = "";
                    BrandChosen = "";
                    if (BrandBDistinct.get(i) != null && !BrandBDistinct.get(i).equals("")) {
                        BrandBChoosentORf = BrandBDistinct.get(i);

                    } else {
                        BrandBChoosentORf = "f";
                        NashatBchosen = "";

                    }

                    NashatChoosen = NashatListBrandDistinct.get(i);
                    if (BrandBChoosentORf.equals("t")) {  // Show Spinner 2 Data for the Nashat
                        linear_spinner2.setVisibility(View.VISIBLE);
                        getBrandBData();
                    } else { // GetBrands Data regardless it is Brand or sub-brand
                        linear_spinner2.setVisibility(View.GONE);
                        getBrandsData();
                    }

                } catch (Exception e) {
                    Log.e("aymanEx", "14" + e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        area1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    // Spinner positions match MainActivity.areas because fillAreas backs both area
                    // spinners with that list.
                    selectedArea1=MainActivity.areas.get(i);

                } catch (Exception e) {
                    Log.e("aymanEx", "14" + e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        area2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    selectedArea2=MainActivity.areas.get(i);

                } catch (Exception e) {
                    Log.e("aymanEx", "14" + e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        brandb_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {


                    // Stores the sub-brand text and rebuilds BrandsList with it; the nashat and
                    // flag come from the last NashatSpinner selection.
                    NashatBchosen = BrandBTextDistinct.get(i);

                    getBrandsData(); // GetBrands Data regardless it is Brand or sub-brand

                } catch (Exception e) {
                    Log.e("aymanEx", "15" + e);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void searchByBrandName() {
        // Only an empty box or a single space is rejected; longer runs of blanks still start a
        // search.
        if (!SearchByBrandNameEdt.getText().toString().equals("")&&!SearchByBrandNameEdt.getText().toString().equals(" ")) {
            Search.setText("جاري البحث....");
            // The button stays disabled until resittingButtons runs: on no results, on an error or
            // from passToAdapter.
            Search.setEnabled(false);
                MySearchItems = new ArrayList<>();

                try {

                    // Lower-casing both the query and each name makes the match case-insensitive:
                    // the query "Cafe" becomes "cafe" and matches the name "Blue Cafe".
                    String searchString = SearchByBrandNameEdt.getText().toString().toLowerCase();

                    for (gridItemToUpload curVal : MainActivity.allDataListBrandA) {

                        // Entries whose show flag is not exactly "t" are skipped; putting the
                        // constant first also skips a null flag without throwing.
                        if (!"t".equals(curVal.getShow())) {
                            continue;
                        }

                        if (curVal.getBrandName() != null && curVal.getBrandName().toLowerCase().contains(searchString)) {

                            // Only sub-brand entries carry their brandB flag and text into the
                            // row; other entries get empty strings for both.
                            if (curVal.getBrandB() != null && curVal.getBrandB().equals("t")) {
                                MySearchItems.add(new searchItemsList(curVal.getBrandB(), curVal.getBrandBTxt(), curVal.getBrandName(), curVal.getBrandImage(), curVal.getDiscount(), curVal.getTel(), curVal.getAddress(),  curVal.getNashat(), curVal.getSnThree(), curVal.getInternal(), curVal.getSnTwo()));

                            } else {
                                MySearchItems.add(new searchItemsList("", "", curVal.getBrandName(), curVal.getBrandImage(), curVal.getDiscount(), curVal.getTel(), curVal.getAddress(),  curVal.getNashat(), curVal.getSnThree(), curVal.getInternal(), curVal.getSnTwo()));
                            }
                        }

                    }
                    if (MySearchItems.size() == 0) {
                        Toast.makeText(this, "لا يوجد نتائج جرب بجزء من إسم التعاقد", Toast.LENGTH_LONG).show();
                        resittingButtons();

                    } else {
                        passToAdapter();
                    }

                } catch (Exception erx) {
                    // Any failure while filtering re-enables the button, which would otherwise
                    // stay disabled.
                    resittingButtons();
                }

        } else {
            Toast.makeText(this, "إدخل جزء من إسم التعاقد في مربع البحث", Toast.LENGTH_LONG).show();
        }
    }

    private void searchByLocation() {
        if (!selectedArea1.equals("")&&!selectedArea1.equals(" ")) {
            Search.setText("جاري البحث....");
            Search.setEnabled(false);

            MySearchItems = new ArrayList<>();

            try {
                // position counts visited entries so the outcome is shown inside the loop once the
                // last one is reached. With three entries the check passes only on the third pass;
                // with none the loop never runs and the check after it reports no results.
                int position=0;
                for (gridItemToUpload curVal : MainActivity.allDataListBrandA) {
position++;
                    // Matches when the lower-cased address contains the selected area string.
                    if ("t".equals(curVal.getShow()) && curVal.getAddress() != null && curVal.getAddress().toLowerCase().contains(selectedArea1) ) {

                        if (curVal.getBrandB() != null && curVal.getBrandB().equals("t")) {
                            MySearchItems.add(new searchItemsList(curVal.getBrandB(), curVal.getBrandBTxt(), curVal.getBrandName(), curVal.getBrandImage(), curVal.getDiscount(), curVal.getTel(), curVal.getAddress(),  curVal.getNashat(),curVal.getSnThree(), curVal.getInternal(), curVal.getSnTwo() ));

                        } else {
                            MySearchItems.add(new searchItemsList("", "", curVal.getBrandName(), curVal.getBrandImage(), curVal.getDiscount(), curVal.getTel(), curVal.getAddress(),  curVal.getNashat(), curVal.getSnThree(), curVal.getInternal(), curVal.getSnTwo() ));
                        }


                    }
                    if (position == MainActivity.allDataListBrandA.size()) { // After Looping Show The Result

                        if (MySearchItems.size() == 0) {// After that Check the length Of it

                            Toast.makeText(this, "لا يوجد نتائج جرب إختيار إسم منطقة اخر من مربع البحث", Toast.LENGTH_LONG).show();

                            resittingButtons();
                        } else {
                            passToAdapter();
                        }
                    }
                }

                // Only true when the catalogue list is empty; otherwise the loop has already shown
                // the outcome.
                if (position == 0) {
                    Toast.makeText(this, "لا يوجد نتائج جرب إختيار إسم منطقة اخر من مربع البحث", Toast.LENGTH_LONG).show();
                    resittingButtons();
                }
            } catch (Exception ex) {
                resittingButtons();
            }
        } else {

            Toast.makeText(this, "إختر إسم منطقة التعاقد من مربع البحث", Toast.LENGTH_LONG).show();
        }

    }




    private void fillAreas() {

        // One adapter backs both area spinners, so they list the same areas in the same order.
        ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<String>(getBaseContext(), R.layout.spinner_item_ayman, MainActivity.areas);
        adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);

        try {
            area1.setAdapter(adapterTitlesOne);
            area2.setAdapter(adapterTitlesOne);

        } catch (Exception e) {

        }
    }

    private void fillAdapterOne() {

        ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<String>(getBaseContext(), R.layout.spinner_item_ayman, NashatListBrandDistinct);
        adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
        NashatSpinner.setAdapter(adapterTitlesOne);

    }


    private void searchByBrandTypeAndLocation() {

            try {
                // A null selectedArea2, or a null BrandsList when no nashat has been chosen yet,
                // throws and is caught below, which resets the button.
                if (!selectedArea2.equals("")&&!selectedArea2.equals(" ")) {
                    Search.setText("جاري البحث....");
                    Search.setEnabled(false);
                    MySearchItems = new ArrayList<>();

                        // BrandsList already holds only entries of the chosen nashat (and
                        // sub-brand text), so the area is the only filter left here.
                        for (gridItemToUpload curVal : BrandsList) {

                            if (!"t".equals(curVal.getShow())) {
                                continue;
                            }

                            if ( curVal.getAddress() != null && curVal.getAddress().toLowerCase().contains(selectedArea2)) {

                                if (curVal.getBrandB() != null && curVal.getBrandB().equals("t")) {
                                    MySearchItems.add(new searchItemsList(curVal.getBrandB(), curVal.getBrandBTxt(), curVal.getBrandName(), curVal.getBrandImage(), curVal.getDiscount(), curVal.getTel(), curVal.getAddress(),  curVal.getNashat(), curVal.getSnThree(), curVal.getInternal(), curVal.getSnTwo()));

                                } else {
                                    MySearchItems.add(new searchItemsList("", "", curVal.getBrandName(), curVal.getBrandImage(), curVal.getDiscount(), curVal.getTel(), curVal.getAddress(),  curVal.getNashat(), curVal.getSnThree(), curVal.getInternal(), curVal.getSnTwo()) );
                                }
                            }

                        }
                        if (MySearchItems.size() == 0) {
                            Toast.makeText(this, "لا يوجد نتائج جرب إختيار إسم منطقة اخر من مربع البحث", Toast.LENGTH_LONG).show();
                            resittingButtons();
                        } else {
                            passToAdapter();
                        }


                } else {
                    Toast.makeText(this, "إختر إسم منطقة التعاقد من مربع البحث", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                resittingButtons();
            }


    }
    /**
     * Restores the idle label and re-enables the button; each search path that disables it ends
     * here.
     */
    public void resittingButtons(){
        Search.setText("إبحث عن تعاقد");
        Search.setEnabled(true);
    }

    private void passToAdapter() {
        try {
            // A new adapter is built for each search rather than notifying the old one; the button
            // is reset even if this fails.
            MysearchAdapter = new searchAdapter(this, MySearchItems);

            recyclerView.setAdapter(MysearchAdapter);
        } catch (Exception e) {

        }
        resittingButtons();
    }

    private void getNashatData() {

        // Copies the nashat and brandB of each nashatList entry into two lists at the same index.
        // Nothing is de-duplicated, so position i in NashatSpinner maps to nashatList.get(i). If
        // the loop fails partway, the lists keep what was copied so far.
        List<String> NashatListBrand = new ArrayList<>();
        List<String> BrandB = new ArrayList<>();
        NashatListBrandDistinct = new ArrayList<>();
        try {
            for (int i = 0; i < MainActivity.nashatList.size(); i++) {
                NashatListBrand.add(MainActivity.nashatList.get(i).getNashat());
                BrandB.add(MainActivity.nashatList.get(i).getBrandB());
            }
        } catch (Exception e) {

        }
        BrandBDistinct = BrandB;

        NashatListBrandDistinct = NashatListBrand;
        fillAdapterOne();
    }

    /**
     * Rebuilds the static BrandsList from the whole catalogue. Flag "f" keeps every entry of the
     * chosen nashat, and flag "t" also requires the entry's brandB text to equal NashatBchosen.
     * Example: nashat "A", flag "t" and text "B" keep only entries with nashat A and text B. A
     * failure, such as a null nashat, stops the loop and leaves the entries found so far.
     */
    private void getBrandsData() {

        BrandsList = new ArrayList<>();
        List<String> BrandNamesList = new ArrayList<>();


        try {
            for (int i = 0; i < MainActivity.allDataListBrandA.size(); i++) {
                if (BrandBChoosentORf.equals("f") && MainActivity.allDataListBrandA.get(i).getNashat().equals(NashatChoosen)) {

                    BrandsList.add(MainActivity.allDataListBrandA.get(i));

                    BrandNamesList.add(MainActivity.allDataListBrandA.get(i).getBrandName());
                } else if (BrandBChoosentORf.equals("t") && MainActivity.allDataListBrandA.get(i).getNashat().equals(NashatChoosen) && NashatBchosen.equals(MainActivity.allDataListBrandA.get(i).getBrandBTxt())) {
                    BrandsList.add(MainActivity.allDataListBrandA.get(i));
                    BrandNamesList.add(MainActivity.allDataListBrandA.get(i).getBrandName());
                }
            }

        } catch (Exception e) {

        }



    }


    /**
     * Only logs. Each spinner that registers this activity in generalInitialize is given its own
     * listener later in that method, which takes its place.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.e("zxzx", "onItemSelected: "+id+"\n"+position+"  "+parent.toString()  );
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Collects the sub-brand texts of MainActivity.BrandBMainList entries whose nashat matches the
     * chosen one, then loads them into brandb_spinner.
     */
    private void getBrandBData() {

        List<String> BrandBDataListBrand = new ArrayList<>();

        try {
            for (int i = 0; i < MainActivity.BrandBMainList.size(); i++) {
                if ( MainActivity.BrandBMainList.get(i).getNashat().equals(NashatChoosen)) {
                    BrandBDataListBrand.add(MainActivity.BrandBMainList.get(i).getBrandBTxt());

                }
            }
        } catch (Exception e) {

        }

        // The HashSet drops duplicate texts but keeps no set order, so the spinner order may
        // differ from the source list.
        BrandBTextDistinct = new ArrayList<>(new HashSet<>(BrandBDataListBrand));

        fillAdapterBrandB();
    }

    private void fillAdapterBrandB() {

        try {

            ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<String>(getBaseContext(), R.layout.spinner_item_ayman, BrandBTextDistinct);

            adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            brandb_spinner.setAdapter(adapterTitlesOne);
        } catch (Exception e) {

        }
    }

    private void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Passing 0 as flags hides the keyboard however it was shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
