/*
 * Robolectric tests drive the app's offers, search, new-contract, regulation, contact, complaint,
 * VIP and full-image screens through their real views. Most tests first seed a member row on the
 * device and "update" documents in Firestore. They then start MainActivity and wait until
 * MainActivity.allDataListBrandA holds the seeded count. After that they tap pager cards and list
 * rows to move from screen to screen, asserting on started intents, shown texts, toasts and stored
 * documents. The static serial counter is shared by every seeded contract, so each gets its own
 * snThree. The later tests pin down the rules the flows rest on: back navigation, input checks,
 * empty results and offline behaviour.
 */
package com.bravovel.alexwaterosary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravovel.alexwaterosary.ExtractDataHelp.ExtractHelperDatabase;
import com.bravovel.alexwaterosary.about.AboutApp;
import com.bravovel.alexwaterosary.about.AsnanPrices;
import com.bravovel.alexwaterosary.about.MainAbout;
import com.bravovel.alexwaterosary.about.Roetna;
import com.bravovel.alexwaterosary.about.mokademaMashrouo;
import com.bravovel.alexwaterosary.contacting.ContactWithUs;
import com.bravovel.alexwaterosary.database.DatabaseHandlerWater;
import com.bravovel.alexwaterosary.imagesUi.FullImageActivity;
import com.bravovel.alexwaterosary.imagesUi.MyTouchImageView;
import com.bravovel.alexwaterosary.khadamatElameleen.DiscountThisLastMonth.DiscountMain;
import com.bravovel.alexwaterosary.khadamatElameleen.DiscountThisLastMonth.SelectedDiscountActivity;
import com.bravovel.alexwaterosary.khadamatElameleen.Takseet_main;
import com.bravovel.alexwaterosary.khadamatElameleen.offers.BrandLevelB;
import com.bravovel.alexwaterosary.khadamatElameleen.offers.BrandsInNashat;
import com.bravovel.alexwaterosary.khadamatElameleen.offers.MainOffersNashat;
import com.bravovel.alexwaterosary.khadamatElameleen.offers.SelectedBrandActivity;
import com.bravovel.alexwaterosary.khadamatElameleen.search.SearchInBrands;
import com.bravovel.alexwaterosary.khadamatElameleen.vipcard.SubscribeVipSend;
import com.bravovel.alexwaterosary.khadamatElameleen.vipcard.VipHome;
import com.bravovel.alexwaterosary.khadamatElameleen.vipcard.VipSubscribeData;
import com.bravovel.alexwaterosary.khadamatElameleen.vipcard.VipSubscribeReceive;
import com.bravovel.alexwaterosary.khadamatElameleen.vipcard.WhatIsVip;
import com.bravovel.alexwaterosary.manegement.MainManegementTaakodat;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.shakwa.ShakawaSend;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Helpers such as startMain, open, started, waitUntil, settle, done, put, map, row, clickRow,
 * text, select, dialogMessage and the app field are inherited from AppTest; this class adds
 * contract seeding, card tapping, typing and gesture building on top of them.
 */
public class OffersAndServicesTest extends AppTest {

    /**
     * The hidden pharmacy (show "f") still counts toward the 3 entries in allDataListBrandA, yet
     * the pharmacy grid lists only 1. So show is applied when a list is displayed, not when
     * documents are synced.
     */
    @Test
    public void offersByActivityShowTheShownContractsAndDialThePhone() {
        seedDevice();
        contract("صيدلية النور", 13, 13, "صيدليات", null, "سموحة - شارع فوزي معاذ", "t", 0);
        contract("صيدلية مخفية", 13, 13, "صيدليات", null, "سموحة", "f", 0);
        contract("نظارات الأمل", 33, 34, "عيون", "نظارات", "محرم بك", "t", 0);
        MainActivity main = startMain();
        // The sync into allDataListBrandA finishes after MainActivity starts, so every later
        // assertion would race it without this wait.
        waitUntil(() -> MainActivity.allDataListBrandA.size() == 3);

        // The offers card carries the app_name string as its title; the intent is kept so the
        // offers screen can be reopened further down without tapping again.
        Intent toOffers = clickCard(main, main.getString(R.string.app_name));
        MainOffersNashat offers = open(MainOffersNashat.class, toOffers);
        RecyclerView activities = offers.findViewById(R.id.simpleRecyclerView);
        // 27 does not depend on the three seeded contracts; it counts the activities in the
        // device's shipped tables.
        assertEquals(27, activities.getAdapter().getItemCount());   // the shipped activities, with their images
        ImageView image = row(activities, 0).findViewById(R.id.imageView);
        // Row images load after the list is laid out, so the test waits until a bitmap has
        // actually landed in the first row.
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        BrandsInNashat pharmacies = open(BrandsInNashat.class, clickRow(offers, activities, "صيدليات"));
        RecyclerView grid = pharmacies.findViewById(R.id.simpleRecyclerView);
        assertEquals(1, grid.getAdapter().getItemCount());
        SelectedBrandActivity brand = open(SelectedBrandActivity.class, clickRow(pharmacies, grid, "صيدلية النور"));
        assertEquals("صيدلية النور", text(brand, R.id.brand_name));
        assertEquals("خصم 20%", text(brand, R.id.discount));
        assertEquals("سموحة - شارع فوزي معاذ", text(brand, R.id.addresses));
        // The dial intent's data is "tel:" followed by the tel field that contract() writes for
        // every seeded contract, 035551234.
        brand.findViewById(R.id.telephone).performClick();
        Intent dial = shadowOf(brand).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:035551234", dial.getDataString());

        // An activity with sub-groups lists them; a sub-group lists its contracts.
        offers = open(MainOffersNashat.class, toOffers);
        activities = offers.findViewById(R.id.simpleRecyclerView);
        // Two rows are expected although only one seeded contract names a sub-group, so this list
        // is not built from the seeded contracts alone.
        BrandsInNashat eyes = open(BrandsInNashat.class, clickRow(offers, activities, "عيون"));
        RecyclerView groups = eyes.findViewById(R.id.simpleRecyclerView);
        assertEquals(2, groups.getAdapter().getItemCount());
        BrandLevelB glasses = open(BrandLevelB.class, clickRow(eyes, groups, "نظارات"));
        grid = glasses.findViewById(R.id.simpleRecyclerView);
        brand = open(SelectedBrandActivity.class, clickRow(glasses, grid, "نظارات الأمل"));
        assertEquals("محرم بك", text(brand, R.id.addresses));
    }

