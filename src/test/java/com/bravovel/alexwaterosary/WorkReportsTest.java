/*
 * Exercises the manager's report screens, and a few screens opened directly, against server
 * documents seeded by helpers. request and answer write each medical request and its answer into
 * both the member's empRequests document and the Talabat copy. cancel adds cancellations,
 * contribution adds receipts, and brand puts provider contracts into the device database. A report
 * screen is either reached through openReport (menu card, then a MainReports button) or built
 * directly. Dates are then set with pickDate, and any PDF produced is read back by reportPdf from
 * the Downloads folder. Each assertion follows from which seeded records fall inside the chosen
 * range and state.
 */
package com.bravovel.alexwaterosary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravovel.alexwaterosary.ExtractDataHelp.AymanOperationDataBase;
import com.bravovel.alexwaterosary.ExtractDataHelp.ExtractHelperDatabase;
import com.bravovel.alexwaterosary.database.DatabaseHandlerWater;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.bravovel.alexwaterosary.khadamatElameleen.MainMarketing;
import com.bravovel.alexwaterosary.manegement.MainManagementOsary;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.MainReports;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.by_yaomy.ReportSearch_byMogamaa_yaomy;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.byempnumber.ReportSearchByEmpNum;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.byestmaranumber.ReportSearchByEstmaraNumber;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.cancellations.reportCanceledShahry;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.mogamaa_shahry.OldReportMogamaaShahry;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.mogamaa_shahry.ReportMogamaaShahry;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.mogamaa_shahry.TakderyQtyGeha;
import com.bravovel.alexwaterosary.osary.estalamat.estalamatEstmaraTahweel.estalamatTahweel;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.bravovel.alexwaterosary.osary.talabat.MaintalabatAdwyaShahrya;
import com.bravovel.alexwaterosary.osary.talabat.talabatadwyasharya.TalabatAdwyaSharyaFirstTime;
import com.bravovel.alexwaterosary.osary.talabat.talabatadwyasharya.TalabatAdwyaSharyaRepeated;
import com.bravovel.alexwaterosary.sign.SignIn;
import com.bravovel.alexwaterosary.sign.forget_password;
import com.google.firebase.Timestamp;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/** The manager's work reports (MainManagementOsary → MainReports) and the screens nothing starts. */
public class WorkReportsTest extends AppTest {
    /**
     * This is the member that most seeded requests belong to; the request IDs seeded for it begin
     * with the same digits.
     */
    private static final String EMP = "12345";

