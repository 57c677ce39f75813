/*
 * Runs a screen with two links that each open a web address read from a Firestore document. A
 * click first shows a wait toast and checks the network on an IO thread through checkConn, which
 * stores the result in isConnected and then calls the given Callable. That Callable posts to the
 * UI thread, which either shows the offline message or starts the Firestore read. The first link
 * loads the address into the screen's WebView in place of the link buttons and keeps listening for
 * changes; the second opens it once in an outside app, and an address that cannot be shown is
 * copied to the clipboard. Both listener registrations live in fields, are replaced on each click
 * and are removed in onDestroy.
 */
package com.bravovel.alexwaterosary.about;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.database.lastVersion;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class Roetna extends AppCompatActivity {

    /**
     * Read from the "PREFS" preferences in onCreate and used only to tag crash reports.
     */
    private String yourNamea = "", yourCodesa = "";

    /**
     * Written only by the crash handler, which builds the crash text here before handing it to
     * Crashlytics as a custom key.
     */
    private String AymanError;

    /**
     * Shown when a check finds no network; loaded from resources in onCreate.
     */
    private String msg1;  //offline_msg

    WebView my_webView;
    RelativeLayout buttons;

    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    /**
     * Written on an IO thread inside checkConn and read on the UI thread inside the runnable that
     * the click's Callable posts.
     */
    Boolean isConnected = false;
    /**
     * Holds the boolean returned by checkingNetwork; checkConn returns it, but the click handlers
     * ignore that return value.
     */
    private boolean netWorkStateString;


    //use FirebaseFirestore:
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Null until the matching link is used; the Facebook one is also set back to null after its
     * first event.
     */
    private ListenerRegistration layhaRegistration, facebookRegistration;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roetna);

        // If reading the preferences fails, both values stay empty strings and crash reports carry
        // them empty.
        try {
            //read from SharedPreferences
            SharedPreferences settings2 = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = (settings2.getString("yourNames", ""));
            yourCodesa = (settings2.getString("yourCodes", ""));
        } catch (Exception e) {
        }

        // This handler is set for the whole process. It passes each crash, after reporting, to the
        // default handler from before any screen set its own, so screens replace it and never chain.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // saves default exception handler as defaultHandler
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                try {
                    // initialize firebase crashlytics
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

                    // attach the stored user name and code to the report
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    // The text joins the exception, its message, the line number of its first
                    // stack frame and the stored name and code; an empty stack trace makes the
                    // index throw, which the catch absorbs, and the exception is still forwarded
                    // below.
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);

                    // logs the exception
                    crashlytics.log("" + e.getMessage());
                    // sends report
                    crashlytics.recordException(e);


                } catch (Exception exception) {
                }
                // hands the exception on to the previous default handler
                defaultHandler.uncaughtException(thread, e);
            }
        });


        msg1 = getString(R.string.DisConnected);  //offline_msg

        //init:
        my_webView = findViewById(R.id.pdf_web);
        link5 = findViewById(R.id.head5);
        buttons = findViewById(R.id.buttons);

        // This link loads the address from document layha/url into the WebView, but only after
        // checkConn reports a connection.
        link5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only exceptions raised while starting the check land here; failures during the
                // check go to the error consumer inside checkConn.
                try {
                    checkConn("param to use later", new Callable<Void>() {
                        @Override
                        public Void call() {

                            // call() runs on the IO thread that did the check, so the view work
                            // and the Firestore call are moved to the UI thread here.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (isConnected) {
                                        getLastLayha();
                                    } else {
                                        Toasts(msg1);  //offline=msg
                                    }
                                }
                            });
                            return null;
                        }
                    });
                } catch (Exception e) {
                    Log.e("TAGzy2", "onClick: " + e);
                }
            }
        });


        // This link opens the address from document layha/FacebookLayha in an outside app, behind
        // the same connection check.
        final TextView link6 = findViewById(R.id.head6);
        link6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    checkConn("param to use later", new Callable<Void>() {
                        @Override
                        public Void call() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isConnected) {
                                        getLastFacebookLayha();
                                    } else {
                                        Toasts(msg1);  //offline=msg
                                    }
                                }
                            });
                            return null;
                        }
                    });
                } catch (Exception e) {
                    Log.e("TAGzy6", "onClick: " + e);
                }
            }
        });

    }

    /**
     * Set in onCreate from R.id.head5 before its click listener is attached.
     */
    TextView link5;

    /**
     * The snapshot listener fires again whenever the document changes. Each call of this method
     * replaces the previous listener, and the listener is removed at destroy.
     */
    public void getLastLayha() {
        //get_layha_url_from_firestore:
        if (layhaRegistration != null) {
            // Removing first keeps at most one listener on the document, so repeated clicks do not
            // stack listeners that would each reload the WebView.
            layhaRegistration.remove();
        }
        layhaRegistration = db.collection("layha").document("url")
                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(DocumentSnapshot value, FirebaseFirestoreException error) {
                        // On a listener error nothing changes on screen and no toast appears.
                        if (error != null) {
                            return;
                        }
                        try {
                            // A missing document also does nothing, so the link buttons stay
                            // visible.
                            if (value != null && value.exists()) {

                                // Maps the document's fields onto lastVersion; only its weburl
                                // value is used.
                                lastVersion lastVersions = value.toObject(lastVersion.class);
                                assert lastVersions != null;
                                String weburl = lastVersions.getWeburl();
                                //load_my_web_View:
                                try {
                                    // The buttons are hidden and the WebView shown before loading,
                                    // so the page takes their place; the catch below swaps them
                                    // back.
                                    buttons.setVisibility(View.GONE);
                                    my_webView.setVisibility(View.VISIBLE);

                                    //setting_my_webView:
                                    WebSettings webSettings = my_webView.getSettings();
                                    // JavaScript is turned on for the page, pinch zoom is kept
                                    // while the on-screen zoom buttons are hidden, and a plain
                                    // WebViewClient keeps followed links inside this WebView.
                                    webSettings.setJavaScriptEnabled(true);
                                    webSettings.setBuiltInZoomControls(true);
                                    webSettings.setDisplayZoomControls(false);

                                    //web_view_client:
                                    my_webView.setWebViewClient(new WebViewClient());

                                    //load_url:
                                    my_webView.loadUrl(weburl);

                                } catch (Exception e) {
                                    //hiding {my_webView}, seeing Head links:
                                    buttons.setVisibility(View.VISIBLE);
                                    // A failure while setting up or loading puts the link buttons
                                    // back, so the screen is not left showing an empty WebView.
                                    my_webView.setVisibility(View.GONE);
                                    Log.e("TAGzy6", "onClick: " + e);

                                    //if not, copy the link for your browser:
                                    try {
                                        // As a last resort the address goes to the clipboard, with
                                        // a toast telling the user to paste it into a browser.
                                        ClipboardManager clipboard = (ClipboardManager)
                                                getSystemService(CLIPBOARD_SERVICE);
                                        ClipData clip = ClipData.newPlainText("label", weburl);
                                        clipboard.setPrimaryClip(clip);
                                        Toast.makeText(Roetna.this, "تم نسخ الرابط ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();

                                    } catch (Exception e2) {
                                        Log.e("TAGzy7", "onClick: " + e2);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Failures in mapping the document or reading weburl are only logged.
                            Log.e("logwater25", "exception:" + e);
                        }
                    }
                });

    } // end of getLastLayha//

    /**
     * Reads document layha/FacebookLayha. Each call replaces any earlier listener, and the listener
     * is removed after its first event.
     */
    public void getLastFacebookLayha() {
        //get_layha_url_from_firestore:
        if (facebookRegistration != null) {
            facebookRegistration.remove();
        }
        facebookRegistration = db.collection("layha").document("FacebookLayha")
                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(DocumentSnapshot value, FirebaseFirestoreException error) {
                        // Removing at the very start of the first event, before the error check,
                        // makes this a one-shot read: whether that event carries data or an error,
                        // later changes to the document do not reopen the link.
                        if (facebookRegistration != null) {
                            facebookRegistration.remove();
                            facebookRegistration = null;
                        }
                        if (error != null) {
                            return;
                        }
                        try {
                            if (value != null && value.exists()) {

                                lastVersion lastVersions = value.toObject(lastVersion.class);
                                assert lastVersions != null;
                                String weburl = lastVersions.getWeburl();
                                //open the link in an outside app:
                                try {

                                    // ACTION_VIEW with the parsed address lets the system pick an
                                    // installed app that handles it.
                                    Intent m = new Intent(Intent.ACTION_VIEW);
                                    m.setData(Uri.parse(weburl));
                                    // If no app can handle the address, startActivity throws and
                                    // the clipboard fallback below runs.
                                    startActivity(m);

                                } catch (Exception e) {
                                    Log.e("TAGzy6", "onClick: " + e);

                                    //if not, copy the link for your browser:
                                    try {
                                        ClipboardManager clipboard = (ClipboardManager)
                                                getSystemService(CLIPBOARD_SERVICE);
                                        ClipData clip = ClipData.newPlainText("label", weburl);
                                        clipboard.setPrimaryClip(clip);
                                        Toast.makeText(Roetna.this, "تم نسخ الرابط ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();

                                    } catch (Exception e2) {
                                        Log.e("TAGzy7", "onClick: " + e2);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.e("logwater25", "exception:" + e);
                        }
                    }
                });

    } // end of getLastFacebookLayha//

    @Override
    protected void onDestroy() {
        // Removing both listeners stops Firestore events from reaching the views of a destroyed
        // screen; the layha listener would otherwise keep firing on every document change.
        if (layhaRegistration != null) {
            layhaRegistration.remove();
        }
        if (facebookRegistration != null) {
            facebookRegistration.remove();
        }
        super.onDestroy();
    }

    /**
     * A copy of the device configuration with fontScale forced to 1.0 is applied as an override,
     * so the system font size setting does not enlarge or shrink this screen's text; it is applied
     * before super.attachBaseContext, ahead of any use of the activity's resources, as
     * applyOverrideConfiguration requires.
     */
    @Override
    protected void attachBaseContext(Context newBase) { //for fixing_size_fonts..
        //to_set_configuration NONE_Changing:
        android.content.res.Configuration newConfig = new
                android.content.res.Configuration(newBase.getResources().getConfiguration());
        //to_set_updating_configuration:
        newConfig.fontScale = 1.0f;
        applyOverrideConfiguration(newConfig);
        //to_set_ContextWrapper:
        Context context = newBase;
        context.getResources().getDisplayMetrics();
        super.attachBaseContext(context);
    }

    /**
     * Goes through runOnUiThread so it can be called from any thread; on the UI thread the toast
     * shows at once.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(Roetna.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    @SuppressLint("CheckResult")
    private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {

        // Shown right away on the click, since the result arrives later from a background thread.
        Toasts("برجاء الانتظار");

        // create an observable that checks the network state
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());
                // update downStream
                emitter.onNext(netWorkStateString);

                // One value and then completion, so each click leads to exactly one call of
                // methodParam unless the check throws.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()) // tell observable to work on an IO thread
                .observeOn(Schedulers.io())// assign a new thread for observer to work on
                .doOnNext(c -> {
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());

                    // The emitted value is a boxed Boolean, so its toString is exactly "true" or
                    // "false" and one branch always runs.
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\nCurrent Thread:" + Thread.currentThread().getName());

                        // isConnected is set before methodParam.call(), so the runnable that call
                        // posts reads this check's result.
                        isConnected = false;
                        methodParam.call();

                    } else if (c.toString().equals("true")) {
                        isConnected = true;
                        methodParam.call();
                    }

                })
                .subscribe(o -> {
                    Log.e("zxzx73", "checkConn1_3: DownStream:" + o);

                }, throwable -> { //when error occurs
                    // An exception from checkingNetwork or from methodParam.call() ends the stream
                    // here with only a log line, so the user sees nothing after the wait toast.
                    Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage());

                });

        // Returns without waiting for the check; the fresh result reaches the caller only through
        // isConnected and methodParam.
        return netWorkStateString;
    }     //  end of checkConn(String_,Callable_)



}
