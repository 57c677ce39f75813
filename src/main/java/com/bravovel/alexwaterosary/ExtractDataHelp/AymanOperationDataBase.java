/*
 * Keeps public static lists filled from a three-level Firestore hierarchy under the "nashat"
 * collection while showing a self-advancing card carousel. On each start the activity ensures a
 * Firebase user, signing in anonymously when there is none. It then listens to the top-level
 * nashat documents (level one) and, once the first full snapshot arrives, to each nashat's "brand"
 * subcollection (level two). After every nashat has delivered its first brand snapshot, it listens
 * to the "brandB" subcollection of each collected BrandB item (level three). A separate listener
 * on version/lastV shows a blocking update dialog, and a 2-second polling loop reports completion
 * once 600 leaf items have been added. The upload and update methods push SQLite rows to the same
 * Firestore paths, and onDestroy removes every listener and posted callback.
 */
package com.bravovel.alexwaterosary.ExtractDataHelp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.database.DatabaseHandlerWater;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.bravovel.alexwaterosary.database.lastVersion;
import com.bravovel.alexwaterosary.khadamatElameleen.adItem;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.swipeViewFiles.Model;
import com.bravovel.alexwaterosary.swipeViewFiles.MyAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class AymanOperationDataBase extends AppCompatActivity {


    /**
     * Level-two items from nashats whose brandB flag is "t"; each one is a parent whose own brandB
     * subcollection level three listens to. It is replaced by a fresh list each time level two
     * starts.
     */
    public static List<gridItemToUpload> BrandBMainList;
    /**
     * Leaf items: level-two items of nashats not flagged "t", plus every level-three item. It is
     * reset both in onCreate and when level two starts.
     */
    public static List<gridItemToUpload> allDataListBrandA;

    public static List<adItem> adItems;


    /**
     * Level-one nashat items, rebuilt as a new list on every level-one snapshot.
     */
    public static List<gridItemToUpload> nashatList;

    /**
     * Compared with the server's "ver" field; the update dialog appears only when this value is
     * below it.
     */
    private final int currentVersion = 106;


    /**
     * Source of the rows that the upload and update methods write to Firestore.
     */
    private final DatabaseHandlerWater dbSqlite = new DatabaseHandlerWater(AymanOperationDataBase.this);


    private FirebaseAuth mAuth;
    private FirebaseUser currentUser;

    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final CollectionReference coll = db.collection("nashat");
    /**
     * Holds only the most recent level-two or level-three registration. Level one treats it being
     * null as "level two not started yet", while dataListeners is what onDestroy uses for removal.
     */
    private ListenerRegistration downloadAllDataListener;
    private ListenerRegistration downloadNashatListener;
    private final List<ListenerRegistration> dataListeners = new ArrayList<>();
    /**
     * One flag per nashat at the time level two started, set on that nashat's first brand
     * snapshot; levelTwoLoadedCount counts the flags that are set.
     */
    private boolean[] levelTwoLoaded;
    private int levelTwoLoadedCount = 0;

    /**
     * Result of the last network check; false leads to the msg2 toast.
     */
    private boolean NetWorkStateString;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Static, so it survives activity recreation within the process. The shown code sets it true
     * only after a successful anonymous sign-in, so an already signed-in user leaves it false.
     */
    public static boolean authenticationDone = false;
    /**
     * Set once the leaf count reaches 600, whether or not the toast was shown, so the toast
     * appears at most once per process.
     */
    public static boolean MawaredDone = false;

    /**
     * True from onStart or onResume until onPause or onDestroy. It gates the authentication retry and the
     * completion toast.
     */
    static boolean MainActivityIsRunning = false;


    /**
     * Null until getLastVersion registers the version listener; callers use it to choose between
     * registering and just re-checking.
     */
    private ListenerRegistration VERSIONServer;

    private List<Model> models;
    private MyAdapter adapter;
    /**
     * cardsHandler drives the carousel and mawaredHandler drives the completion polling; both are
     * created on the main thread and cleared in onDestroy.
     */
    private final Handler cardsHandler = new Handler();
    private final Handler mawaredHandler = new Handler();
    private AlertDialog updateDialog;

    private final int countItemsForViewPager = 6;
    private ViewPager viewPager;
    public Context context = this;

    /**
     * Next carousel position to show; the page-scroll callback also overwrites it.
     */
    int CurrentItem = 0;

    private ImageView Managementgif, ManagementImg;


    /**
     * Default 1 keeps the dialog hidden until the server value arrives, since 106 < 1 is false.
     */
    private int lastVersionDouble = 1;
    /**
     * Counts ADDED events into allDataListBrandA across levels two and three. It is never
     * decremented or reset by listenDownloadLevelTwo, so items added again after a restart are
     * counted again.
     */
    private int allDataBrandAListCount = 0;

    /**
     * yourNamea and yourCodesa come from preferences and are appended to crash reports; AymanError
     * holds the last built report string.
     */
    private String yourNamea = "", yourCodesa = "", msg1, msg2, AymanError;

    /**
     * Sorts nashatList in place by descending snOne. For example, snOne values 1, 3, 2 end up as
     * 3, 2, 1. Integer.compare avoids the overflow that subtraction could cause, and a null list
     * is left alone.
     */
    public static void sortings() {
        if (nashatList != null) {
            Collections.sort(nashatList, new Comparator<gridItemToUpload>() {

                @Override
                public int compare(gridItemToUpload o1, gridItemToUpload o2) {
                    return Integer.compare(o2.getSnOne(), o1.getSnOne());
                }
            });

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // If preferences cannot be read, both values stay "" and crash reports carry empty
            // identity fields.
            SharedPreferences prefs = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception ignored) {
        }

        // defaultHandler is MainActivity.defaultHandlerAtStart, the handler from before any screen
        // set its own, so a new screen's handler replaces this one instead of wrapping it. The crash
        // is passed on to it after reporting.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // e.getStackTrace()[0] throws on an empty stack trace; the surrounding catch
                    // swallows that, so the crash still reaches defaultHandler.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);

                } catch (Exception ignored) {
                }
                // Passing the crash on keeps the platform's normal crash handling after
                // Crashlytics has recorded it.
                defaultHandler.uncaughtException(t, e);

            }
        });


        // Must come before listenersGradeOne, which looks up the ViewPager in this layout.
        setContentView(R.layout.ayman_operation_data_base);


        mAuth = FirebaseAuth.getInstance();


        // Fresh static lists on each creation, so data from a previous instance is dropped before
        // the listeners refill them.
        allDataListBrandA = new ArrayList<>();
        nashatList = new ArrayList<>();
        adItems = new ArrayList<>();


        msg1 = getString(R.string.DisConnected);
        msg2 = getString(R.string.DisConnected2);

        uploadTest();


        // Builds the carousel only; data loading starts from onStart through checkauth.
        listenersGradeOne();


    }


    /**
     * Level three. For each brandB item it listens to nashat/{nashat}/brand/{brandBTxt}/brandB
     * ordered by snThree and adds those documents to allDataListBrandA. Each pass overwrites
     * downloadAllDataListener; dataListeners keeps every registration.
     */
    private void listenDownloadLevelThree() {
        // Uses BrandBMainList as it stands at this moment; BrandB items added to it later get no
        // level-three listener.
        for (int i = 0; i < BrandBMainList.size(); i++) {

            String nashatName = BrandBMainList.get(i).getNashat();
            String BrandBName = BrandBMainList.get(i).getBrandBTxt();

            // Path nashat/{nashat}/brand/{brandBTxt}/brandB, ordered by snThree.
            downloadAllDataListener = coll.document(nashatName).collection("brand")
                    .document(BrandBName).collection("brandB").orderBy("snThree")
                    .addSnapshotListener(new EventListener<QuerySnapshot>() {
                        @Override
                        public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                            if (error != null) {
                                Log.e("TAGTemp8L3", "error:  " + error);

                                return;
                            }
                            if (value == null) {
                                throw new AssertionError();
                            }

                            try {

                                // Only the changes since the previous snapshot are applied. The
                                // first snapshot reports every document as ADDED.
                                for (DocumentChange doc : value.getDocumentChanges()) {
                                    DocumentSnapshot documentSnapshot = doc.getDocument();

                                    gridItemToUpload ditu = documentSnapshot.toObject(gridItemToUpload.class);


                                    // ADDED appends the item. MODIFIED replaces the first entry
                                    // with the same snOne, snTwo and snThree. Other change types
                                    // leave the list as it is.
                                    switch (doc.getType()) {
                                        case ADDED: {
                                            allDataListBrandA.add(ditu);
                                            allDataBrandAListCount += 1;
                                            break;
                                        }
                                        case MODIFIED: {
                                            // The match uses all three serials. For example, a
                                            // change to snOne 2, snTwo 5, snThree 7 replaces the
                                            // first entry with 2/5/7; if no entry matches, the
                                            // change is dropped.
                                            int s = ditu.getSnTwo();
                                            int one = ditu.getSnOne();
                                            int three = ditu.getSnThree();
                                            for (int i = 0; i < allDataListBrandA.size(); i++) {
                                                if (allDataListBrandA.get(i).getSnTwo() == s
                                                        && allDataListBrandA.get(i).getSnOne() == one
                                                        && allDataListBrandA.get(i).getSnThree() == three) {
                                                    allDataListBrandA.set(i, ditu);
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                    value.getMetadata().isFromCache();
                                }


                            } catch (Exception e) {
                                // A failed toObject or comparison skips the remaining changes of
                                // this snapshot; later snapshots still arrive.
                                Log.e("TAGTemp17L3", "exception:" + e);
                            }


                        }

                    });
            dataListeners.add(downloadAllDataListener);
        }
    }

    /**
     * Level two: for each nashat it listens to nashat/{nashat}/brand ordered by snTwo. Documents
     * go to BrandBMainList when the parent nashat's brandB is "t", and to allDataListBrandA
     * otherwise.
     */
    private void listenDownloadLevelTwo() {
        BrandBMainList = new ArrayList<>();
        allDataListBrandA = new ArrayList<>();
        // Sized to nashatList at call time; nashats that appear later get no flag and do not delay
        // level three.
        levelTwoLoaded = new boolean[nashatList.size()];
        levelTwoLoadedCount = 0;
        for (int i = 0; i < nashatList.size(); i++) {

            String nashatName = nashatList.get(i).getNashat();
            // Captured per nashat, so each callback routes its documents by its own parent's flag.
            String BrandB = nashatList.get(i).getBrandB();

            // A captured copy of i, so the callback can mark its nashat as loaded.
            int finalI = i;
            downloadAllDataListener = coll.document(nashatName).collection("brand").orderBy("snTwo")
                    .addSnapshotListener(new EventListener<QuerySnapshot>() {
                        @Override
                        public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                            if (error != null) {
                                Log.e("TAGTemp8", "error:  " + error);

                                return;
                            }
                            if (value == null) {
                                throw new AssertionError();
                            }


                            boolean source = value.getMetadata().isFromCache();


                            if (source) {
                            }

                            for (DocumentChange doc : value.getDocumentChanges()) {
                                DocumentSnapshot documentSnapshot = doc.getDocument();

                                gridItemToUpload ditu = documentSnapshot.toObject(gridItemToUpload.class);

                                // The routing is decided by the parent nashat's flag, not by the
                                // brand document's own brandB field.
                                if (BrandB.equals("t")) {
                                    switch (doc.getType()) {
                                        case ADDED: {
                                            BrandBMainList.add(ditu);

                                            break;
                                        }
                                        case MODIFIED: {
                                            // The match is on snTwo alone across a list shared by
                                            // all flagged nashats, so the first entry with that
                                            // snTwo is replaced, whichever nashat it came from.
                                            int s = ditu.getSnTwo();
                                            for (int i = 0; i < BrandBMainList.size(); i++) {
                                                if (BrandBMainList.get(i).getSnTwo() == s) {
                                                    BrandBMainList.set(i, ditu);
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                } else {
                                    switch (doc.getType()) {
                                        case ADDED: {
                                            allDataListBrandA.add(ditu);
                                            allDataBrandAListCount += 1;

                                            break;
                                        }
                                        case MODIFIED: {
                                            // The match uses snTwo and snThree, not snOne; the
                                            // first matching entry in the shared list is replaced.
                                            int s = ditu.getSnTwo();
                                            for (int i = 0; i < allDataListBrandA.size(); i++) {
                                                if (allDataListBrandA.get(i).getSnTwo() == s
                                                        && allDataListBrandA.get(i).getSnThree() == ditu.getSnThree()) {
                                                    allDataListBrandA.set(i, ditu);
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }

                            }

                            // the first snapshot of the last nashat to load starts the third level
                            if (!levelTwoLoaded[finalI]) {
                                levelTwoLoaded[finalI] = true;
                                levelTwoLoadedCount += 1;
                                // With three nashats, first snapshots can arrive in any order; the
                                // third distinct one brings the count to 3, which equals the
                                // length, so level three starts exactly once. Later snapshots skip
                                // this block because their flag is already set.
                                if (levelTwoLoadedCount == levelTwoLoaded.length) {

                                    listenDownloadLevelThree();
                                }
                            }

                        }

                    });
            dataListeners.add(downloadAllDataListener);
        }
    }

    /**
     * Level one listens to the whole nashat collection ordered by snOne. Each snapshot rebuilds
     * nashatList from every document rather than from the changes.
     */
    private void listenDownloadNashatLevelOne() {


        downloadNashatListener = coll.orderBy("snOne")
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                        if (error != null) {
                            return;
                        }

                        try {
                            // An empty result, for example from an empty offline cache, triggers a
                            // network check and the msg2 toast when offline.
                            if (value.size() == 0) {

                                NetWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                                Log.e("TAGTemp19", "1Main " + NetWorkStateString);
                                if (!NetWorkStateString) {
                                    Toast.makeText(context, msg2, Toast.LENGTH_LONG).show();
                                }
                            }
                            // A new list object on each snapshot; code still holding the previous
                            // reference keeps the old contents.
                            nashatList = new ArrayList<>();
                            if (value == null) {
                                throw new AssertionError();
                            }
                            for (QueryDocumentSnapshot doc : value) {
                                gridItemToUpload ditu = doc.toObject(gridItemToUpload.class);
                                nashatList.add(ditu);

                                // This is true only after the last document has been added, so
                                // level two always sees the complete list. The null check lets
                                // only the first complete snapshot start level two, because
                                // listenDownloadLevelTwo assigns downloadAllDataListener
                                // synchronously.
                                if (nashatList.size() == value.size()) {
                                    if (downloadAllDataListener == null) {

                                        listenDownloadLevelTwo();
                                    }

                                }

                            }

                        } catch (Exception e) {
                            // Parse errors are logged, and nashatList keeps whatever was added
                            // before the failure.
                            Log.e("TAGTemp21", "exception:" + e);
                        }


                    }

                });
    }

    /**
     * Fills the carousel with four fixed cards, attaches the adapter and starts the auto-advance
     * loop.
     */
    private void listenersGradeOne() {
        String about="لائحة المشروع";
        models = new ArrayList<>();
        models.add(new Model(R.drawable.disc_card, context.getString(R.string.app_name), "تابع آخر أخبار إدارة العلاج الاسري "));
        models.add(new Model(R.drawable.estalmat, "الإستعلامات", "تواصل معنا عن طريق التليفون أو الميل أو وسائل التواصل الإجتماعي"));
        models.add(new Model(R.drawable.coment, "الشكاوي والمقترحات", "شكوي أو مقترح بخصوص تعاقد"));
        models.add(new Model(R.drawable.mn_nahno, "اللائحة", about ));

        adapter = new MyAdapter(models, this);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);

        // 130 px horizontal padding on the pager, in raw pixels rather than dp.
        viewPager.setPadding(130, 0, 130, 0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires on every scroll frame, so the automatic step follows pages the user swipes
                // to.
                CurrentItem = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        startProcessChangeCards();
    }

    /**
     * Called once from listenersGradeOne. Each run posts the next one, so the chain runs until
     * onDestroy clears cardsHandler, and a second call would start a parallel chain.
     */
    public void startProcessChangeCards() {

        // advances the cards every 1.5 seconds and reschedules itself
        cardsHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Wraps after the last card. After the last position is shown, CurrentItem becomes
                // the card count, and the next run resets it to 0.
                if (CurrentItem >= models.size()) {
                    // With four cards it shows 0, 1, 2, 3; CurrentItem then becomes 4, and this
                    // resets it to 0.
                    CurrentItem = 0;
                }
                viewPager.setCurrentItem(CurrentItem);
                CurrentItem = CurrentItem + 1;

                startProcessChangeCards();

            }
        }, 1500);
    }


    private void uploadTest() {
    }


    private void copyDataBase() {
        ExtractHelperDatabase ex = new ExtractHelperDatabase(AymanOperationDataBase.this);
        List<gridItemToUpload> nashatItems = new ArrayList<>();
    }


    /**
     * Pushes every SQLite brand row to Firestore, resetting show to "t", adv to "f" and the five
     * ad slots to "". Rows flagged "t" are written with set under
     * brand/{brandBTxt}/brandB/{brandName}, which creates or overwrites the document. Other rows
     * use update at brand/{brandName}, which fails for a missing document; failures are only
     * logged.
     */
    public void uploadPrands() {
        List<gridItemToUpload> ItemsList = new ArrayList<>();
        ItemsList = dbSqlite.getAllBrands();
        if (ItemsList.size() > 0) {
            for (int i = 0; i < ItemsList.size(); i++) {


                HashMap<String, Object> hashMap2 = new HashMap<>();
                hashMap2.put("snOne", ItemsList.get(i).getSnOne());
                hashMap2.put("snTwo", ItemsList.get(i).getSnTwo());
                hashMap2.put("snThree", ItemsList.get(i).getSnThree());
                hashMap2.put("brandName", ItemsList.get(i).getBrandName());
                hashMap2.put("brandImage", ItemsList.get(i).getBrandImage());
                hashMap2.put("discount", ItemsList.get(i).getDiscount());
                hashMap2.put("address", ItemsList.get(i).getAddress());
                hashMap2.put("tel", ItemsList.get(i).getTel());
                hashMap2.put("nashat", ItemsList.get(i).getNashat());
                hashMap2.put("internal", ItemsList.get(i).getInternal());
                hashMap2.put("show", "t");
                hashMap2.put("adv", "f");
                hashMap2.put("adv1", "");
                hashMap2.put("adv2", "");
                hashMap2.put("adv3", "");
                hashMap2.put("adv4", "");
                hashMap2.put("adv5", "");
                // The flag chooses both the document path and whether brandB and brandBTxt are
                // included in the map.
                if (ItemsList.get(i).getBrandB().equals("t")) {
                    hashMap2.put("brandB", ItemsList.get(i).getBrandB());
                    hashMap2.put("brandBTxt", ItemsList.get(i).getBrandBTxt());

                    coll.document(ItemsList.get(i).getNashat()).collection("brand").document(ItemsList.get(i).getBrandBTxt())
                            .collection("brandB").document(ItemsList.get(i).getBrandName()).set(hashMap2)
                            .addOnFailureListener(new OnFailureListener() {


                                @Override
                                public void onFailure(Exception e) {
                                    Log.e("TAGTemp25", "onFailure e: " + e);

                                }
                            });


                } else {
                    coll.document(ItemsList.get(i).getNashat()).collection("brand").document(ItemsList.get(i).getBrandName())
                            .update(hashMap2)
                            .addOnFailureListener(new OnFailureListener() {

                                @Override
                                public void onFailure(Exception e) {
                                    Log.e("TAGTemp25", "onFailure e: " + e);

                                }
                            });
                }

            }


        }
    }


    /**
     * Writes each SQLite nashat row with set, so fields missing from the map are removed from the
     * document; internal is always "t". Failures go unobserved because no listener is attached.
     */
    public void uploadNashat() {
        List<gridItemToUpload> ItemsList = new ArrayList<>();
        ItemsList = dbSqlite.getAllNashat();
        if (ItemsList.size() > 0) {
            for (int i = 0; i < ItemsList.size(); i++) {


                HashMap<String, Object> hashMap1 = new HashMap<>();


                hashMap1.put("nashat", ItemsList.get(i).getNashat());
                hashMap1.put("nashatImage", ItemsList.get(i).getNashatImage());
                hashMap1.put("internal", "t");
                hashMap1.put("snOne", ItemsList.get(i).getSnOne());
                hashMap1.put("brandB", ItemsList.get(i).getBrandB());


                coll.document(ItemsList.get(i).getNashat()).set(hashMap1);
            }


        }
    }

    /**
     * Creates or overwrites one brand document, named by brandBTxt, for each row flagged "t";
     * these are the documents level three later listens beneath. Unflagged rows are skipped.
     */
    public void uploadBrandB() {
        List<gridItemToUpload> ItemsList = new ArrayList<>();
        ItemsList = dbSqlite.getAllBrandB();
        if (ItemsList.size() > 0) {
            for (int i = 0; i < ItemsList.size(); i++) {

                if (ItemsList.get(i).getBrandB().equals("t")) {


                    HashMap<String, Object> hashMap2 = new HashMap<>();
                    hashMap2.put("snOne", ItemsList.get(i).getSnOne());
                    hashMap2.put("snTwo", ItemsList.get(i).getSnTwo());
                    hashMap2.put("brandB", ItemsList.get(i).getBrandB());
                    hashMap2.put("brandBImage", ItemsList.get(i).getBrandBImage());
                    hashMap2.put("nashat", ItemsList.get(i).getNashat());
                    hashMap2.put("internal", "t");
                    hashMap2.put("brandBTxt", ItemsList.get(i).getBrandBTxt());


                    coll.document(ItemsList.get(i).getNashat()).collection("brand")
                            .document(ItemsList.get(i).getBrandBTxt()).set(hashMap2).

                            addOnFailureListener(new OnFailureListener() {


                                @Override
                                public void onFailure(Exception e) {
                                    Log.e("TAGTemp25", "onFailure e: " + e);

                                }
                            });


                }
            }


        }
    }


    /**
     * Changes only brandBImage on flagged BrandB documents and keeps all other fields; update
     * fails for a missing document, and the failure is logged.
     */
    public void updateBrandB() {
        List<gridItemToUpload> ItemsList = new ArrayList<>();
        ItemsList = dbSqlite.getAllBrandB();
        if (ItemsList.size() > 0) {
            for (int i = 0; i < ItemsList.size(); i++) {

                if (ItemsList.get(i).getBrandB().equals("t")) {


                    HashMap<String, Object> hashMap2 = new HashMap<>();
                    hashMap2.put("brandBImage", ItemsList.get(i).getBrandBImage());


                    coll.document(ItemsList.get(i).getNashat()).collection("brand")
                            .document(ItemsList.get(i).getBrandBTxt())
                            .update(hashMap2).addOnFailureListener(new OnFailureListener() {


                        @Override
                        public void onFailure(Exception e) {
                            Log.e("TAGTemp25", "onFailure e: " + e);

                        }
                    });
                }
            }


        }
    }

    /**
     * Changes only nashatImage on each nashat document; update fails for a missing document, with
     * no failure listener.
     */
    public void updateNashat() {
        List<gridItemToUpload> ItemsList = new ArrayList<>();
        ItemsList = dbSqlite.getAllNashat();
        if (ItemsList.size() > 0) {
            for (int i = 0; i < ItemsList.size(); i++) {


                HashMap<String, Object> hashMap1 = new HashMap<>();


                hashMap1.put("nashatImage", ItemsList.get(i).getNashatImage());


                coll.document(ItemsList.get(i).getNashat())
                        .update(hashMap1);
            }


        }
    }


    @Override
    protected void onPause() {
        MainActivityIsRunning = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainActivityIsRunning = true;
    }

    /**
     * One-shot retry after 4 seconds. It retries sign-in while unauthenticated and running, or
     * registers or re-checks the version once authenticated. When neither holds, the chain stops
     * until the next onStart.
     */
    public void startProcessAuthentication() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!authenticationDone && MainActivityIsRunning) {
                    authenticationFirstWork();
                } else if (authenticationDone) {
                    if (VERSIONServer == null) {
                        getLastVersion();
                    } else {
                        checkLastVersion();
                    }
                }


            }
        }, 4000);
    }


    /**
     * Polls every 2 seconds and re-checks the version on each pass. It stops once the count
     * reaches 600: for example 599 reschedules, while 600 ends the chain. Each call from checkauth
     * starts its own chain.
     */
    public void startProcessMawared() {

        mawaredHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Repeated calls do not stack dialogs, because checkLastVersion skips while one is
                // showing.
                if (VERSIONServer == null) {
                    getLastVersion();
                } else {
                    checkLastVersion();
                }
                if (allDataBrandAListCount >= 600) {
                    // If the activity is paused when 600 is reached, completion is recorded
                    // silently and no toast ever appears for it.
                    if (MainActivityIsRunning == false) {


                        MawaredDone = true;
                    } else if (!MawaredDone) {
                        Toast.makeText(context, "موارد التطبيق مكتملة", Toast.LENGTH_SHORT).show();
                        MawaredDone = true;

                    }
                } else {
                    startProcessMawared();
                }

            }
        }, 2000);
    }


    /**
     * With an existing user it only ensures the level-one listener; the version listener is then
     * left to the polling loop. Without a user it signs in anonymously. Success sets
     * authenticationDone and starts the version and level-one listeners; failure shows the offline
     * toast when there is no network and schedules a retry in 4 seconds.
     */
    private void authenticationFirstWork() {
        currentUser = mAuth.getCurrentUser();
        // Concatenating null with "" gives "null", so this branch runs only when a user is signed
        // in.
        if (!("" + currentUser).equals("null")) {


            if (downloadNashatListener == null) {
                listenDownloadNashatLevelOne();
            }
        } else {
            // anonymous sign-in
            mAuth.signInAnonymously().addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        // Sign in successful!
                        authenticationDone = true;
                        if (VERSIONServer == null) {
                            getLastVersion();
                        } else {
                            checkLastVersion();
                        }
                        if (downloadNashatListener == null) {
                            listenDownloadNashatLevelOne();

                        }

                    } else {
                        authenticationDone = false;
                        NetWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        Log.e("TAGTemp5", "Main " + NetWorkStateString);
                        if (!NetWorkStateString) {
                            Toast.makeText(context, msg2, Toast.LENGTH_SHORT).show();
                        }

                        // The retry only proceeds while MainActivityIsRunning, so a failed sign-in
                        // in the background waits for the next onStart.
                        startProcessAuthentication();
                    }

                }
            });
        }

    }

    /**
     * Runs on every start, including a return from the background, so missing listeners are
     * re-created and a new polling chain begins.
     */
    @Override
    public void onStart() {
        super.onStart();
        MainActivityIsRunning = true;


        checkauth();


    }

    /**
     * Authenticated runs ensure the version and level-one listeners exist; unauthenticated runs go
     * through sign-in first. Both paths start the completion poll.
     */
    private void checkauth() {


        if (!authenticationDone) {
            authenticationFirstWork();
        } else {
            if (VERSIONServer == null) {
                getLastVersion();
            } else {
                checkLastVersion();
            }


            if (downloadNashatListener == null) {
                listenDownloadNashatLevelOne();
            }


        }

        startProcessMawared();


    }

    @Override
    protected void onDestroy() {
        MainActivityIsRunning = false;
        // Clearing both handlers stops the runnables from touching the pager or showing toasts
        // after destruction.
        cardsHandler.removeCallbacksAndMessages(null);
        mawaredHandler.removeCallbacksAndMessages(null);
        // Every level-two and level-three registration is kept here, since downloadAllDataListener
        // keeps only the last one. The static lists keep their contents.
        for (ListenerRegistration registration : dataListeners) {
            registration.remove();
        }
        if (downloadNashatListener != null) {
            downloadNashatListener.remove();
        }
        if (VERSIONServer != null) {
            VERSIONServer.remove();
        }
        super.onDestroy();

    }


    /**
     * Listens to version/lastV; each change stores the server "ver" and re-runs the check. A
     * missing document or read error leaves the stored version as it was.
     */
    private void getLastVersion() {

        VERSIONServer = db.collection("version").document("lastV").addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(DocumentSnapshot value, FirebaseFirestoreException error) {
                if (error != null) {
                    return;

                }
                try {
                    if (value != null && value.exists()) {


                        com.bravovel.alexwaterosary.database.lastVersion lastVersions = value.toObject(lastVersion.class);
                        if (lastVersions == null) {
                            throw new AssertionError();
                        }
                        lastVersionDouble = lastVersions.getVer();

                        checkLastVersion();
                    }
                } catch (Exception e) {
                    Log.e("aymanEx", "exception:" + e);
                }

            }

        });
    }

    /**
     * For example, a server ver of 107 shows the dialog, while 106 does not. The isShowing check
     * stops the 2-second poll from opening duplicates.
     */
    private void checkLastVersion() {

        if (currentVersion < lastVersionDouble && (updateDialog == null || !updateDialog.isShowing())) {

            updateDialog = new AlertDialog.Builder(this)
                    .setTitle("تحديث جديد")
                    .setMessage("الإنتقال إلي تحديث التطبيق بالموقع الرسمى للشركة")
                    .setPositiveButton("تحديث", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // Opens the address in the awcowebsite string resource and closes
                                // this screen. If no app can open it, startActivity throws, the
                                // error is logged and the activity stays open.
                                intent.setData(Uri.parse(getString(R.string.awcowebsite)));
                                startActivity(intent);
                                finish();
                            } catch (Exception e) {
                                Log.e("TAGwater23", "error:  " + e);

                            }


                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setCancelable(false) // This blocks the 'BACK' button
                    .show();


        }
    }


}