    private static Date day(int y, int m, int d, int hour) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes minutes, seconds and milliseconds. The month is lowered by one because
        // Calendar counts months from zero, so month 3 becomes index 2, March, and day(2025, 3, 2,
        // 10) is the 2nd of March at 10:00 local time.
        c.clear();
        c.set(y, m - 1, d, hour, 0);
        return c.getTime();
    }

    /** A request as talabTahweel.uploadData writes it, into both of its documents. */
    private static void request(String coll, String empId, String talabId, String talab, int snThree, String geha, Date created) {
        // One map fills both documents, and every request starts unfinished and uncancelled.
        // isMaash follows the collection ("T" only for maashat), and snTwo is always 3. snThree is
        // the provider number that the provider-totals test pairs with the contracts put in by
        // brand.
        Map<String, Object> m = map("empID", empId, "currentVersion", 56, "empName", "محمود سامي عبد الله",
                "empTel", "01234567890", "mostafeedSefa", "عضو أصلي", "MostafeedName", "محمود سامي عبد الله",
                "mostafeedCode", 0, "notes", "", "imageLink", "https://example.org/r1.jpg", "imageLinkTwo", "",
                "actionsRequest", "", "nesab", "20%", "talab", talab, "feely_mount", 0, "talabId", talabId,
                "type", "photo", "createdDate", new Timestamp(created), "finished", false, "actionsForResult", "",
                "answerForRequest", "", "sign_gm", false, "sign_manager", false, "sign_emp_osary", false,
                "sign_doctor", false, "show_image_on_pdf", false, "isMaash", coll.equals("maashat") ? "T" : "F",
                "snThree", snThree, "snTwo", 3, "gehaName", geha, "canceled", false, "canceledBeforeAccept", false,
                "requestedForCancel", false, "cancelProcessEstmara", false);
        put(coll + "/" + empId + "/empRequests/" + talabId, m);
        // The Talabat copy is identical, so a read of either collection sees the same request.
        put("Talabat/" + talabId, m);
    }

    /** The answer as answerForEstmaraTahweel.UploadChanges writes it: accepted with an amount, or "تم الرفض". */
    private static void answer(String coll, String empId, String talabId, String result, int takdery, Date finished) {
        // A refusal is the result text "تم الرفض" and is given a reason, while accepted answers
        // carry their amount in takdery_mount. finishedDate is the date the daily, totals and
        // monthly tests pick their records by.
        Map<String, Object> m = map("actionsForResult", result, "answerForRequest", result.equals("تم الرفض") ? "صورة غير واضحة" : "",
                "finishedDate", new Timestamp(finished), "managerOsaryId", "م.أ", "finished", true, "sign_gm", true,
                "sign_manager", true, "sign_emp_osary", false, "sign_doctor", false, "show_image_on_pdf", true,
                "takdery_mount", takdery);
        done(doc(coll + "/" + empId + "/empRequests/" + talabId).update(m));
        // Both copies receive the same fields, mirroring request.
        done(doc("Talabat/" + talabId).update(m));
    }

    /** Opens a report screen as the manager does: the "تقارير العمل" card, then the button. */
    private <T extends Activity> T openReport(int button, Class<T> screen) {
        MainManagementOsary menu = Robolectric.buildActivity(MainManagementOsary.class).setup().get();
        ViewPager pager = menu.findViewById(R.id.viewPager);
        // The menu's cards are filled in after setup, hence the wait until the reports card is
        // present.
        waitUntil(() -> card(pager, "تقارير العمل") != null);
        card(pager, "تقارير العمل").performClick();
        // Under Robolectric the click only records the intent. MainReports is built from that
        // intent so it gets the same extras.
        Intent next = shadowOf(menu).getNextStartedActivity();
        MainReports reports = Robolectric.buildActivity(MainReports.class, next).setup().get();
        reports.findViewById(button).performClick();
        return next(reports, screen);
    }

    private static View card(ViewPager pager, String title) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView t = pager.getChildAt(i).findViewById(R.id.title);
            // It returns null instead of failing so openReport can poll, and pages without a title
            // view are skipped.
            if (t != null && title.equals(t.getText().toString())) return pager.getChildAt(i);
        }
        return null;
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void waitToast(String message) {
        // showedToast matches any toast shown so far, not only the latest one.
        waitUntil(() -> ShadowToast.showedToast(message));
    }

    @Test
    public void byFormNumberShowsPrintsRecordsAndDeletes() {
        // A single accepted request worth 300 is enough to run search, print, actual amount and
        // delete in turn.
        request("employee", EMP, "1234510001", "تحاليل", 501, "معمل النور", day(2025, 3, 2, 10));
        answer("employee", EMP, "1234510001", "صورة دم كاملة", 300, day(2025, 3, 3, 11));
        ReportSearchByEstmaraNumber s = openReport(R.id.search_by_estmaraNumber, ReportSearchByEstmaraNumber.class);
        type(s, R.id.estmara_num, "1234510001");
        click(s, R.id.search);
        waitUntil(() -> text(s, R.id.estmara_id_tv).equals("1234510001"));
        assertEquals("محمود سامي عبد الله", text(s, R.id.employee_names));
        assertEquals("معمل النور", text(s, R.id.geha_name));
        assertEquals("حالة الطلب : تمت الموافقة", text(s, R.id.talab_status));

        click(s, R.id.print_estmara);
        Intent print = shadowOf(s).getNextStartedActivity();
        // The print intent carries ismanager "t", and the form opened with it shows save but hides
        // its own search button.
        assertEquals("t", print.getStringExtra("ismanager"));
        estalamatTahweel form = Robolectric.buildActivity(estalamatTahweel.class, print).setup().get();
        waitUntil(() -> form.findViewById(R.id.save).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.findViewById(R.id.search_btn).getVisibility());
        assertEquals("1234510001", text(form, R.id.estmara_num));

        // The actual amount typed here must reach both copies of the request.
        type(s, R.id.feely_mount_edt, "275");
        click(s, R.id.feely_mount_btn);
        waitToast("تم الحفظ بنجاح");
        assertEquals(275, read("employee/12345/empRequests/1234510001", estmara.class).getFeely_mount());
        assertEquals(275, read("Talabat/1234510001", estmara.class).getFeely_mount());

        click(s, R.id.delete_estmara_btn);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitToast("تم الحذف بنجاح");
        // Deleting keeps both documents but turns them into a refusal with zeroed amounts, a
        // deletion date and an answer that begins with the deletion note.
        for (String path : new String[]{"employee/12345/empRequests/1234510001", "Talabat/1234510001"}) {
            estmara e = read(path, estmara.class);
            assertEquals("تم الرفض", e.getActionsForResult());
            assertEquals(0, e.getTakdery_mount());
            assertEquals(0, e.getFeely_mount());
            assertNotNull(e.getDateDeleted());
            assertTrue(e.getAnswerForRequest().startsWith("تم الحذف والرفض في"));
        }
    }

    @Test
    public void byMemberAndDatesListsTheRangeAndOpensARequest() {
        // Of the four requests, only 10001 (2 March) and 10002 (20 March) belong to 12345 and fall
        // in March. 10003 is from January and 5432110001 belongs to another member, so the list
        // holds 2.
        request("employee", EMP, "1234510001", "تحاليل", 501, "معمل النور", day(2025, 3, 2, 10));
        request("employee", EMP, "1234510002", "اشعة", 502, "مركز الشفاء", day(2025, 3, 20, 9));
        request("employee", EMP, "1234510003", "اسنان", 503, "عيادة الابتسامة", day(2025, 1, 5, 9));
        request("employee", "54321", "5432110001", "تحاليل", 501, "معمل النور", day(2025, 3, 5, 9));
        ReportSearchByEmpNum s = openReport(R.id.emp_estmarat, ReportSearchByEmpNum.class);
        type(s, R.id.emp_num, EMP);
        pickDate(s, R.id.edt_start_date, 2025, 3, 1);
        pickDate(s, R.id.edt_end_date, 2025, 3, 31);
        click(s, R.id.search);
        RecyclerView list = s.findViewById(R.id.recycler_view_results);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first row is 10002, the later of the two, so the list runs newest first.
        TextView newest = list.getChildAt(0).findViewById(R.id.estmara_num);
        assertEquals("1234510002", newest.getText().toString());

        // Tapping a row's number opens the by-number screen already loaded with that request.
        newest.performClick();
        ReportSearchByEstmaraNumber one = next(s, ReportSearchByEstmaraNumber.class);
        waitUntil(() -> text(one, R.id.estmara_id_tv).equals("1234510002"));
        assertEquals("اشعة", text(one, R.id.talab_type));
    }

    private static void pickDate(Activity a, int id, int y, int m, int d) {
        click(a, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog also counts months from zero, hence m - 1.
        picker.updateDate(y, m - 1, d);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the date listener fill the field before the next step.
        ShadowLooper.idleMainLooper();
    }

    /** The cancellation as cancel_estmara and, after approval, answerForCancelationRequest write it. */
    private static void cancel(String talabId, boolean beforeApproval, Date when) {
        // Before approval a request is only marked cancelled. After approval it is also marked as
        // requested for cancel and its estimate drops to 0. Both kinds get the same request and
        // answer dates, when.
        Map<String, Object> m = beforeApproval
                ? map("canceled", true, "canceledBeforeAccept", true, "requestedForCancel", false, "actionsRequest", "تم الالغاء قبل الموافقة")
                : map("canceled", true, "canceledBeforeAccept", false, "requestedForCancel", true, "actionsRequest", "تم الالغاء بعد الموافقة", "takdery_mount", 0);
        m.putAll(map("answerForRequest", "", "dateRequestCancel", new Timestamp(when), "dateAnswerCancel", new Timestamp(when),
                "cancelProcessEstmara", true, "notes", "لم أعد بحاجة"));
        done(doc("employee/" + EMP + "/empRequests/" + talabId).update(m));
        done(doc("Talabat/" + talabId).update(m));
    }

    /** Waits for the screen's "downloaded" dialog, then returns the text of the report's first page. */
    private String reportPdf(String folder, int pages) throws Exception {
        String title = app.getString(R.string.download_success);
        // The PDF is read only after the dialog titled with the download_success string appears.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder);
        File[] pdfs = dir.listFiles((d, name) -> name.endsWith(".pdf"));
        assertNotNull(pdfs);
        // Exactly one PDF must be in the folder, so a second report written to the same folder in
        // one test would break this count.
        assertEquals(1, pdfs.length);
        PdfReader reader = new PdfReader(pdfs[0].getPath());
        assertEquals(pages, reader.getNumberOfPages());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        // All whitespace is removed, so adjacent table cells read as one run of characters; the
        // monthly assertions match such runs, e.g. "4201103-03-2025".
        return text.replaceAll("\\s", "");
    }

    @Test
    public void monthlyCancellationsPdfListsTheCancelledRequestsOfTheRange() throws Exception {
        request("employee", EMP, "1234510011", "تحاليل", 501, "معمل النور", day(2025, 3, 1, 10));
        answer("employee", EMP, "1234510011", "صورة دم كاملة", 300, day(2025, 3, 2, 11));
        // 10011 is cancelled after approval on 10 March and 10012 before approval on 12 March,
        // both inside the range. 10013 is created on 25 March but cancelled on 2 April and must
        // not appear, so creation inside the range is not enough; the toast then counts 2.
        cancel("1234510011", false, day(2025, 3, 10, 12));
        request("employee", EMP, "1234510012", "اسنان", 503, "عيادة الابتسامة", day(2025, 3, 11, 10));
        cancel("1234510012", true, day(2025, 3, 12, 12));
        request("employee", EMP, "1234510013", "اشعة", 502, "مركز الشفاء", day(2025, 3, 25, 10));
        cancel("1234510013", true, day(2025, 4, 2, 12));
        reportCanceledShahry s = openReport(R.id.search_by_cancel, reportCanceledShahry.class);
        pickDate(s, R.id.edt_start_date, 2025, 3, 1);
        pickDate(s, R.id.edt_end_date, 2025, 3, 31);
        click(s, R.id.search);
        String pdf = reportPdf("osary/reports/daily", 1);
        assertTrue(pdf.contains("1234510011"));
        assertTrue(pdf.contains("1234510012"));
        assertFalse(pdf.contains("1234510013"));
        waitToast("عدد الاستمارات: 2");
    }

    @Test
    public void dailyPdfListsTheFinishedRequestsOfTheDay() throws Exception {
        request("employee", EMP, "1234510021", "تحاليل", 501, "معمل النور", day(2025, 3, 9, 10));
        // For 10 March, 10021 and 10022 were answered that day and appear, with 10022's 800. 10023
        // was answered the same day but refused, and 10024 was answered on 11 March, so neither
        // appears.
        answer("employee", EMP, "1234510021", "صورة دم كاملة", 120, day(2025, 3, 10, 9));
        request("employee", EMP, "1234510022", "اسنان", 503, "عيادة الابتسامة", day(2025, 3, 9, 11));
        answer("employee", EMP, "1234510022", "حشو عصب", 800, day(2025, 3, 10, 14));
        request("employee", EMP, "1234510023", "اشعة", 502, "مركز الشفاء", day(2025, 3, 9, 12));
        answer("employee", EMP, "1234510023", "تم الرفض", 0, day(2025, 3, 10, 15));
        request("employee", EMP, "1234510024", "تحاليل", 501, "معمل النور", day(2025, 3, 9, 13));
        answer("employee", EMP, "1234510024", "سكر صائم", 60, day(2025, 3, 11, 9));
        ReportSearch_byMogamaa_yaomy s = openReport(R.id.search_by_mogamaa_yaomy, ReportSearch_byMogamaa_yaomy.class);
        pickDate(s, R.id.edt_start_date, 2025, 3, 10);
        click(s, R.id.search);
        String pdf = reportPdf("osary/reports/daily", 1);
        assertTrue(pdf.contains("1234510021"));
        assertTrue(pdf.contains("1234510022"));
        assertTrue(pdf.contains("800"));
        assertFalse(pdf.contains("1234510023"));
        assertFalse(pdf.contains("1234510024"));
    }

    /** A contract in the device's database, as the shipped database or an applied "update" holds it. */
    private static void brand(int snThree, String name) {
        gridItemToUpload b = new gridItemToUpload();
        // snTwo 3 matches the value every request carries, and snThree is the number a request
        // uses to point at this contract.
        b.setSnOne(1);
        b.setSnTwo(3);
        b.setSnThree(snThree);
        b.setNashat("معامل");
        b.setBrandName(name);
        b.setShow("t");
        new DatabaseHandlerWater(RuntimeEnvironment.getApplication()).addAnBrand(b, "f");
    }

    @Test
    public void providerTotalsPdfSumsTheEstimatesPerProvider() throws Exception {
        // The shipped database helper is opened and closed again before brand writes into the
        // device database.
        try (ExtractHelperDatabase shipped = new ExtractHelperDatabase(app)) {
            shipped.randomAny();
        }
        brand(501, "معمل النور");
        brand(502, "مركز الشفاء");
        startMain();
        // MainActivity must have loaded both contracts before the report runs.
        waitUntil(() -> MainActivity.allDataListBrandA.size() == 2);
        // Expected per provider: 501 gets 100 + 250 = 350 (the refused 10034 adds 0) and 502 gets
        // 400, together 750. 10035 was created in March but answered on 2 April, so its 999 must
        // not appear.
        request("employee", EMP, "1234510031", "تحاليل", 501, "معمل النور", day(2025, 3, 1, 10));
        answer("employee", EMP, "1234510031", "صورة دم كاملة", 100, day(2025, 3, 2, 9));
        request("employee", EMP, "1234510032", "تحاليل", 501, "معمل النور", day(2025, 3, 1, 11));
        answer("employee", EMP, "1234510032", "وظائف كبد", 250, day(2025, 3, 3, 9));
        request("employee", EMP, "1234510033", "اشعة", 502, "مركز الشفاء", day(2025, 3, 1, 12));
        answer("employee", EMP, "1234510033", "رنين مغناطيسي", 400, day(2025, 3, 4, 9));
        request("employee", EMP, "1234510034", "تحاليل", 501, "معمل النور", day(2025, 3, 1, 13));
        answer("employee", EMP, "1234510034", "تم الرفض", 0, day(2025, 3, 5, 9));
        request("employee", EMP, "1234510035", "اشعة", 502, "مركز الشفاء", day(2025, 3, 30, 13));
        answer("employee", EMP, "1234510035", "اشعة مقطعية", 999, day(2025, 4, 2, 9));
        TakderyQtyGeha s = openReport(R.id.search_by_mogamaa_shahry, TakderyQtyGeha.class);
        pickDate(s, R.id.edt_start_date, 2025, 3, 1);
        pickDate(s, R.id.edt_end_date, 2025, 3, 31);
        click(s, R.id.search_btn);
        String pdf = reportPdf("osary/reports/daily", 1);
        assertTrue(pdf.contains("350"));
        assertTrue(pdf.contains("400"));
        assertTrue(pdf.contains("750"));
        assertFalse(pdf.contains("999"));
    }

    /** A contribution receipt as estalamatMosahma writes it and answerForMosahma answers it. */
    private static void contribution(String receipt, boolean khazeena, Date created) {
        // khazeena sets both the flag and the result text: true makes an accepted receipt, false a
        // refused one.
        put("otherTalabat/others/Mosahamat/" + receipt, map("talabId", receipt, "isMaash", "F", "empID", EMP,
                "empName", "محمود سامي عبد الله", "actionsForResult", khazeena ? "استلام من الخزينة" : "مرفوض",
                "createdDate", new Timestamp(created), "finished", true, "khazeena", khazeena, "managerOsaryId", "م.أ"));
    }

    @Test
    public void monthlyReportByComplexPdfCountsEachDayWithItsContributions() throws Exception {
        request("employee", EMP, "1234510041", "تحاليل", 501, "معمل النور", day(2025, 3, 2, 10));
        answer("employee", EMP, "1234510041", "صورة دم كاملة", 100, day(2025, 3, 3, 9));
        request("employee", EMP, "1234510042", "اشعة", 502, "مركز الشفاء", day(2025, 3, 2, 11));
        answer("employee", EMP, "1234510042", "رنين مغناطيسي", 400, day(2025, 3, 3, 12));
        request("employee", EMP, "1234510043", "اسنان", 503, "عيادة الابتسامة", day(2025, 3, 4, 11));
        answer("employee", EMP, "1234510043", "حشو عصب", 800, day(2025, 3, 5, 12));
        contribution("700001", true, day(2025, 3, 3, 13));
        contribution("700002", true, day(2025, 3, 3, 14));
        contribution("700003", true, day(2025, 3, 7, 10));
        contribution("700004", false, day(2025, 3, 7, 11));
        ReportMogamaaShahry s = Robolectric.buildActivity(ReportMogamaaShahry.class,
                new Intent(app, ReportMogamaaShahry.class)).setup().get();
        pickDate(s, R.id.edt_start_date, 2025, 3, 1);
        pickDate(s, R.id.edt_end_date, 2025, 3, 31);
        click(s, R.id.search);
        String pdf = reportPdf("osary/reports/monthly", 1);
        // per day: total, contributions, dental, x-ray, analyses, the day; then the totals row
        assertTrue(pdf.contains("4201103-03-2025"));
        // 5 March holds only the dental 10043, giving 1, 0, 1, 0, 0.
        assertTrue(pdf.contains("1010005-03-2025"));
        // 7 March counts the accepted receipt 700003 but not the refused 700004, giving 1, 1, 0,
        // 0, 0.
        assertTrue(pdf.contains("1100007-03-2025"));
        // The totals row sums the days: 6 items, 3 contributions, and one each of dental, x-ray
        // and analyses.
        assertTrue(pdf.contains("63111"));
    }

    @Test
    public void monthlyReportByComplexIsMadeWithoutContributionsAndSaysWhenEmpty() throws Exception {
        ReportMogamaaShahry s = Robolectric.buildActivity(ReportMogamaaShahry.class,
                new Intent(app, ReportMogamaaShahry.class)).setup().get();
        pickDate(s, R.id.edt_start_date, 2025, 3, 1);
        pickDate(s, R.id.edt_end_date, 2025, 3, 31);
        click(s, R.id.search);
        // With nothing seeded, the search shows the empty-range toast.
        waitToast("لا يوجد نتائج داخل نطاق التاريخ المحدد");

        request("employee", EMP, "1234510041", "تحاليل", 501, "معمل النور", day(2025, 3, 2, 10));
        answer("employee", EMP, "1234510041", "صورة دم كاملة", 100, day(2025, 3, 3, 9));
        // The second search starts only once the button is enabled again.
        waitUntil(() -> s.findViewById(R.id.search).isEnabled());
        click(s, R.id.search);
        // A single analyses answer on 3 March gives 1, 0, 0, 0, 1, then the day.
        assertTrue(reportPdf("osary/reports/monthly", 1).contains("1000103-03-2025"));
    }

    @Test
    public void oldMonthlyReportCountsAcceptedAndRefusedByType() {
        request("employee", EMP, "1234510051", "تحاليل", 501, "معمل النور", day(2025, 3, 2, 10));
        answer("employee", EMP, "1234510051", "صورة دم كاملة", 100, day(2025, 3, 3, 9));
        request("employee", EMP, "1234510052", "تحاليل", 501, "معمل النور", day(2025, 3, 4, 10));
        answer("employee", EMP, "1234510052", "تم الرفض", 0, day(2025, 3, 4, 12));
        request("employee", EMP, "1234510053", "اسنان", 503, "عيادة الابتسامة", day(2025, 3, 6, 11));
        answer("employee", EMP, "1234510053", "حشو عصب", 800, day(2025, 3, 7, 12));
        request("employee", EMP, "1234510054", "اشعة", 502, "مركز الشفاء", day(2025, 3, 8, 11));
        request("employee", EMP, "1234510055", "اشعة", 502, "مركز الشفاء", day(2025, 4, 8, 11));
        answer("employee", EMP, "1234510055", "رنين مغناطيسي", 400, day(2025, 4, 9, 12));
        OldReportMogamaaShahry s = Robolectric.buildActivity(OldReportMogamaaShahry.class,
                new Intent(app, OldReportMogamaaShahry.class)).setup().get();
        pickDate(s, R.id.edt_start_date, 2025, 3, 1);
        pickDate(s, R.id.edt_end_date, 2025, 3, 31);
        click(s, R.id.search);
        // March holds analyses 10051 accepted and 10052 refused, and dental 10053 accepted. X-ray
        // 10054 was never answered and 10055 was answered in April, so accepted_asheaa stays 0 and
        // the totals are 2 accepted, 1 refused.
        waitUntil(() -> !text(s, R.id.total_accept).isEmpty());
        assertEquals("1", text(s, R.id.accepted_thaleel));
        assertEquals("1", text(s, R.id.refused_thaleel));
        assertEquals("1", text(s, R.id.accepted_asnan));
        assertEquals("0", text(s, R.id.accepted_asheaa));
        assertEquals("2", text(s, R.id.total_accept));
        assertEquals("1", text(s, R.id.total_refuse));
    }

    @Test
    public void dataToolLoadsActivitiesAndTheirContracts() {
        // Two activities are seeded. The one with brandB "f" holds its contract directly; the one
        // with brandB "t" keeps its contract a level deeper, under the group خاصة.
        put("nashat/معامل", map("nashat", "معامل", "nashatImage", "", "internal", "t", "snOne", 1, "brandB", "f"));
        put("nashat/معامل/brand/معمل النور", map("nashat", "معامل", "brandName", "معمل النور", "snOne", 1, "snTwo", 1, "snThree", 501, "show", "t"));
        put("nashat/مستشفيات", map("nashat", "مستشفيات", "nashatImage", "", "internal", "t", "snOne", 2, "brandB", "t"));
        put("nashat/مستشفيات/brand/خاصة", map("nashat", "مستشفيات", "brandBTxt", "خاصة", "brandB", "t", "snOne", 2, "snTwo", 2));
        put("nashat/مستشفيات/brand/خاصة/brandB/مستشفى السلام", map("nashat", "مستشفيات", "brandName", "مستشفى السلام",
                "brandBTxt", "خاصة", "snOne", 2, "snTwo", 2, "snThree", 601, "show", "t"));
        Robolectric.buildActivity(AymanOperationDataBase.class, new Intent(app, AymanOperationDataBase.class)).setup();
        // Both contracts land in one flat list, the direct one (501) first and the grouped one
        // (601) second. The lists are static fields read straight off the class.
        waitUntil(() -> AymanOperationDataBase.allDataListBrandA.size() == 2);
        assertEquals(2, AymanOperationDataBase.nashatList.size());
        assertEquals("خاصة", AymanOperationDataBase.BrandBMainList.get(0).getBrandBTxt());
        assertEquals("معمل النور", AymanOperationDataBase.allDataListBrandA.get(0).getBrandName());
        assertEquals(601, AymanOperationDataBase.allDataListBrandA.get(1).getSnThree());
    }

    @Test
    public void dataToolKeepsEachContractWhenOneIsChanged() {
        put("nashat/معامل", map("nashat", "معامل", "nashatImage", "", "internal", "t", "snOne", 1, "brandB", "f"));
        put("nashat/معامل/brand/معمل النور", map("nashat", "معامل", "brandName", "معمل النور", "snOne", 1, "snTwo", 1, "snThree", 501, "show", "t", "discount", "10%"));
        put("nashat/معامل/brand/معمل الشفاء", map("nashat", "معامل", "brandName", "معمل الشفاء", "snOne", 1, "snTwo", 1, "snThree", 502, "show", "t", "discount", "15%"));
        Robolectric.buildActivity(AymanOperationDataBase.class, new Intent(app, AymanOperationDataBase.class)).setup();
        waitUntil(() -> AymanOperationDataBase.allDataListBrandA.size() == 2);
        // Only the discount of the 501 contract changes on the server.
        put("nashat/معامل/brand/معمل النور", map("nashat", "معامل", "brandName", "معمل النور", "snOne", 1, "snTwo", 1, "snThree", 501, "show", "t", "discount", "30%"));
        waitUntil(() -> AymanOperationDataBase.allDataListBrandA.stream().anyMatch(b -> "30%".equals(b.getDiscount())));
        // The list still holds two contracts: the unchanged one first, and the changed one last
        // with 30%.
        assertEquals("معمل الشفاء", AymanOperationDataBase.allDataListBrandA.get(0).getBrandName());
        assertEquals("15%", AymanOperationDataBase.allDataListBrandA.get(0).getDiscount());
        assertEquals("30%", AymanOperationDataBase.allDataListBrandA.get(1).getDiscount());
    }

    @Test
    public void chronicMedicinesMenuAndMarketingOpen() {
        MaintalabatAdwyaShahrya menu = Robolectric.buildActivity(MaintalabatAdwyaShahrya.class,
                new Intent(app, MaintalabatAdwyaShahrya.class)).setup().get();
        click(menu, R.id.talab_first);
        // Each button starts its screen, and finding the content view shows that the screen was
        // set up.
        assertNotNull(next(menu, TalabatAdwyaSharyaFirstTime.class).findViewById(android.R.id.content));
        click(menu, R.id.talab_repeated);
        assertNotNull(next(menu, TalabatAdwyaSharyaRepeated.class).findViewById(android.R.id.content));
        click(menu, R.id.how);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        // The help button starts a chooser, and the view intent inside its EXTRA_INTENT carries
        // the video link.
        Intent video = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://youtube.com/playlist?list=PL11ACJUJcr8rH5MbM8DycEY67f_cDplzB", video.getDataString());
        MainMarketing marketing = Robolectric.buildActivity(MainMarketing.class, new Intent(app, MainMarketing.class)).setup().get();
        assertFalse(marketing.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetAfterTheSmsCode() {
        put("employee/12345", map("empID", EMP, "empName", "محمود سامي عبد الله", "empTel", "01234567890",
                "emp_pass", "oldpass1", "isMaash", "F", "userToken", ""));
        prefs().edit().putString("yourCodes", EMP).apply();
        forget_password s = Robolectric.buildActivity(forget_password.class, new Intent(app, forget_password.class)).setup().get();
        // Opening the screen clears yourCodes. Since the default "x" is not returned, the key is
        // kept with an empty value.
        assertEquals("", prefs().getString("yourCodes", "x"));
        type(s, R.id.emp_id_edt, EMP);
        type(s, R.id.emp_tel_edt, "01234567890");
        type(s, R.id.pass_edt, "newpass22");
        click(s, R.id.send_ver);
        waitUntil(() -> !ShadowLog.getLogsForTag("PhoneAuthProvider").isEmpty());
        // Here the code is taken as the second space-separated word of the log message.
        String code = ShadowLog.getLogsForTag("PhoneAuthProvider").get(0).msg.split(" ")[1];

        // A guaranteed wrong code is tried first and must leave the password unchanged.
        type(s, R.id.ramz, code.equals("000000") ? "111111" : "000000");
        click(s, R.id.sure_ver);
        waitToast("كود خاطئ");
        type(s, R.id.ramz, code);
        click(s, R.id.sure_ver);
        // The correct code writes the new password and then starts SignIn.
        waitUntil(() -> "newpass22".equals(read("employee/12345", empData.class).getEmp_pass()));
        assertEquals(SignIn.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordRefusesAWrongPhoneOrAReusedPassword() {
        put("employee/12345", map("empID", EMP, "empName", "محمود سامي عبد الله", "empTel", "01234567890",
                "emp_pass", "oldpass1", "isMaash", "F", "userToken", ""));
        forget_password s = Robolectric.buildActivity(forget_password.class, new Intent(app, forget_password.class)).setup().get();
        // Each row holds an ID, phone, new password and the expected message: unknown member,
        // phone not matching the account, password equal to the phone, and password equal to the
        // old one.
        String[][] cases = {
                {"54321", "01234567890", "newpass22", "لم تقم بتسجيل الاشتراك لهذا الرقم الوظيفي بالمنظومة الالكترونية؟قم بالذهاب لشاشة تسجيل الاشتراك لأول مرة"},
                {EMP, "01299999999", "newpass22", "رقم تليفونك الذى ادخلتة غير مطابق لرقم تليفونك المسجل!!"},
                {EMP, "01234567890", "01234567890", "كلمة السر لا يجب ان تكون مطابقة لرقم تليفونك!!"},
                {EMP, "01234567890", "oldpass1", "كلمة السر لا يجب ان تكون مطابقة لكلمه المرور القديمة!!"}};
        for (String[] c : cases) {
            type(s, R.id.emp_id_edt, c[0]);
            type(s, R.id.emp_tel_edt, c[1]);
            type(s, R.id.pass_edt, c[2]);
            click(s, R.id.send_ver);
            waitUntil(() -> text(s, R.id.info).equals(c[3]));
        }
        // None of the four sends an SMS or changes the stored password, and the password field
        // stays editable.
        assertTrue(s.findViewById(R.id.pass_edt).isEnabled());
        assertTrue(ShadowLog.getLogsForTag("PhoneAuthProvider").isEmpty());
        assertEquals("oldpass1", read("employee/12345", empData.class).getEmp_pass());
    }

    @Test
    public void byFormNumberRefusesBadInputAndLocksWhatTheStateForbids() {
        request("employee", EMP, "1234510061", "تحاليل", 501, "معمل النور", day(2025, 3, 2, 10));
        request("employee", EMP, "1234510062", "تحاليل", 501, "معمل النور", day(2025, 3, 2, 11));
        answer("employee", EMP, "1234510062", "صورة دم كاملة", 300, day(2025, 3, 3, 11));
        cancel("1234510062", false, day(2025, 3, 4, 12));
        request("employee", EMP, "1234510063", "تحاليل", 501, "معمل النور", day(2025, 3, 2, 12));
        answer("employee", EMP, "1234510063", "صورة دم كاملة", 300, day(2025, 3, 3, 11));
        request("maashat", "54321", "5432110001", "اسنان", 503, "عيادة الابتسامة", day(2025, 3, 2, 10));
        ReportSearchByEstmaraNumber s = Robolectric.buildActivity(ReportSearchByEstmaraNumber.class,
                new Intent(app, ReportSearchByEstmaraNumber.class)).setup().get();
        // A five-digit number and an unknown ten-digit one get different toasts, and printing is
        // refused while nothing has been found.
        type(s, R.id.estmara_num, "12345");
        click(s, R.id.search);
        waitToast("ادخل رقم الاستمارة المكون من 10 أرقام");
        type(s, R.id.estmara_num, "1234519999");
        click(s, R.id.search);
        waitToast("رقم الطلب خاطئ");
        click(s, R.id.print_estmara);
        waitToast("لا يوجد استمارة لطباعتها،اضغط على بحث");

        type(s, R.id.estmara_num, "1234510061");
        click(s, R.id.search);
        waitUntil(() -> text(s, R.id.estmara_id_tv).equals("1234510061"));
        // An unanswered request has no final status yet, and its actual-amount button stays
        // disabled.
        assertEquals("الرد\nلم يتم تقفيل الاستمارة بعد", text(s, R.id.talab_status));
        assertFalse(s.findViewById(R.id.feely_mount_btn).isEnabled());

        type(s, R.id.estmara_num, "1234510062");
        click(s, R.id.search);
        waitUntil(() -> text(s, R.id.estmara_id_tv).equals("1234510062"));
        // For a request cancelled after approval, print and delete are locked and the cancellation
        // acknowledgement is shown.
        assertEquals("حالة الطلب: تم الالغاء بعد الموافقة", text(s, R.id.talab_status));
        assertFalse(s.findViewById(R.id.print_estmara).isEnabled());
        assertFalse(s.findViewById(R.id.delete_estmara_btn).isEnabled());
        assertEquals(View.VISIBLE, s.findViewById(R.id.ekrar_elgaa).getVisibility());

        ((Spinner) s.findViewById(R.id.spiner_eshtrak_type)).setSelection(1);
        // With spinner position 1 the search finds 5432110001, which is stored only under maashat.
        // Position 0 below switches back to employee.
        ShadowLooper.idleMainLooper();
        type(s, R.id.estmara_num, "5432110001");
        click(s, R.id.search);
        waitUntil(() -> text(s, R.id.estmara_id_tv).equals("5432110001"));
        assertEquals("اسنان", text(s, R.id.talab_type));

        ((Spinner) s.findViewById(R.id.spiner_eshtrak_type)).setSelection(0);
        ShadowLooper.idleMainLooper();
        type(s, R.id.estmara_num, "1234510063");
        click(s, R.id.search);
        waitUntil(() -> text(s, R.id.estmara_id_tv).equals("1234510063"));
        // 0 and a value with a letter are refused with different toasts, and the stored actual
        // amount stays 0.
        type(s, R.id.feely_mount_edt, "0");
        click(s, R.id.feely_mount_btn);
        waitToast("تأكد من رقم صحة المبلغ الفعلي");
        type(s, R.id.feely_mount_edt, "12a");
        click(s, R.id.feely_mount_btn);
        waitToast("تأكد من صحة ادخالاتك!!");
        assertEquals(0, read("Talabat/1234510063", estmara.class).getFeely_mount());
    }

    @Test
    public void byFormNumberRefusesTenCharactersThatAreNotAllDigits() {
        ReportSearchByEstmaraNumber s = Robolectric.buildActivity(ReportSearchByEstmaraNumber.class,
                new Intent(app, ReportSearchByEstmaraNumber.class)).setup().get();
        // Ten characters are not enough: letters get the same message as a short number.
        type(s, R.id.estmara_num, "12345abcde");
        click(s, R.id.search);
        waitToast("ادخل رقم الاستمارة المكون من 10 أرقام");
    }

    @Test
    public void byMemberRefusesAShortNumberAndSaysWhenNothingIsFound() {
        ReportSearchByEmpNum s = Robolectric.buildActivity(ReportSearchByEmpNum.class,
                new Intent(app, ReportSearchByEmpNum.class)).setup().get();
        // Four digits are refused. A valid number with nothing seeded, and only a start date
        // picked, gives the not-found toast.
        type(s, R.id.emp_num, "1234");
        click(s, R.id.search);
        waitToast("ادخل الرقم الوظيفي المكون من 5 أرقام");
        type(s, R.id.emp_num, EMP);
        pickDate(s, R.id.edt_start_date, 2025, 3, 1);
        click(s, R.id.search);
        waitToast("لا يوجد استمارات لهذا الرقم");
    }

    @Test
    public void dailyPdfOfOneTypeAndEmptyReportsSayThereIsNothing() throws Exception {
        request("employee", EMP, "1234510021", "تحاليل", 501, "معمل النور", day(2025, 3, 9, 10));
        answer("employee", EMP, "1234510021", "صورة دم كاملة", 120, day(2025, 3, 10, 9));
        request("employee", EMP, "1234510022", "اسنان", 503, "عيادة الابتسامة", day(2025, 3, 9, 11));
        answer("employee", EMP, "1234510022", "حشو عصب", 800, day(2025, 3, 10, 14));
        ReportSearch_byMogamaa_yaomy daily = Robolectric.buildActivity(ReportSearch_byMogamaa_yaomy.class,
                new Intent(app, ReportSearch_byMogamaa_yaomy.class)).setup().get();
        pickDate(daily, R.id.edt_start_date, 2025, 3, 10);
        ((Spinner) daily.findViewById(R.id.types_spinner)).setSelection(4);
        // On 10 March type position 4 finds nothing. Position 2 yields only the dental 10022, not
        // the analyses 10021.
        ShadowLooper.idleMainLooper();
        click(daily, R.id.search);
        waitToast("لا يوجد نتائج");
        ((Spinner) daily.findViewById(R.id.types_spinner)).setSelection(2);
        ShadowLooper.idleMainLooper();
        click(daily, R.id.search);
        String pdf = reportPdf("osary/reports/daily", 1);
        assertTrue(pdf.contains("1234510022"));
        assertFalse(pdf.contains("1234510021"));

        reportCanceledShahry cancelled = Robolectric.buildActivity(reportCanceledShahry.class,
                new Intent(app, reportCanceledShahry.class)).setup().get();
        pickDate(cancelled, R.id.edt_start_date, 2025, 3, 1);
        pickDate(cancelled, R.id.edt_end_date, 2025, 3, 31);
        click(cancelled, R.id.search);
        // No cancellations are seeded, so the cancellations report says there are no requests.
        waitToast("لا يوجد طلبات جديدة");

        TakderyQtyGeha totals = Robolectric.buildActivity(TakderyQtyGeha.class, new Intent(app, TakderyQtyGeha.class)).setup().get();
        // Both answers were finished in March, so an April range for provider totals is empty.
        pickDate(totals, R.id.edt_start_date, 2025, 4, 1);
        pickDate(totals, R.id.edt_end_date, 2025, 4, 30);
        click(totals, R.id.search_btn);
        waitToast("لا يوجد نتائج خلال الفترة المحددة");
    }
}
