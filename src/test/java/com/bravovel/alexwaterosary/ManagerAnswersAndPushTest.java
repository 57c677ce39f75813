/*
 * Robolectric tests that drive the manager screens against documents seeded through the inherited
 * put/read helpers. Each test checks both the stored result and the push that reaches the member.
 * Every test instance gets its own MockWebServer, and the app is pointed at it through the
 * "osary.fcm.url" system property. The server has one success reply queued, and pushedData waits
 * for exactly one request. Login tests seed six manager accounts whose spinner position decides
 * the menu opened. The push tests call MyFirebaseMessaging directly and follow each notification's
 * tap intent to the member screen it opens.
 */
package com.bravovel.alexwaterosary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravovel.alexwaterosary.Notifications.MyFirebaseMessaging;
import com.bravovel.alexwaterosary.manegement.MainGeneralManager;
import com.bravovel.alexwaterosary.manegement.MainManagementOsary;
import com.bravovel.alexwaterosary.manegement.MainManegementTaakodat;
import com.bravovel.alexwaterosary.manegement.ManagementPassword;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.MainMotabaaTalabat;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.cancelation.SearchNewCancelation;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.cancelation.answerForCancelationRequest;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.mosahama.SearchNewMosahma;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.mosahama.answerForMosahma;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.talabat.SearchNewEstmara;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.talabat.answerForEstmaraTahweel;
import com.bravovel.alexwaterosary.osary.estalamat.estalamatCancelation.estalamCancelation;
import com.bravovel.alexwaterosary.osary.estalamat.estalamatEstmaraTahweel.estalamatTahweel;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.bravovel.alexwaterosary.osary.helpers.mosahamat;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Manager side: login, answering transfer, cancellation and contribution requests with the push
 * that tells the member (posted to a local server), receiving a push, and the general manager's menu.
 */
public class ManagerAnswersAndPushTest extends AppTest {
    /**
     * TALAB is EMP's digits followed by "10001", so "12345" gives "1234510001". The same key names
     * the request under Talabat and under employee/EMP/empRequests.
     */
    private static final String EMP = "12345", TALAB = "1234510001";
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets a fresh server and a
     * fresh request count.
     */
    private final MockWebServer push = new MockWebServer();

    /**
     * The order is load-bearing: openLogin gives account i the password "pw"+i, and the tests sign
     * in by spinner position. Position 2 expects "م.أ", 3 expects "كريم" and 5 opens the
     * contributions list, matching the menus and ids arrays in
     * managerLoginRoutesEachAccountToItsMenu.
     */
    private static final String[] ACCOUNTS = {"إدارة التعاقدات", "مدير عام الادارة العامة لخدمات العاملين",
            "مدير ادارة العلاج الأسرى", "أ_كريم فؤاد", "أ_حسام رشدي", "إدارة العلاج الأسري4مساهمات"};

    @Before
    public void pointPushAtLocalServer() {
        // Only one reply is queued, and the tests that expect a push read exactly one request from
        // the server.
        push.enqueue(new MockResponse().setBody("{\"success\":1}"));
        // The property is cleared in stopPushServer so the local URL does not leak into tests of
        // other classes.
        System.setProperty("osary.fcm.url", push.url("/").toString());
        // The permission is granted up front so saving an answer goes straight to the push.
        // contributionAnswerWaitsForNotificationPermission denies it on purpose to see the save
        // held back.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The member document carries "member-token", which pushedData later requires as the
        // push's "to" field.
        put("employee/" + EMP, map("userToken", "member-token", "isMaash", "F"));
    }

