/*
 * Robolectric tests that drive the manager's screens end to end and check what each one leaves on
 * the server and on the device. Each test seeds local SQLite rows with row or member and server
 * documents with put, walks the menus with through, fromControl, fromEdits or signIn, and fills
 * fields with type, select and pickDate. It then presses buttons with clickAndSettle and confirm
 * and reads the results back: server documents with read and updates, and local rows with sql.
 * When a test starts MainActivity again after a change, it waits until the start-up sync has
 * brought that change into SQLite. The helpers share the application context and the Firestore
 * instance, so documents written by one step are visible to every later step of the same test.
 */
package com.bravovel.alexwaterosary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravovel.alexwaterosary.database.DatabaseHandlerWater;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.bravovel.alexwaterosary.khadamatElameleen.adItem;
import com.bravovel.alexwaterosary.khadamatElameleen.offers.BrandLevelB;
import com.bravovel.alexwaterosary.khadamatElameleen.offers.BrandsInNashat;
import com.bravovel.alexwaterosary.khadamatElameleen.offers.MainOffersNashat;
import com.bravovel.alexwaterosary.khadamatElameleen.vipcard.VipSubscribeReceive;
import com.bravovel.alexwaterosary.manegement.MainManagementOsary;
import com.bravovel.alexwaterosary.manegement.MainManegementTaakodat;
import com.bravovel.alexwaterosary.manegement.ManagementPassword;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlAds.AddAdsActivity;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlAds.MainControlAds;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlAds.deleteAdsActivity;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.DelEmp;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.MainControlUsers;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.add.add_emp_member;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.add.add_family_member;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.add.main_add_menu;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.edit.MainEditEmpAndFamData;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.edit.activity_edit_emp_data;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.edit.activity_edit_fam_data;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.edit.main_edits_menu;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.edit.tempHideShowEmp;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.reports.MainReportsEmp;
import com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.reports.search_signin;
import com.bravovel.alexwaterosary.manegement.managerTaakodat.BrandManagementChange;
import com.bravovel.alexwaterosary.manegement.managerTaakodat.CreateBrand;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.bravovel.alexwaterosary.osary.helpers.insertNewEmpFamMemberHelper;
import com.bravovel.alexwaterosary.osary.talabat.tahwelaatalltypes.talabTahweel;
import com.bravovel.alexwaterosary.shakwa.ShakwaReceive;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;

/**
 * The manager's administration jobs: members (delete, add, family, edits, status), ads, contracts, complaints,
 * VIP requests and the sign-in lookup. What a screen writes to "update" is checked on the device side too:
 * MainActivity is started again and its start-up sync must have put it into SQLite.
 */
public class MembersAdsContractsAdminTest extends AppTest {

    /**
     * Names seeded for employee 12345 (by member) and pensioner 55555, reused as expected screen
     * text so a lookup can be matched against what was stored.
     */
    private static final String MEMBER = "محمد أحمد علي حسن", PENSIONER = "حسن إبراهيم السيد";
    /**
     * Account title for the family-treatment manager; signIn stores it under the "manager"
     * collection, and it is the only account the login spinner must list.
     */
    private static final String OSARY_MANAGER = "مدير ادارة العلاج الأسرى";
    /**
     * Account title for the contracts manager, passed to signIn in the same way to reach the
     * contracts menu.
     */
    private static final String CONTRACTS_MANAGER = "إدارة التعاقدات";

    /**
     * Full delete path: sign in, open the control menu, search 12345, give a cause, confirm, then
     * check the server, the change log and the device copy.
     */
    @Test
    public void deleteMemberFromTheManagerMenu() {
        // The instance is kept because signIn needs a live MainActivity whose logo receives the
        // long press.
        MainActivity main = startMain();
        member();
        put("employee/12345", map("empID", "12345", "empName", MEMBER, "isMaash", "F", "openedYear", 2024));
        // Two request documents under the member give the delete something to clear; the assertion
        // below expects the subcollection to be empty afterwards.
        put("employee/12345/empRequests/1234510001", map("talabId", "1234510001", "empID", "12345"));
        put("employee/12345/empRequests/1234510002", map("talabId", "1234510002", "empID", "12345"));

        MainManagementOsary menu = signIn(main, OSARY_MANAGER, MainManagementOsary.class);
        tapCard(menu, "قائمةالتحكم");
        MainControlUsers control = open(MainControlUsers.class);
        clickAndSettle(control, R.id.delete_emp);
        DelEmp del = open(DelEmp.class);

        type(del, R.id.emp_num, "12345");
        clickAndSettle(del, R.id.search);
        // The search answers asynchronously, so the test waits for the name to appear before
        // typing the cause.
        waitUntil(() -> text(del, R.id.emp_name).contains(MEMBER));
        type(del, R.id.action_cause, "انتهاء الخدمة");
        clickAndSettle(del, R.id.delete);
        confirm();
        // Exactly one change-log document is expected; its presence is the signal that the delete
        // has finished.
        waitUntil(() -> updates(empData.class).size() == 1);

        assertNull(read("employee/12345", empData.class));
        // done blocks on the query task, so the count reflects the server state after the delete
        // and not a pending read.
        assertEquals(0, done(doc("employee/12345").collection("empRequests").get()).size());
        empData update = updates(empData.class).get(0);
        assertEquals("DeleteMember", update.getType());
        // The isMaash flag of the removed member is copied into the log entry, so the sync can
        // tell which local table to change.
        assertEquals("F", update.getIsMaash());

        // A second start runs the sync again; the row seeded by member() must then disappear from
        // SQLite.
        startMain();
        waitUntil(() -> sql().getEmpDataFromSql(12345) == null);
    }

    /**
     * Covers both outcomes of the add search: a number already held locally is refused, and a free
     * number opens the form.
     */
    @Test
    public void addMemberRefusesAKnownNumberAndAddsANewOne() {
        startMain();
        // Local row for 11111 so that the search finds the number already in use and shows the
        // refusal toast.
        row("employees", "empId", "11111", "empName", "عامل مسجل من قبل", "showEmp", "T", "isMaash", "F", "EmpExitDate", "30/06/2039");
        add_emp_member add = fromControl(R.id.add_menus, main_add_menu.class, R.id.add_employee, add_emp_member.class);

        type(add, R.id.emp_num, "11111");
        clickAndSettle(add, R.id.search);
        waitUntil(() -> "رقم وظيفى خاطئ أو سبق الاشتراك بالتطبيق".equals(ShadowToast.getTextOfLatestToast()));

        // search_new clears the previous search so that a second number can be tried on the same
        // screen.
        clickAndSettle(add, R.id.search_new);
        type(add, R.id.emp_num, "22222");
        clickAndSettle(add, R.id.search);
        // The exit-date field only becomes visible once the number has been accepted, which makes
        // it a usable readiness signal.
        waitUntil(() -> add.findViewById(R.id.mash_date_txt).getVisibility() == View.VISIBLE);
        type(add, R.id.emp_name, "سامي عبد الله محمود");
        clickAndSettle(add, R.id.mash_date_txt);
        // pickDate(2041, 6, 30) is stored as the text checked below, day/month/year with zero
        // padding, so month 6 becomes "06".
        pickDate(2041, 6, 30);
        clickAndSettle(add, R.id.save);
        waitUntil(() -> updates(empData.class).size() == 1);

        empData update = updates(empData.class).get(0);
        // The log type tells the sync which change to apply; here it is a new main user on the
        // employees side, since isMaash is "F".
        assertEquals("addMainUser", update.getType());
        assertEquals("F", update.getIsMaash());
        assertEquals("30/06/2041", update.getEmpExitDate());

        startMain();
        // The new member reaches SQLite only through the sync, so the test waits for the row
        // rather than reading it at once.
        waitUntil(() -> sql().getEmpDataFromSql(22222) != null);
        assertEquals("سامي عبد الله محمود", sql().getEmpDataFromSql(22222).getEmpName());
        assertEquals("30/06/2041", sql().getEmpDataFromSql(22222).getEmpExitDate());

        // the new member's family can be added like anyone's
        add_family_member family = fromControl(R.id.add_menus, main_add_menu.class, R.id.add_fam_member, add_family_member.class);
        type(family, R.id.emp_num, "22222");
        clickAndSettle(family, R.id.search);
        waitUntil(() -> text(family, R.id.emp_name).equals("سامي عبد الله محمود"));
        // Position 2 of the category spinner is the wife category; familyRelationRules shows that
        // this position produces the relation "wife".
        select(family, R.id.mostafeed_sefa, 2);
        type(family, R.id.new_member, "نجلاء حسين عبد الله");
        clickAndSettle(family, R.id.save);
        // A second log document means the family addition was accepted for a member created
        // moments earlier.
        waitUntil(() -> updates(empData.class).size() == 2);
    }

