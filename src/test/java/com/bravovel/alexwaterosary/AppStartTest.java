/*
 * Drives MainActivity through cold starts under Robolectric with seeded Firestore documents, then
 * checks the local SQLite tables, the ad banner's list and the update dialog. Each test starts
 * from reset MainActivity statics. Updates are written as update documents with server timestamps,
 * and the test waits for the start-up sync to apply them. The tests cover applying only newer
 * updates on a later start, a raised server version, and a signed-in employee whose exit date has
 * passed or is missing.
 */
package com.bravovel.alexwaterosary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.bravovel.alexwaterosary.database.DatabaseHandlerWater;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.bravovel.alexwaterosary.khadamatElameleen.adItem;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.google.firebase.Timestamp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

/** Jobs: start and start-up sync, ad banner, forced update. */
public class AppStartTest extends AppTest {
    /**
     * Milliseconds in one day, used to set one ad's stop time a day ahead and another's two days
     * back.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * A small PNG image as a base64 data URI, given as the ad image so the banner has a drawable
     * to show.
     */
    private static final String PNG = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /**
     * Resets MainActivity's statics before each test, so flags set by an earlier test in the same
     * JVM do not carry over.
     */
    @Before
    public void freshProcess() {
        newProcess();
    }

    /**
     * Builds the key/value pairs of a Brands update in which only type, snThree, name and discount
     * vary; u03 and u04 reuse the snThree and name of u01 and u02 to change and remove those
     * brands.
     */
    private static Object[] brand(String type, int snThree, String name, String discount) {
        return new Object[]{"updateType", "Brands", "type", type, "snOne", 1, "snTwo", 0, "snThree", snThree,
                "nashat", "صيدليات", "brandName", name, "brandImage", "white", "discount", discount, "address", "سموحة",
                "tel", "035550000", "internal", "t", "show", "t", "adv", "f", "dateAdded", "2025-01-01    10:00"};
    }

