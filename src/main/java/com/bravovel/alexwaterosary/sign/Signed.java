/*
 * Account screen for a signed-in user. It shows the stored name, code and phone number, and offers
 * a video link, sign-out and delete-data buttons. Sign-out and delete-data both go through
 * checkConn. checkConn shows a wait toast, checks the network on an io thread, writes isConnected,
 * and then calls the given callback. The callback posts to the UI thread. When connected, it signs
 * out of FirebaseAuth, resets MainActivity.isCheckedEmpExitDate, blanks the stored keys and
 * returns to MainActivity. Otherwise it shows the disconnected message. Toasts moves every message
 * onto the main thread.
 */
package com.bravovel.alexwaterosary.sign;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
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
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.Callable;

public class Signed extends AppCompatActivity {

    private Button deldata, exit;
    private TextView StNameTxt, StCodeTxt, tel;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private String msg1;
    private String yourName, yourCodes, yourTel;
    /**
     * Obtained once, when the activity is constructed. Both account buttons use it to sign out.
     */
    private final FirebaseAuth authFB = FirebaseAuth.getInstance();
    /**
     * Written by checkConn on the io thread just before it calls the callback. The callback's
     * Runnable reads it later on the UI thread.
     */
    Boolean isConnected = false;
    private Button link4;
    /**
     * Crash-report context: the message text, and the name and code read at the start of onCreate.
     * Name and code default to "".
     */
    private String AymanError,yourNamea = "",yourCodesa = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signed);

        // Read before the crash handler is installed, so reports carry the name and code. If the
        // read fails, the "" defaults stay.
        try {
            SharedPreferences preferences = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = preferences.getString("yourNames", "");
            yourCodesa = preferences.getString("yourCodes", "");
        } catch (Exception e) {
        }
        // Report uncaught crashes to Crashlytics, then hand over to the previous handler
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            private Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // The report holds the exception, its message, the top stack frame's line
                    // number, and the stored name and code.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log(e.getMessage()+"");
                    crashlytics.recordException(e);
                } catch (Exception XX) {
                }
                // Passes the crash on to the handler captured at app start, after reporting.
                defaultHandler.uncaughtException(thread, e);
            }
        });

        // Loaded before the listeners are wired, so any disconnected toast already has its text.
        msg1 = getString(R.string.DisConnected);
        findViews();

        listeners();
        // A second read of the same preferences, adding the phone number, to fill the three text
        // views. A failure here is logged and the display values are not set.
        SharedPreferences preferences = Objects.requireNonNull(this).getSharedPreferences("PREFS", MODE_PRIVATE);
        try {
            yourName = preferences.getString("yourNames", "");
            yourCodes = preferences.getString("yourCodes", "");
            yourTel = preferences.getString("yourTel", "");
        } catch (Exception e) {
            Log.e("TAGTempBI", "error:  " + e);
        }

        StNameTxt.setText(yourName);
        StCodeTxt.setText(yourCodes);
        tel.setText(yourTel);


    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the incoming configuration so that only the font scale changes. It is pinned to 1
        // before super.attachBaseContext.
        Configuration configurationtwo = new Configuration(newBase.getResources().getConfiguration());
        // Ignore the system font size setting
        configurationtwo.fontScale = (float) 1.00;
        applyOverrideConfiguration(configurationtwo);

        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);

    }

    private void findViews() {
        StNameTxt = findViewById(R.id.name_edt2);
        StCodeTxt = findViewById(R.id.code_edt2);
        tel = findViewById(R.id.tel);
        exit = findViewById(R.id.exit);
        deldata = findViewById(R.id.deldata);
        // The button that opens the video link.
        link4 = findViewById(R.id.info_youtube);
    }


    private void listeners() {

        link4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = "https://youtu.be/VqwXArja50E";

                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));

                    // The flag lets the view intent start in a task of its own.
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The chooser lets the user pick an app. If starting it throws, for example
                    // when no app handles the link, the catch below runs.
                    Intent chooser = Intent.createChooser(sendIntent,
                            "Choose Your Browser");

                    startActivity(chooser);
                } catch (Exception e) {
                    // No browser available: copy the link to the clipboard instead
                    try {
                        // Fallback: the link is copied to the clipboard, and a short toast tells
                        // the user to paste it into a browser. A failure here is ignored.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Signed.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", url);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(Signed.this, "تم نسخ رابط الفيديو ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();

                    } catch (Exception e1) {
                    }

                }


            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                checkConn("param to use later", new Callable<Void>() {
                    @Override
                    public Void call() {
                        // call() runs from doOnNext on the io thread, so the UI work is posted
                        // with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isConnected) {

                                    Toasts("تم تسجيل الخروج بنجاح");
                                    // Signs out, resets the MainActivity flag, and blanks the
                                    // stored keys with empty strings instead of removing them, so
                                    // later getString calls return "". apply writes
                                    // asynchronously.
                                    authFB.signOut();
                                    MainActivity.isCheckedEmpExitDate = false;
                                    SharedPreferences.Editor editor = getSharedPreferences("PREFS", MODE_PRIVATE).edit();
                                    editor.putString("yourCodes", "");
                                    editor.putString("yourNames", "");
                                    editor.putString("yourTel", "");
                                    editor.putString("introduce_code_passw", "");
                                    editor.putString("yourTel", "");
                                    editor.apply();
                                    // Returns to MainActivity and finishes this screen, so back
                                    // does not return to the cleared account view.
                                    Intent intent = new Intent(getBaseContext(), MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Toasts(msg1);
                                }
                            }
                        });
                        return null;
                    }
                });

            }
        });


        // Runs the same sign-out and clearing steps as the exit button. Only the success message
        // differs.
        deldata.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                checkConn("param to use later", new Callable<Void>() {
                    @Override
                    public Void call() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isConnected) {

                                    Toasts("تم حذف البيانات بنجاح");
                                    authFB.signOut();
                                    MainActivity.isCheckedEmpExitDate = false;
                                    SharedPreferences.Editor editor = getSharedPreferences("PREFS", MODE_PRIVATE).edit();
                                    editor.putString("yourCodes", "");
                                    editor.putString("yourNames", "");
                                    editor.putString("yourTel", "");
                                    editor.putString("introduce_code_passw", "");
                                    editor.putString("yourTel", "");
                                    editor.apply();
                                    Intent intent = new Intent(getBaseContext(), MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Toasts(msg1);
                                }
                            }
                        });
                        return null;
                    }
                });

            }
        });


    }
    /**
     * Holds the most recent result of checkingNetwork. checkConn writes it on the io thread.
     */
    private boolean netWorkStateString;
    // Checks the network off the main thread, sets isConnected and then runs the callback
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam){
        // The wait toast is queued first and is shown on the main thread while the check runs.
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
                .doOnNext(c-> {
                    Log.d("zxzx77","checkConn1_1: upStream:"+c+"\n" +"Current Thread:"+Thread.currentThread().getName());
                    // The emitted Boolean turns into exactly "true" or "false", so one of the two
                    // branches runs. Each branch sets isConnected before it calls the callback, so
                    // the callback reads the new state.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777","checkConn1_2: upStream:"+c+"\n" +"Current Thread:"+Thread.currentThread().getName());
                        isConnected = false;
                        methodParam.call();
                    }
                    else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }

                }).subscribe(o -> {
                    Log.e("zxzx73","checkConn1_3: DownStream:"+o);
                }, throwable -> {
                    Log.e("zxzxEXP","checkConn Throwable "+throwable.getMessage());
                });
        return netWorkStateString;

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

        }

    }

    /**
     * Emits the message on the main thread and shows it as a toast there, so callers on any thread
     * can use it. Duration 1 is Toast.LENGTH_LONG.
     */
    private void Toasts(String msgToToast) {
        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                        emitter.onNext(msgToToast);
                        emitter.onComplete();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(c -> {
                    Log.d("zxzx77", "usingJust1_2: upStream:" + c + "\n" + "Current Thread:" + Thread.currentThread().getName());
                    Toast toast = Toast.makeText(getBaseContext(), c.toString(), 1);
                    toast.show();
                }).subscribe(o -> {
                    Log.e("zxzx3", "usingJust1_3: DownStream:"+o);
                }, throwable -> {
                    Log.e("zxzxEXP", "Throwable " + throwable.getMessage());
                });

    }



    /**
     * After super.onBackPressed finishes this screen, MainActivity is started explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
