/*
 * Lets a user pick an ad from a spinner and delete it, both its Firestore document in the "ads"
 * collection and its file in Firebase Storage. getFromFireStore loads the ads, newest stop time
 * first, into adItems; fillAdapter shows their brand names; onItemSelected copies the chosen ad's
 * id and image URL into fields. Each connectivity check runs through checkConn on an RxJava io
 * thread, which records isConnected and then runs a callback that hops back to the UI thread. A
 * delete starts from that callback only when connected, and the list is reloaded after the storage
 * step finishes.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.controlAds;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.khadamatElameleen.adItem;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Acts as its own spinner listener, so spinner positions are read against adItems directly.
 */
public class deleteAdsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private Spinner spiner_eshtrak_type;
    private Button delete;

    /**
     * Written on the RxJava io thread in checkConn and read inside runOnUiThread callbacks, so it
     * is meaningful only once a check's callback has run.
     */
    private Boolean isConnected=false;
    private String msg1;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private boolean netWorkStateString;
    private boolean alreadyFiledAdapter=false;
    /**
     * Replaced, not cleared, on every reload. Index i matches spinner position i because
     * fillAdapter adds the names in this list's order.
     */
    private ArrayList<adItem> adItems=new ArrayList<>();
    /**
     * Stays empty until a spinner item is selected, and while empty it makes updateFireStore
     * return early without touching Firestore.
     */
    private String SelectedAdId="";
    private String selectedUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_ads);

        spiner_eshtrak_type=findViewById(R.id.spiner_eshtrak_type);
        spiner_eshtrak_type.setOnItemSelectedListener(this);

        delete=findViewById(R.id.delete);
        msg1=getString(R.string.DisConnected);

        // The load starts before the connectivity check and does not wait for it.
        getFromFireStore ();

        try {
            // On open, the check only warns when offline; nothing else here depends on its result.
            checkConn("param to use later", new Callable<Void>() {
                @Override
                public Void call() {
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isConnected) {
                                    Toasts(msg1);
                                }
                            }
                        });
                    }catch (Exception e){Log.e("ayExp",""+e);}
                    return null;
                }
            });
        }catch (Exception e){ }

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    checkConn("param to use later", new Callable<Void>() {
                        @Override
                        public Void call() {
                            try {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isConnected) {
                                            // Disabled as the delete starts, to block a
                                            // second delete of the same selection.
                                            delete.setEnabled(false);
                                            updateFireStore ();
                                        } else {
                                            Toasts(msg1);
                                        }
                                    }
                                });
                            }catch (Exception e){Log.e("ayExp",""+e);}
                            return null;
                        }
                    });
                }catch (Exception e){ }
            }
        });
    }

    private void Toasts(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(deleteAdsActivity.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }
    /**
     * Fetches every document in "ads", ordered by timestampStop descending, and rebuilds adItems
     * from them. For a failed task getResult throws, and the catch keeps resultSize at 0. In that
     * case, and when the collection is empty, nothing is added and the spinner keeps its current
     * adapter.
     */
    private void getFromFireStore() {
        adItems=new ArrayList<>();
        FirebaseFirestore.getInstance().collection("ads")
                .orderBy("timestampStop", Query.Direction.DESCENDING).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        int resultSize=0;
                        try {
                            resultSize = Objects.requireNonNull(task.getResult()).size ();
                        }catch (Exception ignore){}
                        if (task.isSuccessful() && resultSize != 0) {
                            for (QueryDocumentSnapshot snap : Objects.requireNonNull(task.getResult())) {
                                adItem  ResultsDataas=snap.toObject(adItem.class);
                                adItems.add(ResultsDataas);
                                // Calls fillAdapter once, on the last document: with 3 results it
                                // runs when the third item is added. Resetting the flag first lets
                                // a reload after a delete rebuild the spinner.
                                if (adItems.size()==resultSize){
                                    alreadyFiledAdapter=false;
                                    fillAdapter ();
                                }
                            }
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                    }
                });
    }
    /**
     * Shows a waiting toast, then reads the network state on an io thread and passes the result to
     * doOnNext. doOnNext sets isConnected and calls methodParam for both "true" and "false". Any
     * exception from methodParam ends the stream and is only logged by the error consumer. The
     * returned value is the field as it stands when this method returns, before the asynchronous
     * check has run; the callers shown ignore it.
     */
    private Boolean checkConn(final String simpleParam, final Callable<Void> methodParam) {
        Toasts("برجاء الانتظار");
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Object> emitter) throws Throwable {
                netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());

                // Report an item to the Observer
                emitter.onNext(netWorkStateString);

                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        // methodParam runs on the io thread, which is why each callback passed in
                        // wraps its UI work in runOnUiThread.
                        methodParam.call();
                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }
                }).subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o),
                throwable -> //Same as onError
                        Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        return netWorkStateString;
    }

    /**
     * The flag makes repeat calls do nothing until getFromFireStore resets it.
     */
    private void fillAdapter() {
        if (!alreadyFiledAdapter) {
            alreadyFiledAdapter = true;
            ArrayAdapter<String> adapterTitlesAuto = new ArrayAdapter<>(this, R.layout.spinner_item_ayman);
            for (int i = 0; i < adItems.size(); i++) {
                adapterTitlesAuto.add(adItems.get(i).getBrandName());
            }
            adapterTitlesAuto.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
            spiner_eshtrak_type.setAdapter(adapterTitlesAuto);
        }
    }

    /**
     * Deletes the Firestore document first and the storage file only after that succeeds, using
     * the URL captured at selection time. The early return re-enables the button without a
     * message. The failure and success branches re-enable it and show a toast.
     */
    private void updateFireStore() {
        if (SelectedAdId == null || SelectedAdId.isEmpty()) {
            delete.setEnabled(true);
            return;
        }
        FirebaseStorage storage = FirebaseStorage.getInstance();
        DocumentReference UploadRef = FirebaseFirestore.getInstance().collection("ads").document(SelectedAdId);
        UploadRef.delete().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                try {
                    // getReferenceFromUrl throws for a string it cannot parse as a storage URL.
                    // The surrounding catch then ends this step with no toast and no reload.
                    StorageReference httpsReference = storage.getReferenceFromUrl(selectedUrl);
                    httpsReference.delete().addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            // The button is re-enabled once both deletions have succeeded.
                            delete.setEnabled(true);
                            Toasts("تم الحذف بنجاح");
                            getFromFireStore ();
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            delete.setEnabled(true);
                            Toasts(String.valueOf(exception.getMessage()));
                            // Reloaded on storage failure too, because by this point the Firestore
                            // document delete has already succeeded.
                            getFromFireStore ();
                        }
                    });
                }catch (Exception ignore){}
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                delete.setEnabled(true);
                // Unlike the two storage branches, this branch does not reload the list.
                Toasts(String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both values come from the same item, so the id and URL that updateFireStore uses belong
        // to one ad. getImageId supplies the document id that updateFireStore deletes.
        SelectedAdId = adItems.get(position).getImageId();
        selectedUrl = adItems.get(position).getImage();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