    /**
     * Son one's end date lies in the past and son two's lies in the future; the assertions expect
     * the new son to take slot one while son two stays unchanged.
     */
    @Test
    public void addFamilyMemberAddsASonWithHisEndDate() {
        startMain();
        member("WifeOneName", "فاطمة محمود سالم", "showWifeOne", "T", "SonOneName", "خالد محمد أحمد علي", "showSonOne", "T",
                "DateOutSonOne", "01/01/2020", "SonTwoName", "عمر محمد أحمد علي", "showSonTwo", "T", "DateOutSonTwo", "01/01/2040");
        add_family_member add = fromControl(R.id.add_menus, main_add_menu.class, R.id.add_fam_member, add_family_member.class);

        type(add, R.id.emp_num, "12345");
        clickAndSettle(add, R.id.search);
        waitUntil(() -> text(add, R.id.emp_name).equals(MEMBER));
        // Position 3 of the category spinner is the son category; it requires an end date, picked
        // on end_son_txt before saving.
        select(add, R.id.mostafeed_sefa, 3);
        clickAndSettle(add, R.id.end_son_txt);
        // Month 1 reaches the picker as index 0, and the saved text reads "15/01/2035", as
        // asserted below.
        pickDate(2035, 1, 15);
        type(add, R.id.new_member, "يوسف محمد أحمد علي");
        clickAndSettle(add, R.id.save);
        waitUntil(() -> updates(insertNewEmpFamMemberHelper.class).size() == 1);

        insertNewEmpFamMemberHelper update = updates(insertNewEmpFamMemberHelper.class).get(0);
        assertEquals("addUserFamily", update.getType());
        assertEquals("son", update.getUpdatedMemberRelation());
        // Slot number 1 confirms that the slot whose date had passed was chosen, not the next
        // empty one.
        assertEquals(1, update.getUpdatedMemberNumber());
        assertEquals("15/01/2035", update.getDateOutIfSon());

        startMain();
        waitUntil(() -> "يوسف محمد أحمد علي".equals(sql().getEmpDataFromSql(12345).getSonOneName()));
        // After the sync the reused slot is visible again ("T") and carries the new end date.
        assertEquals("T", sql().getEmpDataFromSql(12345).getShowSonOne());
        assertEquals("15/01/2035", sql().getEmpDataFromSql(12345).getDateOutSonOne());
        assertEquals("عمر محمد أحمد علي", sql().getEmpDataFromSql(12345).getSonTwoName());
    }

    /**
     * Two edits in sequence, the basic data and then the family, each synced into the same local
     * row without undoing the other.
     */
    @Test
    public void editMemberDataAndFamily() {
        startMain();
        // The local name differs from MEMBER so that the edit produces a visible change, and the
        // exit date comes from member()'s defaults.
        member("empName", "محمد أحمد علي", "WifeOneName", "فاطمة محمود سالم", "showWifeOne", "T");
        // The server copy must exist because the save is checked by reading its name back.
        put("employee/12345", map("empID", "12345", "empName", "محمد أحمد علي", "isMaash", "F"));

        activity_edit_emp_data basic = fromEdits(R.id.edit_emp_data_personal, activity_edit_emp_data.class);
        type(basic, R.id.emp_num, "12345");
        clickAndSettle(basic, R.id.search);
        waitUntil(() -> text(basic, R.id.emp_name).equals("محمد أحمد علي"));
        // The screen fills the exit date from the local row; the log entry below must carry it
        // unchanged.
        assertEquals("30/06/2040", text(basic, R.id.mash_date_txt));
        type(basic, R.id.emp_name, MEMBER);
        clickAndSettle(basic, R.id.save);
        // The wait is on the server document itself, so the next assertions run after the write
        // has landed.
        waitUntil(() -> MEMBER.equals(read("employee/12345", empData.class).getEmpName()));
        empData update = updates(empData.class).get(0);
        assertEquals("updateMainUser", update.getType());
        assertEquals("30/06/2040", update.getEmpExitDate());

        settle(1000); // the sync skips changes stamped in the second it last applied
        activity_edit_fam_data family = fromEdits(R.id.edit_emp_data_family, activity_edit_fam_data.class);
        type(family, R.id.emp_num, "12345");
        clickAndSettle(family, R.id.search);
        waitUntil(() -> text(family, R.id.wife_one_edt).equals("فاطمة محمود سالم"));
        type(family, R.id.wife_one_edt, "فاطمة محمود سالم عمر");
        // Ticking the pause box for wife one is expected to end as showWifeOne "F" in SQLite once
        // synced.
        clickAndSettle(family, R.id.checked_pause_wife_one);
        clickAndSettle(family, R.id.save);
        // Size 2 means the family edit added its own log entry next to the earlier one.
        waitUntil(() -> updates(empData.class).size() == 2);

        startMain();
        // The wait is on the last change; the assertions below then check that the earlier name
        // edit and the exit date survived it.
        waitUntil(() -> "F".equals(sql().getEmpDataFromSql(12345).getShowWifeOne()));
        empData stored = sql().getEmpDataFromSql(12345);
        assertEquals(MEMBER, stored.getEmpName());
        assertEquals("فاطمة محمود سالم عمر", stored.getWifeOneName());
        assertEquals("30/06/2040", stored.getEmpExitDate());
    }

