/*
 * Screen that offers ways to get in touch: tapping its views opens a web page, fills the phone
 * dialer with one of two fixed numbers, opens the about screen, or, after a background network
 * check, opens a group page or shows a disconnected message. On creation it loads a stored name
 * and code and installs a crash handler that attaches them to a Crashlytics report before passing
 * the crash on. The group-page path goes from faceOut to checkConnectivity to checkConn, which
 * checks on an io thread, then to a callback that posts its UI work back to the main thread.
 */
package com.bravovel.alexwaterosary.contacting;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.about.AboutApp;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class ContactWithUs extends AppCompatActivity {
    /**
     * Its checkingNetwork result, taken on an io thread in checkConn, decides which branch the
     * group-page callback takes.
     */
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Written on an io thread in checkConn just before the callback posts its runnable, and that
     * runnable reads it, so each tap sees the result of its own check.
     */
    Boolean isConnected = false;
    /**
     * Loaded in onCreate and shown as a toast when the network check reports no connection.
     */
    private String msg1;
    private boolean NetWorkStateString;
    private boolean netWorkStateString;
    /**
     * Holds the crash summary sent as a Crashlytics custom key; each crash overwrites it.
     */
    private String AymanError;
    /**
     * Starts empty so a crash summary can still be built if reading the preferences fails.
     */
    private String yourNamea = "";
    private String yourCodesa = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_with_us);
        try {
            // Missing keys fall back to empty strings, and any exception leaves both fields at
            // their empty initial values.
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");

        } catch (Exception ignore) {

        }
        // This replaces the process-wide handler each time the activity is created. Crashes reach
        // the default handler from before any screen set its own after being recorded.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // Read once, when this handler object is created, from MainActivity's static field, so
            // later changes to that field do not reach this handler.
            final Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                //Handle the uncaught exception here
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // Only the first stack frame's line number is reported. An empty stack trace
                    // throws here, and the catch swallows that, so recording is skipped but the
                    // crash still goes on below.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n" + "//" + yourNamea + "  " + yourCodesa
                            + "----";
                    // Set before recordException so the key goes with the report for this crash.
                    FirebaseCrashlytics.getInstance().setCustomKey("dev_string_key1", AymanError);
                    crashlytics.log(e.getMessage() + "");
                    crashlytics.recordException(e);
                } catch (Exception ignore) {
                }
                // Kept outside the try so the earlier handler still receives the crash even when
                // reporting fails.
                defaultHandler.uncaughtException(t, e);

            }
        });
        msg1 = getString(R.string.DisConnected);
        TextView head1 = findViewById(R.id.head);
        TextView head6 = findViewById(R.id.head6);
        TextView head7 = findViewById(R.id.head7);
        LinearLayout head3 = findViewById(R.id.head3);


        // ACTION_VIEW with an http link lets whichever installed app handles links open the page.
        head3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url_my = "https://www.water-company.example/";
                Intent m = new Intent(Intent.ACTION_VIEW);
                m.setData(Uri.parse(url_my));
                startActivity(m);
            }
        });
        head6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String kk = "035550100";
                // Both number views share Call, which only fills in the dialer; the user still has
                // to start the call.
                Call(kk);
            }
        });
        head7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String kk = "01000000001";
                Call(kk);
            }
        });
        LinearLayout head8 = findViewById(R.id.head8);
        head8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                faceOut();
            }
        });


        head1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent numbersIntent = new Intent(ContactWithUs.this, AboutApp.class);
                startActivity(numbersIntent);
            }
        });

    }

    /**
     * Entry point for the group-page view; it only starts the asynchronous connectivity check.
     */
    public void faceOut() {
        checkConnectivity();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Copying the incoming configuration and forcing fontScale to 1.0 keeps text sizes on this
        // screen independent of the system font-size setting, so at a system scale of 1.3 text
        // still draws at its normal size.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        // Applied before super.attachBaseContext, since an override configuration has to be in
        // place before the activity's resources are first created.
        applyOverrideConfiguration(override);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }

    /**
     * Posts to the main thread because it is called both from the UI thread and from the io-thread
     * callback, and a Toast must be shown from a Looper thread.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(ContactWithUs.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    /**
     * Starts an asynchronous check and returns at once; callers here ignore the returned value.
     * The Observable emits one Boolean from checkingNetwork and completes, and doOnNext stores it
     * in isConnected and runs methodParam on that same io thread.
     */
    private @NonNull Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
        // Shown on every check, from the calling UI thread, before the background work starts.
        Toasts("برجاء الانتظار");
        // using rx java 3 observable
        @SuppressLint("CheckResult") Observable<Object> getBooleanObservable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                // Runs on an io thread because of subscribeOn(Schedulers.io()), which keeps the
                // network probe off the main thread.
                netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                emitter.onNext(netWorkStateString);
                emitter.onComplete();
            }
        });
        // Both subscribing and observing use io, so methodParam runs off the main thread. Any
        // exception it throws reaches the error consumer and is only logged.
        getBooleanObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext(c -> {
            Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
            // The emitted value is a Boolean, so its string form is exactly true or false. One
            // branch always runs, and the two differ only in the flag they set.
            if (c.toString().equals("false")) {
                Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());
                isConnected = false;
                methodParam.call();
            } else if (c.toString().equals("true")) {
                isConnected = true;
                methodParam.call();
            }
        }).subscribe(o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o), throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage()));
        return netWorkStateString;
    }

    public void checkConnectivity() {
        try {
            String simpleParam = "param to use later";
            // This callback runs on the io thread, so it posts the UI work. The runnable reads
            // isConnected after checkConn has set it for this check.
            checkConn(simpleParam, new Callable<Void>() {
                @Override
                public Void call() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When connected, the group page opens through ACTION_VIEW; otherwise
                            // the disconnected message from onCreate is shown.
                            if (isConnected) {
                                String url_my = "https://www.facebook.com/groups/000000000000000/";
                                Intent m = new Intent(Intent.ACTION_VIEW);
                                m.setData(Uri.parse(url_my));
                                startActivity(m);
                            } else {
                                Toasts(msg1);
                            }
                        }
                    });
                    return null;
                }
            });
        } catch (Exception ignore) {

        }
    }

    /**
     * ACTION_DIAL opens the dialer with the tel: number already filled in, so no call permission
     * is needed. A device with no dialer throws ActivityNotFoundException, which is reported with
     * a toast.
     */
    private void Call(String u) {
        Toast.makeText(this, "جاري تحويلك للإتصال", Toast.LENGTH_LONG).show();
        Uri uu = Uri.parse("tel:" + u);
        Intent i = new Intent(Intent.ACTION_DIAL, uu);
        try {
            startActivity(i);
        } catch (ActivityNotFoundException s) {
            Toast.makeText(this, "An error occurred", Toast.LENGTH_LONG).show();
        }
    }
}