    /**
     * Area search for سموحة returns 2. One match has the address "سموحة - شارع فوزي معاذ" and the
     * other exactly "سموحة", so area matching is not an exact comparison of the whole address.
     */
    @Test
    public void searchContractsByNameByAreaAndByActivityAndArea() {
        seedDevice();
        contract("صيدلية النور", 13, 13, "صيدليات", null, "سموحة - شارع فوزي معاذ", "t", 0);
        contract("نظارات الأمل", 33, 34, "عيون", "نظارات", "محرم بك", "t", 0);
        contract("بصريات سموحة", 33, 34, "عيون", "نظارات", "سموحة", "t", 0);
        MainActivity main = startMain();
        waitUntil(() -> MainActivity.allDataListBrandA.size() == 3);
        MainOffersNashat offers = open(MainOffersNashat.class, clickCard(main, main.getString(R.string.app_name)));
        offers.findViewById(R.id.search).performClick();
        SearchInBrands search = open(SearchInBrands.class, started(offers));
        RecyclerView results = search.findViewById(R.id.recycler_view_results);

        search.findViewById(R.id.radio_search_by_store).performClick();
        // "النور" is only part of the stored name "صيدلية النور", and it matches one contract, so
        // name search works on parts of names.
        type(search, R.id.edt_search_by_store_name, "النور");
        search.findViewById(R.id.search_btn).performClick();
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(resultText(results, 0).contains("صيدلية النور"));

        search.findViewById(R.id.search_by_store_location).performClick();
        select(search.findViewById(R.id.area_spinner1), "سموحة");
        search.findViewById(R.id.search_btn).performClick();
        assertEquals(2, results.getAdapter().getItemCount());

        // Only نظارات الأمل is both in the نظارات sub-group of عيون and at محرم بك; بصريات سموحة
        // shares the sub-group but not the area, so the count drops to 1.
        search.findViewById(R.id.search_by_store_location_and_type).performClick();
        select(search.findViewById(R.id.nashat_spinner), "عيون");
        select(search.findViewById(R.id.brandb_spinner), "نظارات");
        select(search.findViewById(R.id.area_spinner2), "محرم بك");
        search.findViewById(R.id.search_btn).performClick();
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(resultText(results, 0).contains("نظارات الأمل"));
    }

    /**
     * The contracts are dated 2, 45 and 90 days back through contract's daysAgo, plus a hidden one
     * at 2 days. The current month shows 1 because the hidden one is dropped, and the previous
     * month shows only the 45-day one.
     */
    @Test
    public void newContractsOfThisMonthAndOfLastMonth() {
        seedDevice();
        contract("معمل جديد", 13, 13, "صيدليات", null, "سموحة", "t", 2);
        contract("معمل الشهر الماضي", 13, 13, "صيدليات", null, "سموحة", "t", 45);
        contract("معمل قديم", 13, 13, "صيدليات", null, "سموحة", "t", 90);
        contract("معمل مخفي", 13, 13, "صيدليات", null, "سموحة", "f", 2);
        MainActivity main = startMain();
        waitUntil(() -> MainActivity.allDataListBrandA.size() == 4);

        // The two new-contract cards open the same DiscountMain class; only the card tapped
        // decides which month it lists.
        DiscountMain thisMonth = open(DiscountMain.class, clickCard(main, "تعاقدات خاصة بالشهر الحالي"));
        RecyclerView list = thisMonth.findViewById(R.id.recycler_view_results);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        SelectedDiscountActivity selected = open(SelectedDiscountActivity.class, started(thisMonth));
        // The detail screen joins the activity label, the name label and the brand name with
        // newlines into one text view. The discount and phone views follow the same
        // label-newline-value shape.
        assertEquals("النشاط: صيدليات\nإسم التعاقد:\nمعمل جديد", text(selected, R.id.nashat_brand_names));
        assertEquals("التخصص :\nخصم 20%", text(selected, R.id.discount_name));
        assertEquals("تليفون: \n035551234", text(selected, R.id.tel_txt));

        DiscountMain lastMonth = open(DiscountMain.class, clickCard(main, "تعاقدات خاصة بالشهر السابق"));
        list = lastMonth.findViewById(R.id.recycler_view_results);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("معمل الشهر الماضي", resultText(list, 0));
    }