    /**
     * Two status actions on one screen: pausing employee 12345, then turning pensioner 55555 into
     * a deceased record on the employees side.
     */
    @Test
    public void pauseAMemberAndMoveADeceasedPensionerToTheEmployees() {
        startMain();
        member();
        // The local pensioner row is what the sync must later remove from the maashat table.
        row("maashat", "empId", "55555", "empName", PENSIONER, "showEmp", "T", "isMaash", "T");
        put("employee/12345", map("empID", "12345", "empName", MEMBER, "isMaash", "F", "openedYear", 2024));
        put("maashat/55555", map("empID", "55555", "empName", PENSIONER, "empTel", "01001234567",
                "emp_pass", "pass5555", "isMaash", "T", "openedYear", 2024));
        // Two open requests are stored under the pensioner so that the move can be checked to
        // carry them across.
        for (String id : new String[]{"5555510001", "5555510002"}) {
            put("maashat/55555/empRequests/" + id, map("talabId", id, "empID", "55555", "empName", PENSIONER,
                    "isMaash", "T", "talab", "تحاليل", "finished", false, "createdDate", Timestamp.now()));
        }
        tempHideShowEmp temp = fromControl(R.id.edit_menus, main_edits_menu.class, R.id.temp_hide, tempHideShowEmp.class);

        type(temp, R.id.emp_num, "12345");
        clickAndSettle(temp, R.id.search);
        waitUntil(() -> text(temp, R.id.emp_name).contains(MEMBER));
        type(temp, R.id.action_cause, "مخالفة لوائح المشروع");
        // The checkbox chooses the action that save applies; the cause typed above is required
        // too.
        clickAndSettle(temp, R.id.checked_pause_emp);
        clickAndSettle(temp, R.id.save);
        confirm();
        waitUntil(() -> updates(empData.class).size() == 1);
        empData pause = updates(empData.class).get(0);
        // A pause is logged as a visibility change with showEmp "F".
        assertEquals("updateVisibility", pause.getType());
        assertEquals("F", pause.getShowEmp());
        // The seeded openedYear was 2024, and the test expects the pause to leave 2021 on the
        // server document.
        assertEquals(2021, read("employee/12345", empData.class).getOpenedYear());

        settle(1000); // the sync skips changes stamped in the second it last applied
        // Position 1 switches the search to the pensioners (maashat) side, where 55555 lives.
        select(temp, R.id.spiner_eshtrak_type, 1);
        type(temp, R.id.emp_num, "55555");
        clickAndSettle(temp, R.id.search);
        waitUntil(() -> text(temp, R.id.emp_name).contains(PENSIONER));
        type(temp, R.id.action_cause, "وفاة صاحب المعاش");
        clickAndSettle(temp, R.id.checked_convert_to_dead_maash);
        clickAndSettle(temp, R.id.save);
        confirm();
        // The old pensioner document disappearing is the signal that the move has finished on the
        // server.
        waitUntil(() -> read("maashat/55555", empData.class) == null);
        assertEquals(PENSIONER, read("employee/55555", empData.class).getEmpName());
        // Both requests must exist under the new employee path, with their fields kept, as the
        // next line checks for one of them.
        assertEquals(2, done(doc("employee/55555").collection("empRequests").get()).size());
        assertEquals("تحاليل", read("employee/55555/empRequests/5555510002", estmara.class).getTalab());
        // The old request subcollection must be empty, so nothing is left behind under maashat.
        assertEquals(0, done(doc("maashat/55555").collection("empRequests").get()).size());

        startMain();
        // The wait covers both changes, since the two log entries are applied in the same sync.
        waitUntil(() -> sql().getEmpDataFromSql(55555) != null && "F".equals(sql().getEmpDataFromSql(12345).getShowEmp()));
        // The moved record gets the showEmp value "DRF" instead of "T" or "F", and its maashat row
        // is gone.
        assertEquals("DRF", sql().getEmpDataFromSql(55555).getShowEmp());
        assertNull(sql().getMaashDataFromSql(55555));
    }

    /**
     * An ad goes from the add form to the server, to MainActivity's banner and back out through
     * the delete screen, together with its image file.
     */
    @Test
    public void addAnAdThatTheBannerShowsThenDeleteIt() throws Exception {
        startMain();
        // The control menu is built directly, with no sign-in, and the ads menu is reached from
        // it.
        MainControlAds ads = through(Robolectric.buildActivity(MainControlUsers.class).setup().get(), R.id.main_ads, MainControlAds.class);
        AddAdsActivity add = through(ads, R.id.add_ads, AddAdsActivity.class);
        // Next year keeps the stop date in the future, whatever day the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        type(add, R.id.brand_name, "مطعم الأسرة");
        // The date picked on edt_start_date is what the assertion below finds in timestampStop.
        clickAndSettle(add, R.id.edt_start_date);
        pickDate(year, 12, 31);
        clickAndSettle(add, R.id.save);
        // Saving without a picture is refused with a toast, and the refusal shows without any
        // wait.
        assertEquals("املأ البيانات المطلوبة", ShadowToast.getTextOfLatestToast());
        clickAndSettle(add, R.id.add_photo_storage_one);
        // The photo button must start a content pick; the test returns its own file Uri as the
        // gallery result.
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(galleryImage("ad.png")));
        clickAndSettle(add, R.id.save);
        // The wait is on the "ads" collection holding exactly one document.
        waitUntil(() -> done(FirebaseFirestore.getInstance().collection("ads").get()).size() == 1);

        QueryDocumentSnapshot stored = done(FirebaseFirestore.getInstance().collection("ads").get()).iterator().next();
        adItem ad = stored.toObject(adItem.class);
        assertEquals("مطعم الأسرة", ad.getBrandName());
        // The image id equals the document's own id, so one key names both the record and its
        // picture.
        assertEquals(stored.getId(), ad.getImageId());
        // The stop time is the last second of the picked day in the default time zone: for 31
        // December it is 23:59:59 on that day.
        assertEquals(java.sql.Timestamp.valueOf(year + "-12-31 23:59:59").getTime(), ad.getTimestampStop().toDate().getTime());
        // The stored image value is a file Uri, and its bytes must match what was picked.
        File image = new File(Uri.parse(ad.getImage()).getPath());
        assertArrayEquals(PNG, Files.readAllBytes(image.toPath()));

        MainActivity main = startMain();
        ImageView banner = main.findViewById(R.id.imgdbelow);
        // The banner gets a drawable only after the ads have loaded, so the test waits for it and
        // then compares the static list's first item.
        waitUntil(() -> banner.getDrawable() != null);
        assertEquals(ad.getImage(), MainActivity.adItems.get(0).getImage());

