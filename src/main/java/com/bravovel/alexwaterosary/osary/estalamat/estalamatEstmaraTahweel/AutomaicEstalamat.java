/*
 * Shows the newest request forms stored for the signed-in user's code. Tapping the search button
 * runs prepareSearch and then searchByEmpId, which hands a callback to checkConn. checkConn probes
 * the network on an RxJava io thread, stores the outcome in isConnected and runs the callback,
 * which switches to the UI thread to query Firestore and fill the list through passToAdapter. The
 * user's code and the isMaash flag come from the PREFS shared preferences in onCreate. findviews
 * must run before listeners and before any search, because both use the Search button and the
 * recycler.
 */
package com.bravovel.alexwaterosary.osary.estalamat.estalamatEstmaraTahweel;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.ReportSearchAdapter;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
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

/**
 * Holds the search state for one screen; MySearchItems is rebuilt on each search and read by
 * passToAdapter.
 */
public class AutomaicEstalamat extends AppCompatActivity {
    //globales
//initalize cloudFirestore, NetWorkState.
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Helper whose checkingNetwork call is made from an io thread inside checkConn, never on the
     * UI thread.
     */
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();

    /**
     * Written on the io thread in checkConn just before the callback runs, then read inside the
     * callback's UI-thread Runnable to choose between querying Firestore and showing the
     * disconnected toast.
     */
    Boolean isConnected = false;
    //Arrays
    private String[] EshtrakTypeArray  = {"عاملين", "معاشات"};
    /**
     * Replaced with a new empty list at the start of each search, so earlier results never mix
     * with new ones; filled in the Firestore completion listener.
     */
    public ArrayList<estmara> MySearchItems;

    //layout reference in automaic_estalamat
    private Button Search;
    private RecyclerView recyclerView;

    /**
     * Loaded in onCreate before any search can start; shown both when the device is offline and
     * when the Firestore query fails.
     */
    private String msg1;

    /**
     * Last probe result, written from the io thread inside checkConn's Observable.
     */
    private boolean netWorkStateString;

    private boolean alreadyFiledAdapter = false;

    // for crash reporting
    private String AymanError;
    /**
     * Name and code default to the empty string when the preference is missing; yourCodesa is also
     * the Firestore document id used by the search.
     */
    private String yourNamea = "";
    private String yourCodesa = "";
    public String collectionName;
    /**
     * Expected as "F" or "T" to pick the employee or maashat collection; any other value leaves
     * collectionName unset.
     */
    private String isMaash = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // crash reporting:
        try {
            // The same values serve both the crash text and the search, so they are read before
            // the handler is installed.
            SharedPreferences pre = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = pre.getString("yourNames", "");
            yourCodesa = pre.getString("yourCodes", "");
            isMaash = pre.getString("isMaash","");
        }catch (Exception e){
        }

