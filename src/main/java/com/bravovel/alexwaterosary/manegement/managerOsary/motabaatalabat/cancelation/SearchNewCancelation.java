/*
 * Lists cancel requests from the Firestore "Talabat" collection: documents whose actionsRequest
 * equals a fixed value and whose cancelProcessEstmara is true, optionally narrowed to one talab
 * type. The type comes from an intent extra or the spinner and is held in the shared talabType.
 * Each search first checks the network on an RxJava io thread, then on the UI thread runs a list
 * query (oldest dateRequestCancel first, at most 5) and a separate count query whose size is shown
 * with the type label. Results become estmara objects in a static list handed to EstmaraAdapter
 * with the type. The search button is disabled while a search runs.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.cancelation;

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

import androidx.activity.EdgeToEdge;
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
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

public class SearchNewCancelation extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private Spinner spinnerOne;
    private Button search_btn;

    /**
     * "0" means all types, otherwise one of the Types labels from index 1 on; it is read by both
     * queries and by passToAdapter, and being static it outlives this instance.
     */
    public static String talabType = "";
    private TextView estmara_count;
    private String msg1;
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private boolean netWorkStateString;
    private RecyclerView recyclerView;
    /**
     * Replaced by a new empty list on each ClickSearch and filled by the query callbacks.
     */
    public static ArrayList<estmara> estmaraItems;
    private EstmaraAdapter myEstmaraAdapter;
    /**
     * Order matches the spinner positions and the switch in Listeners; position 0 "الكل" stands
     * for talabType "0".
     */
    private final String[] Types = {"الكل", "تحاليل", "اسنان", "اشعة", "نظارة", "علاج طبيعي"};

    /**
     * Written on the io thread by checkConn and read afterwards on the UI thread in ClickSearch's
     * callback.
     */
    Boolean isConnected = false;

    private String yourNamea = "", yourCodesa = "";

    private String AymanError;
    /**
     * Set when the intent gives a type not in Types, so the spinner's first selection callback is
     * skipped and the intent's type survives.
     */
    private boolean keepIntentTalab = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        try {
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception ignored) {
        }
        // Installed before setContentView so a crash while inflating the layout is also reported;
        // the default handler runs even if reporting throws.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread t, Throwable ex) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    AymanError = ex + " " + ex.getMessage() + "\n here:is myex:\n"
                            + ex.getStackTrace()[0].getLineNumber() + "\n//"
                            + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log(ex.getMessage() + "");
                    crashlytics.recordException(ex);
                } catch (Exception ignored) {
                }
                defaultHandler.uncaughtException(t, ex);
            }
        });
        setContentView(R.layout.activity_search_new_cancelation);


        findViews();
        Listeners();
        Intent intent = getIntent();
        String talabTypeTest = null;
        try {
            talabTypeTest = intent.getStringExtra("SearchTalabType");
        } catch (Exception ignored) {

        }
        // A missing extra and the literal text "null" both mean all types: talabType "0" with the
        // spinner at position 0.
        if (talabTypeTest == null) {
            talabType = "0";
            spinnerOne.setSelection(0);
            ClickSearch();
        } else if (talabTypeTest.equals("null")) {
            talabType = "0";
            spinnerOne.setSelection(0);
            ClickSearch();
        } else {
            // A known type selects its spinner row, so the first selection callback writes the
            // same value back; for example "اشعة" selects position 3, which the switch maps back
            // to "اشعة".
            talabType = talabTypeTest;
            if (talabType.equals("0"))
                spinnerOne.setSelection(0);
            else if (talabType.equals("تحاليل"))
                spinnerOne.setSelection(1);
            else if (talabType.equals("اسنان"))
                spinnerOne.setSelection(2);
            else if (talabType.equals("اشعة"))
                spinnerOne.setSelection(3);
            else if (talabType.equals("نظارة"))
                spinnerOne.setSelection(4);
            else if (talabType.equals("علاج طبيعي"))
                spinnerOne.setSelection(5);
            else
                keepIntentTalab = true;
            // The search runs at once with the chosen type, without waiting for the button.
            ClickSearch();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainMotabaaTalabat.class);
        startActivity(intent);
        finish();
    }

    /**
     * Runs NetWorkState.checkingNetwork on an io thread, stores the outcome in isConnected, then
     * calls method on that same io thread, so method must post its UI work to the main thread, as
     * ClickSearch's callback does. An exception from method reaches the subscribe error callback
     * and is only logged.
     */
    private Boolean checkConn(String simple, Callable<Void> method) {
        Toasts("برجاء الانتظار");
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                    emitter.onNext(netWorkStateString);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // The emitted value is a Boolean, so its text is only "true" or "false"; both
                    // branches call method, which reads isConnected to pick its path.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        method.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        method.call();
                    }
                })
                .subscribe(o -> {
                    Log.e("zxzx73", "checkConn1_3: DownStream:" + o);
                }, throwable -> {
                    Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage());// error
                });
        return netWorkStateString;
    }

    private void Listeners() {
        // Replaces the listener set in findViews, so this anonymous listener handles selections
        // instead of the activity's own callbacks. A selection only updates talabType; a new
        // search waits for the button.
        spinnerOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The flag is used once: only the first callback after onCreate is skipped, and
                // later selections update talabType normally.
                if (keepIntentTalab) {
                    keepIntentTalab = false;
                    return;
                }
                switch (position) {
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
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        search_btn.setOnClickListener(view -> {
            ClickSearch();
        });
    }

    /**
     * Each call starts over with a new empty list and adapter and disables the button; every
     * completion branch of SearchAll and SearchSpecificType, and the offline branch, enables it
     * again.
     */
    private void ClickSearch() {
        estmaraItems = new ArrayList<>();
        myEstmaraAdapter = new EstmaraAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        search_btn.setEnabled(false);
        try {
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The list and count queries are issued together; the count query has
                            // no limit, so the count label can exceed the at most 5 rows shown.
                            if (isConnected) {
                                if (talabType.equals("0")) {
                                    Query sizeRes = db.collection("Talabat")
                                            .whereEqualTo("actionsRequest", "طلب الغاء")
                                            .whereEqualTo("cancelProcessEstmara", true);
                                    SearchAll();
                                    getSize("الكل", sizeRes);
                                } else {
                                    Query sizeRes = db.collection("Talabat")
                                            .whereEqualTo("actionsRequest", "طلب الغاء")
                                            .whereEqualTo("talab", talabType)
                                            .whereEqualTo("cancelProcessEstmara", true);
                                    SearchSpecificType();
                                    getSize(talabType, sizeRes);
                                }
                            } else {
                                // Offline: shows the DisConnected text and does not call
                                // passToAdapter, so the recycler view keeps whatever it showed
                                // before.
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
     * Fetches up to 5 matching cancel requests, oldest dateRequestCancel first, and appends them
     * to estmaraItems.
     */
    private void SearchAll() {
        db.collection("Talabat").whereEqualTo("cancelProcessEstmara", true)
                .whereEqualTo("actionsRequest", "طلب الغاء")
                .orderBy("dateRequestCancel", Query.Direction.ASCENDING).limit(5).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                int resultsCount = 0;
                try {
                    // getResult throws when the task failed; the count then stays 0 and the
                    // isSuccessful check below takes the failure branch.
                    resultsCount = Objects.requireNonNull(task.getResult()).size();
                } catch (Exception ignored) {
                }
                if (task.isSuccessful()) {
                    if (resultsCount == 0) {
                        Toasts("لا يوجد طلبات الغاء جديدة");
                        search_btn.setEnabled(true);
                    } else {
                        for (QueryDocumentSnapshot snap2 : Objects.requireNonNull(task.getResult())) {
                            estmara ResultsDataas = snap2.toObject(estmara.class);
                            estmaraItems.add(ResultsDataas);
                        }
                        search_btn.setEnabled(true);
                    }
                    // Called for empty results too, so the new empty list replaces earlier results
                    // on screen.
                    passToAdapter();
                } else {
                    // On failure the exception text is shown and the still empty list is bound.
                    Toasts(String.valueOf(task.getException()));
                    passToAdapter();
                    search_btn.setEnabled(true);
                }
            }
        });
    }

    /**
     * Same as SearchAll with an extra equality filter on talab using the current talabType.
     */
    private void SearchSpecificType() {
        db.collection("Talabat").whereEqualTo("cancelProcessEstmara", true)
                .whereEqualTo("actionsRequest", "طلب الغاء")
                .whereEqualTo("talab", talabType)
                .orderBy("dateRequestCancel", Query.Direction.ASCENDING).limit(5).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                int resultsCount = 0;
                try {
                    resultsCount = Objects.requireNonNull(task.getResult()).size();
                } catch (Exception ignored) {
                }
                if (task.isSuccessful()) {
                    if (resultsCount == 0) {
                        Toasts("لا يوجد طلبات الغاء جديدة");
                        search_btn.setEnabled(true);
                    } else {
                        for (QueryDocumentSnapshot snap2 : Objects.requireNonNull(task.getResult())) {
                            estmara ResultsDataas = snap2.toObject(estmara.class);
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

    /**
     * Shows the count of documents matched by sizeRes followed by the label; for example 7 matches
     * with label "الكل" gives "7 الكل". On failure the text is left as it was.
     */
    private void getSize(final String view, Query sizeRes) {
        sizeRes.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                int resultsSize = 0;
                try {
                    resultsSize = Objects.requireNonNull(task.getResult()).size();
                } catch (Exception ignored) {
                }
                if (task.isSuccessful()) {
                    String tmpStr = resultsSize + " " + view;
                    estmara_count.setText(tmpStr);
                }
            }
        });
    }

    /**
     * Binds the adapter first, then gives it the list and the current talabType.
     */
    private void passToAdapter() {
        recyclerView.setAdapter(myEstmaraAdapter);
        myEstmaraAdapter.setList(estmaraItems, talabType);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

        }
    }

    /**
     * Posts to the UI thread so it can be called from checkConn's io thread.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(SearchNewCancelation.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    private void findViews() {
        spinnerOne = findViewById(R.id.types_spinner);
        spinnerOne.setOnItemSelectedListener(this);
        estmara_count = findViewById(R.id.estmara_count);
        search_btn = findViewById(R.id.search_btn);
        // Message shown when the network check reports no connection.
        msg1 = getString(R.string.DisConnected);
        recyclerView = findViewById(R.id.recycler_view_results);
        fillAdapterOne();
    }

    private void fillAdapterOne() {// talab type spinner
        ArrayAdapter<String> adapterTitlesOne = new ArrayAdapter<>(
                getBaseContext(), R.layout.spinner_item_ayman, Types);
        adapterTitlesOne.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
        spinnerOne.setAdapter(adapterTitlesOne);

    }

    /**
     * Not called once Listeners has replaced the spinner's listener.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