        // The ads menu from the start of the test is reused to open the delete screen.
        deleteAdsActivity del = through(ads, R.id.delete_ads, deleteAdsActivity.class);
        Spinner list = del.findViewById(R.id.spiner_eshtrak_type);
        // The spinner is filled asynchronously; one entry means the single ad has been listed.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        clickAndSettle(del, R.id.delete);
        waitUntil(() -> "تم الحذف بنجاح".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, done(FirebaseFirestore.getInstance().collection("ads").get()).size());
        // A delete must also remove the picture file the upload created.
        assertFalse(image.exists());
    }

    /**
     * The ad's image file was never created, so deleting the picture fails while the record can
     * still go.
     */
    @Test
    public void deletingAnAdWhoseImageIsAlreadyGoneLeavesDeleteUsable() {
        // A file Uri under the app's files directory that does not exist on disk.
        String gone = Uri.fromFile(new File(app.getFilesDir(), "storage/ads/2024/gone.png")).toString();
        put("ads/g1", map("brandName", "مطعم الأسرة", "image", gone, "imageId", "g1",
                "timestampAdd", Timestamp.now(), "timestampStop", Timestamp.now()));
        deleteAdsActivity del = Robolectric.buildActivity(deleteAdsActivity.class).setup().get();
        Spinner list = del.findViewById(R.id.spiner_eshtrak_type);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        clickAndSettle(del, R.id.delete);
        // String.valueOf guards against a null toast while polling; the expected message starts
        // with the storage error text.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Object does not exist"));
        // After the failed picture delete, the button stays enabled.
        assertTrue(del.findViewById(R.id.delete).isEnabled());
        // The ad document itself is gone even though its picture could not be deleted.
        assertEquals(0, done(FirebaseFirestore.getInstance().collection("ads").get()).size());
    }

    /**
     * One contract's life: created through the menu, synced, edited, synced, deleted, synced,
     * while an older contract of the same activity stays untouched.
     */
    @Test
    public void createEditAndDeleteAContract() {
        startMain();
        member();
        // The existing pharmacy contract uses snOne 13 and snThree 40; the new one must share
        // snOne and get its own snThree.
        row("Brand_TABLE", "snOne", "13", "snTwo", "13", "snThree", "40", "nashat", "صيدليات", "brandName", "صيدلية البحر",
                "brandImage", "disc_card", "discount", "10%", "address", "سموحة", "tel", "035551234", "internal", "t",
                "brandB", "f", "show", "t", "adv", "f", "dateAdded", "2024-01-01");
        // A fresh MainActivity is started for the long press; signIn stores the contracts account
        // first.
        MainManegementTaakodat menu = signIn(startMain(), CONTRACTS_MANAGER, MainManegementTaakodat.class);

        tapCard(menu, "إضافة تعاقد");
        CreateBrand create = open(CreateBrand.class);
        select(create.findViewById(R.id.nashat_spinner), "صيدليات");
        type(create, R.id.name, "صيدلية الشاطئ");
        type(create, R.id.discount, "15%");
        type(create, R.id.address, "المنشية");
        type(create, R.id.tel, "035559876");
        clickAndSettle(create, R.id.save_brand_edits);
        waitUntil(() -> text(create, R.id.info).equals("تم الحفظ"));
        // The first log entry describes the addition and carries the serial numbers the server
        // chose.
        gridItemToUpload added = updates(gridItemToUpload.class).get(0);
        assertEquals("add", added.getType());
        assertEquals(13, added.getSnOne());
        // snThree identifies the new contract locally; later steps look it up with brand(sn).
        int sn = added.getSnThree();

        startMain();
        waitUntil(() -> brand(sn) != null);
        assertEquals("صيدلية الشاطئ", brand(sn).getBrandName());
        assertEquals("t", brand(sn).getShow());
        // The in-memory contract list that MainActivity builds must hold the new entry under the
        // same snOne.
        assertTrue(MainActivity.allDataListBrandA.stream().anyMatch(b -> b.getSnThree() == sn && b.getSnOne() == 13));

        settle(1000); // the sync skips changes stamped in the second it last applied
        tapCard(menu, "تعديل");
        BrandManagementChange edit = open(BrandManagementChange.class);
        select(edit.findViewById(R.id.nashat_spinner), "صيدليات");
        // Position 1 of the contract spinner is expected to be the new contract, as the name check
        // on the next line confirms.
        select(edit, R.id.brand_spinner, 1);
        assertEquals("صيدلية الشاطئ", text(edit, R.id.brand_name));
        type(edit, R.id.discount, "20%");
        clickAndSettle(edit, R.id.save_brand_edits);
        // Only the first log entry is read, and the test waits until its type has become "update".
        waitUntil(() -> updates(gridItemToUpload.class).get(0).getType().equals("update"));
        startMain();
        waitUntil(() -> "20%".equals(brand(sn).getDiscount()));

        // Another one-second pause before the next change, for the same reason as the earlier
        // pause.
        settle(1000);
        tapCard(menu, "تعديل");
        BrandManagementChange delete = open(BrandManagementChange.class);
        select(delete.findViewById(R.id.nashat_spinner), "صيدليات");
        select(delete, R.id.brand_spinner, 1);
        clickAndSettle(delete, R.id.delete_brand);
        // Deleting a contract asks for confirmation before anything is written.
        confirm();
        waitUntil(() -> updates(gridItemToUpload.class).get(0).getType().equals("delete"));
        startMain();
        waitUntil(() -> brand(sn) == null);
        // Only the seeded contract remains in the local table.
        assertEquals(1, sql().getAllBrands().size());
    }

    /**
     * Four complaints, three of them in March and one in April; the search must list the March
     * ones, newest first.
     */
    @Test
    public void reviewComplaintsOfADateRangeNewestFirst() {
        // at() turns the text time into a Firestore Timestamp in the default time zone, matching
        // the dates picked on the screen.
        put("shakawa/a", map("name", "أحمد سمير", "id", "12345", "tel", "01001112223", "shakwa", "تأخر الرد على الاستمارة", "date", at("2024-03-05 10:00:00")));
        put("shakawa/b", map("name", "منى خالد", "id", "23456", "tel", "01001112224", "shakwa", "اقتراح بزيادة التعاقدات", "date", at("2024-03-20 12:00:00")));
        put("shakawa/c", map("name", "سعيد فؤاد", "id", "34567", "tel", "01001112225", "shakwa", "صعوبة رفع الصور", "date", at("2024-03-10 09:00:00")));
        put("shakawa/d", map("name", "هدى حسن", "id", "45678", "tel", "01001112226", "shakwa", "خارج النطاق", "date", at("2024-04-02 08:00:00")));
        MainManegementTaakodat menu = Robolectric.buildActivity(MainManegementTaakodat.class).setup().get();
        tapCard(menu, "عرض الشكاوي والمقترحات");
        ShakwaReceive review = open(ShakwaReceive.class);

        clickAndSettle(review, R.id.search_btn);
        // Searching before a range is chosen only shows a prompt in the result count and runs no
        // query.
        assertEquals("إختر نطاق البحث", text(review, R.id.ResultCount));
        clickAndSettle(review, R.id.edt_start_date);
        pickDate(2024, 3, 1);
        clickAndSettle(review, R.id.edt_end_date);
        pickDate(2024, 3, 31);
        clickAndSettle(review, R.id.search_btn);
        // a (5th), c (10th) and b (20th) fall inside the range, so the count is 3, while d in
        // April is left out.
        waitUntil(() -> text(review, R.id.ResultCount).equals("عدد الرسائل داخل نطاق البحث: 3"));
        // Newest first gives b, c, a; rows() strips the label from each complaint text.
        assertEquals(List.of("اقتراح بزيادة التعاقدات", "صعوبة رفع الصور", "تأخر الرد على الاستمارة"),
                rows(review, R.id.shakwa_text, "موضوع الرسالة: \n"));
    }

    /**
     * Four VIP requests: in May, a and b have m3ash "t" and c has "f" with a brand name, and d
     * falls in June.
     */
    @Test
    public void reviewVipRequestsOfADateRangeAndCategory() {
        put("vipSub/a", map("name", "عادل منصور", "id", "28001011234567", "tel", "01011112222", "email", "adel@example.org", "brandName", "", "m3ash", "t", "date", at("2024-05-02 10:00:00")));
        put("vipSub/b", map("name", "ليلى فهمي", "id", "28101011234567", "tel", "01011113333", "email", "laila@example.org", "brandName", "", "m3ash", "t", "date", at("2024-05-09 10:00:00")));
        put("vipSub/c", map("name", "كريم ناصر", "id", "28201011234567", "tel", "01011114444", "email", "karim@example.org", "brandName", "صيدلية النور", "m3ash", "f", "date", at("2024-05-05 10:00:00")));
        put("vipSub/d", map("name", "نادية سالم", "id", "28301011234567", "tel", "01011115555", "email", "nadia@example.org", "brandName", "", "m3ash", "t", "date", at("2024-06-01 10:00:00")));
        VipSubscribeReceive review = Robolectric.buildActivity(VipSubscribeReceive.class).setup().get();

        clickAndSettle(review, R.id.edt_start_date);
        pickDate(2024, 5, 1);
        clickAndSettle(review, R.id.edt_end_date);
        pickDate(2024, 5, 31);
        clickAndSettle(review, R.id.search_btn);
        // With the default category (position 0) only the two "t" requests of May count: a (2nd)
        // and b (9th).
        waitUntil(() -> text(review, R.id.ResultCount).equals("عدد الطلبات داخل نطاق البحث: 2"));
        // Newest first puts b, dated the 9th, before a, dated the 2nd.
        assertEquals(List.of("ليلى فهمي", "عادل منصور"), rows(review, R.id.employee_names, "الإسم: "));

        // Position 1 switches to the other category, which in May holds only c.
        select(review, R.id.spiner_pass_sc, 1);
        clickAndSettle(review, R.id.search_btn);
        waitUntil(() -> text(review, R.id.ResultCount).equals("عدد الطلبات داخل نطاق البحث: 1"));
        assertEquals(List.of("كريم ناصر"), rows(review, R.id.employee_names, "الإسم: "));
    }

    /**
     * A one-day range with the same start and end date must still include a request sent at
     * 13:01:01 that day.
     */
    @Test
    public void aVipRequestSentAtOnePmIsListed() {
        put("vipSub/e", map("name", "سامي عادل", "id", "28401011234567", "tel", "01011116666", "email", "sami@example.org", "brandName", "", "m3ash", "t", "date", at("2019-01-01 13:01:01")));
        VipSubscribeReceive review = Robolectric.buildActivity(VipSubscribeReceive.class).setup().get();
        clickAndSettle(review, R.id.edt_start_date);
        pickDate(2019, 1, 1);
        clickAndSettle(review, R.id.edt_end_date);
        pickDate(2019, 1, 1);
        clickAndSettle(review, R.id.search_btn);
        // The test waits for any count text and then asserts the exact one, so a wrong count fails
        // with the value shown instead of timing out.
        waitUntil(() -> text(review, R.id.ResultCount).startsWith("عدد الطلبات"));
        assertEquals("عدد الطلبات داخل نطاق البحث: 1", text(review, R.id.ResultCount));
        assertEquals(List.of("سامي عادل"), rows(review, R.id.employee_names, "الإسم: "));
    }

    /**
     * Only a maashat document exists, so the lookup fails on the default side and succeeds on the
     * pensioner side.
     */
    @Test
    public void signInLookupShowsTheStoredSignInData() {
        put("maashat/55555", map("empID", "55555", "empName", PENSIONER, "empTel", "01001234567", "emp_pass", "pass5555", "isMaash", "T"));
        MainReportsEmp reports = through(Robolectric.buildActivity(MainControlUsers.class).setup().get(), R.id.reports_menus, MainReportsEmp.class);
        search_signin lookup = through(reports, R.id.search_signin, search_signin.class);

        type(lookup, R.id.emp_num, "55555");
        clickAndSettle(lookup, R.id.search);
        // Position 0 searches the other side, where 55555 is not stored, which gives this toast.
        waitUntil(() -> "رقم وظيفي خاطئ أو لم يشترك بالتطبيق-".equals(ShadowToast.getTextOfLatestToast()));
        select(lookup, R.id.spiner_eshtrak_type, 1);
        type(lookup, R.id.emp_num, "55555");
        clickAndSettle(lookup, R.id.search);
        waitUntil(() -> !text(lookup, R.id.emp_name).isEmpty());
        // Name, password and phone are shown in one text with labels and line breaks, exactly as
        // asserted.
        assertEquals("اسم الموظف : \nحسن إبراهيم السيد\nكلمة المرور:  pass5555\nرقم التليفون:  01001234567", text(lookup, R.id.emp_name));
    }

    /**
     * Refusals by category for an employee who already has a father and two wives, then the
     * pensioner rule, and finally an allowed wife.
     */
    @Test
    public void familyRelationRules() {
        startMain();
        member("fatherName", "أحمد علي حسن", "showFather", "T", "WifeOneName", "فاطمة محمود سالم", "showWifeOne", "T",
                "WifeTwoName", "سعاد محمد عمر", "showWifeTwo", "T");
        row("maashat", "empId", "55555", "empName", PENSIONER, "showEmp", "T", "isMaash", "T");
        add_family_member add = fromControl(R.id.add_menus, main_add_menu.class, R.id.add_fam_member, add_family_member.class);
        type(add, R.id.emp_num, "12345");
        clickAndSettle(add, R.id.search);
        waitUntil(() -> text(add, R.id.emp_name).equals(MEMBER));
        type(add, R.id.new_member, "عضو جديد بالأسرة");

        // Positions 1 and 2 are refused because those relatives are already filled in; position 3
        // is refused because no end date was picked.
        refused(add, 1, "تم تسجيل الأب من قبل!!");
        refused(add, 2, "تم تسجيل الزوج / الزوجات من قبل!!");
        refused(add, 3, "ادخل تاريخ انتهاء الإستفادة للابن/ الابنة!!");

        // A new search on the pensioner side keeps the name field, so it is typed again for the
        // new member.
        clickAndSettle(add, R.id.search_new);
        select(add, R.id.spiner_eshtrak_type, 1);
        type(add, R.id.emp_num, "55555");
        clickAndSettle(add, R.id.search);
        waitUntil(() -> text(add, R.id.emp_name).equals(PENSIONER));
        type(add, R.id.new_member, "زينب عبد الرحمن علي");
        clickAndSettle(add, R.id.end_son_txt);
        pickDate(2035, 1, 15);
        // Even with an end date, a pensioner may not get a son; the toast gives the rule.
        refused(add, 3, "مسموح للمعاشات باضافة الزوج/الزوجة فقط!!");
        // None of the refusals wrote a log entry.
        assertEquals(0, updates(insertNewEmpFamMemberHelper.class).size());

        select(add, R.id.mostafeed_sefa, 2);
        clickAndSettle(add, R.id.save);
        waitUntil(() -> updates(insertNewEmpFamMemberHelper.class).size() == 1);
        insertNewEmpFamMemberHelper wife = updates(insertNewEmpFamMemberHelper.class).get(0);
        // The wife lands in slot 1 and the entry carries isMaash "T", which makes the sync update
        // the maashat row.
        assertEquals("wife", wife.getUpdatedMemberRelation());
        assertEquals(1, wife.getUpdatedMemberNumber());
        assertEquals("T", wife.getIsMaash());
        startMain();
        waitUntil(() -> "زينب عبد الرحمن علي".equals(sql().getMaashDataFromSql(55555).getWifeOneName()));
    }

    /**
     * Actions that do not fit the current status are refused without writing anything, and resume
     * writes the status and the subscription year.
     */
    @Test
    public void statusChangeRules() {
        startMain();
        // The extra pair overrides member()'s default showEmp, so this member starts out paused.
        member("showEmp", "F");
        put("employee/12345", map("empID", "12345", "empName", MEMBER, "isMaash", "F", "openedYear", 2021));
        tempHideShowEmp temp = fromControl(R.id.edit_menus, main_edits_menu.class, R.id.temp_hide, tempHideShowEmp.class);
        type(temp, R.id.emp_num, "12345");
        clickAndSettle(temp, R.id.search);
        // The name field ends with the showEmp flag, so "F" shows that the paused record has
        // loaded.
        waitUntil(() -> text(temp, R.id.emp_name).endsWith("F"));
        type(temp, R.id.action_cause, "قرار لجنة المشروع");

        clickAndSettle(temp, R.id.checked_pause_emp);
        clickAndSettle(temp, R.id.save);
        confirm();
        // A pause on a member who is already paused is answered in the details text.
        waitUntil(() -> text(temp, R.id.details).equals("يبدوا أن العضو موقوف بالفعل"));
        clickAndSettle(temp, R.id.checked_convert_vacation_open);
        clickAndSettle(temp, R.id.save);
        confirm();
        waitUntil(() -> text(temp, R.id.details).equals("يبدوا أن العضو ليس اجازة بدون مرتب"));
        // Neither refusal wrote a log entry.
        assertEquals(0, updates(empData.class).size());

        clickAndSettle(temp, R.id.checked_resume_emp);
        clickAndSettle(temp, R.id.save);
        confirm();
        waitUntil(() -> updates(empData.class).size() == 1);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based and JULY is 6, so January to June give last year and July
        // to December this year; in month index 2 of year Y the expected value is Y-1.
        int openedYear = now.get(Calendar.MONTH) < Calendar.JULY ? now.get(Calendar.YEAR) - 1 : now.get(Calendar.YEAR);
        assertEquals("T", updates(empData.class).get(0).getShowEmp());
        assertEquals(openedYear, updates(empData.class).get(0).getOpenedYear());
        // The server document seeded with 2021 must carry the same computed year after the resume.
        assertEquals(openedYear, read("employee/12345", empData.class).getOpenedYear());
        startMain();
        waitUntil(() -> "T".equals(sql().getEmpDataFromSql(12345).getShowEmp()));
    }

    /**
     * Input checks on the delete and add screens, then an accepted pensioner added through the add
     * screen.
     */
    @Test
    public void memberNumberRules() {
        startMain();
        row("maashat", "empId", "55555", "empName", PENSIONER, "showEmp", "T", "isMaash", "T");
        member();
        put("employee/12345", map("empID", "12345", "empName", MEMBER, "isMaash", "F", "openedYear", 2024));
        DelEmp del = through(Robolectric.buildActivity(MainControlUsers.class).setup().get(), R.id.delete_emp, DelEmp.class);
        type(del, R.id.emp_num, "1234");
        clickAndSettle(del, R.id.search);
        // A four-digit number is refused at once, with no server call, so no wait is needed.
        assertEquals("ادخل الرقم الوظيفي المكون من 5 أرقام", ShadowToast.getTextOfLatestToast());
        type(del, R.id.emp_num, "99999");
        clickAndSettle(del, R.id.search);
        waitUntil(() -> "رقم وظيفي خاطئ".equals(ShadowToast.getTextOfLatestToast()));
        clickAndSettle(del, R.id.delete);
        // Pressing delete before a successful search is refused with its own message.
        assertEquals("ابحث أولا عن مستفيد", ShadowToast.getTextOfLatestToast());
        type(del, R.id.emp_num, "12345");
        clickAndSettle(del, R.id.search);
        waitUntil(() -> !text(del, R.id.emp_name).isEmpty());
        type(del, R.id.action_cause, "نقل");
        clickAndSettle(del, R.id.delete);
        // This cause text is refused, and the server document still holds the member afterwards.
        assertEquals("برجاء ادخال سبب مناسب للاجراء", ShadowToast.getTextOfLatestToast());
        assertEquals(MEMBER, read("employee/12345", empData.class).getEmpName());

        add_emp_member add = fromControl(R.id.add_menus, main_add_menu.class, R.id.add_employee, add_emp_member.class);
        // Position 1 selects the pensioner side, where 55555 already has a local row, so the add
        // is refused.
        select(add, R.id.spiner_eshtrak_type, 1);
        type(add, R.id.emp_num, "55555");
        clickAndSettle(add, R.id.search);
        waitUntil(() -> "رقم وظيفى خاطئ أو سبق الاشتراك بالتطبيق".equals(ShadowToast.getTextOfLatestToast()));
        clickAndSettle(add, R.id.search_new);
        type(add, R.id.emp_num, "66666");
        clickAndSettle(add, R.id.search);
        // The search button's text changes once a free number has been accepted, which signals
        // that the form is ready.
        waitUntil(() -> text(add, R.id.search).equals("التأكد من عدم تسجيل الموظف حاليا"));
        type(add, R.id.emp_name, "قصير");
        clickAndSettle(add, R.id.save);
        // A one-word name is refused, and no log entry is written.
        assertEquals("تأكد من الاسم الصحيح للموظف", ShadowToast.getTextOfLatestToast());
        assertEquals(0, updates(empData.class).size());
        type(add, R.id.emp_name, "رضا عبد المنعم فتحي");
        clickAndSettle(add, R.id.save);
        waitUntil(() -> updates(empData.class).size() == 1);
        // Added from the pensioner side, so the entry carries isMaash "T" and the sync writes to
        // maashat.
        assertEquals("T", updates(empData.class).get(0).getIsMaash());
        startMain();
        waitUntil(() -> sql().getMaashDataFromSql(66666) != null);
        assertEquals("رضا عبد المنعم فتحي", sql().getMaashDataFromSql(66666).getEmpName());
    }

    /**
     * The create-contract screen refuses empty fields and names with "/", and saves a hidden
     * contract with show "f".
     */
    @Test
    public void contractRulesAndAHiddenContract() {
        startMain();
        member();
        row("Brand_TABLE", "snOne", "13", "snTwo", "13", "snThree", "70", "nashat", "صيدليات", "brandName", "صيدلية النور",
                "brandImage", "disc_card", "discount", "10%", "address", "سموحة", "tel", "035551234", "internal", "t",
                "brandB", "f", "show", "t", "adv", "f", "dateAdded", "2024-01-01");
        startMain();
        // The create screen is built directly, with no menu, after the sync has loaded the seeded
        // contract.
        CreateBrand create = Robolectric.buildActivity(CreateBrand.class).setup().get();
        type(create, R.id.discount, "15%");
        type(create, R.id.address, "المنشية");
        type(create, R.id.tel, "035559876");
        clickAndSettle(create, R.id.save_brand_edits);
        // Without a name the save shows this text in the info field and writes nothing.
        assertEquals("لا يمكن ترك بيانات فارغة", text(create, R.id.info));
        type(create, R.id.name, "صيدلية 24/7");
        clickAndSettle(create, R.id.save_brand_edits);
        assertEquals("لا يمكن أن يحتوي النص علي علامة /", text(create, R.id.info));
        // Neither refused save added a log entry.
        assertEquals(0, updates(gridItemToUpload.class).size());

        type(create, R.id.name, "صيدلية الشفاء");
        // The hide toggle makes the saved contract arrive locally with show "f".
        clickAndSettle(create, R.id.hide_button);
        clickAndSettle(create, R.id.save_brand_edits);
        waitUntil(() -> text(create, R.id.info).equals("تم الحفظ"));
        int sn = updates(gridItemToUpload.class).get(0).getSnThree();
        startMain();
        waitUntil(() -> brand(sn) != null);
        assertEquals("f", brand(sn).getShow());
    }

    /**
     * Contracts added by the manager must reach a member's phone that starts with no local
     * database, both at activity level and under a sub-group.
     */
    @Test
    public void firstContractsOfAnActivityAndOfASubGroupReachAMembersNewInstall() {
        MainManegementTaakodat menu = signIn(startMain(), CONTRACTS_MANAGER, MainManegementTaakodat.class);
        // A null sub-group skips the sub-group spinner, so the contract sits directly under its
        // activity.
        newContract(menu, "تحاليل", null, "معمل الأمل");
        newContract(menu, "عيون", "نظارات", "بصريات الأمل");

        newProcess();   // the member's phone: a new install
        // Deleting the database file makes the next start behave like a first install.
        app.deleteDatabase("WaterOsary36.db");
        startMain();
        // The in-memory list must hold both new contracts before the offer screens are opened.
        waitUntil(() -> MainActivity.allDataListBrandA.size() == 2);
        // The "level" extra "one" opens the list of activities.
        MainOffersNashat offers = open(MainOffersNashat.class, new Intent(app, MainOffersNashat.class).putExtra("level", "one"));
        RecyclerView activities = offers.findViewById(R.id.simpleRecyclerView);
        BrandsInNashat labs = open(BrandsInNashat.class, clickRow(offers, activities, "تحاليل"));
        assertEquals("معمل الأمل", rowText(labs.findViewById(R.id.simpleRecyclerView), 0));
        BrandsInNashat eyes = open(BrandsInNashat.class, clickRow(offers, activities, "عيون"));
        // The eyes activity opens a sub-group list, and the sub-group then lists its contract.
        BrandLevelB glasses = open(BrandLevelB.class, clickRow(eyes, eyes.findViewById(R.id.simpleRecyclerView), "نظارات"));
        assertEquals("بصريات الأمل", rowText(glasses.findViewById(R.id.simpleRecyclerView), 0));

        talabTahweel analyses = open(talabTahweel.class, new Intent(app, talabTahweel.class).putExtra("talabType", "تحاليل"));
        // The referral screen's provider spinner lists the lab at position 1.
        assertEquals("معمل الأمل", ((Spinner) analyses.findViewById(R.id.geha_name_spinner)).getAdapter().getItem(1));
    }

    /**
     * After a good search, a rejected four-digit search leaves the found member in place, and
     * delete acts on that member.
     */
    @Test
    public void deleteTakesTheSearchedMemberAfterAShortNumberIsTyped() {
        startMain();
        member();
        put("employee/12345", map("empID", "12345", "empName", MEMBER, "isMaash", "F", "openedYear", 2024));
        DelEmp del = through(Robolectric.buildActivity(MainControlUsers.class).setup().get(), R.id.delete_emp, DelEmp.class);
        type(del, R.id.emp_num, "12345");
        clickAndSettle(del, R.id.search);
        waitUntil(() -> text(del, R.id.emp_name).contains(MEMBER));
        // This search is refused by the length check and does not replace the member already
        // found.
        type(del, R.id.emp_num, "1234");
        clickAndSettle(del, R.id.search);
        type(del, R.id.action_cause, "انتهاء الخدمة");
        clickAndSettle(del, R.id.delete);
        confirm();
        waitUntil(() -> updates(empData.class).size() == 1);
        // The log entry names 12345, the member from the successful search.
        assertEquals("12345", updates(empData.class).get(0).getEmpID());
        assertNull(read("employee/12345", empData.class));
    }

    /**
     * Once a pensioner has been found, a failed search on the employees side leaves the name field
     * empty and does not keep the pensioner's name.
     */
    @Test
    public void familySearchOfAnUnknownEmployeeAfterAPensioner() {
        startMain();
        row("maashat", "empId", "55555", "empName", PENSIONER, "showEmp", "T", "isMaash", "T");
        add_family_member add = fromControl(R.id.add_menus, main_add_menu.class, R.id.add_fam_member, add_family_member.class);
        select(add, R.id.spiner_eshtrak_type, 1);
        type(add, R.id.emp_num, "55555");
        clickAndSettle(add, R.id.search);
        waitUntil(() -> text(add, R.id.emp_name).equals(PENSIONER));
        clickAndSettle(add, R.id.search_new);
        select(add, R.id.spiner_eshtrak_type, 0);
        type(add, R.id.emp_num, "99999");
        clickAndSettle(add, R.id.search);
        waitUntil(() -> "رقم وظيفى خاطئ أو لم يشترك بالتطبيق".equals(ShadowToast.getTextOfLatestToast()));
        // Extra settling lets any late callback run before the empty field is checked.
        settle(200);
        assertEquals("", text(add, R.id.emp_name));
    }

    /**
     * The resume box ticked during the first search is not the action applied after the second
     * search; saving is answered like a pause on an already paused member.
     */
    @Test
    public void statusChangeDoesWhatTheCheckedActionShowsAfterANewSearch() {
        startMain();
        member("showEmp", "F");
        row("employees", "empId", "11111", "empName", "عامل مسجل من قبل", "showEmp", "T", "isMaash", "F", "EmpExitDate", "30/06/2039");
        put("employee/12345", map("empID", "12345", "empName", MEMBER, "isMaash", "F", "openedYear", 2021));
        put("employee/11111", map("empID", "11111", "empName", "عامل مسجل من قبل", "isMaash", "F", "openedYear", 2024));
        tempHideShowEmp temp = fromControl(R.id.edit_menus, main_edits_menu.class, R.id.temp_hide, tempHideShowEmp.class);
        type(temp, R.id.emp_num, "11111");
        clickAndSettle(temp, R.id.search);
        // Member 11111 is active, so its name ends with "T".
        waitUntil(() -> text(temp, R.id.emp_name).endsWith("T"));
        clickAndSettle(temp, R.id.checked_resume_emp);
        type(temp, R.id.emp_num, "12345");
        clickAndSettle(temp, R.id.search);
        waitUntil(() -> text(temp, R.id.emp_name).endsWith("F"));
        type(temp, R.id.action_cause, "قرار لجنة المشروع");
        clickAndSettle(temp, R.id.save);
        confirm();
        waitUntil(() -> text(temp, R.id.details).equals("يبدوا أن العضو موقوف بالفعل"));
        // The refusal wrote no log entry.
        assertEquals(0, updates(empData.class).size());
    }

    /**
     * After switching to an activity with no contracts, delete and save both refuse and write
     * nothing.
     */
    @Test
    public void noContractIsDeletedFromAnActivityWithoutContracts() {
        startMain();
        row("Brand_TABLE", "snOne", "13", "snTwo", "13", "snThree", "40", "nashat", "صيدليات", "brandName", "صيدلية البحر",
                "brandImage", "disc_card", "discount", "10%", "address", "سموحة", "tel", "035551234", "internal", "t",
                "brandB", "f", "show", "t", "adv", "f", "dateAdded", "2024-01-01");
        startMain();
        BrandManagementChange edit = Robolectric.buildActivity(BrandManagementChange.class).setup().get();
        select(edit.findViewById(R.id.nashat_spinner), "صيدليات");
        // The seeded contract shows up, confirming that the pharmacy list loaded before the
        // switch.
        assertEquals("صيدلية البحر", text(edit, R.id.brand_name));
        select(edit.findViewById(R.id.nashat_spinner), "تحاليل");
        clickAndSettle(edit, R.id.delete_brand);
        assertEquals("لا يمكن ترك بيانات فارغة", text(edit, R.id.info));
        clickAndSettle(edit, R.id.save_brand_edits);
        assertEquals(0, updates(gridItemToUpload.class).size());
    }

    /**
     * Two contracts in the same sub-group each get a new picture, and the two saved image names
     * must differ.
     */
    @Test
    public void newPhotosOfTwoContractsInOneSubGroupAreKeptApart() throws Exception {
        startMain();
        for (String[] b : new String[][]{{"50", "نظارات النور"}, {"51", "نظارات الأمل"}})
            row("Brand_TABLE", "snOne", "33", "snTwo", "34", "snThree", b[0], "nashat", "عيون", "brandBTxt", "نظارات",
                    "brandName", b[1], "brandImage", "disc_card", "discount", "10%", "address", "سموحة", "tel", "035551234",
                    "internal", "t", "brandB", "t", "show", "t", "adv", "f", "dateAdded", "2024-01-01");
        startMain();
        BrandManagementChange edit = Robolectric.buildActivity(BrandManagementChange.class).setup().get();
        select(edit.findViewById(R.id.nashat_spinner), "عيون");
        select(edit.findViewById(R.id.brandb_spinner), "نظارات");
        // Each pass selects one contract, picks a picture for it, saves it and confirms the dialog
        // that follows.
        for (int i = 0; i < 2; i++) {
            select(edit, R.id.brand_spinner, i);
            clickAndSettle(edit, R.id.checked_change_pic);
            Intent pick = shadowOf(edit).getNextStartedActivity();
            // A content Uri built by galleryContent, with a different name on each pass.
            shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(galleryContent("brand" + i)));
            clickAndSettle(edit, R.id.save_brand_edits);
            // A copy the lambda can capture: the expected count after this pass.
            int saved = i + 1;
            waitUntil(() -> updates(gridItemToUpload.class).size() == saved);
            // Each save is followed by a dialog, which must be closed before the next contract is
            // selected.
            confirm();
        }
        List<gridItemToUpload> saved = updates(gridItemToUpload.class);
        assertNotEquals(saved.get(0).getBrandImage(), saved.get(1).getBrandImage());
    }

    // ---- helpers ----

    /** The manager's way in: long press on the logo, then the account (written here as the server holds it). */
    private <T extends Activity> T signIn(MainActivity main, String account, Class<T> menu) {
        // The manager document is written before the login screen loads, so the spinner finds
        // exactly one account.
        put("manager/" + account, map("pass", "manager-2024", "imp", 1));
        // A long press on the logo opens the login screen.
        main.findViewById(R.id.img).performLongClick();
        ManagementPassword login = open(ManagementPassword.class);
        Spinner accounts = login.findViewById(R.id.spiner_pass_sc);
        // The account list loads asynchronously; a count of 1 shows that it is ready.
        waitUntil(() -> accounts.getAdapter() != null && accounts.getAdapter().getCount() == 1);
        type(login, R.id.pass_edt, "manager-2024");
        clickAndSettle(login, R.id.enterBtn);
        // The menu class depends on the account; open waits for the intent that names it.
        return open(menu);
    }

    private <T extends Activity> T open(Class<T> screen) {
        // A one-element array lets the polling lambda hand back the matching intent.
        Intent[] found = {null};
        waitUntil(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            // getNextStartedActivity removes each intent it returns, so intents for other screens
            // are dropped while polling.
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            return found[0] != null;
        });
        // Building the screen with the captured intent passes its extras on, which the offer and
        // referral screens read.
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    /** The contracts manager adds a contract under this activity (and sub-group) from the menu. */
    private void newContract(MainManegementTaakodat menu, String activity, String subGroup, String name) {
        tapCard(menu, "إضافة تعاقد");
        CreateBrand create = open(CreateBrand.class);
        select(create.findViewById(R.id.nashat_spinner), activity);
        // The sub-group spinner is used only for activities that have sub-groups.
        if (subGroup != null) select(create.findViewById(R.id.brandb_spinner), subGroup);
        type(create, R.id.name, name);
        type(create, R.id.discount, "15%");
        type(create, R.id.address, "سموحة");
        type(create, R.id.tel, "035559876");
        clickAndSettle(create, R.id.save_brand_edits);
        // The info text reading the saved message is what shows that the server write has
        // finished.
        waitUntil(() -> text(create, R.id.info).equals("تم الحفظ"));
    }

    private static void clickAndSettle(Activity a, int id) {
        a.findViewById(id).performClick();
        // A short settle lets posted UI work and quick callbacks run before the next step.
        settle(50);
    }

    /**
     * setText fills the field directly; any text watchers on it still fire.
     */
    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static void select(Activity a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        // Android delivers a spinner's selection callback later, so the settle lets dependent
        // lists refresh first.
        settle(50);
    }

    /** Taps the swipe card with that title, as the member swiping to it would. */
    private static void tapCard(Activity a, String title) {
        // Only pages the pager has already created are children, so the search moves to the next
        // page until a card's title matches.
        ViewPager pager = a.findViewById(R.id.viewPager);
        View[] card = {null};
        waitUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (title.equals(((TextView) page.findViewById(R.id.title)).getText().toString())) card[0] = page;
            }
            // Moving one page forward makes the pager create later pages for the next poll.
            if (card[0] == null) pager.setCurrentItem(pager.getCurrentItem() + 1);
            return card[0] != null;
        });
        card[0].performClick();
    }

    /** Presses the positive button of the dialog shown last. */
    private static void confirm() {
        // Waits for a dialog that is showing, since the latest dialog may be a closed earlier one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        // Screens use either the AppCompat or the framework AlertDialog, and the positive button
        // is read from whichever class was shown.
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        settle(50);
    }

    /** Picks a date in the picker the last click opened. */
    private static void pickDate(int year, int month, int day) {
        // Waits until the click has opened a date picker, which happens after the click's work has
        // run.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so callers pass calendar months and month 12 is
        // sent as 11.
        d.updateDate(year, month - 1, day);
        // The positive button delivers the date to the screen's listener, as a user's tap would.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
    }

    /** The change-log documents read as the start-up sync reads them. */
    private static <T> List<T> updates(Class<T> type) {
        // Every document in "update" is mapped to the given class, in the order the query returns
        // them.
        List<T> out = new ArrayList<>();
        for (QueryDocumentSnapshot d : done(FirebaseFirestore.getInstance().collection("update").get())) out.add(d.toObject(type));
        return out;
    }

    private DatabaseHandlerWater sql() {
        // A new handler on the application context each call; it reads the same database file each
        // time.
        return new DatabaseHandlerWater(app);
    }

    /** Opens an edit screen through the edits menu and its data sub-menu. */
    private <T extends Activity> T fromEdits(int button, Class<T> screen) {
        // Goes through control, the edits menu and the data sub-menu before pressing the final
        // button.
        return through(fromControl(R.id.edit_menus, main_edits_menu.class, R.id.edit_emp_data, MainEditEmpAndFamData.class), button, screen);
    }

    private <T extends Activity> T through(Activity from, int button, Class<T> next) {
        // Clicking first and then opening catches the intent the click started.
        clickAndSettle(from, button);
        return open(next);
    }

    /**
     * Fixed picture bytes used by both gallery helpers and compared byte for byte after the
     * upload.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /** A picture as the gallery hands it back: the Uri of a file on the device. */
    private Uri galleryImage(String name) throws Exception {
        // The file goes in the cache directory and is handed back as a file Uri, as a simple
        // gallery would.
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), PNG);
        return Uri.fromFile(file);
    }

    /** A picture as the gallery app hands it back: a content Uri that answers its size and its bytes. */
    private Uri galleryContent(String name) {
        // A content Uri whose stream always returns the same picture bytes.
        Uri uri = Uri.parse("content://gallery/" + name);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(PNG));
        // The cursor answers any column name with index 0 and returns the byte count for getLong,
        // so a size query gets the picture's length.
        shadowOf(app.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override public int getColumnIndexOrThrow(String column) { return 0; }
            @Override public boolean moveToFirst() { return true; }
            @Override public long getLong(int column) { return PNG.length; }
            @Override public void close() { }
        });
        return uri;
    }

    private static Timestamp at(String time) {
        // java.sql.Timestamp.valueOf reads "yyyy-mm-dd hh:mm:ss" in the default time zone, which
        // the picked dates also use.
        return new Timestamp(java.sql.Timestamp.valueOf(time));
    }

    /** The texts a result list shows in one field of its rows, in the order shown, without their label. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> rows(Activity a, int field, String label) {
        // The result list is read through its adapter, so rows that are not laid out are still
        // included.
        RecyclerView list = a.findViewById(R.id.recycler_view_results);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound into a new view holder, so nothing depends on recycled views.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            // replace removes every occurrence of the label, leaving only the row's own text.
            out.add(((TextView) row.itemView.findViewById(field)).getText().toString().replace(label, ""));
        }
        return out;
    }

    private gridItemToUpload brand(int snThree) {
        // A linear scan of all local contracts; null means no contract has that snThree.
        for (gridItemToUpload b : sql().getAllBrands()) if (b.getSnThree() == snThree) return b;
        return null;
    }

    /** Saves the new family member under a category and expects the app's refusal. */
    private static void refused(add_family_member add, int category, String message) {
        // The refusal toast is checked right after the click's settle, with no wait.
        select(add, R.id.mostafeed_sefa, category);
        clickAndSettle(add, R.id.save);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Employee 12345 as the shipped database holds him, with other or more columns. */
    private void member(String... columnsAndValues) {
        // Defaults for employee 12345; the extra pairs are appended after them.
        String[] base = {"empId", "12345", "empName", MEMBER, "showEmp", "T", "isMaash", "F", "EmpExitDate", "30/06/2040"};
        String[] all = Arrays.copyOf(base, base.length + columnsAndValues.length);
        // Because later pairs are put last, a repeated column wins: member("showEmp", "F") ends up
        // stored with showEmp "F".
        System.arraycopy(columnsAndValues, 0, all, base.length, columnsAndValues.length);
        row("employees", all);
    }

    /** A local row as the shipped database holds it. */
    private void row(String table, String... columnsAndValues) {
        // Takes pairs of column and value, so an odd count runs past the end of the array; every
        // value is stored as text.
        ContentValues v = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) v.put(columnsAndValues[i], columnsAndValues[i + 1]);
        sql().getWritableDatabase().insert(table, null, v);
    }

    /** Opens a screen from the members control menu, through the sub-menu it sits in. */
    private <T extends Activity> T fromControl(int menuButton, Class<? extends Activity> menu, int button, Class<T> screen) {
        // A new control menu is built on each call, so earlier screens are not reused.
        MainControlUsers control = Robolectric.buildActivity(MainControlUsers.class).setup().get();
        return through(through(control, menuButton, menu), button, screen);
    }
}
