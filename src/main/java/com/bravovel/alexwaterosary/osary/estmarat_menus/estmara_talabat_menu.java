/*
 * Shows a menu whose buttons open the transfer-request screen, the cancellation screen, a
 * not-ready dialog, or a video link, and rotates ad images below them. onCreate reads the stored
 * name and code and installs a crash handler that adds them to reports. getViews then binds the
 * views, takes the ad list from MainActivity, starts getAddInfo and wires the buttons. Ads run on
 * two handlers: handler1 delays the rebuild of the index list, and handler2 delays each later
 * image by 8 seconds. ShowAds and getAdds call each other, so the rotation continues until both
 * handlers are cleared by onStop, the back button or a navigation button. onRestart starts it
 * again.
 */
package com.bravovel.alexwaterosary.osary.estmarat_menus;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.khadamatElameleen.adItem;
import com.bravovel.alexwaterosary.osary.emp_cancel_estmara.cancel_estmara;
import com.bravovel.alexwaterosary.osary.talabat.MainTalabatTahweel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class estmara_talabat_menu extends AppCompatActivity {
    private Button talabat_tahweel,talabat_adwea_shahrya,talabat_cancel_estmara,link4;
    /**
     * Name and code from preferences, left empty when missing or unreadable; they are only used
     * inside crash report text.
     */
    private String yourNamea="",yourCodesa="";
    private ImageView img_one,selectedImageAd;
    private String AymanError;
    ///////////////////////////////////ads image
    private int adNum ,adNumlast=-1;
    private Random rand;
    /**
     * Holds 1..n for n ads and is rebuilt by getAddInfo; its values, not MyadItem indexes, are
     * what getRandom draws.
     */
    private List<Integer> list ;
    private int StartingPosition ;
    private adItem itemss;
    /**
     * Ad items shared from MainActivity; getAddInfo treats null as no ads.
     */
    private List<adItem> MyadItem;
    //////////////////////////////////////////////
    private final Handler handler1 = new Handler(),handler2= new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while reading preferences leaves both strings empty and does not stop the
        // screen.
        try{
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames","");
            yourCodesa= prefs.getString("yourCodes","");
        }catch (Exception ignored){

        }
        try {
            // The default handler from before any screen set its own. Every crash is first recorded
            // to Crashlytics and then handed on to it.
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                // we override the default exception handler and store this object in a temp variable
                Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

                @Override
                public void uncaughtException(@NonNull Thread paramThread, @NonNull Throwable paramThrowable) {
                    try {
                        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                        // Crash text joins the throwable, its message, the line number of its top
                        // stack frame, and the stored name and code.
                        AymanError=paramThrowable+" "+paramThrowable.getMessage()+
                                "\n here:is myex:\n"+paramThrowable.getStackTrace()[0].getLineNumber()+
                                "\n//"+yourNamea+"  "+yourCodesa+"----";
                        FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                        crashlytics.log(""+paramThrowable.getMessage());
                        crashlytics.recordException(paramThrowable);
                    }catch (Exception ignored){ }
                    // Sits outside the try, so the earlier handler still receives the crash even
                    // when reporting itself throws.
                    defaultHandler.uncaughtException(paramThread, paramThrowable);
                }
            });
        } catch (Exception ignored) {}
        // The layout must be set before getViews, because every findViewById there depends on it.
        setContentView(R.layout.activity_estmara_talabat_menu);
        try {
            getViews();
        }catch (Exception e){ Toast.makeText(this, "setVisibility Exception: "+e, Toast.LENGTH_SHORT).show(); Log.e("ayExp", "onCreate: "+e);}
    }
    private void listeners(){
        // Opens the video through a browser chooser. If starting it throws, the link is copied to
        // the clipboard and a toast is shown instead.
        link4.setOnClickListener(v -> {
            String url="https://youtu.be/VqwXArja50E";
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent chooser = Intent.createChooser(intent, "Choose Your Browser");
                estmara_talabat_menu.this.startActivity(chooser);
            }catch (Exception e){
                try {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", url);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(estmara_talabat_menu.this, "تم نسخ رابط الفيديو ،ضعة في متصفحك", Toast.LENGTH_SHORT).show();
                }catch (Exception ignored){ }
            }
        });
        talabat_tahweel.setOnClickListener(v -> {
            try {
                // Pending ad callbacks are dropped before another screen opens, so no image load
                // is left queued for this hidden screen.
                handler1.removeCallbacksAndMessages(null);
                handler2.removeCallbacksAndMessages(null);
                Intent intent = new Intent(estmara_talabat_menu.this, MainTalabatTahweel.class);
                startActivity(intent);
            } catch (Exception ignored) { }
        });
        talabat_cancel_estmara.setOnClickListener(v -> {
            try {
                handler1.removeCallbacksAndMessages(null);
                handler2.removeCallbacksAndMessages(null);
                Intent intent = new Intent(estmara_talabat_menu.this, cancel_estmara.class);
                startActivity(intent);
            } catch (Exception ignored) { }
        });
        // Not yet available: it shows a dialog that cannot be cancelled and whose single button
        // only closes it.
        talabat_adwea_shahrya.setOnClickListener(v -> {
            try {
                AlertDialog.Builder dialog = new AlertDialog.Builder(estmara_talabat_menu.this);
                dialog.setIcon(android.R.drawable.ic_dialog_alert);
                dialog.setTitle("تحت التجهيز");
                dialog.setMessage("جاري تحضير هذا الجزء ...")
                        .setPositiveButton("موافق",null)
                        .setCancelable(false);
                dialog.create();
                dialog.show();
            }catch (Exception ignored){}
        });
    }
    /**
     * Draws a random entry from list. If it equals the last shown ad and there is more than one
     * ad, it draws again by recursion. With [1,2,3] and last 2, a draw of 2 repeats until 1 or 3
     * comes up, and that value becomes adNumlast. With one ad, the same number is kept.
     */
    private void getRandom(){
        rand= new Random();
        adNum = list.get(rand.nextInt(list.size()));
        if (adNum==adNumlast){
            if (list.size()>1) {
                getRandom();
            }
        }else adNumlast=adNum;
    }
    /**
     * go=true shows the drawn ad at once, which is the first show from getAddInfo; go=false
     * schedules the show on handler2 after 8000 ms.
     */
    public void getAdds(boolean go){
        getRandom();
        if (go){
            // List values are 1-based, so adNum 3 reads MyadItem index 2.
            ShowAds(MyadItem.get(adNum-1).getImage());//first show on start only
        }else {
            handler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ShowAds(MyadItem.get(adNum-1).getImage());
                }
            }, 8000);
        }
    }
    /**
     * Loads the image with both disk and memory caching off, so each show fetches it again. It
     * then calls getAdds(false) to queue the next image, and this mutual call is what keeps the
     * rotation running.
     */
    private void ShowAds(String image){
        Glide.with(getApplicationContext()).load(image)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .override(Integer.MIN_VALUE).into(selectedImageAd);
        getAdds(false);//go to loop
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears both handlers so no delayed ad callback outlives the screen after back is
        // pressed.
        handler1.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ad callbacks are cleared while the screen is hidden; onRestart starts them again.
        handler1.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);
    }

    /**
     * Runs only when returning after onStop, which cleared the handlers. The first start comes
     * from getViews instead.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getAddInfo();
    }
    public void getAddInfo(){
        // After 1000 ms, clears list and adds 1..n to it for n ads, so after a restart with 3 ads
        // it is [1,2,3]. Every entry maps to a valid index. Ads start only
        // when there is at least one item and MainActivity.OpenAds is set.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean alradyExists=false;
                itemss = new adItem();
                int listCount=0;
                // Clearing first stops a repeated call after a restart from appending a second
                // 1..n run to the list.
                list.clear();
                if (MyadItem!=null){
                    for (int c = 0; c < MyadItem.size(); c++) {
                        alradyExists=true;
                        itemss=MyadItem.get(c);
                        listCount++;
                        list.add(listCount);
                    }
                    // alradyExists becomes true only if the loop ran at least once, so an empty ad
                    // list never starts the rotation.
                    if (alradyExists && MainActivity.OpenAds)
                        getAdds(true);//rand
                }
            }
        }, 1000);
    }
    private void getViews(){
        try {
            img_one=findViewById(R.id.img_one);
            Glide.with(this).asGif().load(R.drawable.new_icon)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .into(img_one);
            selectedImageAd = findViewById(R.id.imgdbelow);
            talabat_cancel_estmara =findViewById(R.id.talabat_cancel_estmara);
            list = new ArrayList<>();
            // Must be assigned before getAddInfo, whose delayed runnable reads it one second
            // later.
            MyadItem = MainActivity.getAdsItemsToOutsideMainAct();
            getAddInfo();
            link4=findViewById(R.id.how);
            link4.setSaveFromParentEnabled(false);
            link4.setSaveEnabled(true);
            talabat_tahweel=findViewById(R.id.talabat_tahweel);
            talabat_adwea_shahrya=findViewById(R.id.talabat_adwea_shahrya);
            // Called last because it attaches listeners to the button fields assigned above.
            listeners();
        }catch (Exception e){ Toast.makeText(this, "getViews: "+e, Toast.LENGTH_SHORT).show(); }
    }
    ////////////////////////////////////////////////////////////
    @Override
    protected void attachBaseContext(Context newBase) {//update app font
        try {
            // Copies the incoming configuration with fontScale fixed at 1.0, so the system
            // font-size setting does not enlarge text on this screen.
            Configuration override = new Configuration(newBase.getResources().getConfiguration());
            override.fontScale = 1.0f;
            applyOverrideConfiguration(override);
            DisplayMetrics metrics = newBase.getResources().getDisplayMetrics();
            super.attachBaseContext(newBase);
        }catch (Exception ignored){}
    }

    @Override
    public void onConfigurationChanged(Configuration paramConfiguration) {
        super.onConfigurationChanged(paramConfiguration);
        if (paramConfiguration.orientation==Configuration.ORIENTATION_LANDSCAPE)
        {
        }else if (paramConfiguration.orientation==Configuration.ORIENTATION_PORTRAIT)
        { }
    }
}
