/*
 * Shows one offer's details (name, discount, phone, address and image), all taken from the
 * launching Intent's extras, and opens the dialer with the number when the phone text is tapped.
 * While the screen is created, it installs a process-wide crash handler. That handler reports to
 * Crashlytics with the name and code saved in the PREFS store, then passes the crash to the
 * handler MainActivity captured at start. Font scaling is pinned to 1.0 before the context is
 * attached. Pressing back rebuilds the previous list screen from extras the caller passed along,
 * picks that screen by the "from" extra, and finishes this one.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.offers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SelectedBrandActivity extends AppCompatActivity {
    private TextView brand_Name,Discount,Address,tel;
    private ImageView selectedImage;
    private int snOne;
    private int snTwo;
    private String clevel,cBrandB,cimage,cinternal,cselectedNashat;
    private String AymanError;
    private String yourNamea="", yourCodesa="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // These values are read before the crash handler is installed because the handler
            // appends them to its report; missing keys leave them empty.
            SharedPreferences mPrefs1 = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = mPrefs1.getString("yourNames", "");
            yourCodesa = mPrefs1.getString("yourCodes", "");

        } catch (Exception ignored) {
        }
        // The handler applies to every thread of the process and stays in place after this screen
        // closes.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            // The handler from before any screen set its own, so this screen replaces the last
            // screen's handler instead of wrapping it.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread thread, Throwable exception) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

                    AymanError = exception + " " + exception.getMessage() + "\n" +

                            " here:is myex:" + "\n" +

                            exception.getStackTrace()[0].getLineNumber() + "\n" +

                            "//" + yourNamea + "  " + yourCodesa + "----";

                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);

                    crashlytics.log(exception.getMessage() + "");
                    crashlytics.recordException(exception);


                } catch (Exception ignored) {
                }
                // Forwarding runs even when reporting failed, so the earlier handler still
                // receives every crash.
                defaultHandler.uncaughtException(thread, exception);
            }
        });

        setContentView(R.layout.activity_selected_brand);
        brand_Name=findViewById(R.id.brand_name);
        Discount=findViewById(R.id.discount);
        tel=findViewById(R.id.telephone);
        Address=findViewById(R.id.addresses);
        selectedImage=findViewById(R.id.selected_brand);

        // ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs
        // no call permission.
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(SelectedBrandActivity.this, "جاري تحويلك للإتصال", Toast.LENGTH_LONG).show();
                // The number is read from the view at tap time, so it is whatever the tel extra
                // set further down.
                Uri uu = Uri.parse("tel:" + tel.getText().toString());
                Intent i = new Intent(Intent.ACTION_DIAL, uu);
                try
                {
                    startActivity(i);
                }
                catch (SecurityException s)
                {
                    Toast.makeText(SelectedBrandActivity.this, "حدث خطأ. في الرقم حاول نقلة", Toast.LENGTH_LONG).show();
                }

            }
        });

        Intent intent=getIntent();

        String internal=intent.getStringExtra("internal");
        String image1=intent.getStringExtra("image1");
        // A missing internal extra stops creation with an AssertionError. The value "t" means
        // image1 names a drawable resource; any other value hands image1 to Glide as the load
        // source.
        if (internal==null){
            throw new AssertionError();
        }
        else if (internal.equals("t")){
                if (image1.equals("لايوجد")){
                    // no image given: show the blank white drawable
                    String uri = "drawable/" +"white";
                    int imageResource = getResources().getIdentifier(uri, null, getPackageName());
                    selectedImage.setImageResource(imageResource);
                }else{
                    // The drawable is looked up by name at run time: image1 "offer1" resolves
                    // "drawable/offer1" in this package, and an unknown name yields 0.
                    String uri = "drawable/" +image1;
                    int imageResource = getResources().getIdentifier(uri, null, getPackageName());
                    // Both Glide caches are turned off, so the resource is decoded again on every
                    // load.
                    Glide.with(this).load(imageResource)
                            .placeholder(R.color.codeGray)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(selectedImage);
                }

            }else{
            Glide.with(this).load(intent.getStringExtra("image1")).into(selectedImage);
        }

        brand_Name.setText(intent.getStringExtra("brandName"));
        Discount.setText(intent.getStringExtra("discount"));
        tel.setText(intent.getStringExtra("tel"));
        Address.setText(intent.getStringExtra("address"));

        // Clears a static flag on MainActivity that is visible to the whole process.
        MainActivity.OpenAds=false;

    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Copies the incoming configuration and pins fontScale to 1.0, so the system font-size
        // setting does not resize this screen's text. The override must be applied before
        // resources are first used, which is why it is set here.
        final Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);

        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        Intent intentc= getIntent();

        // The caller's "from" extra picks the return screen: "bb" rebuilds BrandLevelB from the
        // c-prefixed extras, and any other value rebuilds BrandsInNashat from the 3-suffixed ones.
        if (intentc.getStringExtra("from").equals("bb")){
            Intent intent = new Intent(this, BrandLevelB.class);
            // The same cinternal value goes out under both internal and internal33. Int extras
            // absent from the incoming Intent default to 0, and the second serial is sent under
            // the key SnTwo with a capital S.
            intent.putExtra("internal", intentc.getStringExtra("cinternal"));
            intent.putExtra("internal33", intentc.getStringExtra("cinternal"));
            intent.putExtra("image", intentc.getStringExtra("cimage"));
            intent.putExtra("name", intentc.getStringExtra("cname"));
            intent.putExtra("BrandB", intentc.getStringExtra("cBrandB"));
            intent.putExtra("snOne",intentc.getIntExtra("csnOne",0));
            intent.putExtra("SnTwo",intentc.getIntExtra("cSnTwo",0));
            intent.putExtra("position",intentc.getIntExtra("position",0));
            startActivity(intent);

        }else {
            Intent intent = new Intent(this, BrandsInNashat.class);
            intent.putExtra("image", intentc.getStringExtra("image3"));
            intent.putExtra("name", intentc.getStringExtra("name3"));
            intent.putExtra("BrandB", intentc.getStringExtra("BrandB3"));
            intent.putExtra("internal", intentc.getStringExtra("internal3"));
            intent.putExtra("snOne",intentc.getIntExtra("snOne3",0));
            intent.putExtra("position",intentc.getIntExtra("position",0));
            startActivity(intent);

        }
        finish();

    }
}