        //register crash
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The handler from before any screen set its own. Passing the crash on after reporting
            // keeps the normal crash behaviour.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            // Builds one text from the exception, its message, the line number of the top stack
            // frame and the saved name and code, stores it under a Crashlytics custom key, then
            // logs the message and records the exception.
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {

                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    AymanError = ex+" "+ex.getMessage() + "\n"
                            + " here:is myex:\n"+ ex.getStackTrace()[0].getLineNumber()+ "\n"
                            +"//"+yourNamea +"  "+yourCodesa +"----";
                    FirebaseCrashlytics.getInstance()
                            .setCustomKey("user_string_key1",AymanError);
                    crashlytics.log(""+ex.getMessage());
                    crashlytics.recordException(ex);
                } catch (Exception ignored) {}
                defaultHandler.uncaughtException(thread, ex);
            }
        });
        //end of crash

        setContentView(R.layout.automaic_estalamat);

        //call methods:
        msg1 = getString(R.string.DisConnected);
        findviews();
        listeners();

    }
    /**
     * Copies the incoming configuration and fixes fontScale at 1.0, so the system font-size
     * setting does not scale this screen's text.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.00f;
        applyOverrideConfiguration(configuration);

        newBase.getResources().getDisplayMetrics();

        super.attachBaseContext(newBase);
    }

    //Listners of buttons
    private void listeners() {

        Search.setOnClickListener(v -> {
            prepareSearch();

        });
    }

    /**
     * Shows a wait toast, then emits one Boolean from the network probe. Because both subscribeOn
     * and observeOn use Schedulers.io, doOnNext and methodParam.call run on an io thread, so the
     * callback must post any UI work itself. An exception thrown by the callback reaches the
     * throwable logger rather than crashing.
     */
    private Boolean checkConn( String simpleParam, Callable<Void> methodParam) {

        Toasts("برجاء الانتظار");
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {

                netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                emitter.onNext(netWorkStateString);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c
                            + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // Compares the Boolean's string form: "false" sets isConnected to false and
                    // "true" sets it to true, and the callback runs in both cases so it can handle
                    // the offline case itself.
                    if(c.toString().equals("false")){
                        Log.d("zxzx777", "checkConn1_2: upStream:"+c
                                + "\nCurrent Thread:" + Thread.currentThread().getName());

                        isConnected =false;
                        methodParam.call();

                    }else if (c.toString().equals("true")){
                        isConnected =true;
                        methodParam.call();
                    }
                })
                .subscribe(o -> {
                            Log.e("zxzx73", "checkConn1_3: DownStream:" + o);

                        },
                        throwable -> {
                            Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage());
                        });
        return netWorkStateString;
    }
    /**
     * Disables the button and changes its label so repeated taps cannot start overlapping
     * searches; each branch of the callback below restores both.
     */
    private void searchByEmpId() {

        Search.setText("جاري البحث....");
        Search.setEnabled(false);
        MySearchItems = new ArrayList<>();

        Toasts("برجاء الانتظار..");
        try {
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    try {

                        // Firestore calls and view changes need the main thread, while this
                        // callback runs on checkConn's io thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isConnected) {
                                    // For example, "T" gives the maashat collection. For a value
                                    // other than "F" or "T", collectionName keeps any earlier
                                    // value, which is null on the first search, so the guard below
                                    // stops the search.
                                    if (isMaash.equals("F")){
                                        collectionName ="employee";
                                    }else if (isMaash.equals("T")){
                                        collectionName ="maashat";
                                    }
                                    // Without a collection or a non-empty code there is no
                                    // document path, so the button is restored and nothing is
                                    // queried.
                                    if (collectionName == null || yourCodesa == null || yourCodesa.isEmpty()) {
                                        Search.setEnabled(true);
                                        Search.setText("بحث");
                                        return;
                                    }
                                    // Reads the empRequests subcollection under the user's
                                    // document, newest createdDate first, and keeps at most three
                                    // documents.
                                    db.collection(collectionName)
                                            .document(yourCodesa)
                                            .collection("empRequests")
                                            .limit(3)
                                            .orderBy("createdDate", Query.Direction.DESCENDING)
                                            .get()
                                            .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                @Override
                                                public void onComplete(Task<QuerySnapshot> task) {
                                                    // resultSize stays 0 when getResult throws, for a
                                                    // failed task, and the isSuccessful check then sends
                                                    // that case to the error branch.
                                                    int resultSize = 0;
                                                    try {
                                                        resultSize = Objects.requireNonNull(task.getResult()).size();
                                                    } catch (Exception ignored) {
                                                    }
                                                    if (task.isSuccessful()) {
                                                        if (resultSize == 0) {

                                                            Toasts("لا يوجد استمارات لهذا الرقم");
                                                            Search.setEnabled(true);
                                                            Search.setText("بحث");
                                                            // Passing the empty list still replaces the adapter,
                                                            // which clears any rows from a previous search.
                                                            passToAdapter();

                                                        } else {
                                                            for (QueryDocumentSnapshot snap : Objects.requireNonNull(task.getResult())) {
                                                                // Each document is mapped field by field onto an
                                                                // estmara object, in the query's newest-first order.
                                                                estmara ResultsDataas = snap.toObject(estmara.class);
                                                                MySearchItems.add(ResultsDataas);
                                                            }
                                                            passToAdapter();
                                                            Search.setEnabled(true);
                                                            Search.setText("بحث");
                                                        }

                                                    } else {
                                                        Search.setEnabled(true);
                                                        Search.setText("بحث");
                                                        Toasts(msg1);
                                                    }
                                                }
                                            });

                                } else {
                                    Toasts(msg1);
                                    Search.setEnabled(true);
                                    Search.setText("بحث");
                                }

                            }

                        });

                    } catch (Exception e) {
                        Log.e(" Ayexp", "searchByEmpId:" + e);
                    }

                    return null;
                }
            });
        } catch (Exception ignored) {
        }

    }


    /**
     * Sets a waiting label, then starts the search; exceptions thrown synchronously are logged,
     * and the button stays disabled if one occurs after searchByEmpId disables it.
     */
    private void prepareSearch() {

        try {

            Search.setText("برجاء الإنتظار");
            searchByEmpId();

        } catch (Exception es) {
            Log.e("ayExp", "prepareSearch" + es);
        }

    }



    private void findviews() {

         Search =  findViewById(R.id.search);
         recyclerView = findViewById(R.id.recycler_view_results);
         // Tells the RecyclerView that changes to the adapter's items do not change its own size.
         recyclerView.setHasFixedSize(true);
         recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Builds a new adapter on every call and hands it the current list with the flag "F", so the
     * shown rows always match the latest search.
     */
    private void passToAdapter() {


        ReportSearchAdapter Adapter = new ReportSearchAdapter();
        recyclerView.setAdapter(Adapter);
        Adapter.setList(MySearchItems, "F");

    }

    /**
     * Posts the toast to the UI thread, so it works from checkConn's io thread as well as from the
     * main thread.
     */
    private void Toasts(String msg) {
        AutomaicEstalamat.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(AutomaicEstalamat.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only the superclass handling takes effect; the orientation branches below do nothing
        // further.
        super.onConfigurationChanged(newConfig);
        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //not yet
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //not yet
        }
    }

}