    /**
     * The regulation page URL and the Facebook link are read from the Firestore documents
     * layha/url and layha/FacebookLayha, which are seeded before MainActivity starts.
     */
    @Test
    public void regulationsPageFacebookPageAndAboutLinks() {
        put("layha/url", map("weburl", "https://example.org/layha.pdf"));
        put("layha/FacebookLayha", map("weburl", "https://facebook.com/layha"));
        MainActivity main = startMain();
        MainAbout about = open(MainAbout.class, clickCard(main, "اللائحة"));
        Roetna roetna = open(Roetna.class, clickCard(about, "لائحة المشروع"));
        roetna.findViewById(R.id.head5).performClick();
        WebView page = roetna.findViewById(R.id.pdf_web);
        // The PDF URL reaches the WebView only after the Firestore read, so the test waits on the
        // shadow's last loaded URL. Once it loads, the page is shown and the button block is
        // hidden.
        waitUntil(() -> "https://example.org/layha.pdf".equals(shadowOf(page).getLastLoadedUrl()));
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, roetna.findViewById(R.id.buttons).getVisibility());
        roetna.findViewById(R.id.head6).performClick();
        assertEquals("https://facebook.com/layha", started(roetna).getDataString());
        // The link document changes after the tap. settle(200) gives any listener time to react,
        // and no further activity may start: the link is only followed on a tap.
        put("layha/FacebookLayha", map("weburl", "https://facebook.com/layha2"));
        settle(200);
        assertNull(shadowOf(roetna).getNextStartedActivity());

