/*
 * Shows a forms menu: one button opens estmara_talabat_menu after a network check, another opens
 * estmara_estalamat_menu, and the screen also has a rotating ad image and a help-video link.
 * onCreate reads the saved name and code, installs a crash hook that adds them to reports,
 * inflates the layout, then runs getViews before listeners, because listeners uses the buttons
 * getViews finds. Ads rotate in a chain: getAddInfo builds the ad number list after one second,
 * getAdds picks a number through getRandom and passes its image to ShowAds, and ShowAds schedules
 * the next getAdds eight seconds later. onStop and onBackPressed cancel both handlers, and
 * onRestart starts the chain again.
 */
package com.bravovel.alexwaterosary.osary.estmarat_menus;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.khadamatElameleen.adItem;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Callable;

public class MainEstmara extends AppCompatActivity {
    private Button talabat, estalamat;

    /**
     * Holds the last result written by the background network check in checkConn.
     */
    private boolean netWorkStateString;
    private String yourNamea = "", yourCodesa = "";
    private String msg1;
    private int adNum;
    /**
     * Written on an io thread in checkConn just before the callback runs, then read on the UI
     * thread by the talabat handler.
     */
    private Boolean isConnected = false;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private ImageView selectedImageAd;
    private String AymanError;
    /**
     * Ad entries taken from MainActivity; list holds their 1-based positions, so adNum minus one
     * indexes this list.
     */
    private List<adItem> MyadItem;
    private adItem itemss;
    private List<Integer> list;
    /**
     * Starts at -1, which no position can equal, so the first pick is never treated as a repeat.
     */
    private int adNumlast = -1;
    private Random rand;
    /**
     * handler1 carries the delayed getAddInfo start and handler2 the eight-second rotation, so
     * each can be cleared separately; both are built with the activity on the main thread.
     */
    private final Handler handler1 = new Handler();
    private final Handler handler2 = new Handler();
    private int StartingPosition;
    private Button link4;

