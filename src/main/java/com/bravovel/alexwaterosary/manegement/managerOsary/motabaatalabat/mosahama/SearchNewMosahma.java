/*
 * Shows the oldest five unfinished contribution requests from Firestore and, beside them, the
 * total count of unfinished ones. On opening and on each button press, ClickSearch empties the
 * list, disables the button and calls checkConn, which tests the network on an io thread and then
 * posts back to the UI thread. When connected, SearchAll and getSize then run as two separate
 * queries; SearchAll fills the static estmaraItems list and hands it to a fresh adapter. Back
 * navigation picks its target from the managerOsaryId preference, and onCreate installs a global
 * crash handler that reports to Crashlytics.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.mosahama;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.manegement.MainGeneralManager;
import com.bravovel.alexwaterosary.manegement.ManagementPassword;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.MainMotabaaTalabat;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.MosahmaAdapter;
import com.bravovel.alexwaterosary.osary.helpers.mosahamat;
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

public class SearchNewMosahma extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    public static String talabType = "";
    private final String[] Types = {"الكل", "تحاليل", "اسنان", "اشعة"};
    private TextView mosahma_count;
    private String msg1;
    private Button search_btn;
    /**
     * Written on the io thread inside checkConn just before the callback runs, then read on the UI
     * thread by the posted Runnable.
     */
    Boolean isConnected = false;
    private RecyclerView recyclerView;
    /**
     * Static and replaced by a new empty list in each ClickSearch; SearchAll appends to whichever
     * list is current when its query returns.
     */
    public static ArrayList<mosahamat> estmaraItems;
    private MosahmaAdapter myEstmaraAdapter;
    private String managerOsaryId = "";

    /**
     * The saved name and code are read once in onCreate and added to every crash report string.
     */
    private String yourNamea = "";
    private String yourCodesa = "";
    private String AymanError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Missing keys give empty strings, so the crash report still builds on a first run.
            SharedPreferences settings = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = settings.getString("yourNames", "");
            yourCodesa = settings.getString("yourCodes", "");
        } catch (Exception e) { }

        // onCreate installs this handler again each time it runs. Each new handler replaces the
        // last screen's one.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The handler from before any screen set its own. It is kept so the normal crash
            // handling still runs after logging.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // The report holds the exception text, its message and the line number of the
                    // top stack frame. It uses an empty string when there are no frames, then adds
                    // the saved name and code.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + (e.getStackTrace().length > 0 ? e.getStackTrace()[0].getLineNumber() : "")
                            + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log(""+e.getMessage()); // your current exception
                    crashlytics.recordException(e);
                } catch (Exception impossible) {}
                // This sits outside the try block, so a Crashlytics failure still lets the normal
                // crash handling run.
                defaultHandler.uncaughtException(t, e);
            }
        });
        setContentView(R.layout.activity_search_new_mosahma);
        findViews();
        Listeners();
        // Read here for onBackPressed only; an absent key gives an empty string, which falls to
        // the last branch there.
        managerOsaryId = Objects.requireNonNull(this).getSharedPreferences("PREFS", MODE_PRIVATE).getString("managerOsaryId", "");
        // The first search runs right away, without waiting for a button press.
        ClickSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void Listeners() {
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSearch();
            }
        });
    }

    /**
     * Set on the io thread by checkConn's source and returned to its caller.
     */
    private boolean netWorkStateString;

    // Checks the network on a background thread, then runs methodParam with isConnected set
    private Boolean checkConn(String simpleParam, final Callable<Void> methodParam) {
        // Toasts posts to the UI thread, so this works whether checkConn is called from the UI or
        // not.
        Toasts("برجاء الانتظار");
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                // subscribeOn(Schedulers.io()) moves this network check off the main thread.
                netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                emitter.onNext(netWorkStateString);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // The emitted value is an Object, so it is compared by its text; both the true
                    // and false branches call methodParam, and only the flag differs.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }
                })
                .subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o),
                        throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        return netWorkStateString;
    }

    /**
     * Installing an empty adapter first clears old results while the new search runs.
     */
    private void ClickSearch() {
        estmaraItems = new ArrayList<>();
        myEstmaraAdapter = new MosahmaAdapter();
        recyclerView.setAdapter(myEstmaraAdapter);
        // The button stays disabled until SearchAll ends or the connection check fails, so
        // searches cannot overlap; an exception caught below leaves it disabled.
        search_btn.setEnabled(false);
        try {
            checkConn("param to use later",
                    new Callable<Void>() {
                        @Override
                        public Void call() {
                            // The callback is called on an io thread, so the view work is posted
                            // to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (isConnected) {
                                        // The two queries are independent: the list and the count
                                        // label update as each one returns, in either order.
                                        SearchAll();
                                        getSize();
                                    } else {
                                        Toasts(msg1);
                                        search_btn.setEnabled(true);
                                    }

                                }
                            });
                            return null;
                        }
                    });
        } catch (Exception obj) {
        }
    }

    /**
     * Unfinished documents are sorted by createdDate oldest first and capped at five, so with 12
     * unfinished requests the list shows the 5 oldest.
     */
    private void SearchAll() {
        db.collection("otherTalabat")
                .document("others")
                .collection("Mosahamat")

                .whereEqualTo("finished", false)
                .orderBy("createdDate", Query.Direction.ASCENDING)
                .limit(5)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // getResult throws when the task failed, leaving resultSize at 0; the
                        // isSuccessful check below still sends that case to the error branch.
                        int resultSize = 0;
                        try {
                            resultSize = Objects.requireNonNull(task.getResult()).size();
                        } catch (Exception e) {
                        }

                        if (task.isSuccessful()) {
                            if (resultSize == 0) {
                                Toasts("لا يوجد طلبات جديدة");
                                search_btn.setEnabled(true);
                            } else {
                                // Each document is mapped to a mosahamat by Firestore's toObject
                                // and appended to the list ClickSearch created.
                                for (QueryDocumentSnapshot snap : Objects.requireNonNull(task.getResult())) {
                                    mosahamat ResultsDataas = snap.toObject(mosahamat.class);
                                    estmaraItems.add(ResultsDataas);
                                }
                                passToAdapter();
                                search_btn.setEnabled(true);
                            }
                        } else {
                            // The failure is shown as the exception's string form, and the button
                            // is re-enabled on this path too.
                            Toasts(String.valueOf(task.getException()));
                            search_btn.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Same filter as SearchAll but with no order or limit, so every unfinished document is fetched
     * just to count it: with 12 unfinished, the label shows 12 while the list shows 5.
     */
    private void getSize() {
        db.collection("otherTalabat")
                .document("others")
                .collection("Mosahamat")

                .whereEqualTo("finished", false)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {


                        int resultSize = 0;

                        try {
                            resultSize = Objects.requireNonNull(task.getResult()).size();
                        } catch (Exception e) {
                        }

                        // On failure nothing is written, so the label keeps whatever count it
                        // showed before.
                        if (task.isSuccessful()) {
                            // When the count is zero the label shows zero.
                            if (resultSize == 0) {
                                mosahma_count.setText("" + resultSize);
                            } else {

                                String tmpStr = "" + resultSize;
                                mosahma_count.setText(tmpStr);
                            }
                        } else {

                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // "م.ع" goes to MainGeneralManager and "مساهمات" goes to ManagementPassword. Any other
        // value, empty included, goes to MainMotabaaTalabat.
        if (managerOsaryId.equals("م.ع")) {
            Intent intent2 = new Intent(this, MainGeneralManager.class);
            startActivity(intent2);
        } else {
            if (managerOsaryId.equals("مساهمات")) {
                Intent intent = new Intent(this, ManagementPassword.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, MainMotabaaTalabat.class);
                startActivity(intent);
            }
        }
        // finish removes this screen, so going back from the target does not return here.
        finish();
    }

    private void passToAdapter() {
        // A new adapter replaces the empty one set in ClickSearch, and setList is given the shared
        // static list.
        myEstmaraAdapter = new MosahmaAdapter();
        recyclerView.setAdapter(myEstmaraAdapter);
        myEstmaraAdapter.setList(estmaraItems);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Posting through runOnUiThread lets the io-thread code in checkConn and ClickSearch show
     * toasts.
     */
    private void Toasts(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(SearchNewMosahma.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    /**
     * Must run before Listeners and ClickSearch, which both use search_btn and recyclerView.
     */
    private void findViews() {
        search_btn = findViewById(R.id.search_btn);
        mosahma_count = findViewById(R.id.mosahma_count);
        // msg1 is the text shown when checkConn reports no connection.
        msg1 = getString(R.string.DisConnected);
        recyclerView = findViewById(R.id.recycler_view_results);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