        AboutApp aboutApp = open(AboutApp.class, clickCard(about, "حول التطبيق"));
        aboutApp.findViewById(R.id.head5).performClick();
        // The privacy page opens through a chooser, so its URL sits in the wrapped intent under
        // EXTRA_INTENT, not on the chooser itself.
        Intent chooser = started(aboutApp);
        assertEquals("https://app-site.example/p/privacy-policy.html",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    /**
     * Each head view in ContactWithUs starts one intent. head3 opens the site, head6 the landline,
     * head7 dials the mobile, head8 opens the Facebook group, and head opens AboutApp. Each
     * started() call takes the next intent, so the order of taps matters.
     */
    @Test
    public void contactOpensTheSiteTheDialerTheFacebookGroupAndAboutApp() {
        MainActivity main = startMain();
        ContactWithUs contact = open(ContactWithUs.class, clickCard(main, "الإستعلامات"));
        contact.findViewById(R.id.head3).performClick();
        assertEquals("https://www.water-company.example/", started(contact).getDataString());
        contact.findViewById(R.id.head6).performClick();
        assertEquals("tel:035550100", started(contact).getDataString());
        contact.findViewById(R.id.head7).performClick();
        Intent dial = started(contact);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000001", dial.getDataString());
        contact.findViewById(R.id.head8).performClick();
        assertEquals("https://www.facebook.com/groups/000000000000000/", started(contact).getDataString());
        contact.findViewById(R.id.head).performClick();
        open(AboutApp.class, started(contact));
    }

    @Test
    public void aComplaintIsStoredWithItsDate() {
        MainActivity main = startMain();
        ShakawaSend send = open(ShakawaSend.class, clickCard(main, "الشكاوي والمقترحات"));
        // The inputs are valid on purpose: a three-part name, a five-digit id, an eleven-digit
        // mobile, and a text over the 20-character minimum that the refusal table tests.
        fillComplaint(send, "أحمد محمد علي", "12345", "01001234567", "الخصم في الصيدلية لا يطبق على الأدوية");
        send.findViewById(R.id.save_brand_edits).performClick();
        assertEquals("تم إرسال رسالتك، سيتم مراجعتها", dialogMessage());
        // Reading the shakawa collection back shows the complaint was written, not just accepted
        // by the screen.
        QuerySnapshot stored = done(FirebaseFirestore.getInstance().collection("shakawa").get());
        assertEquals(1, stored.size());
        Complaint complaint = stored.iterator().next().toObject(Complaint.class);
        assertEquals("أحمد محمد علي", complaint.getName());
        assertEquals("12345", complaint.getId());
        assertEquals("01001234567", complaint.getTel());
        assertEquals("الخصم في الصيدلية لا يطبق على الأدوية", complaint.getShakwa());
        // The stored date must lie within 60000 ms of the test's own clock, which allows for the
        // time the write and read take.
        assertTrue(Math.abs(complaint.getDate().toDate().getTime() - System.currentTimeMillis()) < 60000);
        // After a successful send the name field is emptied, so the form is ready for another
        // complaint.
        assertEquals("", text(send, R.id.nameedt));
    }

    @Test
    public void vipCardExplainsAndSendsASubscription() {
        MainActivity main = startMain();
        // The VIP card title is matched literally against each card's title text, like the Arabic
        // titles elsewhere.
        VipHome vip = open(VipHome.class, clickCard(main, "VIP CARD"));
        vip.findViewById(R.id.what_is_vip).performClick();
        open(WhatIsVip.class, started(vip));
        vip.findViewById(R.id.subscribe).performClick();
        SubscribeVipSend send = open(SubscribeVipSend.class, started(vip));
        // Ticking checked_change_pic shows the activity-name field that a non-pensioner must fill;
        // without it the send is refused, as the rules test shows.
        send.findViewById(R.id.checked_change_pic).performClick();
        assertEquals(View.VISIBLE, send.findViewById(R.id.nashat_name).getVisibility());
        type(send, R.id.nashat_name, "صيدليات النور");
        type(send, R.id.nameedt, "أحمد محمد علي");
        type(send, R.id.ids, "28001011234567");
        type(send, R.id.tel, "01001234567");
        type(send, R.id.shakwaaedt, "ahmed@example.org");
        send.findViewById(R.id.save_brand_edits).performClick();
        assertEquals("تم إرسال طلبك، سيتم التواصل معك", dialogMessage());
        QuerySnapshot stored = done(FirebaseFirestore.getInstance().collection("vipSub").get());
        assertEquals(1, stored.size());
        VipSubscribeData request = stored.iterator().next().toObject(VipSubscribeData.class);
        assertEquals("أحمد محمد علي", request.getName());
        assertEquals("28001011234567", request.getId());
        assertEquals("01001234567", request.getTel());
        assertEquals("ahmed@example.org", request.getEmail());
        assertEquals("صيدليات النور", request.getBrandName());
        // m3ash is stored as "f" on this path, where the pensioner choice was not made; the rules
        // test shows the "t" case.
        assertEquals("f", request.getM3ash());
        assertNotNull(request.getDate());
    }

    @Test
    public void fullScreenImageFromStorageOrDrawableAndZoom() throws Exception {
        // A 60×40 PNG is written to the cache and uploaded to Storage, so the activity has a real
        // download URL to fetch.
        File png = new File(app.getCacheDir(), "estmara.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StorageReference stored = FirebaseStorage.getInstance().getReference("images/estmara.png");
        done(stored.putFile(Uri.fromFile(png)));
        String url = done(stored.getDownloadUrl()).toString();

        // With an outUri extra the image is loaded from that download URL. The wait below only
        // passes once the fetched bitmap is set on the view.
        FullImageActivity byUrl = Robolectric.buildActivity(FullImageActivity.class,
                new Intent(app, FullImageActivity.class).putExtra("image", 9999).putExtra("outUri", url)).setup().get();
        MyTouchImageView image = byUrl.findViewById(R.id.image);
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        // After the pinch the view must switch to MATRIX scaling with an x scale above 1, which
        // shows the spread gesture zoomed in.
        pinch(image);
        assertEquals(ImageView.ScaleType.MATRIX, image.getScaleType());
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        assertTrue(values[Matrix.MSCALE_X] > 1f);

        // Without outUri the image comes from the drawable id passed in the image extra.
        FullImageActivity byId = Robolectric.buildActivity(FullImageActivity.class,
                new Intent(app, FullImageActivity.class).putExtra("image", R.drawable.basem)).setup().get();
        MyTouchImageView drawn = byId.findViewById(R.id.image);
        waitUntil(() -> drawn.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * These cards are only checked to open their screens. The VIP-requests card's intent is
     * checked by target class alone, so VipSubscribeReceive is never started.
     */
    @Test
    public void installmentsDentalPricesIntroductionAndVipRequestsOpenFromTheirCards() {
        MainActivity main = startMain();
        open(Takseet_main.class, clickCard(main, "التقسيط"));
        MainAbout about = open(MainAbout.class, clickCard(main, "اللائحة"));
        open(AsnanPrices.class, clickCard(about, "أسعار الأسنان"));
        open(mokademaMashrouo.class, clickCard(about, "مقدمة المشروع"));
        // MainManegementTaakodat is built directly rather than reached through a card.
        MainManegementTaakodat contracts = Robolectric.buildActivity(MainManegementTaakodat.class).setup().get();
        assertEquals(VipSubscribeReceive.class.getName(),
                clickCard(contracts, "إستلام طلبات الVIP").getComponent().getClassName());
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void backFromAContractRebuildsTheListItCameFrom() {
        // Back from a contract does not just finish. It starts the list the contract was opened
        // from, so the test catches that started intent and checks the rebuilt list still shows
        // the contract. Both paths are covered: activity to contract, and activity to sub-group to
        // contract.
        seedDevice();
        contract("صيدلية النور", 13, 13, "صيدليات", null, "سموحة", "t", 0);
        contract("نظارات الأمل", 33, 34, "عيون", "نظارات", "محرم بك", "t", 0);
        MainActivity main = startMain();
        waitUntil(() -> MainActivity.allDataListBrandA.size() == 2);
        MainOffersNashat offers = open(MainOffersNashat.class, clickCard(main, main.getString(R.string.app_name)));

        BrandsInNashat pharmacies = open(BrandsInNashat.class,
                clickRow(offers, offers.findViewById(R.id.simpleRecyclerView), "صيدليات"));
        SelectedBrandActivity brand = open(SelectedBrandActivity.class,
                clickRow(pharmacies, pharmacies.findViewById(R.id.simpleRecyclerView), "صيدلية النور"));
        // The back press must come before started(brand); the intent it starts is what the next
        // line opens.
        brand.onBackPressed();
        pharmacies = open(BrandsInNashat.class, started(brand));
        assertEquals("صيدلية النور", rowText(pharmacies.findViewById(R.id.simpleRecyclerView), 0));

        BrandsInNashat eyes = open(BrandsInNashat.class,
                clickRow(offers, offers.findViewById(R.id.simpleRecyclerView), "عيون"));
        BrandLevelB glasses = open(BrandLevelB.class,
                clickRow(eyes, eyes.findViewById(R.id.simpleRecyclerView), "نظارات"));
        brand = open(SelectedBrandActivity.class,
                clickRow(glasses, glasses.findViewById(R.id.simpleRecyclerView), "نظارات الأمل"));
        brand.onBackPressed();
        glasses = open(BrandLevelB.class, started(brand));
        assertEquals("نظارات الأمل", rowText(glasses.findViewById(R.id.simpleRecyclerView), 0));
    }

    @Test
    public void searchRefusesAnEmptyNameReportsNoResultsAndSkipsHiddenContracts() {
        // The only match for "مخفية" and the only contract at العجمي are hidden. Both searches
        // must therefore report no results rather than show the hidden contract.
        seedDevice();
        contract("صيدلية النور", 13, 13, "صيدليات", null, "سموحة", "t", 0);
        contract("صيدلية مخفية", 13, 13, "صيدليات", null, "العجمي", "f", 0);
        startMain();
        waitUntil(() -> MainActivity.allDataListBrandA.size() == 2);
        // SearchInBrands is built on its own after startMain, which leaves it reading the
        // allDataListBrandA that start-up filled.
        SearchInBrands search = Robolectric.buildActivity(SearchInBrands.class).setup().get();
        Button go = search.findViewById(R.id.search_btn);
        RecyclerView results = search.findViewById(R.id.recycler_view_results);

        // With an empty name field the search is refused with a toast before any matching runs.
        go.performClick();
        assertEquals("إدخل جزء من إسم التعاقد في مربع البحث", ShadowToast.getTextOfLatestToast());
        type(search, R.id.edt_search_by_store_name, "مخفية");
        go.performClick();
        assertEquals("لا يوجد نتائج جرب بجزء من إسم التعاقد", ShadowToast.getTextOfLatestToast());
        // After a search with no results the button is enabled again, so the user can try another
        // name.
        assertTrue(go.isEnabled());

        search.findViewById(R.id.search_by_store_location).performClick();
        // Switching to area mode without choosing an area gives a separate prompt, not a
        // no-results message.
        go.performClick();
        assertEquals("إختر إسم منطقة التعاقد من مربع البحث", ShadowToast.getTextOfLatestToast());
        select(search.findViewById(R.id.area_spinner1), "العجمي");
        go.performClick();
        assertEquals("لا يوجد نتائج جرب إختيار إسم منطقة اخر من مربع البحث", ShadowToast.getTextOfLatestToast());

        // An activity without sub-groups is searched by activity and area alone.
        search.findViewById(R.id.search_by_store_location_and_type).performClick();
        select(search.findViewById(R.id.nashat_spinner), "صيدليات");
        // صيدليات has no sub-groups, so the sub-group spinner's container is hidden. The search
        // then uses activity and area alone and finds the one visible pharmacy.
        assertEquals(View.GONE, search.findViewById(R.id.linear_spinner2).getVisibility());
        select(search.findViewById(R.id.area_spinner2), "سموحة");
        go.performClick();
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(resultText(results, 0).contains("صيدلية النور"));
    }

    @Test
    public void aContractDatedInAnotherFormatLeavesTheOtherNewContractsListed() {
        seedDevice();
        // This update document stores dateAdded with slashes, not the dashed pattern contract()
        // writes. The test shows such a contract drops out of both month lists without stopping
        // the two correctly dated ones from being listed.
        putUpdate("oldFormat", "snOne", 13, "snTwo", 13, "snThree", ++serial, "nashat", "صيدليات",
                "brandName", "معمل قديم", "brandImage", "لايوجد", "discount", "خصم 10%", "address", "سموحة",
                "tel", "035551234", "internal", "t", "show", "t", "adv", "f", "dateAdded", "2024/01/05",
                "type", "add", "updateType", "Brands");
        contract("معمل الشهر الماضي", 13, 13, "صيدليات", null, "سموحة", "t", 45);
        contract("معمل جديد", 13, 13, "صيدليات", null, "سموحة", "t", 2);
        MainActivity main = startMain();
        waitUntil(() -> MainActivity.allDataListBrandA.size() == 3);
        DiscountMain thisMonth = open(DiscountMain.class, clickCard(main, "تعاقدات خاصة بالشهر الحالي"));
        // Each month still lists exactly one contract: the 2-day one now and the 45-day one
        // before.
        assertEquals(1, ((RecyclerView) thisMonth.findViewById(R.id.recycler_view_results)).getAdapter().getItemCount());
        DiscountMain lastMonth = open(DiscountMain.class, clickCard(main, "تعاقدات خاصة بالشهر السابق"));
        assertEquals(1, ((RecyclerView) lastMonth.findViewById(R.id.recycler_view_results)).getAdapter().getItemCount());
    }

    @Test
    public void searchByAreaWithNoContractsSaysSoAndFreesTheButton() {
        // No contracts are seeded here, so allDataListBrandA has nothing for any area.
        startMain();
        SearchInBrands search = Robolectric.buildActivity(SearchInBrands.class).setup().get();
        Button go = search.findViewById(R.id.search_btn);
        search.findViewById(R.id.search_by_store_location).performClick();
        select(search.findViewById(R.id.area_spinner1), "سموحة");
        go.performClick();
        assertEquals("لا يوجد نتائج جرب إختيار إسم منطقة اخر من مربع البحث", ShadowToast.getTextOfLatestToast());
        // The button is enabled again even when the area yields nothing, so a second search is
        // possible.
        assertTrue(go.isEnabled());
    }

    @Test
    public void withoutNewContractsBothMonthsSayThereAreNone() {
        MainActivity main = startMain();
        DiscountMain thisMonth = open(DiscountMain.class, clickCard(main, "تعاقدات خاصة بالشهر الحالي"));
        // With no new contracts the screen shows a toast and never sets an adapter, hence the null
        // check rather than a count of 0.
        assertEquals("لا يوجد تعاقدات جديدة لهذا الشهر", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) thisMonth.findViewById(R.id.recycler_view_results)).getAdapter());
        open(DiscountMain.class, clickCard(main, "تعاقدات خاصة بالشهر السابق"));
        assertEquals("لا يوجد تعاقدات جديدة للشهر السابق", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineTheOnlineLinksSayThereIsNoConnection() {
        put("layha/url", map("weburl", "https://example.org/layha.pdf"));
        // offline() is called after the Firestore seed is written and before any screen is built,
        // so each screen starts without an active network.
        offline();
        String noConnection = app.getString(R.string.DisConnected);
        Roetna roetna = Robolectric.buildActivity(Roetna.class).setup().get();
        roetna.findViewById(R.id.head5).performClick();
        waitUntil(() -> noConnection.equals(ShadowToast.getTextOfLatestToast()));
        // Offline, the button block stays visible and nothing is loaded into the WebView.
        assertEquals(View.VISIBLE, roetna.findViewById(R.id.buttons).getVisibility());
        assertNull(shadowOf((WebView) roetna.findViewById(R.id.pdf_web)).getLastLoadedUrl());

        // The toast record is cleared so the next wait cannot pass on the toast Roetna already
        // showed.
        ShadowToast.reset();
        ContactWithUs contact = Robolectric.buildActivity(ContactWithUs.class).setup().get();
        contact.findViewById(R.id.head8).performClick();
        waitUntil(() -> noConnection.equals(ShadowToast.getTextOfLatestToast()));
        // The Facebook group link is not followed offline; only the no-connection toast appears.
        assertNull(shadowOf(contact).getNextStartedActivity());
    }

    @Test
    public void complaintRulesRefuseBadInputWithTheAppsMessages() {
        ShakawaSend send = Robolectric.buildActivity(ShakawaSend.class).setup().get();
        String name = "أحمد محمد علي", id = "12345", tel = "01001234567", text = "الخصم لا يطبق على الأدوية";
        // Each row holds name, id, tel, text and the expected toast. Only one field differs from
        // the valid set, so each toast proves a single rule. For example, "الخصم لا يطبق" has 13
        // characters against the 20 required, while the valid text has 25.
        String[][] refused = {
                {"أحمد علي", id, tel, text, "تأكد من إسمك ثلاثي مع وجود مسافات"},
                {name, "123", tel, text, "تأكد من رقمك الوظيفي"},
                {name, id, "010012", text, "تأكد من رقم الموبايل"},
                {name, id, tel, "الخصم لا يطبق", "نص الشكوي أو المقترح يجب أن يكون من 20 حرف علي الأقل"},
                {name, id, tel, text + " 1/2", "لا يمكن أن يحتوي النص علي علامة /"},
                {name, id, tel, text + "..", "لا يمكن أن يحتوي النص علي  نقطتين متتاليين"},
                {name, id, tel, "." + text, "لا يمكن أن  يبدأ النص بنقطة"},
        };
        // One ShakawaSend instance is reused, and fillComplaint rewrites all four fields on every
        // row, so no row inherits an earlier row's bad value.
        for (String[] c : refused) {
            fillComplaint(send, c[0], c[1], c[2], c[3]);
            send.findViewById(R.id.save_brand_edits).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // With valid input but no network, the send is refused with the no-connection toast.
        offline();
        fillComplaint(send, name, id, tel, text);
        send.findViewById(R.id.save_brand_edits).performClick();
        assertEquals(app.getString(R.string.DisConnected), ShadowToast.getTextOfLatestToast());
        settle(200);
        // settle(200) lets any write that did start complete before the empty collection is
        // counted, so a late write cannot slip past the check.
        assertEquals(0, done(FirebaseFirestore.getInstance().collection("shakawa").get()).size());
    }

    @Test
    public void vipSubscriptionRulesAndThePensionChoice() {
        SubscribeVipSend send = Robolectric.buildActivity(SubscribeVipSend.class).setup().get();
        type(send, R.id.nameedt, "أحمد محمد علي");
        type(send, R.id.ids, "28001011234567");
        type(send, R.id.tel, "01001234567");
        type(send, R.id.shakwaaedt, "ahmed@example.org");
        send.findViewById(R.id.save_brand_edits).performClick();
        // All personal fields are valid, so the first refusal comes only from no activity type
        // being chosen.
        assertEquals("إختر نوع النشاط", ShadowToast.getTextOfLatestToast());
        send.findViewById(R.id.checked_change_pic).performClick();
        type(send, R.id.nashat_name, "صيد");
        send.findViewById(R.id.save_brand_edits).performClick();
        // "صيد" is refused as an incomplete activity name; the full "صيدليات النور" passes the
        // next step.
        assertEquals("إكتب إسم النشاط/التعاقد بالكامل", ShadowToast.getTextOfLatestToast());
        type(send, R.id.nashat_name, "صيدليات النور");
        // The id here has 13 digits and is refused; the 14-digit id is accepted.
        type(send, R.id.ids, "2800101123456");
        send.findViewById(R.id.save_brand_edits).performClick();
        assertEquals("تأكد من رقمك البطاقة", ShadowToast.getTextOfLatestToast());
        type(send, R.id.ids, "28001011234567");
        type(send, R.id.shakwaaedt, "a@example.o");
        send.findViewById(R.id.save_brand_edits).performClick();
        assertEquals("تأكد من البريد الإلكتروني", ShadowToast.getTextOfLatestToast());
        settle(200);
        // After four refusals nothing may have reached the vipSub collection.
        assertEquals(0, done(FirebaseFirestore.getInstance().collection("vipSub").get()).size());

        // A pensioner sends no activity name and is marked m3ash "t".
        type(send, R.id.shakwaaedt, "ahmed@example.org");
        // The pensioner choice hides the activity-name field. The brandName stored below is empty
        // even though the field still holds the text typed earlier, so this path does not send it.
        send.findViewById(R.id.checked_one_choose3).performClick();
        assertEquals(View.GONE, send.findViewById(R.id.nashat_name).getVisibility());
        send.findViewById(R.id.save_brand_edits).performClick();
        // The returned message is not checked here; the earlier VIP test asserts the success text
        // for the same send.
        dialogMessage();
        QuerySnapshot stored = done(FirebaseFirestore.getInstance().collection("vipSub").get());
        VipSubscribeData request = stored.iterator().next().toObject(VipSubscribeData.class);
        assertEquals("t", request.getM3ash());
        assertEquals("", request.getBrandName());
    }

    // ---- the device's shipped activity tables and the server's update documents ----

    /**
     * A member on the device, beside the activities and sub-groups the shipped asset database holds
     * (start-up sync runs once the member list is read). The asset is copied first, as MainActivity does.
     */
    private void seedDevice() {
        // This mirrors MainActivity's start-up order: the shipped asset database is put in place
        // before DatabaseHandlerWater opens the same data.
        new ExtractHelperDatabase(app).randomAny();
        DatabaseHandlerWater db = new DatabaseHandlerWater(app);
        empData member = new empData();
        member.setEmpID("12345");
        member.setEmpName("أحمد محمد علي");
        member.setIsMaash("F");
        member.setEmpExitDate("01/01/2090");
        // The member row goes in through the app's own insert method, and the handler is closed
        // once the row is stored.
        db.insertEmpBasicInSql(member);
        db.close();
    }

    /**
     * The counter is static, so it keeps rising across all the tests in a run and is never reset.
     * Each contract only needs an snThree value different from the others'.
     */
    private static int serial = 0;

    /** An "update" document as CreateBrand writes it for a new contract added daysAgo days ago. */
    private static void contract(String name, int snOne, int snTwo, String nashat, String brandBTxt,
                                 String address, String show, int daysAgo) {
        // dateAdded is now minus daysAgo whole days, formatted as "yyyy-MM-dd    hh:mm" with four
        // spaces and a 12-hour clock. The L suffix keeps the product in long arithmetic: 45 ×
        // 86400000 = 3,888,000,000, which would overflow an int. Every contract gets the same
        // discount, phone, internal flag and empty adv fields.
        Map<String, Object> m = map("snOne", snOne, "snTwo", snTwo, "snThree", ++serial, "nashat", nashat,
                "brandName", name, "brandImage", "لايوجد", "discount", "خصم 20%", "address", address,
                "tel", "035551234", "internal", "t", "show", show, "adv", "f", "adv1", "", "adv2", "",
                "adv3", "", "adv4", "", "adv5", "",
                "dateAdded", new SimpleDateFormat("yyyy-MM-dd    hh:mm")
                        .format(new Date(System.currentTimeMillis() - daysAgo * 86400000L)),
                "Timestamp", FieldValue.serverTimestamp(), "type", "add", "updateType", "Brands");
        // Only a contract with a sub-group gets brandB "t" and its sub-group name. A null leaves
        // both keys out, so the contract sits directly under its activity.
        if (brandBTxt != null) {
            m.put("brandB", "t");
            m.put("brandBTxt", brandBTxt);
        }
        // document() with no argument gives each contract its own generated id, so equal names
        // never overwrite one another.
        done(FirebaseFirestore.getInstance().collection("update").document().set(m));
    }

    // ---- navigation through the real views ----

    /** Taps the pager card with this title and returns the screen it starts. */
    private static Intent clickCard(Activity host, String title) {
        // A ViewPager only holds the cards near the current page as children. The loop therefore
        // moves to each page in turn, lets layout run with settle(50), and searches the children
        // present. A missing title ends in an AssertionError rather than a null intent.
        ViewPager pager = host.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            settle(50);
            for (int c = 0; c < pager.getChildCount(); c++) {
                View card = pager.getChildAt(c);
                if (title.equals(((TextView) card.findViewById(R.id.title)).getText().toString())) {
                    card.performClick();
                    return started(host);
                }
            }
        }
        throw new AssertionError("no card " + title);
    }

    /**
     * Search results and month lists both put the contract text in nashat_brand_names, so this
     * reader serves both.
     */
    private static String resultText(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.nashat_brand_names)).getText().toString();
    }

    /** The fields of a shakawa document, as the app's package-private ShakwaData reads them. */
    public static class Complaint {
        private String name, id, tel, shakwa;
        private Timestamp date;
        public String getName() { return name; }
        public String getId() { return id; }
        public String getTel() { return tel; }
        public String getShakwa() { return shakwa; }
        public Timestamp getDate() { return date; }
    }

    /**
     * All four fields are set on every call, so each call fully replaces what the previous one
     * left in the form.
     */
    private static void fillComplaint(Activity send, String name, String id, String tel, String complaint) {
        type(send, R.id.nameedt, name);
        type(send, R.id.ids, id);
        type(send, R.id.tel, tel);
        type(send, R.id.shakwaaedt, complaint);
    }

    /**
     * With no active network info the connectivity service reports no network, which is the state
     * the app's no-connection toasts respond to.
     */
    private void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * The text is set directly, with no key events, which is all the validation and send paths
     * read.
     */
    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Two fingers put down 100 px apart and spread to 400 px. */
    private static void pinch(View view) {
        // The first finger goes down alone; the second joins at (300,300) with pointer index 1
        // packed above the action bits. Each of five moves pushes each finger out by d = 30 × step
        // on both axes. At step 5, d is 150, which puts the fingers at (50,50) and (450,450), the
        // positions the pointer-up then repeats.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, 200, 200));
        view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 200, 300, 300));
        for (int step = 1; step <= 5; step++) {
            float d = 30 * step;
            view.dispatchTouchEvent(touch(t + 20 * step, MotionEvent.ACTION_MOVE, 200 - d, 200 - d, 300 + d, 300 + d));
        }
        // Lifting pointer index 1 before the final ACTION_UP follows the order a real two-finger
        // gesture ends in, leaving one pointer for the last event.
        view.dispatchTouchEvent(touch(t + 120, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 50, 450, 450));
        view.dispatchTouchEvent(touch(t + 130, MotionEvent.ACTION_UP, 50, 50));
    }

    private static MotionEvent touch(long time, int action, float... xy) {
        // The coordinates come as x,y pairs, so n is half the array length and a trailing odd
        // value is ignored. For example, four values give two pointers with ids 0 and 1.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Down time and event time are both the given time. The rest fixes meta and button state
        // at 0, precision at 1, device and edge flags at 0, and the source at touchscreen.
        return MotionEvent.obtain(time, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
