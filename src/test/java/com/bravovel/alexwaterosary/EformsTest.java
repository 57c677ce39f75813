/*
 * Walks a signed-in member through the e-forms screens under Robolectric. The tests request a
 * transfer form of each kind, cancel forms before and after approval, check a form and download
 * its PDF, list the last three forms, and run the cancellation and contribution inquiries.
 * Requests are seeded in both Firestore places the app writes, employee/ID/empRequests and
 * Talabat, and results are read back from both. Screens are reached by tapping through from the
 * main pager, and next() opens each started intent as Android would.
 */
package com.bravovel.alexwaterosary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.bravovel.alexwaterosary.database.DatabaseHandlerWater;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.bravovel.alexwaterosary.osary.emp_cancel_estmara.cancel_estmara;
import com.bravovel.alexwaterosary.osary.estalamat.estalamatCancelation.estalamCancelation;
import com.bravovel.alexwaterosary.osary.estalamat.estalamatEstmaraTahweel.AutomaicEstalamat;
import com.bravovel.alexwaterosary.osary.estalamat.estalamatEstmaraTahweel.estalamatTahweel;
import com.bravovel.alexwaterosary.osary.estalamat.estalamatMosahma;
import com.bravovel.alexwaterosary.osary.estmarat_menus.MainEstalamatTahweel;
import com.bravovel.alexwaterosary.osary.estmarat_menus.MainEstmara;
import com.bravovel.alexwaterosary.osary.estmarat_menus.estmara_estalamat_menu;
import com.bravovel.alexwaterosary.osary.estmarat_menus.estmara_talabat_menu;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.bravovel.alexwaterosary.osary.helpers.mosahamat;
import com.bravovel.alexwaterosary.osary.talabat.MainTalabatTahweel;
import com.bravovel.alexwaterosary.osary.talabat.tahwelaatalltypes.talabTahweel;
import com.google.firebase.Timestamp;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The member's e-forms: request, cancel, check and download, last forms, cancellation and contribution inquiries. */
public class EformsTest extends AppTest {
    /**
     * The member's id, name and phone, used throughout. The name matches both the server record
     * and the local row, so lookups agree.
     */
    static final String ID = "12345", NAME = "أحمد محمد علي حسن", TEL = "01012345678";
    /**
     * A form number is the member id followed by a five-digit serial: "12345" + "10001" gives
     * 1234510001, the member's first form.
     */
    static final String N1 = ID + "10001", N2 = ID + "10002";

    // ---- the member, the screens' paths and the host's part ----

    /**
     * A member the server knows (employee/ID) and the local tables hold, with two providers, signed in as SignIn
     * leaves the PREFS. The first start lays down the app's database; the second start reads it.
     */
    private MainActivity signedIn() {
        // The server's employee document, with an openedYear that matches the PREFS value written
        // below.
        put("employee/" + ID, map("empID", ID, "empName", NAME, "empTel", TEL, "emp_pass", "secret12", "isMaash", "F",
                "openedYear", 2024));
        // The first start creates the app's database and runs the sync, so the rows added next
        // land in tables that already exist.
        startMain();
        DatabaseHandlerWater sql = new DatabaseHandlerWater(app);
        // Two providers under different snTwo groups and categories. Because the provider list
        // depends on the form type, the glasses request ends up with the second provider.
        sql.addAnBrand(new gridItemToUpload(5, 26, 501, "مركز الشفاء الطبي", "", "20%", "سموحة", "035550000",
                "مراكز طبية", "f", "t", "", "", "", "", "", "", "01/01/2024"), "f");
        sql.addAnBrand(new gridItemToUpload(6, 34, 502, "نظارات النور", "", "15%", "محرم بك", "035551111",
                "بصريات", "f", "t", "", "", "", "", "", "", "01/01/2024"), "f");
        // A local row with an exit date far ahead and showEmp "T", so the start neither moves him
        // to pensioners nor treats him as paused.
        empData member = new empData();
        member.setEmpID(ID);
        member.setEmpName(NAME);
        member.setIsMaash("F");
        member.setEmpExitDate("01/01/2060");
        member.setShowEmp("T");
        sql.insertEmpBasicInSql(member);
        // The pause flag goes through its own update call, the same one the paused-member test
        // uses to flip it.
        sql.updatePauseMembersInSql(member);
        // commit writes synchronously, so the sign-in values are stored before the second start
        // reads them.
        prefs().edit().putString("yourCodes", ID).putString("yourTel", TEL).putString("yourNames", NAME)
                .putString("isSignedInOld", "new").putString("isMaash", "F").putString("emp_pass", "secret12")
                .putInt("openedYear", 2024).commit();
        return startMain();
    }

