/*
 * Shows open requests from the Firestore "Talabat" collection, filtered by request type, so a
 * manager can browse the newest work. The spinner only records the chosen type in the static
 * talabType; the search buttons run ClickSearch. ClickSearch checks the network on an RxJava io
 * thread through checkConn, then returns to the UI thread. There it runs two queries with the same
 * filters: getSize counts every match for the label, and SearchAll or SearchSpecificType loads the
 * five oldest matches into estmaraItems for the adapter. search_btn's enabled flag works as a busy
 * marker: it is disabled when a search starts and re-enabled by every result path.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.talabat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.MainMotabaaTalabat;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.EstmaraAdapter;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

public class SearchNewEstmara extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Replaced with a fresh list on each ClickSearch, filled by the query callbacks, then handed
     * to the adapter together with talabType.
     */
    public static ArrayList<estmara> estmaraItems;
    /**
     * "0" means all types; any other value is matched against each document's "talab" field.
     * onCreate and the spinner listener write it, and the query methods read it when they run.
     */
    public static String talabType = "";
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Order matches spinner positions 0 to 5 used by the listener switch and by onCreate's
     * mapping. Position 0 is shown as "الكل" but stored in talabType as "0".
     */
    private final String[] Types = {"الكل", "تحاليل", "اسنان", "اشعة", "نظارة", "علاج طبيعي"};
    private Spinner spinnerOne;
    private TextView estmara_count;
    private Button search_btn;
    private Button temp_search_btn;
    private EstmaraAdapter myEstmaraAdapter;
    private RecyclerView recyclerView;
    /**
     * Written on the io thread inside checkConn just before the callback runs, then read on the UI
     * thread in ClickSearch.
     */
    Boolean isConnected = false;
    private String msg1;
    private boolean netWorkStateString;

    private String yourNamea = "";
    private String yourCodesa = "";
    private String AymanError;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            SharedPreferences preferences = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = preferences.getString("yourNames", "");
            yourCodesa = preferences.getString("yourCodes", "");
        } catch (Exception ignored) {
        }
        // After recording to Crashlytics it hands the crash to the default handler from before any
        // screen set its own, so the process still ends as it would have.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                try {
                    final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // Joins the exception, its message, the line number of the top stack frame and
                    // the saved name and code from preferences. An empty stack trace would throw
                    // here; the catch absorbs it and the crash is still forwarded below.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";

                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log(e.getMessage() + "");
                    crashlytics.recordException(e);
                } catch (Exception ignored) {
                }
                // Sits outside the try, so it runs even when recording to Crashlytics throws.
                defaultHandler.uncaughtException(t, e);
            }
        });
        setContentView(R.layout.activity_search_new_estmara);
        findViews();
        Listeners();


        // A missing extra and the literal text "null" are handled the same way: both fall back to
        // "0" (all types).
        String talabTypeTest = getIntent().getStringExtra("SearchTalabType");

        if (talabTypeTest != null) {
            if (!talabTypeTest.equals("null")) {
                talabType = talabTypeTest;
                // A value outside these six labels leaves the spinner where it is, but it is still
                // stored in talabType and used as the "talab" filter below.
                if (talabType.equals("0")) {
                    spinnerOne.setSelection(0);
                } else if (talabType.equals("تحاليل")) {
                    spinnerOne.setSelection(1);
                } else if (talabType.equals("اسنان")) {
                    spinnerOne.setSelection(2);
                } else if (talabType.equals("اشعة")) {
                    spinnerOne.setSelection(3);
                } else if (talabType.equals("نظارة")) {
                    spinnerOne.setSelection(4);
                } else if (talabType.equals("علاج طبيعي")) {
                    spinnerOne.setSelection(5);
                }

                // The opening load acts as a normal search (tempSearch false), so requests flagged
                // cancelProcessEstmara are left out.
                if (talabType.equals("0")) {
                    Query collectionReference = db.collection("Talabat").whereEqualTo("finished", false).whereEqualTo("cancelProcessEstmara", false);
                    ClickSearch(collectionReference, false);
                } else {
                    Query collectionReference = db.collection("Talabat").whereEqualTo("finished", false).whereEqualTo("talab", talabType).whereEqualTo("cancelProcessEstmara", false);
                    ClickSearch(collectionReference, false);
                }
            } else {
                talabType = "0";
                spinnerOne.setSelection(0);
                Query collectionReference = db.collection("Talabat").whereEqualTo("finished", false).whereEqualTo("cancelProcessEstmara", false);
                ClickSearch(collectionReference, false);
            }
        } else {
            talabType = "0";
            spinnerOne.setSelection(0);
            Query collectionReference = db.collection("Talabat").whereEqualTo("finished", false).whereEqualTo("cancelProcessEstmara", false);
            ClickSearch(collectionReference, false);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void Listeners() {

        // AdapterView keeps only one selection listener, so this one replaces the activity
        // listener set in findViews. It only records the type; the list stays as it is until a
        // search button is pressed.
        spinnerOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        talabType = "0";
                        break;
                    case 1:
                        talabType = "تحاليل";
                        break;
                    case 2:
                        talabType = "اسنان";
                        break;
                    case 3:
                        talabType = "اشعة";
                        break;
                    case 4:
                        talabType = "نظارة";
                        break;
                    case 5:
                        talabType = "علاج طبيعي";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A normal search leaves out requests whose cancelProcessEstmara is true.
                if (talabType.equals("0")) {

                    Query collectionReference = db.collection("Talabat").whereEqualTo("finished", false).whereEqualTo("cancelProcessEstmara", false);
                    ClickSearch(collectionReference, false);
                } else {
                    Query collectionReference = db.collection("Talabat").whereEqualTo("finished", false).whereEqualTo("talab", talabType).whereEqualTo("cancelProcessEstmara", false);
                    ClickSearch(collectionReference, false);
                }
            }
        });
        temp_search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // search_btn stays disabled while a search is running, so this keeps the temporary
                // search from starting a second overlapping load.
                if (!search_btn.isEnabled()) {
                    return;
                }

                if (talabType.equals("0")) {

                    // The cancelProcessEstmara filter is dropped here, and tempSearch true makes
                    // the list queries drop it too, so cancelled-estimate requests appear in both
                    // the count and the list.
                    Query collectionReference = db.collection("Talabat").whereEqualTo("finished", false);
                    ClickSearch(collectionReference, true);
                } else {
                    Query collectionReference = db.collection("Talabat").whereEqualTo("finished", false).whereEqualTo("talab", talabType);
                    ClickSearch(collectionReference, true);
                }
            }
        });

    }


    /**
     * Shows a wait toast, then runs NetWorkState.checkingNetwork on an io thread. doOnNext sets
     * isConnected and calls methodParam on that same io thread, so the callable must move UI work
     * to the main thread itself. Any error in the chain is only logged, and methodParam is then
     * not called.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");


        Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {

                netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());

                emitter.onNext(netWorkStateString);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        methodParam.call();

                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }
                })
                .subscribe(o -> {
                            Log.e("zxzx73", "checkConn1_3: DownStream:" + o);
                        },
                        throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));

        return netWorkStateString;
    }


    /**
     * collectionReference is used only for the count. The list query is rebuilt in SearchAll or
     * SearchSpecificType with the same filters plus createdDate ordering and a limit of 5. For
     * example, 12 matching dental requests give the label "12 اسنان" while the list shows only the
     * 5 oldest.
     */
    private void ClickSearch(Query collectionReference, boolean tempSearch) {
        // Replaced before any fetch, so results from the previous search are dropped even if this
        // one fails.
        estmaraItems = new ArrayList<estmara>();
        myEstmaraAdapter = new EstmaraAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Re-enabled by the offline branch below or by a result callback in SearchAll or
        // SearchSpecificType.
        search_btn.setEnabled(false);

        try {
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {

                    // Needed because the callable runs on checkConn's io thread, and the views and
                    // queries below must be touched from the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isConnected) {

                                if (talabType.equals("0")) {
                                    SearchAll(tempSearch);
                                    // The count label reads "الكل" rather than the stored "0".
                                    getSize("الكل", collectionReference);

                                } else {
                                    SearchSpecificType(tempSearch);
                                    getSize(talabType, collectionReference);
                                }
                            } else {
                                Toasts(msg1);
                                search_btn.setEnabled(true);
                            }

                        }
                    });


                    return null;
                }
            });
        } catch (Exception ignored) {
        }


    }

    /**
     * Fetches every document that matches the query and writes "<count> <type>" into
     * estmara_count. On failure the label keeps its previous text.
     */
    private void getSize(String searchType, Query collectionReference) {

        collectionReference.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {

            int size = 0;

            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                try {
                    // getResult throws for a failed task; that is caught, size stays 0 and the
                    // failure check below skips the update.
                    size = Objects.requireNonNull(task.getResult()).size();
                } catch (Exception ignored) {
                }
                if (task.isSuccessful()) {
                    String tmpStr = size + " " + searchType;
                    estmara_count.setText(tmpStr);
                }
            }
        });
    }

    /**
     * Loads the five requests with the earliest createdDate. Firestore usually needs a composite
     * index to combine equality filters with orderBy on another field; a failed query lands in the
     * else branch and its exception text is toasted.
     */
    private void SearchAll(boolean tempSearch) {
        Query collectionReference;

        if (tempSearch) {
            collectionReference = db.collection("Talabat").whereEqualTo("finished", false).orderBy("createdDate", Query.Direction.ASCENDING).limit(5);
        } else {
            collectionReference = db.collection("Talabat").whereEqualTo("cancelProcessEstmara", false).whereEqualTo("finished", false).orderBy("createdDate", Query.Direction.ASCENDING).limit(5);
        }

        collectionReference.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {

            int size = 0;

            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                try {
                    size = Objects.requireNonNull(task.getResult()).size();
                } catch (Exception ignored) {
                }
                if (task.isSuccessful()) {
                    // An empty result still reaches passToAdapter, so the previous list is
                    // replaced by an empty one.
                    if (size == 0) {
                        Toasts("لا يوجد طلبات جديدة");
                        search_btn.setEnabled(true);
                    } else {
                        estmara ResultsDataas;
                        for (QueryDocumentSnapshot snap : Objects.requireNonNull(task.getResult())) {
                            // Firestore maps document fields onto estmara by property name.
                            ResultsDataas = snap.toObject(estmara.class);
                            estmaraItems.add(ResultsDataas);
                        }
                        search_btn.setEnabled(true);
                    }
                    passToAdapter();
                } else {
                    // The error is shown, and the empty list is still attached so stale rows
                    // disappear.
                    Toasts(String.valueOf(task.getException()));
                    passToAdapter();
                    search_btn.setEnabled(true);
                }
            }
        });


    }

    /**
     * Same flow as SearchAll with an extra "talab" filter. It reads talabType when it runs, which
     * can differ from the type used for the count if the spinner changed in between.
     */
    private void SearchSpecificType(boolean tempSearch) {
        Query collectionReference;

        if (tempSearch) {
            collectionReference = db.collection("Talabat").whereEqualTo("finished", false).whereEqualTo("talab", talabType).orderBy("createdDate", Query.Direction.ASCENDING).limit(5);
        } else {

            collectionReference = db.collection("Talabat").whereEqualTo("cancelProcessEstmara", false).whereEqualTo("finished", false).whereEqualTo("talab", talabType).orderBy("createdDate", Query.Direction.ASCENDING).limit(5);
        }
        collectionReference.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {

            int size = 0;

            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                try {
                    size = Objects.requireNonNull(task.getResult()).size();
                } catch (Exception ignored) {
                }
                if (task.isSuccessful()) {
                    if (size == 0) {
                        Toasts("لا يوجد طلبات جديدة");
                        search_btn.setEnabled(true);
                    } else {
                        estmara ResultsDataas;
                        for (QueryDocumentSnapshot snap : Objects.requireNonNull(task.getResult())) {
                            ResultsDataas = snap.toObject(estmara.class);
                            estmaraItems.add(ResultsDataas);
                        }
                        search_btn.setEnabled(true);
                    }
                    passToAdapter();
                } else {
                    Toasts(String.valueOf(task.getException()));
                    passToAdapter();
                    search_btn.setEnabled(true);
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Back always opens MainMotabaaTalabat and finishes this screen, instead of returning to
        // whatever screen came before it.
        Intent intent = new Intent(this, MainMotabaaTalabat.class);
        startActivity(intent);
        finish();
    }

    /**
     * Sets the adapter on the RecyclerView first, then gives it the list and the current type.
     */
    private void passToAdapter() {
        recyclerView.setAdapter(myEstmaraAdapter);
        myEstmaraAdapter.setList(estmaraItems, talabType);
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);

        if (newConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {

        } else if (newConfiguration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
        }

    }


    /**
     * Posts through runOnUiThread so it can be called from the io thread as well as the UI thread.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(SearchNewEstmara.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    private void findViews() {
        spinnerOne = findViewById(R.id.types_spinner);
        spinnerOne.setOnItemSelectedListener(this);
        estmara_count = findViewById(R.id.estmara_count);

        search_btn = findViewById(R.id.search_btn);
        temp_search_btn = findViewById(R.id.temp_search_btn);
        // The disconnected message is loaded once here and shown by ClickSearch when the network
        // check reports false.
        msg1 = getString(R.string.DisConnected);
        recyclerView = findViewById(R.id.recycler_view_results);
        fillAdapterOne();
    }

    private void fillAdapterOne() {

        // The spinner shows the Types labels; selected positions are turned into talabType values
        // by the listener in Listeners.
        ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item_ayman, Types);
        adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
        spinnerOne.setAdapter(adapterTitlesOne);
    }

    /**
     * Replaced by the listener set in Listeners, so selections never reach this method.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    /**
     * Copies the incoming configuration and fixes fontScale at 1.0, so this screen ignores the
     * system font-size setting. The override must be applied before super.attachBaseContext runs.
     */
    protected void attachBaseContext(Context newBase) {
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }
}
