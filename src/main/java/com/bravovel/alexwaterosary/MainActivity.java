/*
 * Runs the app's home screen and a set of static helpers that other screens also call. On create
 * it opens the "PREFS" preferences, installs a crash reporter, and copies and reads the bundled
 * SQLite data into static lists. It shows an intro GIF that gives way to an auto-advancing card
 * pager and a rotating ad image fetched from the Firestore "ads" collection. A background network
 * check then, when online, walks every local employee's exit date unless already done in this
 * process, and pulls newer entries from the "update" collection into SQLite, after which the lists
 * are reloaded. On start it signs in anonymously and listens to a version document that can bring
 * up a non-cancellable update dialog. Shared state lives in static fields (database handler,
 * preferences editor, lists and flags), so their values persist across instances within one
 * process.
 */
package com.bravovel.alexwaterosary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.viewpager.widget.ViewPager;

import com.bravovel.alexwaterosary.ExtractDataHelp.ExtractHelperDatabase;
import com.bravovel.alexwaterosary.database.DatabaseHandlerWater;
import com.bravovel.alexwaterosary.database.MyTimeStamp;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.bravovel.alexwaterosary.database.lastVersion;
import com.bravovel.alexwaterosary.khadamatElameleen.adItem;
import com.bravovel.alexwaterosary.manegement.ManagementPassword;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.bravovel.alexwaterosary.osary.helpers.insertNewEmpFamMemberHelper;
import com.bravovel.alexwaterosary.sign.MainSettings;
import com.bravovel.alexwaterosary.sign.Signed;
import com.bravovel.alexwaterosary.swipeViewFiles.Model;
import com.bravovel.alexwaterosary.swipeViewFiles.MyAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainActivity extends AppCompatActivity {

   private static final Logger log = LoggerFactory.getLogger(MainActivity.class);

   public static boolean aymanIsHereForDebug = false;

   /**
    * Build number shown as "1." followed by this value in versiontv; checkLastVersion shows the
    * update dialog when it is below the number read from the server, for example a server value of
    * 57 against 56.
    */
   public static int currentVersion = 56;

   /**
    * Gate read by getAddInfo; while false the ad rotation is never started, though the ad list is
    * still fetched.
    */
   public static boolean OpenAds = true;

   /**
    * Set true only in the success callback of anonymous sign-in; checkauth and
    * startProcessAuthentication go straight to the version check once it is true. Being static, it
    * stays set for later instances in the same process.
    */
   public static boolean authenticationDone = false;

   /**
    * Raised by getUpdates when it applies the newest update entry or meets an entry whose time
    * equals the stored one; onCreate lowers it again when the network check reports no connection.
    */
   public static boolean updateDoneForItems = false;

   /**
    * Once true, checkEmpExitDateForAll skips its scan of all employees and calls getUpdates
    * directly, so the scan runs at most once per process unless the offline branch in onCreate
    * resets it.
    */
   public static boolean updateDoneForAll = false;

   /**
    * Stop flag for the card auto-advance chain: onPause sets it, startProcessChangeCards does
    * nothing while it is set, and onResume clears it before restarting the chain.
    */
   public static boolean stoppedCardThread = false;

   /**
    * Context of the latest created instance, kept in a static field so static helpers and other
    * screens can reach the database and resources; each onCreate overwrites it.
    */
   @SuppressLint("StaticFieldLeak")
   public static Context contextHere;
   /**
    * Shared SQLite handler. The static getters catch any failure, rebuild it from the given
    * context and retry once, so a second failure reaches the caller.
    */
   @SuppressLint("StaticFieldLeak")
   public static DatabaseHandlerWater dbSqlite;

   /**
    * Handle on the "PREFS" file; several methods reassign it from whatever context they hold
    * before reading keys.
    */
   public static SharedPreferences preferences2;
   /**
    * Shared editor for "PREFS", created lazily wherever it is still null; writes through it are
    * committed with apply, which saves asynchronously.
    */
   public static SharedPreferences.Editor editor;

   /**
    * True from onStart until onPause or onDestroy; the delayed sign-in retry in
    * startProcessAuthentication only runs while it is true.
    */
   static boolean MainActivityIsRunning = false;
   /**
    * Index of the card the auto-advance shows next; static, so a recreated screen resumes the
    * cycle at the same place.
    */
   private static int CurrentItem = 0;
   /**
    * Becomes true the first time the intro GIF is hidden; later onCreate calls in the same process
    * skip the intro and hide the GIF layer at once.
    */
   private static boolean alreadyLoaded = false;
   /**
    * Brand rows without a brandB group, read from SQLite by PrepareDatabase and patched in place
    * by the snapshot listeners.
    */
   public static List<gridItemToUpload> allDataListBrandA;
   /**
    * Top-level nashat rows; PrepareDatabase reads them and sortings orders them by snOne, highest
    * first.
    */
   public static List<gridItemToUpload> nashatList;
   /**
    * Brand rows that belong to a brandB group; listenDownloadLevelThree walks this list to know
    * which nested collections to listen to.
    */
   public static List<gridItemToUpload> BrandBMainList;
   public static List<String> areas;
   private final FirebaseFirestore db = FirebaseFirestore.getInstance();
   /**
    * Root collection for every listener and upload method here; brands live under "<nashat>/brand"
    * and grouped brands one level deeper under "brandB".
    */
   private final CollectionReference coll = this.db.collection("nashat");
   @SuppressLint("NonConstantResourceId")
   private final int countItemsForViewPager = 7;
   /**
    * Page opened by the update dialog; getLastVersion replaces it with the URL stored in the
    * version document.
    */
   public static String weburl = "https://company.example";
   /**
    * Derived in onCreate from the matching row's ShowEmp value: "T" gives false, any other value
    * gives true.
    */
   public static boolean empIspaused = false;
   @SuppressLint("StaticFieldLeak")
   public static String yourID = "";
   private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
   /**
    * Saved "T", "F" or empty value from "isMaash"; "T" makes getEmpBasic read the "maashat"
    * collection instead of "employee" and routes checkEmpExitDate to its maash branch.
    */
   public static String isMaash = "";
   @SuppressLint("StaticFieldLeak")
   public static MainActivity mainActivity = new MainActivity();
   /**
    * Static guard so checkEmpExitDate does its checks once per process; it is set at the end of a
    * pass, not when the pass returns early on an unreadable exit date.
    */
   public static Boolean isCheckedEmpExitDate = false;
   /**
    * Year the user's records are open for, read from the "openedYear" key with 2022 as default;
    * checkEmpExitDate compares it with the current year.
    */
   public static int openedYear = 2022;
   public Context context = this;
   /**
    * Latest build number from the version document; starting at 1 keeps checkLastVersion quiet
    * until the server value arrives, since 56 is not below 1.
    */
   private int lastVersionDouble = 1;
   private String AymanError;
   private boolean netWorkStateString;
   private boolean NetWorkStateString;
   private ImageView Managementgif;
   /**
    * Set by the first back press so further presses are ignored while the exit animation plays.
    */
   private boolean BackPressed = false;
   private LinearLayout lineaGif;
   private ImageView settings;
   private ScrollView scrollWork;
   public String msg1;
   private RelativeLayout MainRelative;
   private Boolean isConnected = false;
   private ImageView img_notify;
   private FirebaseAuth mAuth;
   private ImageView ManagementImg;
   private FirebaseUser currentUser;
   private MyAdapter adapter;
   private ImageView belowGif;
   private Handler m_handler;
   private Runnable m_handlerTask;
   private String yourNamea = "";
   private String yourCodesa = "";
   private List<Model> models;
   private TextView versiontv;
   private ViewPager viewPager;
   private empData empDataItemEmp;
   private empData empDataItemMaash;

   /**
    * Replaced on every loop pass of the level two and three listeners, so it ends up holding only
    * the registration made last.
    */
   private ListenerRegistration downloadAllDataListener;

   private ListenerRegistration downloadNashatListener;

   /**
    * Listener on the version document; null means none is registered, which is how checkauth and
    * the delayed steps choose between getLastVersion and checkLastVersion. onDestroy removes it
    * and resets it to null.
    */
   private ListenerRegistration VERSIONServer;
   // The default handler from before any screen set its own. Each screen's crash handler hands on
   // to this one, so a new screen replaces the last screen's handler instead of wrapping it.
   public static final Thread.UncaughtExceptionHandler defaultHandlerAtStart = Thread.getDefaultUncaughtExceptionHandler();
   /**
    * Kept so checkLastVersion does not open a second dialog while one is still showing.
    */
   private AlertDialog updateDialog;
   /**
    * Makes HideGif run once per instance, since both the 5000 ms fallback timer and the end of the
    * intro animation call it.
    */
   private boolean gifHidden = false;
   /**
    * True while getAdsItemsInsideMainActivity waits for Firestore, so the calls from onCreate and
    * onResume do not start two fetches; the completion callback clears it whether or not the query
    * succeeded.
    */
   private boolean adsLoading = false;

   /**
    * Pool of 1-based ad positions that getRandom draws from; getAddInfo appends 1..n for n ads, so
    * position p refers to MyadItem entry p - 1.
    */
   private List<Integer> list = new ArrayList<>();
   private Random rand;
   private int adNum;
   private List<adItem> MyadItem;
   /**
    * Position of the ad shown last; starting at -1 lets the first draw be any position.
    */
   private int adNumlast = -1;
   private int StartingPosition ;
   /**
    * handler1 delays the start of the ad rotation and handler2 spaces later ads; both are cleared
    * on the first back press and in onDestroy so no queued ad step runs after that.
    */
   private final Handler handler1 = new Handler();
   private final Handler handler2 = new Handler();
   private ImageView selectedImageAd;
   /**
    * Active ads shared with other screens through getAdsItemsToOutsideMainAct; a non-empty list is
    * treated as already loaded and returned as is.
    */
   public static List<adItem> adItems = null;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // With true, the window keeps content inside the status and navigation bars instead of
      // drawing behind them.
      WindowCompat.setDecorFitsSystemWindows(getWindow(), true);

      // Create Shared Preference for employee
      try {
         preferences2 = getApplicationContext().getSharedPreferences("PREFS", MODE_PRIVATE);
      } catch (Exception e){
         Log.e("ayEpxgetEmp2", ": "+e );
      }

      // Create Shared Preference for employee
      try {
         // The editor is static, so once created it is reused by every later instance and static
         // method.
         if (editor == null){
            editor = preferences2.edit();
         }
      } catch (Exception ignored ){
      }

      try {
         // Read before the crash handler is installed so the saved name and code can be attached
         // to any crash report from here on; a failure leaves both empty.
         yourNamea = preferences2.getString("yourNames", "");
         yourCodesa = preferences2.getString("yourCodes", "");
      } catch (Exception ignored ) {
      }

      // Replaces the process-wide default handler, so uncaught exceptions on any thread pass
      // through here while this screen's handler is installed.
      Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
         private final Thread.UncaughtExceptionHandler defaultHandler = defaultHandlerAtStart;

         @Override
         public void uncaughtException(Thread thread, Throwable e) {
            try{
               // Firebase Crashlytics
               FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
               // The error text holds the exception, its message, the line number from the top
               // stack frame and the saved name and code; an empty stack trace makes the index
               // throw, which the catch below absorbs, skipping the report.
               AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" +
                       e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
               FirebaseCrashlytics.getInstance().setCustomKey("custom_string_key1", AymanError );

               // Send data to Firebase Crashlytics.
               crashlytics.log("" + e.getMessage());
               crashlytics.recordException(e);
            }catch (Exception ignored){}
            // Called outside the try so the default handling still happens even when reporting to
            // Crashlytics fails.
            defaultHandler.uncaughtException(thread, e);
         }
      });


      setContentView(R.layout.activity_main);


      // Check Google Play Services
      checkPlayServices(this);

      // Main-thread handler used by startProcessChangeCards to post each 4000 ms card step;
      // onPause clears its queue.
      m_handler = new Handler();

      // The database handler is rebuilt on every onCreate from this screen's context, replacing
      // the one other screens reach through the static field.
      contextHere = this;
      dbSqlite = new DatabaseHandlerWater(contextHere);

      try {
         preferences2 = getApplicationContext().getSharedPreferences("PREFS", MODE_PRIVATE);
      } catch (Exception e){
         Log.e("ayEpxgetEmp3", ": "+e );
      }

      // Within this class, getEmpBasic and transferEmpToMaashInServer write "new" to
      // isSignedInOld. Until the key holds a value, each launch blanks the saved phone, name,
      // code, maash flag and password and resets openedYear to 2022, so saved details are kept
      // across launches only once the server has confirmed them.
      String isSignedInOld = preferences2.getString("isSignedInOld", "");
      if (isSignedInOld.equals("")){
         if (editor == null){
            editor = context.getSharedPreferences("PREFS", MODE_PRIVATE).edit();
         }
         editor.putString("yourTel","");
         editor.putString("yourNames","");
         editor.putString("yourCodes","");
         editor.putString("isMaash","");
         editor.putInt("openedYear", 2022);
         editor.putString("emp_pass", "");
         editor.apply();
      }

      MainRelative = findViewById(R.id.main_relative);
      Managementgif = findViewById(R.id.imgd);
      settings = findViewById(R.id.img_settings);
      img_notify = findViewById(R.id.img_notify);
      // The notification icon GIF skips disk and memory caches, so it is decoded afresh on every
      // load.
      Glide.with(context)
              .asGif()
              .load(R.drawable.notify_icon)
              .diskCacheStrategy(DiskCacheStrategy.NONE)
              .skipMemoryCache(true)
              .into(img_notify);
      versiontv = findViewById(R.id.versiontv);
      // With currentVersion 56 the label reads "1.56".
      versiontv.setText("1." + currentVersion);
      ManagementImg = findViewById(R.id.img);
      viewPager = findViewById(R.id.viewPager);
      lineaGif = findViewById(R.id.linear_gif);
      scrollWork = findViewById(R.id.scroll_work);
      msg1 = getString(R.string.DisConnected);
      selectedImageAd = findViewById(R.id.imgdbelow);

      list = new ArrayList<>();
      // Starts the ad fetch that ends in the rotation, then the shared getter; while the first
      // query is still running adItems is empty, so the getter sends a query of its own.
      getAdsItemsInsideMainActivity();
      getAdsItemsToOutsideMainAct();

      // Plays the intro GIF and hides it when the animation ends. Subscribing on the main thread
      // keeps the Glide call and the view work on the UI thread; the emitted values are only
      // logged.
      Observable.create(new ObservableOnSubscribe<Object>(){

         @Override
         public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {

            // The first showing in this process plays the intro; a screen recreated after the
            // intro has been seen goes straight to the else branch.
            if (!alreadyLoaded){
               try {
                  Glide.with(context)
                          .asGif()
                          .load(R.drawable.introoo)
                          .listener(new RequestListener<GifDrawable>() {
                             @Override
                             public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                // important to check first if you want to know the reason of failure

                                Log.d("zxzxExcepion1", "Main Activity" + "onLoadFailed" + e);
                                emitter.onNext(e);
                                emitter.onComplete();

                                return false;
                             }

                             @Override
                             public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                // A loop count of 0 leaves the number of repeats to the GIF file
                                // itself; if the file loops forever, onAnimationEnd never fires
                                // and the 5000 ms timer below hides the layer instead.
                                resource.setLoopCount(0);
                                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {

                                   @Override
                                   public void onAnimationEnd(Drawable drawable) {
                                      // Zero delay hides the layer as soon as the timer thread
                                      // fires; HideGif's own guard turns the later 5000 ms call
                                      // into a no-op.
                                      prepareToHideGif(0);

                                      emitter.onNext(drawable);
                                      emitter.onComplete();
                                   }
                                });
                                return false;

                             }
                          })
                          .diskCacheStrategy(DiskCacheStrategy.NONE)
                          .skipMemoryCache(true)
                          .into(Managementgif);

               }catch (Exception e){
                  // A failure to start the load completes the stream so the subscriber is not left
                  // waiting; the 5000 ms fallback still hides the layer.
                  Log.e("TAGwater8","2"+"Main Activity"+e);
                  emitter.onNext(e);
                  emitter.onComplete();
               }
            }else {
               // Reached when the screen is created again after the intro was shown once; the GIF
               // layer is hidden without playing.
               prepareToHideGif(0);
               //worked on reload activity from outside activity
               emitter.onNext("else" + alreadyLoaded);
               emitter.onComplete();
            }

         }
      }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> {
                 Log.e("zxzx3", "usingJust1_2: error :" + e);
              })
              .doOnNext(c -> {
                 Log.d("zxzx3", "usingJust1_2: upStream:");

              })
              .subscribe(o -> {
                 Log.d("zxzx3", "usingJust1_2: DownStream:");

              });

      // Fallback hide after 5000 ms, scheduled only for the first showing; whichever of this and
      // the animation end comes first hides the layer.
      if (!alreadyLoaded){
         prepareToHideGif(5000);
      }

      mAuth = FirebaseAuth.getInstance();

      // adItems is replaced by a new empty list after both fetches have started. The fetch in
      // getAdsItemsInsideMainActivity adds to whatever adItems holds when it completes, while the
      // one from getAdsItemsToOutsideMainAct adds to the list it captured when called.
      adItems = new ArrayList<adItem>();

      // Hidden Button in main activity to Management activity.
      ManagementImg.setOnLongClickListener((View.OnLongClickListener) v -> {
         Intent intent = new Intent(context, ManagementPassword.class);
         startActivity(intent);
         return false;
      });

      // Settings button: signed-in users go to Signed, others to MainSettings.
      settings.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {

            // checkSharedPref is true when a phone number is saved. The signed-in path also
            // finishes this screen, while the other path keeps it on the back stack.
            if (checkSharedPref()) {
               Intent intent = new Intent(getBaseContext(), Signed.class);
               startActivity(intent);
               finish();
            } else {
               Intent intent = new Intent(getBaseContext(), MainSettings.class);
               startActivity(intent);

            }
         }
      });

      // Button that offers to open the app's notification settings.
      img_notify.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            try {
               new AlertDialog.Builder(MainActivity.this)
                       .setTitle("تمكين الاشعارات")
                       .setMessage("لاستلام الاشعارات قم بتمكينها من الاعدادات ، ملحوظة: اصدارات الاندرويد الحديثة تلفى الاشعارات الخاصة بالتطبيق عند عدم استخدامها لفترة طويلة.")
                       .setPositiveButton("بدأ التمكين", new DialogInterface.OnClickListener()

                       {
                          @RequiresApi(api = Build.VERSION_CODES.M)
                          public void onClick(DialogInterface dialog, int which) {

                             // Sends the user to the system page for this app's notifications; the
                             // icon is re-evaluated in onResume when they come back.
                             openNotificationSettings(MainActivity.this);

                          }
                       }).setNegativeButton("تراجع", new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialog, int which) {

                          }
                       })
                       .setIcon(android.R.drawable.ic_dialog_info)
                       .setCancelable(true)
                       .show();

            } catch (Exception e) {
               Log.e("TAGwater24", "error:  " + e);
            }
         }
      });


      // Builds the card list and pager adapter; it must run after viewPager is looked up above.
      listenersGradeOne();


      try {
         // Loads the static lists from SQLite on the main thread first, so they are ready even
         // when the device is offline. The network check then runs on an IO thread and its
         // callback is posted back to the UI thread.
         PrepareDatabase(contextHere);
         checkConn("param to use later", new Callable<Void>() {
            public Void call() {
               runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     // Online: check exit dates for all employees, which ends by pulling updates.
                     // Offline: lower both done flags so the next online start repeats the whole
                     // sequence.
                     if (isConnected) {
                        PrepareCheckEmpExitDateForAll(contextHere);
                     } else {
                        updateDoneForItems = false;
                        updateDoneForAll = false;
                     }

                  }
               });
               return null;
            }
         });

      } catch (Exception e) {
         Log.e("ayExp", "onReaume: "+e );
      }

      // Get user data from shard preference
      yourID = preferences2.getString("yourCodes", "");
      isMaash = preferences2.getString("isMaash", "");

      if (editor == null){
         editor = context.getSharedPreferences("PREFS", MODE_PRIVATE).edit();
      }

      // The saved code is parsed as an int to fetch the user's row from both the employee and the
      // maash tables; either lookup may return null when that table has no row.
      if (!yourID.equals("")) {
         empDataItemEmp = getEmpDataFromSql(Integer.parseInt(yourID), getApplicationContext());
         empDataItemMaash = getMaashDataFromSql(Integer.parseInt(yourID), getApplicationContext());
      }

      // The first pass picks the row the saved isMaash flag points to. A missing row throws on
      // getShowEmp and is caught, leaving the decision to the block below.
      if (!yourID.equals("") && !isMaash.equals("")){
         try {
         if (isMaash.equals("T")){
            if (empDataItemMaash.getShowEmp().equals("T")){
               empIspaused = false;
            }else {
               empIspaused = true;
            }
         }else {
            if (empDataItemEmp.getShowEmp().equals("T")){
               empIspaused = false;
            }else {
               empIspaused = true;
            }
         }
         } catch (Exception ignored) { // no row in the table isMaash names, e.g. moved to maashat; set below
         }

         // The second pass prefers whichever table holds a named row, maash first, and rewrites
         // the saved isMaash flag to that row's value. Example: saved "F" but only the maash table
         // has a row, with IsMaash "T"; empIspaused then follows that row's ShowEmp and the flag
         // becomes "T".
         try {
            if (empDataItemMaash != null && empDataItemMaash.getEmpName() != null && !empDataItemMaash.getEmpName().equals("")){
               if (empDataItemMaash.getShowEmp().equals("T")){
                  empIspaused = false;
               } else {
                  empIspaused = true; /** true for paid*/
               }

               if (empDataItemMaash.getIsMaash().equals("T")){
                  editor.putString("isMaash", "T");

               } else if (empDataItemMaash.getIsMaash().equals("F")) {
                  editor.putString("isMaash", "F");

               }
            } else if (empDataItemEmp != null && empDataItemEmp.getEmpName() != null && !empDataItemEmp.getEmpName().equals("")){
               if (empDataItemEmp.getShowEmp().equals("T")){
                  empIspaused = false;
               } else {
                  empIspaused = true; /** true for paid*/
               }

               if (empDataItemEmp.getIsMaash().equals("T")){
                  editor.putString("isMaash", "T");

               } else if (empDataItemEmp.getIsMaash().equals("F")) {
                  editor.putString("isMaash", "F");

               }
            }
            editor.apply();
         } catch (Exception i){
            Log.e("appEx", i.getLocalizedMessage()+"\n"+i.getMessage()+"\n"+i.getCause()+i.getStackTrace()+i.getSuppressed());
         }
      }



      // The icon that leads to notification settings is shown only while notifications are off for
      // this app.
      if (!areNotificationsEnabled(this)){
         img_notify.setVisibility(View.VISIBLE);
      } else {
         img_notify.setVisibility(View.GONE);
      }

   }

   /**
    * Opens the system notification settings page for the given context's package, using the action
    * and extra names as literal strings.
    */
   public void openNotificationSettings(Context Mycontext) {
      Intent intent = new Intent();
      intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
      intent.putExtra("android.provider.extra.APP_PACKAGE", Mycontext.getPackageName());
      Mycontext.startActivity(intent);

   }

   /**
    * Orders nashatList in place by snOne, highest first; Integer.compare avoids the overflow a
    * subtraction could hit. Example: snOne values 3, 1, 2 end as 3, 2, 1. A null list is left
    * alone.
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

   /**
    * A null manager counts as disabled. Before API 24 this method makes no per-app check and
    * returns true; from API 24 the system's answer is returned.
    */
   public boolean areNotificationsEnabled(Context context) {
      NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

      if (notificationManager == null) {
         return false;
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         return notificationManager.areNotificationsEnabled();
      }

      return true;
   }

   /**
    * Reads the employee row by code; on any exception the shared handler is rebuilt from ctx and
    * the read retried once, and a second exception goes to the caller. getMaashDataFromSql and
    * getAllActions follow the same pattern.
    */
   public static empData getEmpDataFromSql(int empId, Context ctx) {
      try {
         return dbSqlite.getEmpDataFromSql(empId);
      }catch (Exception e){
         dbSqlite = new DatabaseHandlerWater(ctx);
         return dbSqlite.getEmpDataFromSql(empId);
      }
   }

   public static empData getMaashDataFromSql(int empId, Context ctx) {

      try {
         return dbSqlite.getMaashDataFromSql(empId);
      }catch (Exception e){
         dbSqlite = new DatabaseHandlerWater(ctx);
         return dbSqlite.getMaashDataFromSql(empId);
      }
   }

   public static List<String> getAllActions(int actionType, int nestedActionType, Context ctx) {

      try {
         return dbSqlite.getAllActions(actionType, nestedActionType);
      }catch (Exception e){
         dbSqlite = new DatabaseHandlerWater(ctx);
         return dbSqlite.getAllActions(actionType, nestedActionType);
      }

   }




   /**
    * Builds a VIEW intent for url. When the package named below is installed and enabled, the URL
    * is wrapped in that app's link prefix; when it is disabled or not found, the plain web URL is
    * used.
    */
   public static Intent newFacebookIntent(PackageManager pm, String url) {
      Uri uri = Uri.parse(url);
      try {
         ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
         if (applicationInfo.enabled) {
            uri = Uri.parse("fb://facewebmodal/f?href=" + url);
         }
      } catch (PackageManager.NameNotFoundException e) {
         Log.e("TAGwater3", "error:  " + e);
      }
      return new Intent(Intent.ACTION_VIEW, uri);
   }

   /**
    * Replaces Arabic-Indic digits (U+0660 to U+0669) and extended Arabic-Indic digits (U+06F0 to
    * U+06F9) with ASCII '0' to '9' and keeps every other character, so the length is unchanged.
    * Example: U+0661 U+0662 followed by ":" becomes "12:". getUpdates runs the stored time through
    * it before parsing it with Timestamp.valueOf.
    */
   private static String arabicToDecimal(String number) {

      char[] chars = new char[number.length()];
      for (int i = 0; i < number.length(); i++) {
         char ch = number.charAt(i);
         // Subtracting the block start minus '0' shifts the digit down to ASCII: U+0663 minus
         // (U+0660 - '0') gives '3'.
         if (ch >= 0x0660 && ch <= 0x0669)
            ch -= 0x0660 - '0';
         else if (ch >= 0x06f0 && ch <= 0x06F9)
            ch -= 0x06f0 - '0';
         chars[i] = ch;
      }
      return new String(chars);
   }

   /**
    * Copies server records into the local backup tables. With collectionName fixed to "estmarat",
    * the else-if branch runs: it reads "Talabat" ordered by empID from "30000" up to, not
    * including, "70000", writes every record through dbSqlite.backup and shows a toast when done.
    */
   private static void getBackup() {

      FirebaseFirestore db = FirebaseFirestore.getInstance();

      final String collectionName = "estmarat";
      // For "employee" or "maashat", each listed document is read again by its empID before being
      // backed up; a null document throws AssertionError inside the callback.
      if (collectionName.equals("employee") || collectionName.equals("maashat")) {
         db.collection(collectionName).
                         get()
                 .addOnCompleteListener(task -> {
                    int Finish = 0;
                    try {
                       Finish = Objects.requireNonNull(task.getResult()).size();
                    } catch (Exception ignored) {

                    }

                    if (task.isSuccessful() && Finish != 0) {
                       for (DocumentSnapshot snap : Objects.requireNonNull(task.getResult())) {

                          empData ResultsDataas = snap.toObject(empData.class);
                          db.collection(collectionName).document(ResultsDataas.getEmpID()).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                             @SuppressLint("LongLogTag")
                             @Override
                             public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                if (task.isSuccessful()) {
                                   DocumentSnapshot document = task.getResult();
                                   if (document == null) {
                                      throw new AssertionError();
                                   }
                                   if (document.exists()) {
                                      empData ResultsDataas = document.toObject(empData.class);
                                      dbSqlite.backup(ResultsDataas, null, collectionName);
                                   }
                                }
                             }
                          });

                       }
                    }
                 });
      } else if (collectionName.equals("estmarat")) {
         // empID is compared as a string, so the range is lexicographic: "45" falls inside because
         // "4" sorts after "3", while "8" falls outside.
         db.collection("Talabat").
                 orderBy("empID", Query.Direction.ASCENDING).startAt("30000").endBefore("70000").
                 get()
                 .addOnCompleteListener(task -> {
                    int Finish = 0;
                    try {
                       Finish = Objects.requireNonNull(task.getResult()).size();
                    } catch (Exception ignored) {

                    }
                    Log.e("zaza", "getBackup:3 ");

                    if (task.isSuccessful() && Finish != 0) {
                       for (DocumentSnapshot snap : Objects.requireNonNull(task.getResult())) {

                          estmara ResultsDataas = snap.toObject(estmara.class);
                          dbSqlite.backup(null, ResultsDataas, collectionName);

                       }
                       Toast.makeText(contextHere, "finished", Toast.LENGTH_SHORT)
                               .show();
                    }
                 });
      }
   }

   /**
    * @param context used to rebuild the SQLite handler and read the shared preferences.
    *                Applies the server's update entries newer than the last stored timestamp to the local database.
    */
   public static void getUpdates(Context context) {
      // Re-checks the saved sign-in first through the static instance; that read is asynchronous
      // and is not waited for.
      try {
         mainActivity.getEmpBasic(context);
      } catch (Exception e) {
         Log.e("asas10", "Exception: " + e);
      }
      List<MyTimeStamp> mylastTime;
      try {
         // Last applied update time; if the read fails the handler is rebuilt and read once more.
         mylastTime = dbSqlite.getLastUpdateDate();
      } catch (Exception e) {
         dbSqlite = new DatabaseHandlerWater(context);
         mylastTime = dbSqlite.getLastUpdateDate();

      }

      // "0" marks that no usable time was read: an empty table makes get(0) throw and leaves it in
      // place, and both that and an unparsable time string fall back to the fixed start time, so
      // every update entry after it is fetched.
      String date = "0";
      Timestamp dateToCompare;
      try {
         date = arabicToDecimal(mylastTime.get(0).getTimeString());
      } catch (Exception ignored) {
      }
      try {
         if (date.equals("0")) {
            date = "2019-11-12 00:00:00";
            dateToCompare = Timestamp.valueOf(date);
         } else {
            dateToCompare = Timestamp.valueOf(date);
         }
      } catch (Exception e) {
         date = "2019-11-12 00:00:00";
         dateToCompare = Timestamp.valueOf(date);
         Log.e("TAGwater4", "error:  " + e);
      }

      FirebaseFirestore db = FirebaseFirestore.getInstance();

      final CollectionReference referenceUpdated = db.collection("update");
      Timestamp finalDateToCompare = dateToCompare;
      final List<MyTimeStamp> finalMylastTime = mylastTime;
      // Asks for entries strictly newer than the stored time, oldest first, so the last entry in
      // the result is the newest and its time becomes the next marker.
      referenceUpdated.whereGreaterThan("Timestamp", dateToCompare).orderBy("Timestamp", Query.Direction.ASCENDING).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
         @Override
         public void onComplete(@NonNull Task<QuerySnapshot> task) {
            if (task.isSuccessful()) {
               if (task.isSuccessful()) {
                  try {
                     // Preferences are read again so the DeleteMember branch compares against the
                     // code saved now, not at launch.
                     preferences2 = context.getSharedPreferences("PREFS", MODE_PRIVATE);
                  } catch (Exception e) {
                     Log.e("ayEpxgetEmp1", ": " + e);
                  }
                  String yourCodes = preferences2.getString("yourCodes", "");
                  int Finish = 0;
                  int Final = Objects.requireNonNull(task.getResult()).size();

                  if (Final != 0) {
                     // Times are compared as strings cut to whole seconds: an entry only
                     // milliseconds after the stored time passes the query but formats the same,
                     // so it is treated as already applied and only raises updateDoneForItems.
                     String dateToCompare1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(finalDateToCompare);
                     for (DocumentSnapshot body : Objects.requireNonNull(task.getResult())) {

                        Finish++;
                        gridItemToUpload adItemsResult = body.toObject(gridItemToUpload.class);
                        Date date = adItemsResult.getTimestamp().toDate();

                        String formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                        if (!dateToCompare1.equals(formatter)) {
                           // Each entry is dispatched on updateType, then on type; an entry with
                           // any other value writes nothing, though it still counts toward Finish.
                           if (adItemsResult.getUpdateType().equals("Brands")) {
                              if (adItemsResult.getType().equals("add")) {
                                 try {
                                    // The brandB field decides the flag passed to addAnBrand: "t"
                                    // only when it is exactly "t", "f" for anything else including
                                    // null.
                                    if (adItemsResult.getBrandB() != null && adItemsResult.getBrandB().equals("t")) {
                                       dbSqlite.addAnBrand(adItemsResult, "t");
                                    } else {
                                       dbSqlite.addAnBrand(adItemsResult, "f");
                                    }
                                 } catch (Exception e) {
                                    Log.e("TAGwater5", "error:  " + e);
                                 }
                              } else if (adItemsResult.getType().equals("update")) {
                                 try {
                                    dbSqlite.updateBrand(adItemsResult);
                                 } catch (Exception e) {
                                    Log.e("TAGwater6", "error:  " + e);
                                 }

                              } else if (adItemsResult.getType().equals("delete")) {
                                 try {
                                    dbSqlite.deleteBrand(adItemsResult);
                                 } catch (Exception e) {
                                    Log.e("TAGwater7", "error:  " + e);
                                 }
                              }
                              // Finish equals the result size only on the last entry, so the
                              // stored time moves forward once per run, to the newest applied
                              // time. If that last entry's updateType matches none of the three
                              // branches, the marker stays and the same entries are fetched again
                              // on the next run.
                              if (Finish == task.getResult().size()) {
                                 Date date4 = adItemsResult.getTimestamp().toDate();
                                 String formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date4);
                                 try {
                                    // The first argument is the old stored time; when the table
                                    // was empty get(0) throws here and only the new time is
                                    // logged.
                                    dbSqlite.updateTimeStampTable(finalMylastTime.get(0).getTimeString(), formatter1);
                                 } catch (Exception e3) {
                                    Log.e("zxzxa1_16", formatter1);
                                 }
                                 updateDoneForItems = true;
                              }


                           } else if (adItemsResult.getUpdateType().equals("Members")) {
                              empData empData1;
                              empData1 = body.toObject(empData.class);
                              // For Members entries the same document is also read as empData,
                              // since member fields sit beside the updateType and type fields.
                              if (adItemsResult.getType().equals("fromMaashToDRF")) {
                                 fromMaashToDRF(empData1.getEmpID(), context);
                              } else if (adItemsResult.getType().equals("add")) {
                                 try {
                                    dbSqlite.AddMembersForSql(empData1);
                                 } catch (Exception e) {
                                    Log.e("TAGwater5", "error:  " + e);
                                 }
                              } else if (adItemsResult.getType().equals("updateVisibility")) {

                                 try {
                                    dbSqlite.updatePauseMembersInSql(empData1);

                                    if (empData1.getShowEmp().equals("VT") || empData1.getShowEmp().equals("VF")){
                                    }

                                 } catch (Exception e) {
                                    Log.e("TAGwater6", "error:  " + e);
                                 }
                              } else if (adItemsResult.getType().equals("DeleteMember")) {
                                 try {
                                    dbSqlite.DeleteMembersFromSql(empData1);

                                    // When the deleted member is the signed-in user, the same keys
                                    // onCreate clears for an unconfirmed user are cleared here,
                                    // signing the user out.
                                    if (empData1.getEmpID().equals(yourCodes)) {
                                       if (editor == null) {
                                          editor = context.getSharedPreferences("PREFS", MODE_PRIVATE).edit();
                                       }
                                       editor.putString("yourTel", "");
                                       editor.putString("yourNames", "");
                                       editor.putString("yourCodes", "");
                                       editor.putString("isMaash", "");
                                       editor.putInt("openedYear", 2022);
                                       editor.putString("emp_pass", "");
                                       editor.apply();
                                    }


                                 } catch (Exception e) {
                                    Log.e("TAGwater7", "error:  " + e);
                                 }
                              } else if (adItemsResult.getType().equals("updateMainUser")) {
                                 dbSqlite.updateEmpBasicInSql(empData1);
                              } else if (adItemsResult.getType().equals("updateUserFamily")) {
                                 dbSqlite.updateEmpFamilyInSql(empData1);
                              }

                              if (Finish == task.getResult().size()) {
                                 Date date4 = adItemsResult.getTimestamp().toDate();
                                 String formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date4);
                                 try {
                                    dbSqlite.updateTimeStampTable(finalMylastTime.get(0).getTimeString(), formatter1);
                                 } catch (Exception e3) {
                                    Log.e("zxzxa1_16", formatter1);
                                 }
                                 updateDoneForItems = true;
                              }
                           } else if (adItemsResult.getUpdateType().equals("AddMembers")) {
                              // AddMembers entries are read as insertNewEmpFamMemberHelper for a
                              // family member or as empData for a main user; unlike most other
                              // branches, these SQLite writes have no local try.
                              if (adItemsResult.getType().equals("addUserFamily")) {
                                 insertNewEmpFamMemberHelper empData1;
                                 empData1 = body.toObject(insertNewEmpFamMemberHelper.class);

                                 dbSqlite.updateEmpOneFamilyMemberInSql(empData1);
                              } else if (adItemsResult.getType().equals("addMainUser")) {
                                 empData empData1;
                                 empData1 = body.toObject(empData.class);
                                 dbSqlite.insertEmpBasicInSql(empData1);
                              }

                              if (Finish == task.getResult().size()) {
                                 Date date4 = adItemsResult.getTimestamp().toDate();
                                 String formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date4);
                                 try {
                                    dbSqlite.updateTimeStampTable(finalMylastTime.get(0).getTimeString(), formatter1);
                                 } catch (Exception e3) {
                                    Log.e("zxzxa1_16", formatter1);
                                 }
                                 updateDoneForItems = true;
                              }

                           }

                        } else {
                           // An entry at the stored time itself: nothing is written, and the flag
                           // alone records that updates are current.
                           updateDoneForItems = true;
                        }

                     }

                     // The static lists are rebuilt from SQLite after the loop so screens see the
                     // changes; this happens only when the query returned at least one entry.
                     PrepareDatabase(context);

                  } else {
                     Log.e("zxzx", "4");
                  }
               }

            }
         }
      });
   }

   /**
    * Converts the local maash row for EmpID back to an employee row, ignoring any failure, then
    * writes isMaash "F" and openedYear 2022 to preferences whatever the outcome.
    */
   private static void fromMaashToDRF(final String EmpID, Context context) {
      try {
         dbSqlite.convertMemberFromMaashToDRF(getMaashDataFromSql(Integer.parseInt(EmpID), context));
      } catch (Exception ignored) {

      }
      if (editor == null) {
         editor = context.getSharedPreferences("PREFS", MODE_PRIVATE).edit();
      }
      editor.putString("isMaash", "F");
      editor.putInt("openedYear", 2022);
      editor.apply();

   }

   /**
    * Passes straight to the handler without the rebuild-and-retry the static getters use.
    */
   public static void updateSonInSql(String columnToUpdate, String newValue, String empId) {
      dbSqlite.updateSonInSql(columnToUpdate, newValue, empId);
   }

   /**
    * Copies the bundled database first so the reads below find its tables. Each list is replaced
    * by a new object, so code holding an earlier list keeps the old contents.
    */
   private static void PrepareDatabase(Context myContext) {

      copyDataBase(myContext);
      allDataListBrandA = new ArrayList<>();
      nashatList = new ArrayList<>();
      BrandBMainList = new ArrayList<>();

      areas = dbSqlite.getAllAreas();
      allDataListBrandA = dbSqlite.getAllBrands();

      nashatList = dbSqlite.getAllNashat();

      BrandBMainList = dbSqlite.getAllBrandB();
   }

   private static void copyDataBase(Context myContext) {
      // The try-with-resources closes the helper after randomAny; any failure is ignored and the
      // reads continue against whatever database file is already present.
      try (ExtractHelperDatabase mDBHlpr = new ExtractHelperDatabase(myContext)) {
         mDBHlpr.randomAny();
      } catch (Exception ignored) {
      }
   }

   /**
    * @param activity activity for return to application.
    *                 <p>
    *                 this method used to check Google Play Services in the phone
    */
   public static void checkPlayServices(Activity activity) {
      // Asks Play services to make itself available, then checks the result code and asks again
      // only when the error is one the user can resolve; exceptions are logged and never reach
      // onCreate or onResume.
      try {
         GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
         apiAvailability.makeGooglePlayServicesAvailable(activity);
         apiAvailability = GoogleApiAvailability.getInstance();
         int code = apiAvailability.isGooglePlayServicesAvailable(activity);
         if (code != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(code)) {
               apiAvailability.makeGooglePlayServicesAvailable(activity);
            }
         }
      } catch (Exception e) {
         Log.e("ayEXP", "checkPlayServices: " + e);
      }
   }

   // Used in MainActivity To get employee data via documentID.
   public void getEmpBasic(Context newBase) {
      try {
         // to recieve data from shared preference
         try {
            preferences2 = newBase.getSharedPreferences("PREFS", MODE_PRIVATE);
         } catch (Exception ignored) {}

         try {
            // Defaults to a single space, so a missing key passes the empty check and a lookup for
            // document " " is made.
            yourID = preferences2.getString("yourCodes", " ");
            if (!yourID.equals("")){
               try {
                  isMaash = preferences2.getString("isMaash", " ");
                  String yourTel = preferences2.getString("yourTel", " ");
                  String yourPass = preferences2.getString("emp_pass", " ");

                  // "T" reads "maashat"; "F" or any other value reads "employee".
                  String collectionName = "employee";
                  if (isMaash.equals("F")){
                     collectionName = "employee";
                  } else if (isMaash.equals("T")) {
                     collectionName = "maashat";
                  }

                  db.collection(collectionName).document(yourID).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                     @Override
                     public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                           DocumentSnapshot document = task.getResult();
                           if (document == null) {
                              throw new AssertionError();
                           }
                           if (document.exists()) {
                              empData ResultsDataas = document.toObject(empData.class);
                              try {
                                 if (editor == null){
                                    editor = newBase.getSharedPreferences("PREFS", MODE_PRIVATE).edit();
                                 }
                              } catch (Exception ignored){
                              }

                              if (ResultsDataas == null) {
                                 throw new AssertionError();
                              }
                              // Get Employee Tel from server
                              String tempTel = ResultsDataas.getEmpTel();

                              // Get Employee ID from server
                              String tempId = ResultsDataas.getEmpID();

                              // Get Employee password from server
                              String tempPass = ResultsDataas.getEmp_pass();

                              // Get Opened year from server
                              int openedYear = ResultsDataas.getOpenedYear();

                              // The server's opened year is stored before the credentials are
                              // compared; the sign-out branch below overwrites it with 2022.
                              try {
                                 editor.putInt("openedYear", openedYear);
                              }catch (Exception e){
                                 try {
                                    editor.putInt("openedYear", 2022);
                                 }catch (Exception ignored){
                                    return;
                                 }
                              }

                              try {
                                 // Accepts the stored account when phone, code and password all
                                 // match the server document, or when no password is saved yet and
                                 // the code matches, in which case the server's password is
                                 // adopted. Both mark isSignedInOld "new" and go on to the exit
                                 // date check; any mismatch signs the user out and shows a short
                                 // message.
                                 if (tempTel.equals(yourTel) && tempId.equals(yourID) && tempPass.equals(yourPass)) {
                                    editor.putString("yourCodes", tempId);
                                    editor.putString("yourTel", tempTel);
                                    editor.putString("yourNames", ResultsDataas.getEmpName());
                                    editor.putString("isSignedInOld", "new");
                                    editor.putString("isMaash", isMaash);
                                    editor.putString("emp_pass", tempPass);
                                    editor.apply();

                                    checkEmpExitDate(newBase, ResultsDataas);
                                 } else if (yourPass.equals("") && tempId.equals(yourID)) {
                                    editor.putString("yourCodes", tempId);
                                    editor.putString("yourTel", tempTel);
                                    editor.putString("yourNames", ResultsDataas.getEmpName());
                                    editor.putString("isSignedInOld", "new");
                                    editor.putString("isMaash", isMaash);
                                    editor.putString("emp_pass", tempPass);
                                    editor.apply();

                                    checkEmpExitDate(newBase, ResultsDataas);
                                 } else {
                                    // Clears the same set of keys that onCreate clears for an
                                    // unconfirmed user.
                                    editor.putString("yourTel", "");
                                    editor.putString("yourNames", "");
                                    editor.putString("yourCodes", "");
                                    editor.putString("isMaash", "");
                                    editor.putInt("openedYear", 2022);
                                    editor.putString("emp_pass", "");
                                    editor.apply();
                                    Toast.makeText(newBase, "برجاء إعادة تسجيل دخولك", Toast.LENGTH_SHORT).show();
                                 }
                              } catch (Exception ignored) {
                              }

                           }
                        }
                     }
                  });
               } catch (Exception e) {
                  Log.e("ayEx1", "xxxxxx33: "+e );
               }
            }
         } catch (Exception e) {
            Log.e("ayEx3", "asas10: " + e);
         }
      }catch (Exception ignored){
      }

   }

   // Used in MainActivity To get employee data via documentID.
   private static void getEmpBasicBeforeTransferToAll(empData ResultsDataas, Context context) {

      // Reads the current "employee" document for this code before moving it, so the copy carries
      // server values rather than the local row; a missing document stops here.
      final DocumentReference MyEmpRef = FirebaseFirestore.getInstance().collection("employee").document(ResultsDataas.getEmpID());
      MyEmpRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
         @Override
         public void onComplete(@NonNull Task<DocumentSnapshot> task) {
            if (task.isSuccessful()) {
               DocumentSnapshot document = task.getResult();
               if (document == null) {
                  throw new AssertionError();
               }

               if (document.exists()) {
                  empData ResultsDataas = document.toObject(empData.class);
                  if (ResultsDataas == null) {
                     throw new AssertionError();
                  }
                  // individual false: the move leaves the saved preferences alone, since the
                  // employee may be anyone in the local table.
                  transferEmpToMaashInServer(ResultsDataas, false, context);
               }
            }
         }
      });
   }

   /**
    * Copies the employee document to "maashat" (or only deletes the "employee" copy if it is already there),
    * then moves its requests and deletes the "employee" document.
    */
   private static void transferEmpToMaashInServer(empData ResultsDataas, boolean individual, Context context) {
      // Only these fields are copied; isMaash is forced to "T", and openedYear falls back to 0 if
      // reading it throws.
      HashMap<String, Object> map = new HashMap<>();
      map.put("empID", ResultsDataas.getEmpID());
      map.put("empTel", ResultsDataas.getEmpTel());
      map.put("empName", ResultsDataas.getEmpName());
      map.put("emp_pass", ResultsDataas.getEmp_pass());
      map.put("isMaash", "T");
      try {
         map.put("openedYear", ResultsDataas.getOpenedYear());
      } catch (Exception ignored) {
         map.put("openedYear", 0);
      }
      map.put("userToken", ResultsDataas.getUserToken());


      final String collectionName = "maashat";
      final DocumentReference MyEmpRef = FirebaseFirestore.getInstance().
              collection(collectionName)
              .document(ResultsDataas.getEmpID());

            MyEmpRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
               @Override
               public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                  if(task.isSuccessful()){
                     DocumentSnapshot document = task.getResult();
                     if (document == null) {
                        throw new AssertionError();
                     }
                     // If a "maashat" document already exists, only the "employee" document is
                     // deleted; its empRequests are not copied in this case.
                     if(document.exists()){
                        try {
                           FirebaseFirestore.getInstance().
                                   collection("employee")
                                   .document(ResultsDataas.getEmpID())
                                   .delete()
                                   .addOnFailureListener(new OnFailureListener() {
                                      @Override
                                      public void onFailure(@NonNull Exception e) {
                                      }
                                   })
                           ;
                        }catch (Exception ignored){}
                     } else {
                        MyEmpRef
                                .set(map)
                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                   @Override
                                   public void onComplete(@NonNull Task<Void> task) {
                                      if (task.isSuccessful()) {
                                         // individual true comes from checkEmpExitDate for the
                                         // signed-in user, whose saved details are rewritten from
                                         // this record, including the record's own isMaash value,
                                         // with openedYear set to 2022.
                                         if (individual){
                                            try {
                                               if (editor == null) {
                                                  editor = context.getSharedPreferences("PREFS", MODE_PRIVATE).edit();
                                               }
                                            }catch (Exception ignored){}

                                            try {
                                               editor.putString("yourCodes", ResultsDataas.getEmpID());
                                               editor.putString("yourTel", ResultsDataas.getEmpTel());
                                               editor.putString("yourNames", ResultsDataas.getEmpName());
                                               editor.putString("isMaash", ResultsDataas.getIsMaash());
                                               editor.putString("userToken", ResultsDataas.getUserToken());
                                               editor.putString("emp_pass", ResultsDataas.getEmp_pass());
                                               editor.putInt("openedYear",2022);
                                               editor.putString("isSignedInOld", "new");
                                               editor.apply();

                                            } catch (Exception ignored){}
                                         }
                                         // Counts confirmed copies across the asynchronous
                                         // callbacks; it is an array because inner classes can
                                         // only capture effectively final locals.
                                         final int[] count = {0};
                                         FirebaseFirestore.getInstance().
                                                 collection("employee").
                                                 document(ResultsDataas.getEmpID()).collection("empRequests")
                                                 .get()
                                                 .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                       // k is the number of requests; if reading the result
                                                       // throws it stays 0, and a failed task skips
                                                       // everything below.
                                                       int k = 0;
                                                       try {
                                                          k = Objects.requireNonNull(task.getResult()).size();
                                                       }catch (Exception ignored){}

                                                       if (task.isSuccessful()) {
                                                          // With no requests, the "employee" document can be
                                                          // deleted at once.
                                                          if (k == 0){
                                                             FirebaseFirestore.getInstance().
                                                                     collection("employee").
                                                                     document(ResultsDataas.getEmpID())
                                                                     .delete();
                                                          } else {
                                                             for (DocumentSnapshot snap : Objects.requireNonNull(task.getResult())) {
                                                                estmara ResultsDataas = snap.toObject(estmara.class);
                                                                HashMap<String, Object> map = new HashMap<>();
                                                                map.put("empID", ResultsDataas.getEmpID());
                                                                map.put("empName", ResultsDataas.getEmpName());
                                                                map.put("empTel", ResultsDataas.getEmpTel());
                                                                map.put("mostafeedSefa", ResultsDataas.getMostafeedSefa());
                                                                map.put("MostafeedName", ResultsDataas.getMostafeedName());
                                                                map.put("notes", ResultsDataas.getNotes());
                                                                map.put("imageLink", ResultsDataas.getImageLink());
                                                                map.put("imageLinkTwo", ResultsDataas.getImageLinkTwo());
                                                                map.put("actionsRequest", ResultsDataas.getActionsRequest());
                                                                map.put("nesab", ResultsDataas.getNesab());
                                                                map.put("talab", ResultsDataas.getTalab());
                                                                map.put("talabId", ResultsDataas.getTalabId());
                                                                map.put("feely_mount", ResultsDataas.getFeely_mount());
                                                                map.put("type", ResultsDataas.getType());
                                                                map.put("createdDate", ResultsDataas.getCreatedDate());
                                                                map.put("finished", ResultsDataas.getFinished());
                                                                map.put("actionsForResult", ResultsDataas.getActionsForResult());
                                                                map.put("answerForRequest", ResultsDataas.getAnswerForRequest());
                                                                map.put("sign_gm", ResultsDataas.getSign_gm());
                                                                map.put("sign_manager", ResultsDataas.getSign_manager());
                                                                map.put("sign_emp_osary", ResultsDataas.getSign_emp_osary());
                                                                map.put("sign_doctor", ResultsDataas.getSign_doctor());
                                                                map.put("show_image_on_pdf", ResultsDataas.getShow_image_on_pdf());
                                                                map.put("isMaash", ResultsDataas.getIsMaash());
                                                                map.put("snThree", ResultsDataas.getSnThree());
                                                                // snTwo is written empty in the copy; the other
                                                                // listed fields are carried over and the document id
                                                                // stays the same.
                                                                map.put("snTwo", "");
                                                                map.put("gehaName", ResultsDataas.getGehaName());

                                                                int finalK = k;
                                                                MyEmpRef.collection("empRequests").document(snap.getId()).
                                                                        set(map)
                                                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                           @Override
                                                                           public void onSuccess(Void aVoid) {
                                                                              // The old request is deleted only after its copy
                                                                              // succeeds, and the parent "employee" document goes
                                                                              // when the count reaches k. Example: with 3 requests
                                                                              // the third success deletes it; if one copy fails
                                                                              // the count stops at 2 and the parent document
                                                                              // stays.
                                                                              FirebaseFirestore.getInstance()
                                                                                      .collection("employee")
                                                                                      .document(ResultsDataas.getEmpID())
                                                                                      .collection("empRequests")
                                                                                      .document(snap.getId())
                                                                                      .delete();
                                                                              count[0] = count[0] + 1;
                                                                              if (count[0] == finalK){
                                                                                 FirebaseFirestore.getInstance()
                                                                                         .collection("employee")
                                                                                         .document(ResultsDataas.getEmpID())
                                                                                         .delete();
                                                                              }
                                                                           }
                                                                        });
                                                             }
                                                          }
                                                       }
                                                    }
                                                 });


                                      }
                                   }
                                });

                     }
                  }
               }
            });
   }

   /**
    *  Loads all employees from SQLite on an IO thread and checks their exit dates.
    */
   public static void PrepareCheckEmpExitDateForAll(Context context){
      Observable.create(new ObservableOnSubscribe<Object>(){

         @Override
         public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {

            List<empData> gridItemList = new ArrayList<>();

            try {
               // Runs the whole scan on an IO thread, off the UI thread; a failed first read
               // rebuilds the handler and tries once more, and a second failure ends the stream in
               // the error logger.
               gridItemList = dbSqlite.getAllEmpForUpdate();

               checkEmpExitDateForAll(gridItemList, context);
            } catch (Exception ignored) {
               dbSqlite = new DatabaseHandlerWater(context);
               gridItemList = dbSqlite.getAllEmpForUpdate();

               checkEmpExitDateForAll(gridItemList, context);

            }
            // The emitted value is only logged; the scan and the getUpdates call it leads to have
            // already been started by then.
            emitter.onNext(context);
            emitter.onComplete();

         }
      }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
              .doOnNext(c -> {
                 Log.d("zxzx77", "usingJust1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());

              })
              .subscribe(o -> {
                 Log.e("zxzx3", "usingJust1_2: DownStream:");

              },
                      throwable -> Log.e("zxzxEXP", "Throwable " + throwable.getMessage()));
   }

   public static void checkEmpExitDateForAll(List<empData> gridItemList, Context context)
   {
      // Once the flag is set, this call goes straight to getUpdates without scanning.
      if (!updateDoneForAll) {
         int count = 0;
         int listSize = gridItemList.size();
         for (int i=0; i <listSize; i++) {
            count++;

            try {
               // Exit dates are parsed as dd/MM/yyyy at midnight, and compareTo against now gives
               // b3 <= 0 once that midnight has passed, so an exit date of today already counts as
               // reached. A missing or unparsable date throws and skips the rest of that employee.
               Date ExitDateFormatter = new SimpleDateFormat("dd/MM/yyyy").parse(gridItemList.get(i).getEmpExitDate());
               Date todayDate = new Date();
               if (ExitDateFormatter == null) {
                  throw new AssertionError();
               }
               int b3 = ExitDateFormatter.compareTo(todayDate);

               // ShowEmp "T"/"F" and "VT"/"VF" move an employee whose exit date is reached to
               // maash, both locally and on the server; "DET"/"DEF" only update the local row with
               // closeYear false; other values are not changed here.
               if (gridItemList.get(i).getShowEmp().equals("T") || gridItemList.get(i).getShowEmp().equals("F")) {
                  if (b3 <= 0) {
                     dbSqlite.convertMemberFromEmpToMaash(gridItemList.get(i));
                     getEmpBasicBeforeTransferToAll(gridItemList.get(i), context);
                  }
               } else if (gridItemList.get(i).getShowEmp().equals("DET") || gridItemList.get(i).getShowEmp().equals("DEF")) {
                  if (b3 <= 0) {
                     dbSqlite.update_Dead_Vacation_Maash(gridItemList.get(i), false);
                  }
               } else if (gridItemList.get(i).getShowEmp().equals("VT") || gridItemList.get(i).getShowEmp().equals("VF")) {
                  if (b3 <= 0) {
                     dbSqlite.convertMemberFromEmpToMaash(gridItemList.get(i));
                     getEmpBasicBeforeTransferToAll(gridItemList.get(i), context);
                  }
               }

               FirebaseFirestore db = FirebaseFirestore.getInstance();

               // "DRF" and "DRT" rows are checked on the server whatever their exit date: if a
               // "maashat" document still exists it is moved back to "employee".
               if (gridItemList.get(i).getShowEmp().equals("DRF") || gridItemList.get(i).getShowEmp().equals("DRT")) {
                  db.collection("maashat").document(gridItemList.get(i).getEmpID()).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                     @SuppressLint("LongLogTag")
                     @Override
                     public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                           DocumentSnapshot document = task.getResult();
                           if (document != null) {
                              if (document.exists()) {
                                 empData ResultsDataas = document.toObject(empData.class);
                                 if (ResultsDataas == null) {
                                    throw new AssertionError();
                                 }
                                 fromMaashToDRFServerConvert(ResultsDataas);
                              }
                           }
                        }
                     }
                  });
               }
            } catch (Exception e) {
               Log.e("ayEx4", "xxxxxx3: " + e);
            }
            // count is raised before the try, so this fires on the last row even if that row
            // threw, starting getUpdates once per scan.
            if (count == listSize) {
               updateDoneForAll = true;
               getUpdates(context);
            }
         }
         // An empty table never enters the loop, so the flag and getUpdates are handled here.
         if (listSize == 0) {
            updateDoneForAll = true;
            getUpdates(context);
         }
      } else {

         getUpdates(context);

      }

   }

   private static void fromMaashToDRFServerConvert(empData ResultsDataas) {
      FirebaseFirestore db = FirebaseFirestore.getInstance();
      // Recreates the "employee" document with isMaash "F" and openedYear 2022, then moves each
      // request out of "maashat" and deletes the "maashat" document once all are copied, or at
      // once when there are none.
      HashMap<String, Object> map = new HashMap<>();
      map.put("empID", ResultsDataas.getEmpID());
      map.put("empTel", ResultsDataas.getEmpTel());
      map.put("empName", ResultsDataas.getEmpName());
      map.put("emp_pass", ResultsDataas.getEmp_pass());
      map.put("isMaash", "F");
      map.put("openedYear", 2022);
      map.put("userToken", ResultsDataas.getUserToken());

      final String collectionName = "employee";
      final DocumentReference MyEmpRef = db.collection(collectionName).
              document(ResultsDataas.getEmpID());
      MyEmpRef
              .set(map)
              .addOnCompleteListener(new OnCompleteListener<Void>() {
                 @Override
                 public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) {
                       final int[] count = {0};
                       db.collection("maashat")
                               .document(ResultsDataas.getEmpID())
                               .collection("empRequests")
                               .get()
                               .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                  @Override
                                  public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                     int k = 0;
                                     try {
                                        k = Objects.requireNonNull(task.getResult()).size();
                                     } catch (Exception ignored){}
                                     if (task.isSuccessful()) {
                                        if (k == 0){
                                           db.collection("maashat")
                                                   .document(ResultsDataas.getEmpID())
                                                   .delete()
                                                   .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                      @Override
                                                      public void onComplete(@NonNull Task<Void> task) {

                                                      }
                                                   });

                                        }else {
                                           for (DocumentSnapshot snap : Objects.requireNonNull(task.getResult())) {
                                              estmara ResultsDatas = snap.toObject(estmara.class);
                                              HashMap<String, Object> map = new HashMap<>();
                                              map.put("empID", ResultsDatas.getEmpID());
                                              map.put("empName", ResultsDatas.getEmpName());
                                              map.put("empTel", ResultsDatas.getEmpTel());
                                              map.put("mostafeedSefa", ResultsDatas.getMostafeedSefa());
                                              map.put("MostafeedName", ResultsDatas.getMostafeedName());
                                              map.put("notes", ResultsDatas.getNotes());
                                              map.put("imageLink", ResultsDatas.getImageLink());
                                              map.put("imageLinkTwo", ResultsDatas.getImageLinkTwo());
                                              map.put("actionsRequest", ResultsDatas.getActionsRequest());
                                              map.put("nesab", ResultsDatas.getNesab());
                                              map.put("talab", ResultsDatas.getTalab());
                                              map.put("talabId", ResultsDatas.getTalabId());
                                              map.put("feely_mount", ResultsDatas.getFeely_mount());
                                              map.put("type", ResultsDatas.getType());
                                              map.put("createdDate", ResultsDatas.getCreatedDate());
                                              map.put("finished", ResultsDatas.getFinished());
                                              map.put("actionsForResult", ResultsDatas.getActionsForResult());
                                              map.put("answerForRequest", ResultsDatas.getAnswerForRequest());
                                              map.put("sign_gm", ResultsDatas.getSign_gm());
                                              map.put("sign_manager", ResultsDatas.getSign_manager());
                                              map.put("sign_emp_osary", ResultsDatas.getSign_emp_osary());
                                              map.put("sign_doctor", ResultsDatas.getSign_doctor());
                                              map.put("show_image_on_pdf", ResultsDatas.getShow_image_on_pdf());
                                              map.put("isMaash", ResultsDatas.getIsMaash());
                                              map.put("snThree", ResultsDatas.getSnThree());
                                              map.put("snTwo", "");
                                              map.put("gehaName", ResultsDatas.getGehaName());

                                              int finalK = k;
                                              MyEmpRef.collection("empRequests").document(snap.getId()).
                                                      set(map)
                                                      .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                         @Override
                                                         public void onSuccess(Void aVoid) {
                                                            count[0] = count[0] + 1;
                                                            // Here the old request is deleted by its talabId
                                                            // field rather than by snapshot id, and the counter
                                                            // is raised before that delete is issued.
                                                            db.collection("maashat")
                                                                    .document(ResultsDataas.getEmpID())
                                                                    .collection("empRequests")
                                                                    .document(ResultsDatas.getTalabId())
                                                                    .delete();
                                                            if (count[0] == finalK){
                                                               db.collection("maashat")
                                                                       .document(ResultsDataas.getEmpID())
                                                                       .delete()
                                                                       .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                          @Override
                                                                          public void onComplete(@NonNull Task<Void> task) {

                                                                          }
                                                                       });
                                                            }

                                                         }
                                                      });
                                           }
                                        }

                                     }
                                  }
                               });
                    }
                 }
              });
   }

   /**
    * @param ResultsDataas pass all attributes of employee from server
    * <p>
    * Checks the signed-in employee's exit date and opened year once, and moves the employee to maash
    * or closes the year in the local database; moving to maash is also done on the server.
    */
   public void checkEmpExitDate(Context newBase, empData ResultsDataas) {


      // Null when called on the static instance before any screen opened the preferences.
      if (preferences2 == null) {
         preferences2 = newBase.getSharedPreferences("PREFS", MODE_PRIVATE);
      }

      // Guarded by the static flag so the checks below run once per process.
      if (!isCheckedEmpExitDate) {
         try {
            yourID = preferences2.getString("yourCodes", "");
            if (!yourID.equals("")) {
               try {
                  isMaash = preferences2.getString("isMaash", "");
                  openedYear = preferences2.getInt("openedYear", 2022);

               } catch (Exception e) {
                  Log.e("ayEx1", "xxxxxx33: " + e);
               }
               try {
                  // Both rows are reloaded here, overwriting those read in onCreate; each may be
                  // null.
                  empDataItemEmp = MainActivity.getEmpDataFromSql(Integer.parseInt(yourID), context);

               } catch (Exception e) {
                  Log.e("ayEx1", "xxxxxx3: " + e);
               }
               try {
                  empDataItemMaash = MainActivity.getMaashDataFromSql(Integer.parseInt(yourID), context);

               } catch (Exception e) {
                  Log.e("ayEx2", "xxxxxx3: " + e);
               }
            }
         } catch (Exception e) {
            Log.e("ayEx3", "asas10: " + e);
         }
         // Employee branch: needs a saved code, isMaash "F" and a local employee row. An
         // unparsable exit date returns at once, leaving the guard unset so a later call tries
         // again.
         if (!yourID.equals("") && isMaash.equals("F") && empDataItemEmp != null) {
            Date ExitDateFormatter = null;
            try {
               ExitDateFormatter = new SimpleDateFormat("dd/MM/yyyy").parse(empDataItemEmp.getEmpExitDate());

            } catch (Exception e) {
               Log.e("ayEx4", "xxxxxx3: " + e);
            }
            Date todayDate = new Date();
            if (ExitDateFormatter == null) {
               return;
            }
            int b3 = ExitDateFormatter.compareTo(todayDate);

            Date todayDate1 = new Date();
            String year = "yyyy";
            // Current year and month (1 to 12) are taken from the device clock.
            int todayYear = Integer.parseInt(new SimpleDateFormat(year).format(todayDate1));
            String month = "MM";
            int todayMonth = Integer.parseInt(new SimpleDateFormat(month).format(todayDate1));

            // "T"/"F" with the exit date reached: move to maash locally and on the server,
            // updating the saved details.
            if (empDataItemEmp.getShowEmp().equals("T") || empDataItemEmp.getShowEmp().equals("F")) {
               if (b3 <= 0) {
                  checkEmpExitDateProcess(empDataItemEmp, true, false);
                  transferEmpToMaashInServer(ResultsDataas, true, newBase);
               }
            } else if (empDataItemEmp.getShowEmp().equals("DET") || empDataItemEmp.getShowEmp().equals("DEF")) {
               // "DET"/"DEF": a reached exit date updates the local row without closing the year;
               // otherwise only "DET" goes on to the year-closing rule.
               if (b3 <= 0) {
                  checkEmpExitDateProcess(empDataItemEmp, false, false);
               } else {
                  // Year-closing rule used here and below: with openedYear Y and Y not 0, the year
                  // is closed in year Y + 1 only from July on, and in any month from Y + 2.
                  // Example: Y + 1 in March does nothing; Y + 1 in August or Y + 2 in January
                  // closes it.
                  if (todayYear > openedYear
                          && empDataItemEmp.getShowEmp().equals("DET")) {

                     if (openedYear != 0) {
                        if (todayYear > openedYear + 1) {
                           checkEmpExitDateProcess(empDataItemEmp, false, true);
                        } else if (todayYear == openedYear + 1) {
                           if (todayMonth > 6) {
                              checkEmpExitDateProcess(empDataItemEmp, false, true);
                           }
                        }
                     }
                  }
               }
            } else if (empDataItemEmp.getShowEmp().equals("VT") || empDataItemEmp.getShowEmp().equals("VF")) {
               // "VT"/"VF" match the "T"/"F" case when the exit date is reached; otherwise only
               // "VT" goes on to the year-closing rule.
               if (b3 <= 0) {
                  checkEmpExitDateProcess(empDataItemEmp, true, false);
                  transferEmpToMaashInServer(ResultsDataas, true, newBase);
               } else {
                  if (todayYear > openedYear
                          && empDataItemEmp.getShowEmp().equals("VT")) {

                     if (openedYear != 0) {
                        if (todayYear > openedYear + 1) {
                           checkEmpExitDateProcess(empDataItemEmp, false, true);
                        } else if (todayYear == openedYear + 1) {
                           if (todayMonth > 6) {
                              checkEmpExitDateProcess(empDataItemEmp, false, true);
                           }
                        }
                     }
                  }

               }
            } else if (empDataItemEmp.getShowEmp().equals("DRT")) {
               // "DRT" has no exit date step and goes straight to the year-closing rule.
               if (todayYear > openedYear
                       && empDataItemEmp.getShowEmp().equals("DRT")) {

                  if (openedYear != 0) {
                     if (todayYear > openedYear + 1) {
                        checkEmpExitDateProcess(empDataItemEmp, false, true);
                     } else if (todayYear == openedYear + 1) {
                        if (todayMonth > 6) {
                           checkEmpExitDateProcess(empDataItemEmp, false, true);
                        }
                     }
                  }
               }
            }
         } else if (!yourID.equals("") && !isMaash.equals("") && empDataItemMaash != null) {
            // Maash branch: the same year-closing rule, applied to the maash row.
            if (isMaash.equals("T")) {

               Date todayDate1 = new Date();
               String year = "yyyy";
               int todayYear = Integer.parseInt(new SimpleDateFormat(year).format(todayDate1));
               String month = "MM";
               int todayMonth = Integer.parseInt(new SimpleDateFormat(month).format(todayDate1));

               if (todayYear > openedYear && openedYear != 0) {
                  if (todayYear > openedYear + 1) {
                     checkEmpExitDateProcess(empDataItemMaash, false, true);
                  } else if (todayYear == openedYear + 1) {
                     if (todayMonth > 6) {
                        Log.e("asaxa", "checkEmpExitDate:3 ");
                        checkEmpExitDateProcess(empDataItemMaash, false, true);
                     }
                  }
               }

            }
         }

         // Set after every full pass, whichever branch ran above.
         isCheckedEmpExitDate = true;
      }


   }

   /**
    * @param Emp            employee record to update.
    * @param MovingToMaash  true to move the current employee to maash in the local database.
    * @param closeYear      passed to update_Dead_Vacation_Maash when not moving to maash.
    */
   private void checkEmpExitDateProcess(empData Emp, Boolean MovingToMaash, Boolean closeYear) {

      // Acts only when the saved isMaash is "F". Moving converts the instance's empDataItemEmp
      // row, not the Emp argument, and saves isMaash "T"; otherwise Emp is updated with closeYear.
      if (isMaash.equals("F") && MovingToMaash) {

         dbSqlite.convertMemberFromEmpToMaash(empDataItemEmp);
         if (editor == null) {
            editor = context.getSharedPreferences("PREFS", MODE_PRIVATE).edit();
         }

         editor.putString("isMaash", "T");
         editor.apply();
      } else if (isMaash.equals("F") && !MovingToMaash) {
         dbSqlite.update_Dead_Vacation_Maash(Emp, closeYear);
      }
   }

   @Override
   protected void attachBaseContext(Context newBase) {
      // Works on a copy of the incoming configuration with fontScale fixed at 1.0, so this
      // screen's text ignores the system font size setting.
      Configuration override = new Configuration(newBase.getResources().getConfiguration());
      override.fontScale = 1.0f;
      applyOverrideConfiguration(override);

      newBase.getResources().getDisplayMetrics();
      super.attachBaseContext(newBase);
   }

   private boolean checkSharedPref() {

      try {
         preferences2 = getApplicationContext().getSharedPreferences("PREFS", MODE_PRIVATE);
      } catch (Exception e){
         Log.e("ayEpxgetEmp5", ": "+e );
      }

      String tel = preferences2.getString("yourTel", "");
      // A saved phone number is taken as the sign of a signed-in user.
      return !tel.equals("");
   }

   private Boolean checkConn(final String simpleParam, Callable<Void> simpleMethodToCheck) {
      // Returns before the background check has finished, so the value is the result of the
      // previous check (false on the first call); callers act in the callback instead.
      try {

         Observable.create(new ObservableOnSubscribe<Object>(){

            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {

               // Runs on an IO thread; the Boolean is emitted and compared through its string
               // form.
               netWorkStateString = NetWorkState.checkingNetwork(context);
               emitter.onNext(netWorkStateString);
               emitter.onComplete();
            }
         }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                 .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:"+c+"\nCurrent Thread:"+Thread.currentThread().getName());

                    // isConnected is set before the callback runs, so the callback can read it. If
                    // checkingNetwork throws, the error goes to the logger and the callback is
                    // never invoked.
                    if (c.toString().equals("false")) {
                       Log.d("zxzx777", "checkConn1_2: upStream:"+c+"\nCurrent Thread:"+Thread.currentThread().getName());
                       isConnected = false;
                       simpleMethodToCheck.call();
                    } else if (c.toString().equals("true")) {
                       isConnected = true;
                       simpleMethodToCheck.call();

                    }
                 })
                 .subscribe(o -> {
                            Log.e("zxzx73", "checkConn1_3: DownStream:"+o);

                 },
                         throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage() +"\n"+throwable ));

      } catch (Exception e) {
         return netWorkStateString;
      }
      return netWorkStateString;
   }

   @Override
   public void onBackPressed() {
      // First press: stops the ad steps, brings back the GIF layer over the content and plays the
      // exit GIF; when it ends, the home screen is opened and System.exit ends the process, which
      // also resets every static field. If the GIF fails to load, the exit step never runs and the
      // flag stays set.
      if (!BackPressed) {
         BackPressed = true;
         handler1.removeCallbacksAndMessages(null);
         handler2.removeCallbacksAndMessages(null);
         lineaGif.setVisibility(View.VISIBLE);
         scrollWork.setVisibility(View.GONE);
         Glide.with(context)
                 .asGif()
                 .load(R.drawable.waterout)
                 .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                       Log.e("TAGwater10", "error:  " + e);
                       return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                       // Two repeats of the exit GIF before onAnimationEnd fires.
                       resource.setLoopCount(2);
                       resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                          @Override
                          public void onAnimationEnd(Drawable drawable) {
                             try {
                                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                                homeIntent.addCategory(Intent.CATEGORY_HOME);
                                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(homeIntent);
                             } catch (Exception e) {
                                Log.e("ayExp", "onAnimationEnd: "+e );
                             }
                             System.exit(1);
                          }
                       });
                       return false;


                    }
                 })
                 .diskCacheStrategy(DiskCacheStrategy.NONE)
                 .skipMemoryCache(true)
                 .override(Target.SIZE_ORIGINAL)
                 .into(Managementgif);
      }
   }

   private void listenDownloadLevelThree() {
      // Listens to every grouped brand's "brandB" collection ordered by snThree. On a MODIFIED
      // change the row in allDataListBrandA with the same snTwo is replaced; other change types
      // are ignored.
      for (int i = 0; i < BrandBMainList.size(); i++) {

         final String nashatName = BrandBMainList.get(i).getNashat();
         final String BrandBName = BrandBMainList.get(i).getBrandBTxt();
         downloadAllDataListener = this.coll.document(nashatName).collection("brand").document(BrandBName).collection("brandB")
                 .orderBy("snThree")
                 .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(QuerySnapshot value,
                                        FirebaseFirestoreException error) {
                       if (error != null) {
                          Log.e("TAGwater11", "error:  " + error);
                          return;
                       }

                       if (value == null) {
                          throw new AssertionError();
                       }
                       try {
                          for (DocumentChange doc : value.getDocumentChanges()) {

                             DocumentSnapshot documentSnapshot = doc.getDocument();
                             gridItemToUpload ditu = documentSnapshot.toObject(gridItemToUpload.class);
                             int s;
                             switch (doc.getType()) {
                                case MODIFIED:
                                   s = ditu.getSnTwo();
                                   for (int i = 0; i < allDataListBrandA.size(); i++) {

                                      if (allDataListBrandA.get(i).getSnTwo() == s) {
                                         allDataListBrandA.set(i, ditu);
                                         // The return leaves onEvent, so the remaining changes in
                                         // this snapshot are not looked at after the first match.
                                         return;
                                      }
                                   }
                                   break;
                                default:
                                   break;
                             }

                             value.getMetadata().isFromCache();
                          }

                       } catch (Exception e) {

                          Log.e("TAGwater12", "error:  " + e);
                       }


                    }
                 });

      }

   }

   private void listenDownloadLevelTwo() {
      // Both lists are emptied before the listeners start, and each nashat gets its own listener
      // on its "brand" collection ordered by snTwo.
      BrandBMainList = new ArrayList<>();
      allDataListBrandA = new ArrayList<>();
      for (int i = 0; i < nashatList.size(); i++) {

         final String nashatName = nashatList.get(i).getNashat();
         final String BrandB = nashatList.get(i).getBrandB();

         final int finalI = i;
         downloadAllDataListener = this.coll.document(nashatName).collection("brand")
                 .orderBy("snTwo")
                 .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot value,
                                        @Nullable FirebaseFirestoreException error) {
                       if (error != null) {
                          Log.e("TAGTemp13", "error:  " + error);
                          return;
                       }

                       if (value == null) {
                          throw new AssertionError();
                       }
                       if (value.getMetadata().isFromCache()) {
                       }

                       for (DocumentChange doc : value.getDocumentChanges()) {
                          DocumentSnapshot documentSnapshot = doc.getDocument();
                          gridItemToUpload ditu = documentSnapshot.toObject(gridItemToUpload.class);
                          int s;
                          // brandB "t" on the nashat routes changes to BrandBMainList, otherwise
                          // to allDataListBrandA; only MODIFIED changes with a matching snTwo
                          // replace a row.
                          if (BrandB.equals("t")) {
                             switch (doc.getType()) {
                                case MODIFIED:
                                   s = ditu.getSnTwo();
                                   for (int i = 0; i < BrandBMainList.size(); i++) {
                                      if (BrandBMainList.get(i).getSnTwo() == s) {
                                         BrandBMainList.set(i, ditu);
                                         return;
                                      }
                                   }
                                   break;
                                default:
                                   break;
                             }
                          } else {

                             switch (doc.getType()) {
                                case MODIFIED:
                                   s = ditu.getSnTwo();
                                   for (int i = 0; i < allDataListBrandA.size(); i++) {
                                      if (allDataListBrandA.get(i).getSnTwo() == s) {
                                         allDataListBrandA.set(i, ditu);
                                         return;
                                      }
                                   }
                                   break;
                                default:
                                   break;
                             }

                          }
                       }
                       // Every event of the last nashat's listener starts the third-level
                       // listeners again; an event that returned early on a match does not reach
                       // this line.
                       if (finalI == (nashatList.size() - 1)) {
                          listenDownloadLevelThree();
                       }

                    }
                 });


      }

   }

   private void listenDownloadNashatLevelOne() {
      // Listens to "nashat" ordered by snOne; an empty snapshot triggers a fresh network check
      // stored in NetWorkStateString, and each event replaces nashatList with a new empty list.
      downloadNashatListener = this.coll.orderBy("snOne").addSnapshotListener(new EventListener<QuerySnapshot>() {
         @Override
         public void onEvent(QuerySnapshot value,
                             FirebaseFirestoreException error) {

            if (error != null) {
               Log.e("TAGwater14", "error:  ");
               return;
            }

            try {

               if (value.size() == 0) {
                  NetWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
               }
               nashatList = new ArrayList<>();


               if (value == null) {
                  throw new AssertionError();
               }
               for (QueryDocumentSnapshot snapshot : value) {
                  if (nashatList.size() == value.size()) {
                  }
               }


            } catch (Exception e) {
               Log.e("TAGwater11", "error:  " + e);
            }
         }
      });

   }

   private void listenersGradeOne() {
      String about = "لائحة المشروع";
      // Nine cards, each with an image, a title and a text; increasingCards wraps after the last
      // one.
      models = new ArrayList<>();
      models.add(new Model(R.drawable.disc_card, context.getString(R.string.app_name), "تابع هنا دليل خدمات العاملين، للمزيد 030000000 "));
      models.add(new Model(R.drawable.estmara_elec,  context.getString(R.string.estmara_titles), "طلب إستمارة تحويل والإستعلام عنها، للمزيد 030000000 "));
      models.add(new Model(R.drawable.mn_nahno,  "اللائحة", about));
      models.add(new Model(R.drawable.current_month,  "تعاقدات خاصة بالشهر الحالي", "تعرف علي التعاقدات التي تم اضافتها اخر 30 يوم"));
      models.add(new Model(R.drawable.last_month,  "تعاقدات خاصة بالشهر السابق", "تعرف علي التعاقدات التي تم اضافتها الشهر السابق"));
      models.add(new Model(R.drawable.estalmat,  "الإستعلامات", "تواصل معنا عن طريق التليفون أو الميل أو وسائل التواصل الإجتماعي"));
      models.add(new Model(R.drawable.coment,  "الشكاوي والمقترحات", "شكوي أو مقترح بخصوص تعاقد"));
      models.add(new Model(R.drawable.disc_card,  "التقسيط", "خدمات التقسيط للعاملين"));
      models.add(new Model(R.drawable.disc_card,  "VIP CARD", "إشترك في كارت VIP"));

      adapter = new MyAdapter(models, this);

      viewPager.setAdapter(adapter);
      // Narrows each page by 130 px on both sides of the pager.
      viewPager.setPadding(130, 0, 130, 0);

   }

   public void startProcessChangeCards() {
      // Each run posts one step 4000 ms later that shows the next card and then calls this method
      // again, so one chain keeps going until stoppedCardThread is set or onPause clears the
      // handler.
      if (!stoppedCardThread) {

         m_handlerTask = new Runnable() {
            @Override
            public void run() {
               m_handler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                     increasingCards();

                     startProcessChangeCards();
                  }
               }, 4000);
            }
         };
         this.m_handlerTask.run();
      }
   }

   public void sleep() {
      try {
         // Blocks the calling thread for 2000 ms; on the UI thread this freezes the screen for
         // that time.
         Thread.sleep(2000);
      } catch (Exception e) {
         Log.e("TAGwater16", "error:  " + e);
      }
   }

   private void increasingCards() {
      try {
         // Shows CurrentItem, then advances it, wrapping from the last card to 0. Example with
         // nine cards: at 8 the last card is shown and the index returns to 0.
         viewPager.setCurrentItem(CurrentItem);
      } catch (Exception e) {
         Log.e("TAGwater17", "error:  " + e);
      }
      if (CurrentItem == models.size() - 1) {
         CurrentItem = 0;
      } else {
         CurrentItem++;
      }
   }

   public void HideGif() {
      // Runs once per instance: marks the intro as seen for the process, restarts the cards at 0
      // and swaps the GIF layer for the content.
      if (gifHidden) {
         return;
      }
      gifHidden = true;
      alreadyLoaded = true;
      CurrentItem = 0;
      startProcessChangeCards();
      lineaGif.setVisibility(View.GONE);
      scrollWork.setVisibility(View.VISIBLE);
      // Keeps CurrentItem in step with manual swipes so the auto-advance carries on from the page
      // the user left.
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { CurrentItem = position; }

         @Override
         public void onPageSelected(int position) { CurrentItem = position; }

         @Override
         public void onPageScrollStateChanged(int state) { }
      });

   }

   public void uploadPrands(){

      List<gridItemToUpload> ItemsList = new ArrayList<>();
      // Pushes every local brand to Firestore with show "t", adv "f" and empty adv1 to adv5.
      // Grouped brands are written with set under their "brandB" collection; the rest use update,
      // which fails when the brand document does not yet exist.
      ItemsList = dbSqlite.getAllBrands();
      if(ItemsList.size()>0){
         for (int i=0 ; i<ItemsList.size() ; i++){
            HashMap<String, Object> map = new HashMap<>();
            map.put("snOne", ItemsList.get(i).getSnOne());
            map.put("snTwo", ItemsList.get(i).getSnTwo());
            map.put("snThree", ItemsList.get(i).getSnThree());
            map.put("brandName", ItemsList.get(i).getBrandName());
            map.put("brandImage", ItemsList.get(i).getBrandImage());
            map.put("discount", ItemsList.get(i).getDiscount());
            map.put("address", ItemsList.get(i).getAddress());
            map.put("tel", ItemsList.get(i).getTel());
            map.put("nashat", ItemsList.get(i).getNashat());
            map.put("internal", ItemsList.get(i).getInternal());
            map.put("show", "t");
            map.put("adv", "f");
            map.put("adv1", "");
            map.put("adv2", "");
            map.put("adv3", "");
            map.put("adv4", "");
            map.put("adv5", "");
            if(ItemsList.get(i).getBrandB().equals("t")){
               map.put("brandB", ItemsList.get(i).getBrandB());
               map.put("brandBTxt", ItemsList.get(i).getBrandBTxt());
               coll.document(ItemsList.get(i).getNashat()).collection("brand").document(ItemsList.get(i).getBrandBTxt())
                       .collection("brandB").document(ItemsList.get(i).getBrandName())
                       .set(map)
                       .addOnFailureListener(new OnFailureListener() {
                          @Override
                          public void onFailure(@NonNull Exception e) {
                             Log.e("TAGwater18", "error:  " + e);
                          }
                       });
            }else {
               coll.document(ItemsList.get(i).getNashat()).collection("brand").document(ItemsList.get(i).getBrandName())
                       .update(map)
                       .addOnFailureListener(new OnFailureListener() {
                          @Override
                          public void onFailure(@NonNull Exception e) {
                             Log.e("TAGwater19", "error:  " + e);
                          }
                       });
            }

         }
      }
   }

   public void uploadNashat(){

      List<gridItemToUpload> ItemsList = new ArrayList<>();
      // Writes every local nashat document with set, replacing its fields, and internal "t"; no
      // failure listener is attached.
      ItemsList = dbSqlite.getAllNashat();
      if(ItemsList.size()>0){
         for (int i=0 ; i<ItemsList.size() ; i++){
            HashMap<String, Object> map = new HashMap<>();
            map.put("nashat", ItemsList.get(i).getNashat());
            map.put("nashatImage", ItemsList.get(i).getNashatImage());
            map.put("internal", "t");
            map.put("snOne", ItemsList.get(i).getSnOne());
            map.put("brandB", ItemsList.get(i).getBrandB());
            coll.document(ItemsList.get(i).getNashat()).set(map);

         }
      }
   }

   public void uploadBrandB(){

      List<gridItemToUpload> ItemsList = new ArrayList<>();
      ItemsList = dbSqlite.getAllBrandB();
      if(ItemsList.size()>0){
         for (int i=0 ; i<ItemsList.size() ; i++){
            // Only rows whose brandB is "t" become group documents under "<nashat>/brand".
            if(ItemsList.get(i).getBrandB().equals("t")){
               HashMap<String, Object> map = new HashMap<>();
               map.put("snOne", ItemsList.get(i).getSnOne());
               map.put("snTwo", ItemsList.get(i).getSnTwo());
               map.put("brandB", ItemsList.get(i).getBrandB());
               map.put("brandBImage", ItemsList.get(i).getBrandBImage());
               map.put("nashat", ItemsList.get(i).getNashat());
               map.put("internal", "t");
               map.put("brandBTxt", ItemsList.get(i).getBrandBTxt());
               coll.document(ItemsList.get(i).getNashat()).collection("brand").document(ItemsList.get(i).getBrandBTxt())
                       .set(map)
                       .addOnFailureListener(new OnFailureListener() {
                          @Override
                          public void onFailure(@NonNull Exception e) {
                             Log.e("TAGwater20", "error:  " + e);
                          }
                       });
            }
         }
      }
   }

   public void updateBrandB(){

      List<gridItemToUpload> ItemsList = new ArrayList<>();
      ItemsList = dbSqlite.getAllBrandB();
      if(ItemsList.size()>0){
         for (int i=0 ; i<ItemsList.size() ; i++){
            if(ItemsList.get(i).getBrandB().equals("t")){
               HashMap<String, Object> map = new HashMap<>();
               map.put("brandBImage", ItemsList.get(i).getBrandBImage());
               // Updates only the group image field; the document must already exist.
               coll.document(ItemsList.get(i).getNashat()).collection("brand").document(ItemsList.get(i).getBrandBTxt())
                       .update(map)
                       .addOnFailureListener(new OnFailureListener() {
                          @Override
                          public void onFailure(@NonNull Exception e) {
                             Log.e("TAGwater21", "error:  " + e);
                          }
                       });
            }
         }
      }
   }

   public void updateNashat(){

      List<gridItemToUpload> ItemsList = new ArrayList<>();
      ItemsList = dbSqlite.getAllNashat();
      if(ItemsList.size()>0){
         for (int i=0 ; i<ItemsList.size() ; i++){
            HashMap<String, Object> map = new HashMap<>();
            map.put("nashatImage", ItemsList.get(i).getNashatImage());
            // Updates only nashatImage on each existing nashat document.
            coll.document(ItemsList.get(i).getNashat()).update(map);

         }
      }
   }

   @Override
   protected void onPause() {
      super.onPause();
      // Stops the card chain; onResume restarts it.
      MainActivityIsRunning = false;
      stoppedCardThread = true;
      m_handler.removeCallbacksAndMessages(null);
   }

   public void startProcessAuthentication() {
      // Retry step 4000 ms later: signs in again only if still not signed in and this screen is
      // running; once signed in it checks the version instead.
      new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
            if (!authenticationDone && MainActivityIsRunning) {
               authenticationFirstWork();

            } else if (authenticationDone) {
               if (VERSIONServer == null) {
                  getLastVersion();
               }else {
                  checkLastVersion();
               }
            }
         }


      }, 4000);

   }

   public void startProcessMawared() {
      new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
            // Runs 2000 ms after every onStart, in addition to the check made directly in
            // checkauth.
            if (VERSIONServer == null) {
               getLastVersion();
            } else {
               checkLastVersion();
            }

         }
      }, 2000);

   }

   private void authenticationFirstWork() {
      if (editor == null) {
         editor = context.getSharedPreferences("PREFS", MODE_PRIVATE).edit();
      }
      try {
         // An existing user is only recorded by its string form; authenticationDone is not set on
         // this path. String concatenation turns a null user into "null", which is why that text
         // is tested.
         currentUser = mAuth.getCurrentUser();
         String n = "" + currentUser;
         if (!n.equals("null")) {
            editor.putString("ThisDeviceId", n);
            editor.apply();

         } else {
            // Anonymous sign-in; success sets the flag, stores the user string and moves on to the
            // version check, while failure schedules another attempt through
            // startProcessAuthentication.
            mAuth.signInAnonymously()
                    .addOnCompleteListener(MainActivity.this, new OnCompleteListener<AuthResult>() {
                       @Override
                       public void onComplete(@NonNull Task<AuthResult> task) {
                          if (task.isSuccessful()) {
                             authenticationDone = true;

                             currentUser = mAuth.getCurrentUser();


                             editor.putString("ThisDeviceId", "" + currentUser);
                             editor.apply();

                             if (VERSIONServer == null) {
                                getLastVersion();
                             }else {
                                checkLastVersion();
                             }

                          } else {
                             startProcessAuthentication();
                          }
                       }


                    });
         }
      } catch (Exception e) {
         Log.e("TAGwater22", "error:  " + e);
      }
   }



   @Override
   protected void onResume() {
      super.onResume();

      checkPlayServices(this);
      // Coming back from onPause: steps CurrentItem back one, wrapping 0 to the last card, before
      // restarting the chain. Example: with nine cards, 0 becomes 8.
      if (stoppedCardThread) {

         if (CurrentItem == 0) {
            CurrentItem = models.size() - 1;
         } else {
            CurrentItem--;
         }

         stoppedCardThread = false;
         startProcessChangeCards();
      }

      // Starts a fetch only when none is running and the shared ad list is still empty.
      getAdsItemsInsideMainActivity();

      if (!areNotificationsEnabled(this)){
         img_notify.setVisibility(View.VISIBLE);
      } else {
         img_notify.setVisibility(View.GONE);
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      // Must be set before checkauth, since the delayed sign-in retry checks it.
      MainActivityIsRunning = true;
      checkauth();
   }

   private void checkauth() {
      // Check the user's device sign-in state.
      if (!authenticationDone) {
         authenticationFirstWork();

      } else {
         if (VERSIONServer == null) {
            getLastVersion();
         } else {
            checkLastVersion();
         }
      }

      // Schedules a delayed version step as well, so the version listener is registered 2000 ms
      // later even while sign-in is still pending.
      startProcessMawared();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      MainActivityIsRunning = false;
      handler1.removeCallbacksAndMessages(null);
      handler2.removeCallbacksAndMessages(null);
      // Removing the listener stops version events for this destroyed screen; resetting to null
      // lets the next instance register again.
      if (VERSIONServer != null) {
         VERSIONServer.remove();
         VERSIONServer = null;
      }
   }

   private void checkLastVersion() {
      try {

         // Shows the dialog only when the installed build is lower than the server's and none is
         // already showing. It cannot be cancelled and has only the update button, which opens
         // weburl and finishes the screen.
         if (currentVersion < lastVersionDouble && (updateDialog == null || !updateDialog.isShowing())) {
            updateDialog = new AlertDialog.Builder(this)
                    .setTitle("تحديث جديد")
                    .setMessage("الإنتقال إلي تحديث التطبيق بالموقع الرسمى للشركة")
                    .setPositiveButton("تحديث", new DialogInterface.OnClickListener()

                    {
                       public void onClick(DialogInterface dialog, int which) {
                          try {
                             Intent intent = new Intent(Intent.ACTION_VIEW);
                             intent.setData(Uri.parse(weburl));
                             startActivity(intent);
                             finish();
                          } catch (Exception e) {
                             Log.e("TAGwater23", "error:  " + e);
                          }
                       }
                    })
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setCancelable(false)
                    .show();


         }
      } catch (Exception e) {
         Log.e("TAGwater24", "error:  " + e);
      }

   }

   public void getLastVersion() {
      // Any earlier registration is removed first, so only one version listener is active per
      // instance.
      if (VERSIONServer != null) {
         VERSIONServer.remove();
      }

      VERSIONServer = db.collection("version").
              document("lastV").addSnapshotListener(new EventListener<DocumentSnapshot>() {
                 @Override
                 public void onEvent(@Nullable DocumentSnapshot value, @Nullable FirebaseFirestoreException error) {
                    if (error != null) {
                       return;
                    }
                    try {
                       if (value != null && value.exists()) {
                          lastVersion lastVersions = value.toObject(lastVersion.class);
                          if (lastVersions == null) {
                             throw new AssertionError();
                          }
                          // Each change to the version document updates the number and URL and
                          // reruns the check; errors and missing documents are ignored.
                          lastVersionDouble = (lastVersions.getVer());
                          weburl = lastVersions.getWeburl();
                          checkLastVersion();
                       }
                    } catch (Exception e) {
                       Log.e("logwater25", "exception:" + e);
                    }

                 }
              });


   }

   private void prepareToHideGif(int gifAnimationTime) {

      // A Timer thread waits the given delay, and the work is then switched to the main thread
      // through the Observable, since HideGif changes views. Each call starts its own Timer.
      new Timer().schedule(new TimerTask() {
         @Override
         public void run() {
            Observable.create(new ObservableOnSubscribe<Object>(){

               @Override
               public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                  HideGif();

                  emitter.onNext("else");
                  emitter.onComplete();
               }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doOnError(e -> {
                       Log.e("zxzx4", "usingJust1_2: error :"+e);
                    })
                    .doOnNext(c -> {
                       Log.d("zxzx4", "usingJust1_2: upStream:"+c+"\nCurrent Thread:"+Thread.currentThread().getName());

                    })
                    .subscribe(o -> {
                       Log.d("zxzx4", "usingJust1_2: DownStream:"+o+"\nCurrent Thread:"+Thread.currentThread().getName());

                    });

         }
      }, gifAnimationTime);

   }

   private void updateOpenedYear() {
      // Sets openedYear to 2022 on every "employee" document on the server, one update per
      // document.
      db.collection("employee").
                      get()
              .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                 @Override
                 public void onComplete(@NonNull Task<QuerySnapshot> task) {
                    int Finish = 0;
                    try {
                       Finish = Objects.requireNonNull(task.getResult()).size();
                    } catch (Exception ignored) {

                    }

                    if (task.isSuccessful() && Finish != 0) {
                       for (DocumentSnapshot snap : Objects.requireNonNull(task.getResult())) {

                          empData gridItemToUpload = snap.toObject(empData.class);
                          db.collection("employee").document(gridItemToUpload.getEmpID()).update("openedYear", 2022).addOnCompleteListener(new OnCompleteListener<Void>() {
                             @Override
                             public void onComplete(@NonNull Task<Void> task) {

                             }
                          }).addOnFailureListener(new OnFailureListener() {
                                     @Override
                                     public void onFailure(@NonNull Exception e) {
                                        Log.e("TAGwater19", "error:  " + e);
                                     }
                                  });
                       }
                    }
                 }
              }).addOnFailureListener(new OnFailureListener() {
           @Override
           public void onFailure(@NonNull Exception e) {
              Log.e("TAGwater199", "error:  " + e);
           }
        });
   }

   private static com.google.firebase.Timestamp getYesterDayTimeStamp(){
      // Now minus one calendar day as a Firebase Timestamp. Example: called at 09:00 it gives
      // 09:00 of the previous day.
      Calendar cal = Calendar.getInstance();
      cal.add(Calendar.DATE, -1);
      Date yesterday = cal.getTime();

      return new com.google.firebase.Timestamp(yesterday);
   }

   public static List<adItem> getAdsItemsToOutsideMainAct() {
      Date currentDate = new Date();
      // A non-empty cached list is returned at once. Otherwise the query starts and the
      // still-empty list is returned, to be filled later by the callback.
      if (adItems!=null && !adItems.isEmpty()){
         return adItems;
      }
      if (adItems == null) {
         adItems = new ArrayList<adItem>();
      }
      // resultList is the list adItems points to at call time, so if adItems is later replaced,
      // results land in the earlier list.
      final List<adItem> resultList = adItems;
         FirebaseFirestore.getInstance().
                 collection("ads")
                 .whereGreaterThan("timestampStop", getYesterDayTimeStamp())
                 .get()
                 .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                       if (task.isSuccessful()) {
                          if (task.isSuccessful()) {
                             Objects.requireNonNull(task.getResult()).size();
                             for (DocumentSnapshot documentSnapshot : Objects.requireNonNull(task.getResult())) {
                                adItem adItemsResult = documentSnapshot.toObject(adItem.class);
                                Date timestampStopDate = adItemsResult.getTimestampStop().toDate();
                                // The query keeps ads whose stop time is after this time
                                // yesterday; this check then drops those already stopped by now.
                                // Example: an ad that stopped six hours ago passes the query but
                                // is dropped here.
                                if (currentDate.before(timestampStopDate)) {
                                   resultList.add(adItemsResult);
                                }
                             }
                          }
                       }

                    }
                 });
         return adItems;
   }

   private void getAdsItemsInsideMainActivity() {
      Date currentDate = new Date();
      int[] count = {0};
      // Ads are stored as they arrive; when the last document has been processed and at least one
      // ad is active, getAddInfo starts the rotation. An empty result never enters the loop, so
      // nothing starts.
      if (!adsLoading && (adItems == null || adItems.isEmpty())) {
         if (adItems == null) {
            adItems = new ArrayList<adItem>();
         }
         adsLoading = true;
         FirebaseFirestore.getInstance().
                 collection("ads")
                 .whereGreaterThan("timestampStop", getYesterDayTimeStamp())
                 .get()
                 .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                       adsLoading = false;
                       if (task.isSuccessful()) {
                          if (task.isSuccessful()) {
                             int size = Objects.requireNonNull(task.getResult()).size();
                                for (QueryDocumentSnapshot documentSnapshot : Objects.requireNonNull(task.getResult())) {
                                   count[0] = count[0] + 1;
                                   adItem adItemsResult = documentSnapshot.toObject(adItem.class);
                                   Date timestampStopDate = adItemsResult.getTimestampStop().toDate();
                                   if (currentDate.before(timestampStopDate)) {
                                      adItems.add(adItemsResult);
                                   }
                                   if (count[0] == size){
                                      if (adItems.size() > 0) {
                                         getAddInfo();
                                      }
                                   }
                                }
                          }
                       }


                    }
                 });

      }


   }

   private void getRandom() {
      // Draws a position from list; if it repeats the last one and there is more than one entry,
      // it draws again. Example: with positions 1, 2, 3 and 2 shown last, a draw of 2 is repeated
      // until 1 or 3 comes up.
      rand = new Random();
      adNum = list.get(rand.nextInt(list.size()));
      if (adNum == adNumlast && list.size() > 1) {
         getRandom();
      } else {
         adNumlast = adNum;
      }
   }

   public void getAdds(boolean firstTime) {
      getRandom();
      // The first ad shows immediately; later ones are posted 8000 ms ahead on handler2. adNum is
      // 1-based, hence the - 1.
      if (firstTime) {
         ShowAds(MyadItem.get(adNum - 1).getImage());
      } else {

         handler2.postDelayed(new Runnable() {
            @SuppressLint("RestrictedApi")
            public void run() {
                  ShowAds(MyadItem.get(adNum - 1).getImage());

            }
         }, 8000);
      }

   }

   private void ShowAds(String adLink) {
      selectedImageAd = findViewById(R.id.imgdbelow);
      try {
         Glide.with(context)
                 .load(adLink)
                 .diskCacheStrategy(DiskCacheStrategy.NONE)
                 .skipMemoryCache(true)
                 .override(Target.SIZE_ORIGINAL)
                 .into(selectedImageAd);
         // Every display schedules the next one through getAdds(false), forming a chain of one ad
         // every 8000 ms; an exception here stops the chain.
         getAdds(false);
      } catch (Exception e){
      }

   }

   private void getAddInfo() {

      // Takes the shared list as it is now; after 1000 ms it fills list with 1..n and starts
      // showing ads when OpenAds allows.
      MyadItem = adItems;

      handler1.postDelayed(new Runnable() {
         @SuppressLint("RestrictedApi")
         public void run() {
            boolean alradyExists = false;
            int c = 0;
            if (MyadItem != null) {
               for (int z = 0; z < MyadItem.size(); z++) {
                  alradyExists = true;
                  c++;
                  list.add(c);
               }

               if (alradyExists) {
                  if (OpenAds) {
                     getAdds(true);
                  }
               }
            }
         }
      }, 1000);

   }

   @Override
   protected void onRestart() {
      // Only defers to the platform; the resumed state is handled in onStart and onResume.
      super.onRestart();

   }

}