    @After
    public void stopPushServer() throws Exception {
        System.clearProperty("osary.fcm.url");
        push.shutdown();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The refusal is read only from the latest toast. The 50 ms settle lets the click handler post
     * it first, so callers that must prove nothing was saved check the store separately.
     */
    private static void expectRefusal(Activity screen, int button, String message) {
        screen.findViewById(button).performClick();
        settle(50);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Only pages the ViewPager has already created as children are searched. An unknown title
     * fails the test with AssertionError rather than returning null.
     */
    private static View card(Activity menu, String title) {
        ViewPager pager = menu.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (title.equals(((TextView) page.findViewById(R.id.title)).getText().toString())) return page;
        }
        throw new AssertionError("no card " + title);
    }

    /** Waits for the list screen's search to end with one row, then taps it. */
    private static void tapOnlyRow(Activity list) {
        Button search = list.findViewById(R.id.search_btn);
        RecyclerView rows = list.findViewById(R.id.recycler_view_results);
        // An enabled search button is taken as the end of the search. The adapter must hold
        // exactly one row, so a stale or extra document in the seeded data fails here.
        waitUntil(() -> search.isEnabled() && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The RecyclerView only creates view holders after measure and layout. Without this exact
        // 1000 by 2000 pass, findViewHolderForAdapterPosition(0) would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** The push the app posted: the "data" object, after checking it went to the member's token. */
    private JsonObject pushedData() throws Exception {
        // takeRequest returns null if nothing arrives within the timeout. Waiting for the count
        // first means the 5 seconds only cover handing over a request already received.
        waitUntil(() -> push.getRequestCount() == 1);
        RecordedRequest sent = push.takeRequest(5, TimeUnit.SECONDS);
        // The path is relative to the server root set in pointPushAtLocalServer, so the app
        // appends "/fcm/send" itself.
        assertEquals("/fcm/send", sent.getPath());
        JsonObject body = new JsonParser().parse(sent.getBody().readUtf8()).getAsJsonObject();
        assertEquals("member-token", body.get("to").getAsString());
        // Only the "data" object goes back to callers; its "type", "TalabId" and "body" are what
        // MyFirebaseMessaging reads on the member side.
        return body.getAsJsonObject("data");
    }

    /** A transfer request as talabTahweel writes it to both of its documents. */
    private static Map<String, Object> transferRequest(String talab) {
        // map takes alternating keys and values. createdDate is the Firestore server-timestamp
        // sentinel, so the stored document gets a real time instead of a local one.
        Map<String, Object> r = map("empID", EMP, "currentVersion", 56, "empName", "سمير علي", "empTel", "01000000000",
                "mostafeedSefa", "عضو أصلي", "MostafeedName", "سمير علي", "mostafeedCode", "0", "notes", "عاجل",
                "imageLink", "https://example.org/a.jpg", "imageLinkTwo", "", "actionsRequest", "صورة دم كاملة CBC",
                "nesab", "نسبة الشركة 80 %\nنسبة العضو 20%", "talab", talab, "feely_mount", 0, "talabId", TALAB,
                "type", "manual", "createdDate", FieldValue.serverTimestamp(), "finished", false);
        // All four sign flags start false and both cancellation flags start false.
        // transferListShowsOnlyOpenRequestsOfTheChosenType flips finished and cancelProcessEstmara
        // on copies of this map to test the list filter.
        r.putAll(map("actionsForResult", "", "answerForRequest", "", "sign_gm", false, "sign_manager", false,
                "sign_emp_osary", false, "sign_doctor", false, "show_image_on_pdf", false, "isMaash", "F",
                "snThree", 7, "snTwo", 3, "gehaName", "معمل المختبر", "canceled", false, "canceledBeforeAccept", false,
                "requestedForCancel", false, "cancelProcessEstmara", false));
        return r;
    }

    /** A finished transfer whose member asked to cancel it, as cancel_estmara leaves it. */
    private static Map<String, Object> cancelRequest() {
        // The amount 200 and finished true stand for an already approved transfer.
        // cancellationRefusalNeedsAReason checks 200 survives a refusal, and
        // cancellationAcceptedUpdatesBothDocumentsWithPush checks it drops to 0.
        Map<String, Object> r = transferRequest("اشعة");
        r.putAll(map("finished", true, "finishedDate", FieldValue.serverTimestamp(), "actionsForResult", "أشعة عادية على الصدر",
                "managerOsaryId", "م.أ", "takdery_mount", 200, "canceledBeforeAccept", false, "canceled", false,
                "requestedForCancel", true, "actionsRequest", "طلب الغاء", "answerForRequest", "",
                "dateRequestCancel", FieldValue.serverTimestamp(), "dateAnswerCancel", FieldValue.serverTimestamp(),
                "cancelProcessEstmara", true, "notes", "لم أعد أحتاجها"));
        return r;
    }

    /**
     * The same map goes to both paths, so the two copies start identical. The answer tests then
     * check each copy separately.
     */
    private static void putRequest(Map<String, Object> request) {
        put("employee/" + EMP + "/empRequests/" + TALAB, request);
        put("Talabat/" + TALAB, request);
    }

    /** The transfer answer screen opened as the list's row opens it, once the app has started. */
    private answerForEstmaraTahweel openAnswer(Map<String, Object> request) {
        // The app is started before seeding, as this method's own comment requires.
        startMain();
        putRequest(request);
        ArrayList<estmara> row = new ArrayList<>();
        // The row is read back from the store rather than built from the map, so it carries what a
        // stored document deserialises to, the same as a row the list would pass.
        row.add(read("Talabat/" + TALAB, estmara.class));
        // "SearchTalabType" is taken from the request's talab.
        // transferAnswerApprovedReachesMemberWithPush shows the answer screen passing it back to
        // the list when it closes.
        Intent intent = new Intent().putExtra("SearchTalabType", (String) request.get("talab"));
        intent.putParcelableArrayListExtra("ARRAYLIST", row);
        return open(answerForEstmaraTahweel.class, intent);
    }

    private static RemoteMessage message(String type, String talabId) {
        Bundle data = new Bundle();
        data.putString("title", "استماره تحويل     اضغط للمزيد");
        data.putString("body", ": تم قبول الاستماره رقم " + talabId);
        // A null type leaves the key out entirely, which
        // contributionPushOpensNothingAndUnknownTypesShowNothing uses to test a message with no
        // type.
        if (type != null) data.putString("type", type);
        data.putString("TalabId", talabId);
        return new RemoteMessage(data);
    }

    private ManagementPassword openLogin() {
        // Each account is stored under its spinner label with password "pw"+i and imp i+1, for
        // example index 2 gets "pw2" and imp 3.
        for (int i = 0; i < ACCOUNTS.length; i++) put("manager/" + ACCOUNTS[i], map("pass", "pw" + i, "imp", i + 1));
        MainActivity main = startMain();
        // The long click on the main screen's image starts the login screen. open then builds it
        // from the intent that main started.
        main.findViewById(R.id.img).performLongClick();
        ManagementPassword login = open(ManagementPassword.class, started(main));
        Spinner accounts = login.findViewById(R.id.spiner_pass_sc);
        // The spinner gets its adapter only after the accounts load, so signing in before this
        // would select from an empty list.
        waitUntil(() -> accounts.getAdapter() != null);
        return login;
    }

    private static void signIn(ManagementPassword login, int account, String password) {
        ((Spinner) login.findViewById(R.id.spiner_pass_sc)).setSelection(account);
        // The pause lets the spinner's selection reach the screen before the password is typed and
        // the button pressed.
        settle(100);
        ((EditText) login.findViewById(R.id.pass_edt)).setText(password);
        login.findViewById(R.id.enterBtn).performClick();
    }

    @Test
    public void managerLoginRoutesEachAccountToItsMenu() {
        // All six sign-ins run on the same login screen, each reading the intent that sign-in
        // started.
        ManagementPassword login = openLogin();
        Spinner accounts = login.findViewById(R.id.spiner_pass_sc);
        assertEquals(ACCOUNTS.length, accounts.getAdapter().getCount());
        Class<?>[] menus = {MainManegementTaakodat.class, MainGeneralManager.class, MainManagementOsary.class,
                MainManagementOsary.class, MainManagementOsary.class, SearchNewMosahma.class};
        String[] ids = {null, "م.ع", "م.أ", "كريم", "حسام", "مساهمات"};
        for (int i = 0; i < ACCOUNTS.length; i++) {
            assertEquals(ACCOUNTS[i], accounts.getAdapter().getItem(i));
            signIn(login, i, "pw" + i);
            assertEquals(menus[i].getName(), started(login).getComponent().getClassName());
            // Index 0 has no id to check, and isTakodat is "true" only for index 0 and "false" for
            // every other account.
            if (ids[i] != null) assertEquals(ids[i], prefs().getString("managerOsaryId", ""));
            assertEquals(i == 0 ? "true" : "false", prefs().getString("isTakodat", ""));
        }
    }

    @Test
    public void offlineManagerLoginRetriesOnlyWhileShownAndLoadsOnReturn() {
        for (int i = 0; i < ACCOUNTS.length; i++) put("manager/" + ACCOUNTS[i], map("pass", "pw" + i, "imp", i + 1));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be restored before resuming.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<ManagementPassword> login = Robolectric.buildActivity(ManagementPassword.class).setup();
        TextView message = login.get().findViewById(R.id.availables_text);
        // With no active network the screen shows the DisConnected text instead of loading
        // accounts.
        waitUntil(() -> message.getText().toString().equals(login.get().getString(R.string.DisConnected)));
        settle(500);
        // While paused, 4 seconds pass with the toast count unchanged, which shows the retry stops
        // when the screen is not shown.
        login.pause();
        int shown = ShadowToast.shownToastCount();
        settle(4000);
        assertEquals(shown, ShadowToast.shownToastCount());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // On resume, with the network back, the spinner must fill with all six accounts.
        login.resume();
        Spinner accounts = login.get().findViewById(R.id.spiner_pass_sc);
        waitUntil(() -> accounts.getAdapter() != null && accounts.getAdapter().getCount() == ACCOUNTS.length);
    }

    @Test
    public void wrongManagerPasswordIsRefused() {
        ManagementPassword login = openLogin();
        // Account 2 with account 3's password must be refused. The check is that the
        // wrong-password text appears and no screen starts.
        signIn(login, 2, "pw3");
        TextView message = login.findViewById(R.id.availables_text);
        waitUntil(() -> message.getText().toString().equals(login.getString(R.string.wrong_pass_msg)));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void transferAnswerApprovedReachesMemberWithPush() throws Exception {
        putRequest(transferRequest("تحاليل"));
        ManagementPassword login = openLogin();
        signIn(login, 2, "pw2");
        MainManagementOsary menu = open(MainManagementOsary.class, started(login));
        card(menu, "متابعة الطلبات").performClick();
        MainMotabaaTalabat follow = open(MainMotabaaTalabat.class, started(menu));
        follow.findViewById(R.id.tahweel_estmara).performClick();
        SearchNewEstmara list = open(SearchNewEstmara.class, started(follow));
        Button search = list.findViewById(R.id.search_btn);
        waitUntil(search::isEnabled);
        ((Spinner) list.findViewById(R.id.types_spinner)).setSelection(1);
        settle(100);
        search.performClick();
        tapOnlyRow(list);
        assertEquals("1 تحاليل", ((TextView) list.findViewById(R.id.estmara_count)).getText().toString());

        answerForEstmaraTahweel answer = open(answerForEstmaraTahweel.class, started(list));
        ((Spinner) answer.findViewById(R.id.choose_actions_spinner)).setSelection(1);
        settle(100);
        answer.findViewById(R.id.add_selected_action).performClick();
        String text = ((EditText) answer.findViewById(R.id.answer_for_request)).getText().toString();
        assertTrue(text, text.endsWith(" ___ سكر صائم"));
        type(answer, R.id.takdery_mount, "350");
        // The manual choice and the next step come before the sign box; the sign box is checked
        // only after next_action.
        answer.findViewById(R.id.manual_radio).performClick();
        answer.findViewById(R.id.next_action).performClick();
        ((CheckBox) answer.findViewById(R.id.sign_manager)).setChecked(true);
        answer.findViewById(R.id.save_action).performClick();
        Intent back = started(answer);
        assertEquals(SearchNewEstmara.class.getName(), back.getComponent().getClassName());
        assertEquals("تحاليل", back.getStringExtra("SearchTalabType"));

        // Both copies must match after the save, so approving one without the other fails here.
        for (String path : new String[]{"Talabat/" + TALAB, "employee/" + EMP + "/empRequests/" + TALAB}) {
            estmara done = read(path, estmara.class);
            assertTrue(done.getFinished());
            assertEquals(text, done.getActionsForResult());
            assertEquals("م.أ", done.getManagerOsaryId());
            assertEquals(350, done.getTakdery_mount());
            // show_image_on_pdf comes out true although the seeded request had it false, so the
            // approval itself sets it.
            assertTrue(done.getSign_manager() && !done.getSign_gm() && done.getShow_image_on_pdf());
            assertTrue(done.getFinishedDate() != null);
        }
        JsonObject data = pushedData();
        // Type "1" marks an approved transfer; receivedPushShowsNotificationThatOpensTheAnswer
        // shows a type "1" notification opening estalamatTahweel.
        assertEquals("1", data.get("type").getAsString());
        assertEquals(TALAB, data.get("TalabId").getAsString());
        assertEquals(": تم قبول الاستماره رقم " + TALAB, data.get("body").getAsString());

        // "yourCodes" makes the member screen act as EMP. "ismanager" "f" opens it in member mode.
        prefs().edit().putString("yourCodes", EMP).apply();
        estalamatTahweel member = open(estalamatTahweel.class,
                new Intent().putExtra("TalabId", TALAB).putExtra("ismanager", "f"));
        TextView shown = member.findViewById(R.id.answer_tv);
        waitUntil(() -> shown.getText().toString().equals("تم الموافقة علي التحويلات التالية: \n" + text));
    }

    @Test
    public void transferListShowsOnlyOpenRequestsOfTheChosenType() {
        Map<String, Object> open = transferRequest("تحاليل");
        // Four requests are seeded. 0001 is open "تحاليل", 0002 is open "اشعة", 0003 is "تحاليل"
        // but finished, and 0004 is "تحاليل" with cancelProcessEstmara set.
        put("Talabat/1234510001", open);
        Map<String, Object> other = transferRequest("اشعة");
        other.put("talabId", "1234510002");
        put("Talabat/1234510002", other);
        Map<String, Object> answered = transferRequest("تحاليل");
        answered.putAll(map("talabId", "1234510003", "finished", true));
        put("Talabat/1234510003", answered);
        Map<String, Object> cancelling = transferRequest("تحاليل");
        cancelling.putAll(map("talabId", "1234510004", "cancelProcessEstmara", true));
        put("Talabat/1234510004", cancelling);

        SearchNewEstmara list = open(SearchNewEstmara.class, new Intent().putExtra("SearchTalabType", "تحاليل"));
        Button search = list.findViewById(R.id.search_btn);
        TextView count = list.findViewById(R.id.estmara_count);
        // Only 0001 counts for "تحاليل", so finished requests and requests in cancellation are
        // both left out.
        waitUntil(() -> search.isEnabled() && count.getText().toString().equals("1 تحاليل"));
        // estmaraItems is a static list on SearchNewEstmara, so the test reads the current results
        // straight from it.
        assertEquals(1, SearchNewEstmara.estmaraItems.size());
        assertEquals("1234510001", SearchNewEstmara.estmaraItems.get(0).getTalabId());
        // The other search button returns two items, which can only be 0001 and 0002: the two open
        // requests of either type.
        list.findViewById(R.id.temp_search_btn).performClick();
        waitUntil(() -> search.isEnabled() && SearchNewEstmara.estmaraItems.size() == 2);
        ((Spinner) list.findViewById(R.id.types_spinner)).setSelection(0);
        settle(100);
        search.performClick();
        waitUntil(() -> search.isEnabled() && count.getText().toString().equals("2 الكل"));
        assertEquals(2, SearchNewEstmara.estmaraItems.size());
    }

    @Test
    public void transferAnswerRefusesIncompleteInput() {
        answerForEstmaraTahweel answer = openAnswer(transferRequest("اشعة"));
        // The answer field is cleared first because the screen fills it in.
        // dentalAnswerNeedsTheComputedAmount shows it starting with the request's actionsRequest.
        type(answer, R.id.answer_for_request, "");
        // The checks run in this order: empty text, text that is only digits, empty amount, zero
        // amount, then a missing signature. Each step fixes one input so the next check can be
        // reached.
        expectRefusal(answer, R.id.save_action, answer.getString(R.string.fill_require_data));
        type(answer, R.id.answer_for_request, "12345");
        expectRefusal(answer, R.id.save_action, "اسم التحويل لا يمكن ان يكون رقم");
        type(answer, R.id.answer_for_request, "أشعة عادية على الصدر");
        expectRefusal(answer, R.id.save_action, "لا يمكن ان يكون المبلغ التقديري فارغ");
        type(answer, R.id.takdery_mount, "0");
        expectRefusal(answer, R.id.save_action, "لا يمكن ان يكون المبلغ التقديري صفر");
        type(answer, R.id.takdery_mount, "150");
        expectRefusal(answer, R.id.save_action, answer.getString(R.string.fill_require_data)); // no signature
        // After five refusals neither the stored request nor the push server may have changed.
        assertTrue(!read("Talabat/" + TALAB, estmara.class).getFinished());
        assertEquals(0, push.getRequestCount());
    }

    @Test
    public void eachFamilyCareManagerSignsWithHisOwnBox() {
        String[] ids = {"م.ع", "م.أ", "كريم", "حسام"};
        int[] boxes = {R.id.sign_gm, R.id.sign_manager, R.id.sign_emp_two, R.id.sign_zyaz};
        answerForEstmaraTahweel answer = openAnswer(transferRequest("نظارة"));
        for (String id : ids) {
            prefs().edit().putString("managerOsaryId", id).apply();
            // The screen is reopened after each id change because box visibility is set when the
            // screen is created from "managerOsaryId".
            answer = open(answerForEstmaraTahweel.class, answer.getIntent());
            for (int b = 0; b < boxes.length; b++) {
                // "م.ع" sees all four boxes; each other id sees only the box at its own index in
                // ids.
                boolean own = id.equals("م.ع") || id.equals(ids[b]);
                assertEquals(id + " box " + b, own, answer.findViewById(boxes[b]).getVisibility() == View.VISIBLE);
            }
        }
        // The loop leaves the screen open as "حسام", so his sign_zyaz box is the one that can be
        // ticked. It is saved as sign_emp_osary with his id.
        type(answer, R.id.takdery_mount, "850");
        ((CheckBox) answer.findViewById(R.id.sign_zyaz)).setChecked(true);
        answer.findViewById(R.id.save_action).performClick();
        started(answer);
        estmara done = read("Talabat/" + TALAB, estmara.class);
        assertTrue(done.getSign_emp_osary());
        assertEquals("حسام", done.getManagerOsaryId());
    }

    @Test
    public void dentalAnswerNeedsTheComputedAmount() {
        prefs().edit().putString("managerOsaryId", "م.ع").apply();
        answerForEstmaraTahweel answer = openAnswer(transferRequest("اسنان"));
        // For "اسنان" a typed amount alone is refused even with a signature; the amount must come
        // from count_btn.
        type(answer, R.id.takdery_mount, "900");
        ((CheckBox) answer.findViewById(R.id.sign_gm)).setChecked(true);
        expectRefusal(answer, R.id.save_action, "اكتب مبلغ تحويل مناسب");
        type(answer, R.id.total_money, "1000");
        answer.findViewById(R.id.count_btn).performClick();
        String text = ((EditText) answer.findViewById(R.id.answer_for_request)).getText().toString();
        // 800 equals 80% of the 1000 total, the company share written in transferRequest's nesab.
        // The line is added after the request's actionsRequest.
        assertTrue(text, text.startsWith("صورة دم كاملة CBC\nبحد أقصي:  800 جنية"));
        // count_btn replaces the typed 900 with the 1000 total, and that value is what gets saved.
        assertEquals("1000", ((EditText) answer.findViewById(R.id.takdery_mount)).getText().toString());
        answer.findViewById(R.id.save_action).performClick();
        started(answer);
        estmara done = read("Talabat/" + TALAB, estmara.class);
        assertEquals(1000, done.getTakdery_mount());
        assertTrue(done.getSign_gm());
    }

    @Test
    public void refusedTransferCarriesTheReasonToTheMember() throws Exception {
        answerForEstmaraTahweel answer = openAnswer(transferRequest("نظارة"));
        // hide_button switches the screen to refusal, where next_action checks the refusal cause
        // instead of the answer.
        answer.findViewById(R.id.hide_button).performClick();
        type(answer, R.id.refuse_cause, "ناقصة");
        // "ناقصة" is refused while the longer cause below is accepted.
        expectRefusal(answer, R.id.next_action, "ادخل سبب مناسب للرفض");
        type(answer, R.id.refuse_cause, "الروشتة غير واضحة");
        answer.findViewById(R.id.next_action).performClick();
        started(answer);
        estmara done = read("employee/" + EMP + "/empRequests/" + TALAB, estmara.class);
        assertEquals("تم الرفض", done.getActionsForResult());
        assertEquals("الروشتة غير واضحة", done.getAnswerForRequest());
        // The body has two spaces after "السبب:" before the cause.
        assertEquals(": تم رفض الاستماره رقم " + TALAB + " السبب:  الروشتة غير واضحة",
                pushedData().get("body").getAsString());
        prefs().edit().putString("yourCodes", EMP).apply();
        estalamatTahweel member = open(estalamatTahweel.class,
                new Intent().putExtra("TalabId", TALAB).putExtra("ismanager", "f"));
        TextView shown = member.findViewById(R.id.answer_tv);
        // The member sees "تم الرفض" with the cause on a new line, read back from
        // answerForRequest.
        waitUntil(() -> shown.getText().toString().equals("تم الرفض\nسبب الرفض: الروشتة غير واضحة"));
    }

    @Test
    public void cancellationAcceptedUpdatesBothDocumentsWithPush() throws Exception {
        putRequest(cancelRequest());
        ManagementPassword login = openLogin();
        // Account 3 signs in as "كريم", which is the id the cancelled documents must record.
        signIn(login, 3, "pw3");
        MainManagementOsary menu = open(MainManagementOsary.class, started(login));
        card(menu, "متابعة الطلبات").performClick();
        MainMotabaaTalabat follow = open(MainMotabaaTalabat.class, started(menu));
        follow.findViewById(R.id.talabat_cancelation).performClick();
        SearchNewCancelation list = open(SearchNewCancelation.class, started(follow));
        Button search = list.findViewById(R.id.search_btn);
        waitUntil(search::isEnabled);
        ((Spinner) list.findViewById(R.id.types_spinner)).setSelection(0);
        settle(100);
        search.performClick();
        tapOnlyRow(list);

        answerForCancelationRequest answer = open(answerForCancelationRequest.class, started(list));
        // Choosing manual and pressing next accepts the cancellation; refusal goes through
        // hide_button as in cancellationRefusalNeedsAReason.
        answer.findViewById(R.id.manual_radio).performClick();
        answer.findViewById(R.id.next_action).performClick();
        assertEquals(SearchNewCancelation.class.getName(), started(answer).getComponent().getClassName());
        for (String path : new String[]{"Talabat/" + TALAB, "employee/" + EMP + "/empRequests/" + TALAB}) {
            estmara done = read(path, estmara.class);
            assertTrue(done.getCanceled());
            // Accepting sets the amount from 200 to 0 in both copies.
            assertEquals(0, done.getTakdery_mount());
            assertEquals("تم الالغاء بعد الموافقة", done.getActionsRequest());
            assertEquals("كريم", done.getManagerOsaryId());
        }
        JsonObject data = pushedData();
        // Type "3" marks an answered cancellation; receivedPushShowsNotificationThatOpensTheAnswer
        // shows it opening estalamCancelation.
        assertEquals("3", data.get("type").getAsString());
        assertEquals(TALAB, data.get("TalabId").getAsString());
        assertEquals(": تم قبول الغاء الاستماره رقم " + TALAB, data.get("body").getAsString());
    }

    @Test
    public void cancellationRefusalNeedsAReason() throws Exception {
        putRequest(cancelRequest());
        ArrayList<estmara> row = new ArrayList<>();
        row.add(read("Talabat/" + TALAB, estmara.class));
        // Opened directly with the row extra and no login, so no managerOsaryId is checked here.
        answerForCancelationRequest answer = open(answerForCancelationRequest.class,
                new Intent().putParcelableArrayListExtra("ARRAYLIST", row));
        answer.findViewById(R.id.hide_button).performClick();
        // A cause made only of digits is refused with its own message.
        type(answer, R.id.refuse_cause, "1234567");
        expectRefusal(answer, R.id.next_action, "ادخل سبب مناسب لرفض الالغاء");
        type(answer, R.id.refuse_cause, "تم صرف الأشعة");
        answer.findViewById(R.id.next_action).performClick();
        started(answer);
        estmara done = read("Talabat/" + TALAB, estmara.class);
        assertTrue(!done.getCanceled());
        assertEquals("تم رفض الالغاء", done.getActionsRequest());
        assertEquals("تم صرف الأشعة", done.getAnswerForRequest());
        // A refused cancellation keeps the approved amount of 200 and leaves canceled false.
        assertEquals(200, done.getTakdery_mount());
        assertEquals(": تم رفض الغاء الاستماره رقم " + TALAB + " السبب:  تم صرف الأشعة",
                pushedData().get("body").getAsString());
    }

    @Test
    public void contributionInquiryAnsweredWithPush() throws Exception {
        // Contribution inquiries live under their own path keyed by talabId, apart from Talabat.
        String path = "otherTalabat/others/Mosahamat/778899";
        put(path, map("talabId", "778899", "isMaash", "F", "empID", EMP, "empName", "سمير علي", "actionsForResult", "",
                "createdDate", FieldValue.serverTimestamp(), "finished", false, "khazeena", false));
        ManagementPassword login = openLogin();
        signIn(login, 5, "pw5");
        // Account 5 goes straight to the contributions list with no menu, as
        // managerLoginRoutesEachAccountToItsMenu also expects.
        SearchNewMosahma list = open(SearchNewMosahma.class, started(login));
        // No search click is needed; the list searches on opening, and tapOnlyRow waits for it to
        // finish.
        tapOnlyRow(list);
        assertEquals("1", ((TextView) list.findViewById(R.id.mosahma_count)).getText().toString());

        answerForMosahma answer = open(answerForMosahma.class, started(list));
        ((Spinner) answer.findViewById(R.id.choose_raad_spinner)).setSelection(0);
        settle(100);
        type(answer, R.id.comment, "يوم الأحد");
        answer.findViewById(R.id.add_selected_action).performClick();
        String text = ((EditText) answer.findViewById(R.id.answer_for_request)).getText().toString();
        assertEquals("يرجى التوجة إلى خزينة المركز الرئيسى للإستلام \nيوم الأحد", text);
        answer.findViewById(R.id.save_action).performClick();
        assertEquals(SearchNewMosahma.class.getName(), started(answer).getComponent().getClassName());
        mosahamat done = read(path, mosahamat.class);
        // Saving this reply sets khazeena true. contributionAnswerWaitsForNotificationPermission
        // saves a typed reply and gets false.
        assertTrue(done.getFinished() && done.getKhazeena());
        assertEquals(text, done.getActionsForResult());
        assertEquals("مساهمات", done.getManagerOsaryId());
        JsonObject data = pushedData();
        // Type "12" marks a contribution reply;
        // contributionPushOpensNothingAndUnknownTypesShowNothing shows it gives a notification
        // with no tap intent.
        assertEquals("12", data.get("type").getAsString());
        assertEquals("778899", data.get("TalabId").getAsString());
        assertEquals(": الرد علي استعلام المساهمة رقم 778899 هو : " + text, data.get("body").getAsString());
    }

    @Test
    public void contributionCountFallsToZeroOnceAllAreAnswered() {
        String path = "otherTalabat/others/Mosahamat/778899";
        Map<String, Object> open = map("talabId", "778899", "isMaash", "F", "empID", EMP, "empName", "سمير علي",
                "actionsForResult", "", "createdDate", FieldValue.serverTimestamp(), "finished", false, "khazeena", false);
        put(path, open);
        SearchNewMosahma list = open(SearchNewMosahma.class, new Intent());
        Button search = list.findViewById(R.id.search_btn);
        TextView count = list.findViewById(R.id.mosahma_count);
        // The count starts at "1" for the one open inquiry.
        waitUntil(() -> search.isEnabled() && count.getText().toString().equals("1"));
        // The same map is stored again with finished true, and a fresh search must bring the count
        // down to "0".
        open.put("finished", true);
        put(path, open);
        search.performClick();
        waitUntil(() -> search.isEnabled() && count.getText().toString().equals("0"));
    }

    @Test
    public void contributionAnswerWaitsForNotificationPermission() throws Exception {
        String path = "otherTalabat/others/Mosahamat/778899";
        put(path, map("talabId", "778899", "isMaash", "F", "empID", EMP, "empName", "سمير علي", "actionsForResult", "",
                "createdDate", FieldValue.serverTimestamp(), "finished", false, "khazeena", false));
        ArrayList<mosahamat> row = new ArrayList<>();
        row.add(read(path, mosahamat.class));
        answerForMosahma answer = open(answerForMosahma.class, new Intent().putParcelableArrayListExtra("ARRAYLIST2", row));
        // An empty answer is refused in the info text on the screen rather than by toast.
        answer.findViewById(R.id.save_action).performClick();
        assertEquals(answer.getString(R.string.fill_require_data), ((TextView) answer.findViewById(R.id.info)).getText().toString());

        // With the permission denied, saving asks for POST_NOTIFICATIONS and stores nothing.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        type(answer, R.id.answer_for_request, "رقم ايصال المساهمة خاطئ");
        answer.findViewById(R.id.save_action).performClick();
        waitUntil(() -> shadowOf(answer).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(answer).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(!read(path, mosahamat.class).getFinished());
        // This started intent is consumed so the next started intent read afterwards is the list
        // screen.
        shadowOf(answer).getNextStartedActivity(); // the system's permission dialog

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Once the permission is granted, the same save button completes the save.
        answer.findViewById(R.id.save_action).performClick();
        assertEquals(SearchNewMosahma.class.getName(), started(answer).getComponent().getClassName());
        mosahamat done = read(path, mosahamat.class);
        assertTrue(done.getFinished() && !done.getKhazeena());
    }

    @Test
    public void receivedPushShowsNotificationThatOpensTheAnswer() {
        // "yourCodes" tells onNewToken which employee document gets the new token.
        prefs().edit().putString("yourCodes", EMP).putString("isMaash", "F").apply();
        MyFirebaseMessaging service = Robolectric.buildService(MyFirebaseMessaging.class).create().get();
        service.onNewToken("new-token");
        assertEquals("new-token", prefs().getString("userToken", ""));
        // The token is written both to preferences and to employee/EMP, replacing the
        // "member-token" seeded in pointPushAtLocalServer.
        assertEquals("new-token", read("employee/" + EMP, empData.class).getUserToken());

        service.onMessageReceived(message("1", TALAB));
        service.onMessageReceived(message("3", TALAB));
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // One notification per message, in arrival order, which the loop below depends on when
        // pairing opens[i].
        assertEquals(2, shown.size());
        Class<?>[] opens = {estalamatTahweel.class, estalamCancelation.class};
        int[] numberField = {R.id.estmara_num, R.id.esaal_num};
        for (int i = 0; i < 2; i++) {
            assertEquals("osary", shown.get(i).getChannelId());
            // The saved intent is the one the notification would fire. It is then opened for real
            // to check the screen shows the request number.
            Intent tap = shadowOf(shown.get(i).contentIntent).getSavedIntent();
            assertEquals(opens[i].getName(), tap.getComponent().getClassName());
            assertEquals(TALAB, tap.getStringExtra("TalabId"));
            Activity screen = open(opens[i].asSubclass(Activity.class), tap);
            assertEquals(TALAB, ((TextView) screen.findViewById(numberField[i])).getText().toString());
        }
    }

    @Test
    public void contributionPushOpensNothingAndUnknownTypesShowNothing() {
        MyFirebaseMessaging service = Robolectric.buildService(MyFirebaseMessaging.class).create().get();
        service.onMessageReceived(message("12", "778899"));
        service.onMessageReceived(message(null, "778899"));
        service.onMessageReceived(message("7", "778899"));
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Of the three messages only type "12" makes a notification; the missing type and "7" show
        // nothing.
        assertEquals(1, shown.size());
        assertNull(shown.get(0).contentIntent);
    }

    @Test
    public void generalManagerOpensBothMenus() {
        MainGeneralManager gm = open(MainGeneralManager.class, new Intent());
        // Each click is followed by reading the screen it started, so the second check sees only
        // the osary click.
        gm.findViewById(R.id.taakodat).performClick();
        assertEquals(MainManegementTaakodat.class.getName(), started(gm).getComponent().getClassName());
        gm.findViewById(R.id.osary).performClick();
        assertEquals(MainManagementOsary.class.getName(), started(gm).getComponent().getClassName());
    }
}
