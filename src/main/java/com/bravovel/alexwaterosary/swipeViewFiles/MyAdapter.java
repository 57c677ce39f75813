/*
 * Supplies the pages of a ViewPager from a list of Model items, inflating one card per item that
 * shows its image, title and description. Tapping a card compares its title against a fixed set of
 * strings and builds an Intent for the matching screen, which a shared step at the end of the
 * click handler launches. Some titles hold that launch back: the one equal to
 * R.string.estmara_titles first checks saved preferences and the user's status and may show a
 * dialog, and the two discount titles may first run a background network check through checkConn.
 * That check sets isConnected and then calls back on the UI thread, and waitAlertDailogResult
 * tells the shared launch step to stand aside in these cases.
 */
package com.bravovel.alexwaterosary.swipeViewFiles;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.about.AboutApp;
import com.bravovel.alexwaterosary.about.AsnanPrices;
import com.bravovel.alexwaterosary.about.MainAbout;
import com.bravovel.alexwaterosary.about.Roetna;
import com.bravovel.alexwaterosary.about.mokademaMashrouo;
import com.bravovel.alexwaterosary.contacting.ContactWithUs;
import com.bravovel.alexwaterosary.khadamatElameleen.DiscountThisLastMonth.DiscountMain;
import com.bravovel.alexwaterosary.khadamatElameleen.Takseet_main;
import com.bravovel.alexwaterosary.khadamatElameleen.offers.MainOffersNashat;
import com.bravovel.alexwaterosary.khadamatElameleen.vipcard.VipHome;
import com.bravovel.alexwaterosary.khadamatElameleen.vipcard.VipSubscribeReceive;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.MainControlUsers;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.MainMotabaaTalabat;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.MainReports;
import com.bravovel.alexwaterosary.manegement.managerTaakodat.BrandManagementChange;
import com.bravovel.alexwaterosary.manegement.managerTaakodat.CreateBrand;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.estmarat_menus.MainEstmara;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.shakwa.ShakawaSend;
import com.bravovel.alexwaterosary.shakwa.ShakwaReceive;
import com.bravovel.alexwaterosary.sign.MainSettings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class MyAdapter extends PagerAdapter {

    /**
     * When true, the shared startActivity at the end of onClick is skipped, because a dialog
     * button or the network callback will start the screen itself. Every click resets it to false
     * before the title is examined.
     */
    private boolean waitAlertDailogResult;  // to help stop my code

    private final List<Model> models;
    private LayoutInflater layoutInflater;
    private final Context context;
    private String msg1,msg2; // messages
    /**
     * Stored only by the three-argument constructor; the other constructor leaves it null.
     */
    private String classNumber;
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess(); /* object of the network
     state checking class   */
    private boolean netWorkStateString;

    /**
     * Written by checkConn on an io thread just before the callback is called, then read by the
     * Runnable that callback posts to the UI thread to choose between the connected and offline
     * paths.
     */
    private Boolean isConnected = false;


    public MyAdapter(List<Model> models, Context context) {
        this.models = models;
        this.context = context;
        waitAlertDailogResult=false;
    }

    /**
     * Same as the two-argument constructor, but also keeps classNumber.
     */
    public MyAdapter(List<Model> models, Context context,String classNumber) {
        this.models = models;
        this.context = context;
        this.classNumber=classNumber;
        waitAlertDailogResult=false;
    }





    @Override
    public int getCount() {
        // One page per model, so the list must not change size while the pager is showing it
        // without the adapter being notified.
        return models.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view,@NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so a page matches its
        // key only when they are the same view.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container,final int position) {

        // The inflater is looked up again on every call, so the field always reflects the
        // adapter's own context rather than the container's.
        layoutInflater = LayoutInflater.from(context);
        View SwipeView = layoutInflater.inflate(R.layout.swipe_item, container, false);


        // msg2 is shown as a toast when the discount network check reports no connection.
        msg1 = SwipeView.getResources().getString(R.string.DisConnected);
        msg2 = SwipeView.getResources().getString(R.string.DisConnected2);

        ImageView imageView;
        TextView title,desc;

        imageView = SwipeView.findViewById(R.id.image);
        title = SwipeView.findViewById(R.id.title);
        desc = SwipeView.findViewById(R.id.desc);


        // Glide loads the model's image with both disk and memory caching turned off, so each page
        // fetches it again and shows the gray color until it arrives. If building the request
        // throws, the image view is cleared to no drawable instead of failing the whole page.
        try {
            Glide.with(context)
                    .load(models.get(position).getImage())
                    .placeholder(R.color.codeGray)
                    .diskCacheStrategy (DiskCacheStrategy.NONE)
                    .skipMemoryCache (true)
                    .into(imageView);
        } catch (Exception e) {
            imageView.setImageResource(0);
        }


        title.setText(models.get(position).getTitle());
        desc.setText(models.get(position).getDesc());


        // The listener captures position, so each page always routes by the title of the model at
        // the index it was created for.
        SwipeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waitAlertDailogResult=false;
                // A one-element array lets the dialog lambda and the anonymous Callable below
                // assign the Intent, which a plain local variable captured by them could not
                // allow.
                final Intent[] intent = {null};
                // Titles are matched by exact string equality, first match wins; a title matching
                // none leaves intent[0] null.
                if (models.get(position).getTitle().equals("اللائحة"))
                {
                    intent[0] = new Intent(context, MainAbout.class);
                } else if (models.get(position).getTitle().equals("مقدمة المشروع"))
                {
                    intent[0] = new Intent(context, mokademaMashrouo.class);
                }
                else if (models.get(position).getTitle().equals("متابعة الطلبات"))
                {
                    intent[0] = new Intent(context, MainMotabaaTalabat.class);
                }
                else if (models.get(position).getTitle().equals("تقارير العمل"))
                {
                    intent[0] = new Intent(context, MainReports.class);
                }

                else if (models.get(position).getTitle().equals("قائمةالتحكم"))
                {
                    intent[0] = new Intent(context, MainControlUsers.class);
                }

                else if (models.get(position).getTitle().equals("أسعار الأسنان"))
                {
                    intent[0] = new Intent(context, AsnanPrices.class);
                }
                else if (models.get(position).getTitle().equals(context.getString(R.string.estmara_titles)))
                {


                    // All three values default to an empty string when missing. An empty phone
                    // number means the user has not signed up yet, so they get a dialog whose only
                    // button opens MainSettings; the dialog cannot be cancelled and nothing else
                    // is launched.
                    SharedPreferences sh = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
                    String tel = sh.getString("yourTel","");
                    String isMaash = sh.getString("isMaash","");
                    String empID = sh.getString("yourCodes","");

                    // The builder uses the root view's context so the dialog is attached to the
                    // screen that owns the tapped page.
                    AlertDialog.Builder builder= new AlertDialog.Builder(v.getRootView().getContext());

                    if (tel.equals("")) {
                        waitAlertDailogResult=true;

                        builder.setIcon(android.R.drawable.ic_dialog_alert);
                        builder.setTitle("تسجيل الاشتراك اول مرة");
                        builder.setMessage("سيتم تحويلك لشاشة تسجيل الاشتراك برجاء تسجيل الدخول أو " +
                                "تسجيل الاشتراك فالتطبيق اول مرة،برجاء اتمام الخطوات");
                        builder.setPositiveButton("موافق", (dialog, which) -> {
                            intent[0] = new Intent(context, MainSettings.class);
                            context.startActivity(intent[0]);
                        }).setCancelable(false);

                        try {

                            builder.create();
                            builder.show();
                        }
                        catch (Exception ignored) {
                        }
                    }
                    else
                    if (isMaash.equals("T")) //check if this user a maashrouo user
                    {
                        //check if this user is opened or closed
                        empData empDataItemMaash = MainActivity.
                                getMaashDataFromSql(Integer.parseInt(empID),
                                context);
                        // For a user whose isMaash flag is "T", the record comes from the Maash
                        // lookup. A ShowEmp of "F" shows a non-cancellable notice and leaves
                        // intent[0] null; any other value sets up MainEstmara.
                        if(empDataItemMaash.getShowEmp().equals("F")) {
                            builder.setIcon(android.R.drawable.ic_dialog_alert);
                            builder.setTitle("ايقاف من الاستفادة");
                            builder.setMessage("لقد تم ايقافك من الاستفادة بخدمات " +
                                    "التطبيق الخاص بإدارة العلاج الاسري يرجى التواصل مع" +
                                    " إدارة العلاج الاسري أو الاتصال علي رقم 5550123");
                            builder.setPositiveButton("فهمت", null).
                                    setCancelable(false);
                            try {

                                builder.create();
                                builder.show();
                            }
                            catch (Exception ignored) {
                            }

                        }
                        else
                        {
                            waitAlertDailogResult=false;
                            intent[0] = new Intent(context, MainEstmara.class);
                        }
                    }
                    else {
                        // Users whose isMaash flag is not "T" are looked up through
                        // getEmpDataFromSql instead. A ShowEmp other than "F" sets up MainEstmara;
                        // "F" only prepares the notice dialog, which is shown further down once
                        // intent[0] is known to be null.
                        empData empDataItemEmp = MainActivity.
                                getEmpDataFromSql(Integer.parseInt(empID),
                                        context);

                        try {
                            if (!empDataItemEmp.getShowEmp().equals("F")) {
                                waitAlertDailogResult =false;
                                intent[0] = new Intent(context, MainEstmara.class);
                            }
                            else {
                                builder.setIcon(android.R.drawable.ic_dialog_alert);
                                builder.setTitle("ايقاف من الاستفادة");
                                builder.setMessage("لقد تم ايقافك من الاستفادة بخدمات " +
                                        "التطبيق الخاص بإدارة العلاج الاسري يرجى التواصل مع" +
                                        " إدارة العلاج الاسري أو الاتصال علي رقم 5550123");
                                builder.setPositiveButton("فهمت", null).
                                        setCancelable(false);
                            }

                        }
                        catch (Exception e) { //if had problem then quit this
                            // Any exception while reading the record, such as a null result, is
                            // shown as a dialog with the exception text. The return then skips
                            // both the shared launch step and the finish() at the end of the
                            // handler.
                            builder.setIcon(android.R.drawable.ic_dialog_alert);
                            builder.setTitle("Exception1");
                            builder.setMessage(e + "");
                            builder.setPositiveButton("ok", null).
                                    setCancelable(false);
                            try {

                          builder.create();
                          builder.show();
                            }
                            catch (Exception ignored) {
                            }
                            return;
                        }

                        // the dialog is only shown when the user is stopped
                        if (intent[0] == null) {
                            try {

                            builder.create();
                            builder.show();
                            }
                            catch (Exception ignored) {
                            }
                        }

                    }

                }

                else if (models.get(position).getTitle().equals(context.getString(R.string.app_name)))
                {
                    // This page opens MainOffersNashat with the extra level set to "one".
                    intent[0] = new Intent(context, MainOffersNashat.class);
                    intent[0].putExtra("level","one");
                }
                else if (models.get(position).getTitle().equals("حول التطبيق"))
                {
                    intent[0] = new Intent(context, AboutApp.class);
                }
                else if (models.get(position).getTitle().equals("تعديل"))
                {
                    intent[0] = new Intent(context, BrandManagementChange.class);
                }
                else if (models.get(position).getTitle().equals("إضافة تعاقد"))
                {
                    intent[0] = new Intent(context, CreateBrand.class);
                }
                else if (models.get(position).getTitle().equals("الإستعلامات"))
                {
                    intent[0] = new Intent(context, ContactWithUs.class);
                }
                else if (models.get(position).getTitle().equals("الشكاوي والمقترحات"))
                {
                    intent[0] = new Intent(context, ShakawaSend.class);
                }
                else if (models.get(position).getTitle().equals("عرض الشكاوي والمقترحات"))
                {
                    intent[0] = new Intent(context, ShakwaReceive.class);
                }
                else if (models.get(position).getTitle().equals("تعاقدات خاصة بالشهر الحالي"))
                {
                    // When MainActivity.updateDoneForItems is already true, DiscountMain opens
                    // right away with position extra 0. Otherwise the launch is handed to the
                    // network callback, and waitAlertDailogResult keeps the shared step from also
                    // starting it.
                    if (MainActivity.updateDoneForItems) {
                        intent[0] = new Intent(context, DiscountMain.class);
                        intent[0].putExtra("position", 0);
                    }
                    else
                    {
                        waitAlertDailogResult=true;
                        try {


                            intent[0] = new Intent(context, DiscountMain.class);
                            intent[0].putExtra("position", 0);



                            // Runs on the io thread after the check. It posts to the UI thread,
                            // which requires the context to be an AppCompatActivity. Connected:
                            // PrepareCheckEmpExitDateForAll runs before DiscountMain starts.
                            // Offline: msg2 is toasted and DiscountMain still starts, so the
                            // screen opens either way.
                            Callable<Void> connectedCheckingNetworkMethod = new Callable<Void>() {
                                @Override
                                public Void call() {
                                    ((AppCompatActivity) context).runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (isConnected) {
                                                MainActivity.
                                                        PrepareCheckEmpExitDateForAll
                                                                (context);
                                                context.startActivity(intent[0]);
                                            } else {
                                                Toasts(msg2);
                                                context.startActivity(intent[0]);
                                            }
                                        }
                                    });
                                    return null;
                                }
                            };
                            checkConn("param to use later",connectedCheckingNetworkMethod);
                        } catch (Exception e) {
                            Log.e("ayExp", "onReaume: " + e);
                        }
                    }
                }

                else if (models.get(position).getTitle().equals("تعاقدات خاصة بالشهر السابق"))
                {
                    // Same flow as the branch above, except DiscountMain receives position extra 3
                    // instead of 0.
                    if (MainActivity.updateDoneForItems) {
                        intent[0] = new Intent(context, DiscountMain.class);
                        intent[0].putExtra("position", 3);
                    }
                    else
                    {
                        waitAlertDailogResult=true;
                        try {


                            intent[0] = new Intent(context, DiscountMain.class);
                            intent[0].putExtra("position", 3);



                            Callable<Void> connectedCheckingNetworkMethod = new Callable<Void>() {
                                @Override
                                public Void call() {
                                    ((AppCompatActivity) context).runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (isConnected) {
                                                MainActivity.
                                                        PrepareCheckEmpExitDateForAll
                                                                (context);
                                                context.startActivity(intent[0]);
                                            } else {
                                                Toasts(msg2);
                                                context.startActivity(intent[0]);
                                            }
                                        }
                                    });
                                    return null;
                                }
                            };
                            checkConn("param to use later",connectedCheckingNetworkMethod);
                        } catch (Exception e) {
                            Log.e("ayExp", "onReaume: " + e);
                        }
                    }
                }
                else if (models.get(position).getTitle().equals("التقسيط"))
                {
                    intent[0] = new Intent(context, Takseet_main.class);
                }

                else if (models.get(position).getTitle().equals("لائحة المشروع"))
                {
                    intent[0] = new Intent(context, Roetna.class);
                }

                else if (models.get(position).getTitle().equals("VIP CARD"))
                {
                    intent[0] = new Intent(context, VipHome.class);
                }

                else if (models.get(position).getTitle().equals("إستلام طلبات الVIP"))
                {
                    intent[0] = new Intent(context, VipSubscribeReceive.class);
                }

                // Reached by every title that did not set the flag. The catch also absorbs the
                // failure of starting a null Intent, for example when a stopped user's dialog was
                // shown instead.
                if (!waitAlertDailogResult) {
                    try { // the intent stays null when no title matched
                        context.startActivity(intent[0]);
                    }
                    catch (Exception ignored) {
                    }
                }

                // This title also closes the hosting screen after its target is started, which
                // requires the context to be an Activity.
                if (models.get(position).getTitle().equals("متابعة الطلبات"))
                    ((Activity) context).finish();
            }
        });


        // The page is added at index 0 of the container and also returned as its own key, which
        // isViewFromObject and destroyItem rely on.
        container.addView(SwipeView, 0);
        return SwipeView;
    }

    /**
     * Posts the toast to the UI thread, so it can be called from the io thread; the context must
     * be an AppCompatActivity for the cast to succeed.
     */
    private void Toasts(String msg){
        ((AppCompatActivity) context).runOnUiThread(new Runnable() {
            @SuppressLint("ResourceType")
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }
    /**
     * The network state is read on an io thread and emitted once. doOnNext compares its string
     * form with "true" and "false", sets isConnected to match, and then calls the supplied
     * Callable. Any other value leaves isConnected unchanged and skips the Callable. Errors thrown
     * by the check or by the Callable reach the error consumer and are only logged, so in that
     * case the target screen is not started.
     */
    private Boolean checkConn(String simpleParam, Callable<Void> methodParamConnected) {




        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {

                        netWorkStateString =
                                NetWorkState.checkingNetwork(context);

                        emitter.onNext(netWorkStateString);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(c -> {/* runs on the io thread once the network state is emitted */
                    Log.d("zxzx77", "checkConn1_1: upStream:" + c +
                                    "\nCurrent Thread:" + Thread.currentThread().getName());
                    if (c.toString().equals("false")) {
                        Log.d("zxzx777", "checkConn1_2: upStream:" + c +
                                "\nCurrent Thread:" + Thread.currentThread().getName());
                        isConnected = false;
                        methodParamConnected.call();
                    }
                    else if (c.toString().equals("true")) {
                        isConnected=true;
                        methodParamConnected.call();
                    }
                })
                .subscribe(
                        o -> Log.e("zxzx73", "checkConn1_3: DownStream:" + o),
                        throwable -> Log.e("zxzxEXP", "checkConn Throwable "
                                + throwable.getMessage() + "\n" + throwable));



        // Returns the field as it stands when this line runs, while the emission above completes
        // on another thread; both callers here ignore the returned value.
        return netWorkStateString;
    }

    public int getImageFromDrawable(String imageName){
        // Resolves a drawable by its resource name in this app's package; getIdentifier returns 0
        // when no drawable has that name.
        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());


        return drawableResourceId;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned as this page's key.
        container.removeView ((View) object);
    }


}
