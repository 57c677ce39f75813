/*
 * Entry screen for signing in or signing up. onCreate first reads the stored name and code from
 * the "PREFS" preferences so that crash reports can carry them. It then installs a crash handler,
 * looks up the views and wires the buttons. Last, it checks the network on an io thread, and if
 * the check reports no connection it calls Toasts, which moves the message to the main thread
 * before showing it. Each button, and the back key, opens the next screen and finishes this one.
 */
package com.bravovel.alexwaterosary.sign;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.Objects;

public class MainSettings extends AppCompatActivity {


    /**
     * The disconnected message, loaded in findViews. findViews runs before the network check is
     * subscribed, so the message is set by the time the check can emit.
     */
    private String msg1;
    private Button sign_IN, sign_UP, change_lang;
    private TextView disableAdTxtView;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private boolean resumedFirstTimeAlready = false;
    private static void setLocale(Context ctx, String lang) {
        Locale loc = new Locale(lang);
        Locale.setDefault(loc);
        Configuration cfg = new Configuration();
        cfg.locale = loc;
        ctx.getResources().updateConfiguration(cfg, ctx.getResources().getDisplayMetrics());
    }
    /**
     * Text built by the crash handler and stored under a Crashlytics custom key before the
     * exception is recorded.
     */
    private String AymanError;
    /**
     * Both start as "" and keep that value if the preference read in onCreate fails. They are
     * filled before the crash handler is installed, so any report it sends includes them.
     */
    private String yourNamea = "";
    private String yourCodesa = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            SharedPreferences preferences = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = preferences.getString("yourNames", "");
            yourCodesa = preferences.getString("yourCodes", "");
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_settings);
        // Report uncaught crashes to Crashlytics, then hand over to the previous handler
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The handler from before any screen set its own. Each crash is passed on to it after
            // reporting.
            private Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                // Any exception thrown while the report is built or sent is swallowed, so the
                // previous handler below still runs.
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // The report holds the exception, its message and the line number of the top
                    // stack frame, followed by the stored name and code.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log("" + e.getMessage());
                    crashlytics.recordException(e);
                } catch (Exception XX) {
                }
                defaultHandler.uncaughtException(thread, e);
            }
        });
        disableAdTxtView = findViewById(R.id.disable_ad_text_view);
        findViews();
        listeners();

        Objects.requireNonNull(this).getSharedPreferences("PREFS", MODE_PRIVATE);
        // Emits one boolean from checkingNetwork and then completes. The check runs on an io
        // thread, and doOnNext runs there as well.
        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                        boolean netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                        emitter.onNext(netWorkStateString);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c-> {
                    Log.d("zxzx77","usingJust1_2: upStream:"+c+"\n" +"Current Thread:"+Thread.currentThread().getName());
                    // The value is compared in its string form, so a Boolean false matches
                    // "false".
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777","usingJust1_2: upStream:"+c+"\n" +"Current Thread:"+Thread.currentThread().getName());
                        // This runs on the io thread, so it goes through Toasts, which shows the
                        // toast on the main thread.
                        Toasts(msg1);
                    }
                }).subscribe(o -> {
                    Log.e("zxzx3","usingJust1_2: DownStream:");
                }, throwable -> {
                    Log.e("zxzxEXP","Throwable "+throwable.getMessage());});

    }

    private void findViews() {
        sign_IN = findViewById(R.id.sign_in);
        sign_UP = findViewById(R.id.sign_up);

        msg1 = getString(R.string.DisConnected);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the current configuration so that only the font scale differs from it.
        Configuration configurationtwo = new Configuration(newBase.getResources().getConfiguration());
        // Ignore the system font size setting
        configurationtwo.fontScale = (float) 1.00;

        // The override is applied before super.attachBaseContext, so this activity's resources use
        // a font scale of 1.
        applyOverrideConfiguration(configurationtwo);

        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);

    }
    private void listeners() {
        // Each button starts its screen and then finishes this one, so pressing back there does
        // not return here.
        sign_IN.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), SignIn.class);
                startActivity(intent);
                finish();
            }
        });

        sign_UP.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(getBaseContext(), SignUp.class);
                startActivity(intent);
                finish();
            }
        });
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation== Configuration.ORIENTATION_LANDSCAPE)
        {
        }
    }
    /**
     * Wraps the message in an Observable that is subscribed and observed on the main thread.
     * Because of that, it can be called from any thread. The duration 1 is Toast.LENGTH_LONG.
     */
    private void Toasts( String msgToToast) {
        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                        emitter.onNext(msgToToast);
                        emitter.onComplete();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(c-> {
                    Log.d("zxzx77","usingJust1_2: upStream:"+c+"\n" +"Current Thread:"+Thread.currentThread().getName());
                    Toast toast = Toast.makeText(getBaseContext(), c.toString(),  1);
                    toast.show();
                }).subscribe(o -> {
                    Log.e("zxzx3","usingJust1_2: DownStream:");
                }, throwable -> {
                    Log.e("zxzxEXP","Throwable "+throwable.getMessage());});

    }
    /**
     * super.onBackPressed finishes this activity, and MainActivity is then started explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        startActivity(intent);
       finish();
    }
}