    /** Signed in, then the e-forms card on the main screen tapped. */
    private MainEstmara eforms() {
        MainActivity main = signedIn();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Moving to the second page without animation makes the e-forms card one of the pager's
        // laid-out children; the loop then taps the child whose title matches.
        pager.setCurrentItem(1, false);
        settle(100);
        String title = main.getString(R.string.estmara_titles);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View card = pager.getChildAt(i);
            if (title.equals(((TextView) card.findViewById(R.id.title)).getText().toString())) card.performClick();
        }
        return next(main, MainEstmara.class);
    }

    /** Hub → requests menu; in the month's last days the hub first warns and the member goes on. */
    private estmara_talabat_menu requestsMenu() {
        MainEstmara hub = eforms();
        hub.findViewById(R.id.talabat).performClick();
        // The condition both dismisses the month-end warning when it shows and waits for the next
        // screen, since the warning shows only on some days.
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView message = d == null ? null : d.findViewById(android.R.id.message);
            if (d != null && d.isShowing() && message != null && message.getText().toString().contains("نهاية الشهر")) {
                ((androidx.appcompat.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
            }
            // peek rather than get, so next() can still take the started intent.
            return shadowOf(hub).peekNextStartedActivity() != null;
        });
        return next(hub, estmara_talabat_menu.class);
    }

    /** Hub → inquiries menu. */
    private estmara_estalamat_menu inquiriesMenu() {
        MainEstmara hub = eforms();
        hub.findViewById(R.id.estalamat).performClick();
        return next(hub, estmara_estalamat_menu.class);
    }

    /** Taps the button and opens the screen it starts, as Android would. */
    private static <T extends Activity> T tap(Activity from, int buttonId, Class<T> type) {
        from.findViewById(buttonId).performClick();
        return next(from, type);
    }

    /**
     * Settling after the selection lets the spinner's listener run on the looper before the next
     * step.
     */
    private static void pick(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        settle(50);
    }

    private static void type(Activity a, int editId, String text) {
        ((EditText) a.findViewById(editId)).setText(text);
    }

    /**
     * A wait is needed because the screens fill these fields after asynchronous Firestore reads.
     */
    private static void waitForText(Activity a, int id, String expected) {
        waitUntil(() -> text(a, id).equals(expected));
    }

    /** The app's dialog with this title, once it shows. */
    private static AlertDialog alert(String title) {
        // The title must match as well, because a dialog from an earlier step stays the latest
        // until a new one shows.
        waitUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && title.equals(String.valueOf(shadowOf(d).getTitle()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void waitForToast(String expected) {
        waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A prescription photo written to a file, as a gallery holds it (a camera's JPEG, wider than high). */
    private Uri photo(String name) throws IOException {
        // Landscape 400x300, the size the PDF check later looks for on page 2.
        return photo(name, 400, 300);
    }

    /** A prescription photo of width x height pixels written to a file, as a gallery holds it. */
    private Uri photo(String name, int width, int height) throws IOException {
        // Written into the app's cache folder and returned as a file Uri, which the form opens
        // like a gallery result.
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A solid-colour bitmap saved as JPEG at quality 90. Only its size matters, because
            // the PDF check finds the image by its pixel dimensions.
            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.rgb(90, 140, 200));
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(f);
    }

    /** The member taps a gallery button and the gallery hands the photo back. */
    private static void attach(Activity form, int buttonId, Uri uri) {
        form.findViewById(buttonId).performClick();
        // The gallery tap must start a GET_CONTENT pick, and its result is fed back with the
        // photo's Uri.
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** A request as talabTahweel.uploadData writes it, in both places; finished ones as the manager approves them. */
    private void request(String n, boolean finished, String actionsForResult, String answer, long created, String image) {
        // The three signatures and show_image_on_pdf follow finished, as on an approved form,
        // while sign_emp_osary stays false either way.
        Map<String, Object> m = map("empID", ID, "currentVersion", 56, "empName", NAME, "empTel", TEL,
                "mostafeedSefa", "عضو أصلي", "MostafeedName", "العضو نفسة", "mostafeedCode", 0, "notes", "",
                "imageLink", image, "imageLinkTwo", "", "actionsRequest", "", "nesab", "نسبة الشركة 80 %\nنسبة العضو 20%",
                "talab", "تحاليل", "feely_mount", 0, "talabId", n, "type", "photo", "createdDate", new Timestamp(created, 0),
                "finished", finished, "actionsForResult", actionsForResult, "answerForRequest", answer,
                "sign_gm", finished, "sign_manager", finished, "sign_emp_osary", false, "sign_doctor", finished,
                "show_image_on_pdf", finished, "isMaash", "F", "snThree", 501, "snTwo", 26, "gehaName", "مركز الشفاء الطبي",
                "canceled", false, "canceledBeforeAccept", false, "requestedForCancel", false, "cancelProcessEstmara", false);
        // An approved form also gets a finish time one hour after creation (created is in seconds,
        // so +3600), a manager id and an amount.
        if (finished) {
            m.put("finishedDate", new Timestamp(created + 3600, 0));
            m.put("managerOsaryId", "م.ع");
            m.put("takdery_mount", 150);
        }
        // Both copies hold the same map, so a screen reading either place sees the same form.
        put("employee/" + ID + "/empRequests/" + n, m);
        put("Talabat/" + n, m);
    }

    /**
     * Shorthand for a form with no answer, no photo and a creation time of now.
     */
    private void request(String n, boolean finished, String actionsForResult) {
        request(n, finished, actionsForResult, "", Timestamp.now().getSeconds(), "");
    }

    /** The form's own count of the request writes that succeeded (uploadData counts both places). */
    private static int writes(talabTahweel form) {
        // Reads the form's private uploadCompletedCount by reflection. If that field is renamed,
        // every use fails with an AssertionError.
        try {
            java.lang.reflect.Field f = talabTahweel.class.getDeclaredField("uploadCompletedCount");
            f.setAccessible(true);
            return f.getInt(form);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---- job 1: request a transfer form ----

    /** Fills step one: the member as beneficiary and the first provider of the type. */
    private static void stepOne(talabTahweel form) {
        // Position 0 of each spinner is its prompt, so 1 picks the first real entry; the settle
        // after next lets the step change take effect.
        pick(form, R.id.mostafeed_name_spinner, 1);
        pick(form, R.id.geha_name_spinner, 1);
        form.findViewById(R.id.next).performClick();
        settle(50);
    }

    @Test
    public void requestTransferFormOfEachType() throws IOException {
        // The five kinds are opened in turn from the same type menu. kinds holds the talab text
        // each button must store, and the n-th form gets number ID + "1000" + n.
        MainTalabatTahweel types = tap(requestsMenu(), R.id.talabat_tahweel, MainTalabatTahweel.class);
        int[] buttons = {R.id.talab_tahlel, R.id.talab_asheaa, R.id.talab_asnan, R.id.talab_nazara, R.id.talab_elaag_tabyee};
        String[] kinds = {"تحاليل", "اشعة", "اسنان", "نظارة", "علاج طبيعي"};
        for (int i = 0; i < 5; i++) {
            talabTahweel form = tap(types, buttons[i], talabTahweel.class);
            stepOne(form);
            if (i == 1) {   // x-ray: the member also lists the actions by hand, then goes back to the photo
                pick(form, R.id.choose_asheaa_type_spinner, 1);
                ((RadioButton) form.findViewById(R.id.manual_radio)).setChecked(true);
                // The first entry of the actions list is added by hand, and the stored
                // actionsRequest then carries it after the " ___ " separator checked below.
                pick(form, R.id.choose_actions_spinner, 0);
                form.findViewById(R.id.add_selected_action).performClick();
                form.findViewById(R.id.save_selected_estmara).performClick();
            }
            attach(form, R.id.add_photo_storage_one, photo("r" + i + "a.jpg"));
            // Only the dental form gets a second photo, which is why imageLinkTwo is a file only
            // when i == 2.
            if (i == 2) attach(form, R.id.add_photo_storage_two, photo("r" + i + "b.jpg"));
            form.findViewById(R.id.save_imaged_estmara).performClick();
            String n = ID + "1000" + (i + 1);
            // Step two's save shows the form number. It follows the member's count, so the third
            // form shows 1234510003.
            waitForText(form, R.id.rqm_lbl, n);
            put("version/lastV", map("ver", 56, "weburl", "https://example.org/osary" + i + ".apk"));   // sends nothing again
            // The wait gives the version listener time to run before the final save, so a listener
            // that sent the request again would show up in writes().
            settle(300);
            type(form, R.id.emp_notes, "الموعد بعد الظهر");
            form.findViewById(R.id.save_finish).performClick();
            // The final save ends on the redirect dialog, and its positive button returns to the
            // e-forms hub.
            AlertDialog done = alert("اعادة توجيه");
            assertEquals(2, writes(form));   // once in each place

            estmara mine = read("employee/" + ID + "/empRequests/" + n, estmara.class);
            estmara all = read("Talabat/" + n, estmara.class);
            assertEquals(n, all.getTalabId());
            assertEquals(kinds[i], mine.getTalab());
            assertEquals(i == 3 ? "نظارات النور" : "مركز الشفاء الطبي", all.getGehaName());
            assertEquals("العضو نفسة", mine.getMostafeedName());
            assertEquals("الموعد بعد الظهر", all.getNotes());
            // Only the x-ray form lists actions by hand; the other forms store an empty
            // actionsRequest.
            assertEquals(i == 1 ? " ___ سونار على البطن" : "", all.getActionsRequest());
            // The stored link parses to the path of the attached photo's file, which must exist.
            assertTrue(new File(Uri.parse(mine.getImageLink()).getPath()).isFile());
            assertEquals(i == 2, new File(Uri.parse(all.getImageLinkTwo()).getPath()).isFile());
            // A new request stays unfinished until the manager approves it.
            assertFalse(all.getFinished());

            done.getButton(Dialog.BUTTON_POSITIVE).performClick();
            assertEquals(MainEstmara.class.getName(), started(form).getComponent().getClassName());
        }
        // Five forms were made, so a sixth number must not exist.
        assertNull(read("Talabat/" + ID + "10006", estmara.class));
    }

    /** With one ad on the server, the requests menu goes on showing it after the member comes back to it. */
    @Test
    public void requestsMenuWithOneAdSurvivesAReturn() {
        // One live ad with an empty image string and a stop time a day ahead.
        put("ads/a1", map("brandName", "صيدلية النور", "image", "", "imageId", "a1", "timestampAdd", Timestamp.now(),
                "timestampStop", new Timestamp(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L))));
        estmara_talabat_menu menu = requestsMenu();
        settle(300);
        // Instrumentation runs onStop and then onRestart, as leaving the menu and coming back
        // would.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnStop(menu);
        host.callActivityOnRestart(menu);
        settle(300);   // the ad list is rebuilt and the ad shown again, without redrawing forever
        // The menu must not have finished itself on return.
        assertFalse(menu.isFinishing());
    }

    /** Step one's rules, the photo the request needs, a paused member, and the forced update that stops a send. */
    @Test
    public void requestIsRefusedWithoutItsPartsForAPausedMemberOrOnAnOldVersion() throws IOException {
        MainTalabatTahweel types = tap(requestsMenu(), R.id.talabat_tahweel, MainTalabatTahweel.class);
        talabTahweel form = tap(types, R.id.talab_tahlel, talabTahweel.class);
        // Each missing part is refused in turn with its own toast: the beneficiary, then the
        // provider, then the first prescription photo.
        form.findViewById(R.id.next).performClick();
        waitForToast("اختر اسم المستفيد ");
        pick(form, R.id.mostafeed_name_spinner, 1);
        form.findViewById(R.id.next).performClick();
        waitForToast("<<اختر اسم الجهه من القائمة>>");
        pick(form, R.id.geha_name_spinner, 1);
        form.findViewById(R.id.next).performClick();
        settle(50);
        // With both picks made, next reveals step two.
        assertEquals(View.VISIBLE, form.findViewById(R.id.step_two).getVisibility());
        form.findViewById(R.id.save_imaged_estmara).performClick();
        waitForToast("برجاء ارفاق الصورة الاولي للروشتة لنتمكن من خدمتك");
        attach(form, R.id.add_photo_storage_one, photo("r.jpg"));

        // The pause is set straight in the local table; the form checks it when saving and shows
        // the stop dialog.
        empData member = new DatabaseHandlerWater(app).getEmpDataFromSql(Integer.parseInt(ID));
        member.setShowEmp("F");   // paused by the department, as an updateVisibility update leaves it
        new DatabaseHandlerWater(app).updatePauseMembersInSql(member);
        form.findViewById(R.id.save_imaged_estmara).performClick();
        alert("ايقاف من الاستفادة").getButton(Dialog.BUTTON_POSITIVE).performClick();

        // With the member unpaused, the remaining refusal comes from the server version raised to
        // 57, which the open form answers with the forced-update dialog.
        member.setShowEmp("T");
        new DatabaseHandlerWater(app).updatePauseMembersInSql(member);
        put("version/lastV", map("ver", 57, "weburl", "https://example.org/osary.apk"));
        form.findViewById(R.id.save_imaged_estmara).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && dialogMessage().equals("الإنتقال إلي تحديث التطبيق بالموقع الرسمى للشركة"));
        settle(500);
        // Half a second later nothing may have reached either place: no empRequests documents and
        // no Talabat/N1.
        assertEquals(0, done(doc("employee/" + ID).collection("empRequests").get()).size());
        assertNull(read("Talabat/" + N1, estmara.class));
    }

    // ---- job 2: cancel a form ----

    private cancel_estmara cancelScreen(estmara_talabat_menu menu, String n) {
        // Opens the cancel screen from the requests menu and searches for form n; callers then
        // wait for the status text or a toast.
        cancel_estmara c = tap(menu, R.id.talabat_cancel_estmara, cancel_estmara.class);
        type(c, R.id.estmara_num, n);
        c.findViewById(R.id.search).performClick();
        return c;
    }

    @Test
    public void cancelAFormBeforeAndAfterApproval() {
        // N1 is pending and N2 approved. Cancelling the pending form cancels it outright, while
        // the approved one only gets a cancel request.
        request(N1, false, "");
        request(N2, true, "صورة دم كاملة CBC");
        estmara_talabat_menu menu = requestsMenu();

        cancel_estmara c = cancelScreen(menu, N1);
        waitForText(c, R.id.talab_status, "حالة الطلب : جارى إستخراج الاستمارة");
        type(c, R.id.notes, "لم أعد بحاجة اليها");
        ((CheckBox) c.findViewById(R.id.cancel_checkbox)).setChecked(true);
        c.findViewById(R.id.confirm_cancel_btn).performClick();
        AlertDialog done = alert("اعادة توجيه");
        for (String path : new String[]{"Talabat/" + N1, "employee/" + ID + "/empRequests/" + N1}) {
            estmara e = read(path, estmara.class);
            // In both copies every cancel flag must be set, and the note and the request time must
            // be stored.
            assertTrue(e.getCanceled() && e.getCanceledBeforeAccept() && e.getCancelProcessEstmara());
            assertEquals("تم الالغاء قبل الموافقة", e.getActionsRequest());
            assertEquals("لم أعد بحاجة اليها", e.getNotes());
            assertNotNull(e.getDateRequestCancel());
        }
        done.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals(MainEstmara.class.getName(), started(c).getComponent().getClassName());

        cancel_estmara c2 = cancelScreen(menu, N2);
        waitForText(c2, R.id.talab_status, "حالة الطلب : تمت الموافقة");
        ((CheckBox) c2.findViewById(R.id.cancel_checkbox)).setChecked(true);
        c2.findViewById(R.id.confirm_cancel_btn).performClick();
        // Waits on the Talabat copy first, then checks both copies.
        waitUntil(() -> read("Talabat/" + N2, estmara.class).getCancelProcessEstmara());
        for (String path : new String[]{"Talabat/" + N2, "employee/" + ID + "/empRequests/" + N2}) {
            estmara e = read(path, estmara.class);
            assertTrue(e.getRequestedForCancel());
            // The approved form stays uncancelled, with only the cancel request filed.
            assertFalse(e.getCanceled());
            assertEquals("طلب الغاء", e.getActionsRequest());
        }
    }

    @Test
    public void cancelRefusesOthersNumbersAndAnUnconfirmedOrSymbolNote() {
        request(N1, false, "");
        estmara_talabat_menu menu = requestsMenu();
        // Nine digits fails the length check. A ten-digit number with another member's id at the
        // front is refused as not his, and N2 does not exist in this test, so it is a wrong
        // number.
        cancel_estmara c = cancelScreen(menu, "543211000");
        waitForToast("ادخل رقم الاستمارة المكون من 10 أرقام");
        cancelScreen(menu, "5432110001");
        waitForToast("يمكن للعضو الاستعلام لشخصه أو لأفراد اسرته فقط");
        cancelScreen(menu, N2);
        waitForToast("رقم الطلب خاطئ");

        c = cancelScreen(menu, N1);
        waitForText(c, R.id.talab_status, "حالة الطلب : جارى إستخراج الاستمارة");
        // The first try without the checkbox must show the acknowledgement prompt, and the second,
        // with a '#' in the note, is refused for symbols.
        c.findViewById(R.id.confirm_cancel_btn).performClick();
        assertTrue(dialogMessage().startsWith("يرجى قراءة الاقرار"));
        ((CheckBox) c.findViewById(R.id.cancel_checkbox)).setChecked(true);
        type(c, R.id.notes, "الغاء #1");
        c.findViewById(R.id.confirm_cancel_btn).performClick();
        assertTrue(dialogMessage().startsWith("لا يمكن استخدام الرموز"));
        settle(300);
        // Neither refused try may have written anything to the form.
        assertFalse(read("Talabat/" + N1, estmara.class).getCancelProcessEstmara());
    }

    // ---- job 3: check a form and download its PDF ----

    /** A prescription photo as Storage holds it after a request; its download link. */
    private String storedPhoto(Uri photo) {
        // Uploads the photo to Firebase Storage under the path and name prefix a request uses and
        // returns its download URL, which request() stores as imageLink.
        com.google.firebase.storage.StorageReference ref = com.google.firebase.storage.FirebaseStorage.getInstance()
                .getReference("talabat/2024/JPEG1_" + photo.getLastPathSegment());
        done(ref.putFile(photo));
        return done(ref.getDownloadUrl()).toString();
    }

    /** The downloaded PDF of form n; its page 2 is the prescription. */
    private static PdfReader downloadedPdf(String n) throws IOException {
        // Downloads land in Download/osary/estmara under a name that starts with the form number
        // and an underscore; exactly one file must match.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "osary/estmara");
        File[] pdfs = folder.listFiles((dir, name) -> name.startsWith(n + "_") && name.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        return new PdfReader(pdfs[0].getPath());
    }

    /** How page 2 draws its image of width x height pixels: the matrix {a, b, c, d, e, f} before its Do, or null. */
    private static float[] photoOnPage2(PdfReader pdf, int width, int height) throws IOException {
        // Finds page 2's image XObject with the given pixel size, then the cm operator just before
        // its Do. For an unrotated image, a and d are the drawn width and height and e and f are
        // the lower-left corner.
        PdfDictionary images = pdf.getPageN(2).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        // ISO-8859-1 maps each byte to one char, so the regex sees the content bytes unchanged.
        String content = new String(pdf.getPageContent(2), StandardCharsets.ISO_8859_1);
        for (PdfName name : images.getKeys()) {
            PdfDictionary image = images.getAsStream(name);
            // Width and height are compared as one "WxH" string, such as "720x1280".
            if (!(width + "x" + height).equals(image.get(PdfName.WIDTH) + "x" + image.get(PdfName.HEIGHT))) continue;
            // Takes the six space-separated tokens before "cm", then optional whitespace and the
            // image's name followed by "Do"; an image drawn any other way is skipped.
            Matcher cm = Pattern.compile("((?:\\S+ ){6})cm\\s*" + Pattern.quote(name.toString()) + " Do").matcher(content);
            if (!cm.find()) continue;
            String[] m = cm.group(1).trim().split(" ");
            float[] matrix = new float[6];
            for (int i = 0; i < 6; i++) matrix[i] = Float.parseFloat(m[i]);
            return matrix;
        }
        // null when no image of that size is drawn in this form.
        return null;
    }

    private estalamatTahweel checkScreen(String n) {
        MainEstalamatTahweel m = tap(inquiriesMenu(), R.id.estalamat_tahweel, MainEstalamatTahweel.class);
        estalamatTahweel s = tap(m, R.id.estalamat_tahweel_manual, estalamatTahweel.class);
        search(s, n);
        return s;
    }

    private static void search(estalamatTahweel s, String n) {
        type(s, R.id.estmara_num, n);
        s.findViewById(R.id.search_btn).performClick();
    }

    @Test
    public void checkAnApprovedFormAndDownloadItsPdf() throws Exception {
        // as on a phone, the public Download folder lies inside the external storage that FileProvider's paths name
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // N1 gets a 400x300 photo and N2 a portrait 720x1280 one, both uploaded so the PDF can
        // fetch them by URL.
        request(N1, true, "صورة دم كاملة CBC ___ سكر صائم", "", Timestamp.now().getSeconds(), storedPhoto(photo("rx.jpg")));
        request(N2, true, "سكر صائم", "", Timestamp.now().getSeconds(), storedPhoto(photo("tall.jpg", 720, 1280)));
        estalamatTahweel s = checkScreen(N1);
        waitForText(s, R.id.answer_tv, "تم الموافقة علي التحويلات التالية: \nصورة دم كاملة CBC ___ سكر صائم");
        // The save button shows for an approved form.
        assertEquals(View.VISIBLE, s.findViewById(R.id.save).getVisibility());

        s.findViewById(R.id.save).performClick();
        AlertDialog saved = alert(s.getString(R.string.download_success));
        PdfReader pdf = downloadedPdf(N1);
        assertEquals(2, pdf.getNumberOfPages());   // the form, then the prescription
        assertNotNull(photoOnPage2(pdf, 400, 300));

        saved.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Intent view = started(s);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The viewer intent carries the PDF type and points at the app's FileProvider, not at a
        // raw file path.
        assertEquals("com.bravovel.alexwaterosary.fileprovider", view.getData().getAuthority());

        // a portrait photo, taller than its page's cell, is scaled into the cell and lies inside the page
        search(s, N2);
        waitForText(s, R.id.answer_tv, "تم الموافقة علي التحويلات التالية: \nسكر صائم");
        s.findViewById(R.id.save).performClick();
        alert(s.getString(R.string.download_success));
        pdf = downloadedPdf(N2);
        float[] m = photoOnPage2(pdf, 720, 1280);
        assertNotNull(m);
        // With m = {a, b, c, d, e, f}, the picture spans e to e+a across and f to f+d up, so both
        // corners must lie within the page size.
        assertTrue(m[4] >= 0 && m[5] >= 0 && m[4] + m[0] <= pdf.getPageSize(2).getWidth()
                && m[5] + m[3] <= pdf.getPageSize(2).getHeight());
    }

    @Test
    public void checkShowsPendingAndRefusedFormsWithoutPdfAndRefusesOthersNumbers() {
        request(N1, false, "");
        request(N2, true, "تم الرفض", "الروشتة غير واضحة", Timestamp.now().getSeconds(), "");
        estalamatTahweel s = checkScreen(N1);
        // A pending form shows only its status and a refused one shows the reason from
        // answerForRequest; neither gets the save button.
        waitForText(s, R.id.answer_tv, "جارى إستخراج الاستمارة");
        assertEquals(View.GONE, s.findViewById(R.id.save).getVisibility());
        search(s, N2);
        waitForText(s, R.id.answer_tv, "تم الرفض\nسبب الرفض: الروشتة غير واضحة");
        assertEquals(View.GONE, s.findViewById(R.id.save).getVisibility());
        // 1234510009 does not exist, and a number with another member's id is refused as not his.
        search(s, ID + "10009");
        waitForText(s, R.id.answer_tv, "برجاء ادخال رقم الاستمارة الصحيح");
        search(s, "5432110001");
        waitForText(s, R.id.answer_tv, "يمكن للعضو الاستعلام لشخصه أو لأفراد اسرته فقط");
    }

    // ---- job 4: the last three forms ----

    @Test
    public void lastThreeFormsOpenTheCheckOfOne() {
        MainEstalamatTahweel m = tap(inquiriesMenu(), R.id.estalamat_tahweel, MainEstalamatTahweel.class);
        AutomaicEstalamat last = tap(m, R.id.estalamat_tahweel_automatic, AutomaicEstalamat.class);
        // With no forms yet, the search reports none.
        last.findViewById(R.id.search).performClick();
        waitForToast("لا يوجد استمارات لهذا الرقم");

        long t = Timestamp.now().getSeconds();
        // Four forms one second apart, with only the fourth approved. The list must hold the
        // newest three, 10004 down to 10002.
        for (int i = 1; i <= 4; i++) request(ID + "1000" + i, i == 4, i == 4 ? "سكر صائم" : "", "", t - 1000 + i, "");
        last.findViewById(R.id.search).performClick();
        RecyclerView list = last.findViewById(R.id.recycler_view_results);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Scrolling to each position binds its row before it is read. Row i shows form 4 - i, so
        // row 0 is 1234510004.
        for (int i = 2; i >= 0; i--) {   // the member scrolls through the rows, newest first
            list.scrollToPosition(i);
            settle(50);
            assertEquals(ID + "1000" + (4 - i), ((TextView) list.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.estmara_num)).getText().toString());
        }
        // Tapping the newest row opens the check screen with its number filled in and its answer
        // shown.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.estmara_num).performClick();
        estalamatTahweel s = next(last, estalamatTahweel.class);
        assertEquals(ID + "10004", text(s, R.id.estmara_num));
        waitForText(s, R.id.answer_tv, "تم الموافقة علي التحويلات التالية: \nسكر صائم");
    }

    // ---- job 5: cancellation status ----

    @Test
    public void cancellationStatusShowsStateOrRefusalReason() {
        request(N1, true, "صورة دم كاملة CBC");
        request(N2, true, "سكر صائم");
        // Only the member's copy of N2 holds the refusal and its reason, so the expected text
        // shows that the inquiry reads that copy.
        doc("Talabat/" + N1).update("actionsRequest", "طلب الغاء");
        doc("employee/" + ID + "/empRequests/" + N1).update("actionsRequest", "طلب الغاء");
        doc("employee/" + ID + "/empRequests/" + N2).update(map("actionsRequest", "تم رفض الالغاء",
                "answerForRequest", "تم استخدام الاستمارة"));
        estalamCancelation s = tap(inquiriesMenu(), R.id.estalamat_cancel, estalamCancelation.class);
        type(s, R.id.esaal_num, N1);
        s.findViewById(R.id.search).performClick();
        waitForText(s, R.id.info, "حالة الطلب : جارى مراجعة طلبك الغاء");
        type(s, R.id.esaal_num, N2);
        s.findViewById(R.id.search).performClick();
        waitForText(s, R.id.info, "حالة الطلب : تم رفض الالغاء\nالسبب: تم استخدام الاستمارة");
        type(s, R.id.esaal_num, "5432110001");
        s.findViewById(R.id.search).performClick();
        waitForText(s, R.id.info, "يمكن للعضو الاستعلام لشخصه أو لأفراد اسرته فقط");
    }

    // ---- job 6: contribution receipt inquiry ----

    private estalamatMosahma receipt(estmara_estalamat_menu menu, String n) {
        estalamatMosahma s = tap(menu, R.id.estalamat_mosahma, estalamatMosahma.class);
        type(s, R.id.esaal_num, n);
        s.findViewById(R.id.search).performClick();
        return s;
    }

    @Test
    public void contributionReceiptInquiry() {
        // The text the screen shows once a receipt inquiry is sent, and again while it waits for
        // an answer.
        String sent = "تم ارسال طلبك ، سيقوم الموظف بمراجعة طلبك والرد عليك، حاول الاستعلام في يوم اخر.";
        String path = "otherTalabat/others/Mosahamat/";
        estmara_estalamat_menu menu = inquiriesMenu();
        // An unknown receipt number files a document under otherTalabat/others/Mosahamat with the
        // member's data, unfinished and with khazeena false.
        estalamatMosahma s = receipt(menu, "778899");
        waitForText(s, R.id.info, sent);
        mosahamat asked = read(path + "778899", mosahamat.class);
        assertEquals(ID, asked.getEmpID());
        assertEquals(NAME, asked.getEmpName());
        assertEquals("F", asked.getIsMaash());
        assertFalse(asked.getFinished() || asked.getKhazeena());
        assertNotNull(asked.getCreatedDate());
        alert("تم الإرسال");

        waitForText(receipt(menu, "778899"), R.id.info, sent);   // asked again before the answer

        // A fixed instant formatted with the same pattern in the local time zone, so the expected
        // text matches on any machine.
        Timestamp at = new Timestamp(new java.util.Date(1718000000000L));
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(at.toDate());
        // Both receipts now carry an answer.
        put(path + "778899", map("talabId", "778899", "empID", ID, "finished", true, "createdDate", at,
                "actionsForResult", "تم صرف مساهمة بمبلغ 500 جنيه"));
        put(path + "445566", map("talabId", "445566", "empID", ID, "finished", true, "createdDate", at,
                "actionsForResult", "يرجى التوجه الى الخزينة"));
        s = receipt(menu, "778899");
        waitForText(s, R.id.info, "تم صرف مساهمة بمبلغ 500 جنيه\nتاريخ الطلب:\n" + date);
        // After the first answer shows, its document is deleted; the version change below fires
        // the listeners, and the document must not come back.
        waitUntil(() -> read(path + "778899", mosahamat.class) == null);
        put("version/lastV", map("ver", 56, "weburl", "https://example.org/osary2.apk"));   // the server's link changes
        settle(300);
        assertNull(read(path + "778899", mosahamat.class));   // the answered receipt is not asked again
        s = receipt(menu, "445566");
        waitForText(s, R.id.info, "يرجى التوجه الى الخزينة\nتاريخ الطلب:\n" + date);
        settle(300);
        // The second answer shows, but its document is kept.
        assertNotNull(read(path + "445566", mosahamat.class));

        // Numbers that are not receipts, a form number and an eleven-digit number, are refused
        // with this text and filed nowhere.
        String notReceipt = "الرقم الذي قمت بادخاله ليس رقم ايصال مساهمة، برجاء ادخال رقم الايصال الصحيح";
        waitForText(receipt(menu, N1), R.id.info, notReceipt);
        waitForText(receipt(menu, "01234567890"), R.id.info, notReceipt);
        assertNull(read(path + N1, mosahamat.class));
    }
}