    @Override
    protected void attachBaseContext(Context newBase) {
        try {
            Configuration override = new Configuration(newBase.getResources().getConfiguration());
            // Fixing fontScale at 1.0 keeps text at its default size whatever font size the user
            // chose in system settings.
            override.fontScale = 1.0f;
            // The override has to be set before resources are first read, which is why it comes
            // before super.attachBaseContext.
            applyOverrideConfiguration(override);
            newBase.getResources().getDisplayMetrics();
            super.attachBaseContext(newBase);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            SharedPreferences sharedPref1 = getSharedPreferences(
                    "PREFS", Context.MODE_PRIVATE);
            // Missing keys give empty strings; the crash hook reads these fields when a crash
            // happens, not when it is installed.
            yourNamea = sharedPref1.getString("yourNames", "");
            yourCodesa = sharedPref1.getString("yourCodes", "");
        } catch (Exception ignored) {
        }
        try {
            // This replaces the process-wide handler every time onCreate runs. The handler from before
            // any screen set its own is called last, so after the report is recorded the crash still
            // goes through the normal path.
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                // Captured once, when the hook is created, from the handler MainActivity stored.
                final Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    try {
                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        // Builds one text of the exception, its message, the line number of the
                        // top stack frame, and the saved name and code, stored as a custom key on
                        // the crash report.
                        AymanError = "" + e + " " + e.getMessage() +
                                "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber()
                                + "\n//" + yourNamea + "  " + yourCodesa + "----";
                        FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1",
                                AymanError);
                        crashlytics.log("" + e.getMessage());
                        crashlytics.recordException(e);
                    } catch (Exception ex) {
                    }
                    defaultHandler.uncaughtException(t, e);
                }
            });
        } catch (Exception ignored) {
        }
        setContentView(R.layout.activity_main_estmara);

        // Loaded once here and reused for every offline toast from the talabat button.
        msg1 = getString(R.string.DisConnected);

        try {
            getViews();
            listeners();
        } catch (Exception e) {
            Toast.makeText(this, "setVisibility Exception: "
                    + e, Toast.LENGTH_SHORT).show();
            Log.e("ayExp", "onCreate: " + e);
        }

    }

    private void listeners() {
        // Locale.US keeps the month digits ASCII so parseInt works; for example "05" gives 5.
        final DateFormat dateFormat = new SimpleDateFormat("MM", Locale.US);

        final Date date = new Date();
        int m = Integer.parseInt((dateFormat.format(date)));
        // Months 2, 5, 8 and 11 are every third month; the notice appears each time this screen is
        // created in one of them.
        if (m == 5 || m == 8 || m == 11 || m == 2 ) {
            try {
                String DialogMsg = "زميلنا العزيز عشان صحتك تهمنا" +
                        " لو كنت بتصرف روشتات أدوية أمراض مزمنة يرجى احضار صور الروشتات الخاصة بك وتسليمها إلى مقر إدارة العلاج الاسرى وذلك" +
                        " حتى يتثنى لنا إصدار الروشتات الخاصة بك بوقت كافى وتسليمها لك فى ميعادها المحدد وذلك لتجنب الازدحام";

                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("ملحوظة")
                        .setMessage(DialogMsg)
                        .setPositiveButton("فهمت", null)
                        .setIcon(android.R.drawable.ic_dialog_info).setCancelable(false);
                builder.show();

            } catch (Exception ignored) {
            }
        }
        talabat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // checkConn runs this callback on an io thread, so all dialog and navigation
                    // work is posted to the UI thread.
                    checkConn("param to use later", new Callable<Void>() {
                        @Override
                        public Void call() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isConnected) {

                                        // Runs on every connected tap, before the day-of-month
                                        // check decides how to open the menu.
                                        MainActivity.PrepareCheckEmpExitDateForAll(MainEstmara.this);
                                        Calendar cal = Calendar.getInstance();
                                        int MaxMonthDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                                        // Example: in a 31-day month the limit is 29, so days 29,
                                        // 30 and 31 show the confirmation; in a 28-day February,
                                        // days 26 to 28 do.
                                        MaxMonthDay = MaxMonthDay - 2;


                                        final int LastMonthDay = MaxMonthDay;
                                        final int CurrentMonthDay = cal.get(Calendar.DAY_OF_MONTH);
                                        if (CurrentMonthDay >= LastMonthDay) {
                                            // Positive button opens the menu; the negative button
                                            // only closes the dialog, and setCancelable(false)
                                            // means only a button can close it.
                                            new AlertDialog.Builder(MainEstmara.this)
                                                    .setTitle("ملحوظة")
                                                    .setMessage("يرجى عدم طلب الاستمارة اذا لم تكن فى حاجه ضرورية لها حيث ان هذه الاستمارة التى ستقوم بطلبها الان سارية حتى نهاية الشهر الحالى فقط.")
                                                    .setPositiveButton("متابعة", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(final DialogInterface arg0, final int arg1) {
                                                            Intent Form1intent = new Intent(MainEstmara.this, estmara_talabat_menu.class);
                                                            startActivity(Form1intent);
                                                        }
                                                    })
                                                    .setNegativeButton("تراجع", null)
                                                    .setIcon(android.R.drawable.ic_dialog_info)
                                                    .setCancelable(false)
                                                    .show();
                                        } else {
                                            Intent Form1intent = new Intent(MainEstmara.this, estmara_talabat_menu.class);
                                            startActivity(Form1intent);
                                        }
                                    } else {
                                        // Offline: shows the disconnected message loaded in
                                        // onCreate.
                                        Toasts(msg1);
                                    }
                                }
                            });
                            return null;
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        });

        estalamat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent Form1intent = new Intent(MainEstmara.this, estmara_estalamat_menu.class);
                    startActivity(Form1intent);
                } catch (Exception ignored) {
                }
            }
        });

    }

    //checkConnLikeEvent
    private Boolean checkConn(String simpleParam, final Callable<Void> methodParamConnected) {
        // Shown at once because the check below finishes later on another thread.
        Toasts("برجاء الانتظار");
        // Emits the single Boolean from checkingNetwork, then completes.
        Observable<Object> ObservableNetCall = Observable.create (s-> {
            netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
            s.onNext(netWorkStateString);
            s.onComplete();

        });
        // Both subscribe and observe on io, so doOnNext and the callback never run on the main
        // thread.
        ObservableNetCall.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(upStream -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + upStream
                            + "\nCurrent Thread:" + Thread.currentThread().getName());
                    // Compares the text form of the Boolean; isConnected is set before each call
                    // so the callback sees the new value. An exception from the callback goes to
                    // the error logger below.
                    if (upStream.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + upStream
                                + "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        methodParamConnected.call();
                    } else if (upStream.toString().equals("true")) {
                        isConnected = true;
                        methodParamConnected.call();
                    }
                })
                .subscribe(s ->
                                Log.e("zxzx73", "checkConn1_3: DownStream:" + s),
                        error -> Log.e("zxzxEXP", "checkConn Throwable " +
                                error.getMessage() + "\n" + error));
        return netWorkStateString;
    }
    /**
     * Posts to the UI thread so it can be called from checkConn's io thread as well as from the
     * main thread.
     */
    private void Toasts(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                @SuppressLint("ShowToast") Toast msgToast = Toast.makeText(MainEstmara.this, msg, Toast.LENGTH_LONG);
                msgToast.show();
            }
        });

    }

    /**
     * Must run before listeners: it finds talabat and estalamat, which listeners attaches handlers
     * to.
     */
    private void getViews() {
        try {
            selectedImageAd = findViewById(R.id.imgdbelow);
            list = new ArrayList<>();
            MyadItem = MainActivity.getAdsItemsToOutsideMainAct();
            // Only posts the work for one second later; list is created just above so it exists
            // when that work runs.
            getAddInfo();

            link4 = findViewById(R.id.how);
            // The link saves its own view state but is skipped when its parent saves.
            link4.setSaveFromParentEnabled(false);
            link4.setSaveEnabled(true);
            link4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = "https://youtube.com/playlist?list=PL11ACJUJcr8rH5MbM8DycEY67f_cDplzB";
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Intent chooser = Intent.createChooser(i, "Choose Your Browser");
                        startActivity(chooser);
                    } catch (Exception e) {
                        // no browser available: copy the link instead
                        try {
                            ClipboardManager clipboard =
                                    (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", url);
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(MainEstmara.this, "تم نسخ رابط الفيديو " +
                                    "،ضعة في متصفحك", Toast.LENGTH_SHORT).show();
                        } catch (Exception exception) {
                        }
                    }

                }
            });

            talabat = findViewById(R.id.talabat);
            estalamat = findViewById(R.id.estalamat);

        } catch (
                Exception e) {
            Toast.makeText(this, "getViews: " + e, Toast.LENGTH_SHORT).show();
        }
    }

    // picks a random ad number, avoiding the one shown last
    private void getRandom() {
        // Example: list [1,2,3] with 2 shown last; drawing 2 again recurses until 1 or 3 comes up.
        // With one entry the repeat is accepted, which ends the recursion. list must not be empty,
        // since nextInt(0) throws; getAddInfo only calls this with at least one entry.
        rand = new Random();
        adNum = list.get(rand.nextInt(list.size()));
        if (adNum == adNumlast && list.size() > 1) {
            getRandom();
        } else {
            adNumlast = adNum;
        }
    }

    /**
     * With now true the picked ad is shown at once; otherwise it is shown after 8000 ms on
     * handler2.
     */
    public void getAdds(boolean now) {
        getRandom();
        if (now) {
            ShowAds(MyadItem.get(adNum - 1).getImage());
        } else {
            handler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ShowAds(MyadItem.get(adNum - 1).getImage());
                }
            }, 8000);
        }
    }

    /**
     * No disk or memory cache, so each image is fetched again; SIZE_ORIGINAL loads it at full
     * size.
     */
    private void ShowAds(String addLink) {
        Glide.with(getApplicationContext())
                .load(addLink)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .override(SIZE_ORIGINAL)
                .into(selectedImageAd);
        // Each shown ad schedules the next one, so rotation goes on until handler2 is cleared.
        getAdds(false);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dropping pending posts stops the delayed start and the rotation from touching this
        // screen after it closes.
        handler1.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops rotation while the screen is hidden; onRestart starts it again.
        handler1.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebuilds the list and restarts rotation after a stop, because onStop cancelled all
        // pending posts.
        getAddInfo();
    }

    public void getAddInfo() {
        // Runs one second after the call. If MyadItem is null nothing happens; ads are shown only
        // when the list has entries and MainActivity.OpenAds is true.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean alradyExists = false;
                try {
                    itemss = new adItem();
                    int listCount = 0;
                    if (MyadItem != null) {
                        // Cleared first so repeated calls from onRestart do not add positions
                        // twice.
                        list.clear();
                        for (int i = 0; i < MyadItem.size(); i++) {
                            alradyExists = true;
                            itemss = MyadItem.get(i);
                            listCount++;
                            // Builds positions 1..n; for three ads, list becomes [1,2,3].
                            list.add(listCount);
                        }//end of for

                        // show an ad right away
                        if (alradyExists && MainActivity.OpenAds) {
                            // Shows the first ad at once; ShowAds then keeps the rotation going.
                            getAdds(true);
                        }

                    }//end of list not null
                } catch (Exception e) {
                    Log.e("ayExp", "getAddInfo: " + e);
                }

            }
        }, 1000);
    }
}