    /**
     * Counts a table's rows with a raw query. count(*) always returns exactly one row, so
     * moveToFirst needs no check, and try-with-resources closes the cursor.
     */
    private static int count(DatabaseHandlerWater sql, String table) {
        try (Cursor c = sql.getReadableDatabase().rawQuery("SELECT count(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void startShowsCardsAndAdAndAppliesUpdatesOnce() {
        // u01 to u04 add two brands, raise one brand's discount from 10% to 20% and delete the
        // other, so exactly one brand at 20% remains when the sync applies them in order.
        putUpdate("u01", brand("add", 1, "صيدلية النور", "10%"));
        putUpdate("u02", brand("add", 2, "معمل الشفاء", "15%"));
        putUpdate("u03", brand("update", 1, "صيدلية النور", "20%"));
        putUpdate("u04", brand("delete", 2, "معمل الشفاء", "15%"));
        // u05 to u07 add two employees and one pensioner (isMaash "T"). u08 pauses 12345, u09 adds
        // his wife, u10 renames him and changes his exit date, u11 sets the pensioner's wife and
        // u12 deletes 11111.
        putUpdate("u05", "updateType", "AddMembers", "type", "addMainUser", "empID", "12345", "empName", "أحمد محمد علي",
                "isMaash", "F", "empExitDate", "01/01/2050");
        putUpdate("u06", "updateType", "AddMembers", "type", "addMainUser", "empID", "54321", "empName", "محمود سعيد حسن",
                "isMaash", "T");
        putUpdate("u07", "updateType", "AddMembers", "type", "addMainUser", "empID", "11111", "empName", "سامي عادل فهمي",
                "isMaash", "F", "empExitDate", "01/01/2050");
        putUpdate("u08", "updateType", "Members", "type", "updateVisibility", "empID", "12345", "showEmp", "F",
                "isMaash", "F", "actionCause", "ايقاف");
        putUpdate("u09", "updateType", "AddMembers", "type", "addUserFamily", "empID", "12345", "isMaash", "F",
                "updatedMemberRelation", "wife", "updatedMemberName", "منى احمد محمود", "dateOutIfSon", "",
                "updatedMemberNumber", 1);
        putUpdate("u10", "updateType", "Members", "type", "updateMainUser", "empID", "12345",
                "empName", "أحمد محمد علي حسن", "isMaash", "F", "empExitDate", "01/07/2049");
        putUpdate("u11", "updateType", "Members", "type", "updateUserFamily", "empID", "54321", "empName", "محمود سعيد حسن",
                "isMaash", "T", "wifeOneName", "سعاد علي محمد", "showWifeOne", "T");
        putUpdate("u12", "updateType", "Members", "type", "DeleteMember", "empID", "11111", "isMaash", "F",
                "showEmp", "XX", "actionCause", "حذف");
        // a1 stops a day from now and a2 stopped two days ago, so only a1 may reach the ad list.
        long now = System.currentTimeMillis();
        put("ads/a1", map("brandName", "صيدلية النور", "image", PNG, "imageId", "a1",
                "timestampAdd", Timestamp.now(), "timestampStop", new Timestamp(new Date(now + DAY))));
        put("ads/a2", map("brandName", "معمل قديم", "image", PNG, "imageId", "a2",
                "timestampAdd", Timestamp.now(), "timestampStop", new Timestamp(new Date(now - 2 * DAY))));

        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The main pager is expected to hold nine cards on this start.
        assertEquals(9, pager.getAdapter().getCount());

        DatabaseHandlerWater sql = new DatabaseHandlerWater(app);
        // The stored last-update text stops beginning with its initial year once the sync records
        // what it applied, which marks the end of the twelve updates.
        waitUntil(() -> !sql.getLastUpdateDate().get(0).getTimeString().startsWith("2019"));
        List<gridItemToUpload> brands = sql.getAllBrands();
        assertEquals(1, brands.size());
        assertEquals("صيدلية النور", brands.get(0).getBrandName());
        assertEquals("20%", brands.get(0).getDiscount());
        // The static brand list that the screen uses must agree with the table: one brand.
        assertEquals(1, MainActivity.allDataListBrandA.size());
        empData emp = sql.getEmpDataFromSql(12345);
        assertEquals("أحمد محمد علي حسن", emp.getEmpName());
        assertEquals("01/07/2049", emp.getEmpExitDate());
        assertEquals("F", emp.getShowEmp());
        assertEquals("منى احمد محمود", emp.getWifeOneName());
        // u12 removed 11111 from the employees table, so the lookup returns null.
        assertNull(sql.getEmpDataFromSql(11111));
        empData pensioner = sql.getMaashDataFromSql(54321);
        assertEquals("محمود سعيد حسن", pensioner.getEmpName());
        assertEquals("سعاد علي محمد", pensioner.getWifeOneName());

        ImageView ad = main.findViewById(R.id.imgdbelow);
        // The banner gets a drawable once an ad image has loaded, and every kept ad must be the
        // unexpired a1.
        waitUntil(() -> ad.getDrawable() != null);
        assertFalse(MainActivity.adItems.isEmpty());
        for (adItem item : MainActivity.adItems) assertEquals("صيدلية النور", item.getBrandName());

        // A later start applies only what came after the last applied update.
        long applied = System.currentTimeMillis() / 1000;
        // Waiting until the next whole second puts u13's server timestamp after everything already
        // applied, even when it is compared at second precision.
        waitUntil(() -> System.currentTimeMillis() / 1000 > applied);
        putUpdate("u13", brand("add", 3, "مركز الأمل", "5%"));
        startMain();
        // One more brand while employees and pensioners keep one row each shows that this start
        // applied only u13.
        waitUntil(() -> sql.getAllBrands().size() == 2);
        assertEquals(1, count(sql, "employees"));
        assertEquals(1, count(sql, "maashat"));
        assertEquals(2, count(sql, "Brand_TABLE"));
    }

    @Test
    public void updateAboveCurrentVersionForcesTheDownload() {
        // With the server at 56, only the link is stored and no dialog shows. Raising it to 57
        // while the activity runs must bring up the dialog.
        put("version/lastV", map("ver", 56, "weburl", "https://example.org/v56.apk"));
        MainActivity main = startMain();
        waitUntil(() -> "https://example.org/v56.apk".equals(MainActivity.weburl));
        assertNull(ShadowDialog.getLatestDialog());

        put("version/lastV", map("ver", 57, "weburl", "https://example.org/v57.apk"));
        // The dialog comes from a live listener on version/lastV, since the activity was already
        // running when 57 was written.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("الإنتقال إلي تحديث التطبيق بالموقع الرسمى للشركة",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming starts a VIEW intent for the new link and finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.org/v57.apk", web.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void startAfterTheSignedInEmployeeWasMovedToPensioners() {
        // The employee's exit date is already past and his server record says isMaash "F". The
        // first start only lays down the local row, and the sign-in is then written straight into
        // PREFS.
        putUpdate("u1", "updateType", "AddMembers", "type", "addMainUser", "empID", "12345", "empName", "أحمد محمد علي",
                "isMaash", "F", "empExitDate", "01/01/2020");
        put("employee/12345", map("empID", "12345", "empTel", "01012345678", "empName", "أحمد محمد علي",
                "emp_pass", "sirr1234", "isMaash", "F", "openedYear", 2022, "userToken", ""));
        DatabaseHandlerWater sql = new DatabaseHandlerWater(app);
        startMain();
        waitUntil(() -> sql.getEmpDataFromSql(12345) != null);
        signedIn("12345", "01012345678", "أحمد محمد علي", "F", "sirr1234");

        newProcess(); // next launch: the exit date has passed, so the start moves him to the pensioners
        startMain();
        // Waits for both places the move writes: the local pensioner row and the maashat/12345
        // document.
        waitUntil(() -> sql.getMaashDataFromSql(12345) != null && read("maashat/12345", empData.class) != null);
        assertNull(sql.getEmpDataFromSql(12345));

        // A third start reads the moved state: PREFS say pensioner and the member is marked
        // paused.
        newProcess();
        startMain();
        assertEquals("T", prefs().getString("isMaash", ""));
        assertTrue(MainActivity.empIspaused);
        assertNotNull(read("maashat/12345", empData.class));
    }

    @Test
    public void startWithTheSignedInEmployeesExitDateMissing() {
        // The add update has no exit date, so after three seconds the member must still be an
        // employee in both the table and PREFS.
        putUpdate("u1", "updateType", "AddMembers", "type", "addMainUser", "empID", "12345", "empName", "أحمد محمد علي",
                "isMaash", "F");
        put("employee/12345", map("empID", "12345", "empTel", "01012345678", "empName", "أحمد محمد علي",
                "emp_pass", "sirr1234", "isMaash", "F", "openedYear", 2022, "userToken", ""));
        DatabaseHandlerWater sql = new DatabaseHandlerWater(app);
        startMain();
        waitUntil(() -> sql.getEmpDataFromSql(12345) != null);
        signedIn("12345", "01012345678", "أحمد محمد علي", "F", "sirr1234");

        newProcess();
        startMain();
        // A fixed wait rather than waitUntil, because the expected outcome is that nothing
        // changes; this gives a wrong move time to happen.
        settle(3000);
        assertNotNull(sql.getEmpDataFromSql(12345));
        assertEquals("F", prefs().getString("isMaash", ""));
    }
}
