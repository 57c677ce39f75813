/*
 * Drives the registration, sign-in, account and e-forms screens under Robolectric, and @Before
 * calls newProcess so every test begins anew. An employee reaches the device as a queued
 * "AddMembers" update that the start-up sync applies, while putAccount writes the server account
 * directly. Registration reads its verification code from the PhoneAuthProvider log entry. Results
 * are checked in shared preferences, in the server document and in the next activity started.
 * requestCode works only on a SignUp screen already moved past its first step by openSignUp.
 */
package com.bravovel.alexwaterosary;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.bravovel.alexwaterosary.Notifications.MyFirebaseMessaging;
import com.bravovel.alexwaterosary.osary.estmarat_menus.MainEstmara;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.sign.MainSettings;
import com.bravovel.alexwaterosary.sign.SignIn;
import com.bravovel.alexwaterosary.sign.SignUp;
import com.bravovel.alexwaterosary.sign.Signed;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Jobs: register, sign in, account screen, e-forms gate. */
public class RegisterAndSignInTest extends AppTest {
    /**
     * The same member data is used throughout. ID is also looked up as the number 12345 in the
     * local database. TEL reaches the SMS as "+2" + TEL, i.e. "+201012345678". PASS is what every
     * registration and sign-in types.
     */
    private static final String ID = "12345", NAME = "أحمد محمد علي", TEL = "01012345678", PASS = "sirr1234";

    @Before
    public void freshProcess() {
        newProcess();
    }

    /** The employee as the manager's add-member screen sends him, applied by the start-up sync. */
    private MainActivity startWithEmployee() {
        // The update is queued before startMain because it is applied by the sync that runs when
        // MainActivity starts.
        putUpdate("m1", "updateType", "AddMembers", "type", "addMainUser", "empID", ID, "empName", NAME,
                "isMaash", "F", "empExitDate", "01/01/2050");
        MainActivity main = startMain();
        // It returns only once the local row for 12345 exists, so later lookups (the sign-up
        // search, the card gate) never run ahead of the sync.
        waitUntil(() -> MainActivity.getEmpDataFromSql(12345, app) != null);
        return main;
    }

    private static void putAccount() {
        // This is the server document of an already registered member. userToken starts empty so
        // the sign-in test can see it replaced by "token-1". openedYear 2023 is later checked back
        // in the prefs.
        put("employee/" + ID, map("empID", ID, "empTel", TEL, "empName", NAME, "emp_pass", PASS, "isMaash", "F",
                "openedYear", 2023, "userToken", ""));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private SignUp openSignUp(MainActivity main) {
        // These are the steps a user takes: the settings icon, the sign-up button on MainSettings,
        // then "next" on SignUp's first step.
        click(main, R.id.img_settings);
        MainSettings settings = next(main, MainSettings.class);
        click(settings, R.id.sign_up);
        SignUp signUp = next(settings, SignUp.class);
        click(signUp, R.id.next);
        return signUp;
    }

    /** Number found, passwords and phone typed, code asked for; returns the code the "SMS" carried. */
    private String requestCode(SignUp signUp) {
        type(signUp, R.id.emp_id, ID);
        click(signUp, R.id.search);
        assertEquals(NAME, ((TextView) signUp.findViewById(R.id.emp_name)).getText().toString());
        // The ID field locks only after the server lookup finds no existing account, so the
        // passwords and phone are typed after that answer arrives.
        waitUntil(() -> !signUp.findViewById(R.id.emp_id).isEnabled()); // no account yet on the server
        type(signUp, R.id.edt_pass, PASS);
        type(signUp, R.id.edt_pass_confirm, PASS);
        type(signUp, R.id.tel, TEL);
        click(signUp, R.id.send_ver);
        // The phone verification logs its message under the PhoneAuthProvider tag, and the first
        // entry is the one this sign-up sent.
        waitUntil(() -> !ShadowLog.getLogsForTag("PhoneAuthProvider").isEmpty());
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("PhoneAuthProvider");
        assertTrue(sms.get(0).msg.endsWith("+2" + TEL));
        // The code is the six digits after "code ", so a message holding "code 482913" yields
        // "482913".
        Matcher m = Pattern.compile("code (\\d{6})").matcher(sms.get(0).msg);
        assertTrue(m.find());
        return m.group(1);
    }

    @Test
    public void registerWritesTheAccountAndFillsPrefs() {
        SignUp signUp = openSignUp(startWithEmployee());
        type(signUp, R.id.ramz, requestCode(signUp));
        click(signUp, R.id.sure_ver);
        // yourTel appearing in prefs is what the test waits on; the other prefs and the server
        // document are checked after it.
        waitUntil(() -> TEL.equals(prefs().getString("yourTel", "")));

        empData account = read("employee/" + ID, empData.class);
        assertEquals(ID, account.getEmpID());
        assertEquals(TEL, account.getEmpTel());
        assertEquals(NAME, account.getEmpName());
        assertEquals(PASS, account.getEmp_pass());
        assertEquals("F", account.getIsMaash());
        assertEquals(ID, prefs().getString("yourCodes", ""));
        assertEquals(NAME, prefs().getString("yourNames", ""));
        assertEquals("F", prefs().getString("isMaash", ""));
        assertEquals("new", prefs().getString("isSignedInOld", ""));

        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        // In the dialog that ends registration, the negative button is the one that opens
        // MainEstmara.
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(MainEstmara.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerRefusesWrongCodeAndUnknownNumber() {
        SignUp signUp = openSignUp(startWithEmployee());
        String code = requestCode(signUp);
        // Any code but the real one will do. Picking "111111" when the real code happens to be
        // "000000" guarantees a mismatch.
        type(signUp, R.id.ramz, code.equals("000000") ? "111111" : "000000");
        click(signUp, R.id.sure_ver);
        waitForToast("كود خاطئ");
        // A rejected code must leave neither a server account nor a phone number in prefs.
        assertNull(read("employee/" + ID, empData.class));
        assertEquals("", prefs().getString("yourTel", ""));

        // Back from SignUp lands on MainSettings. The second attempt starts there with 99999,
        // which no employee record holds.
        signUp.onBackPressed();
        MainSettings settings = next(signUp, MainSettings.class);
        click(settings, R.id.sign_up);
        signUp = next(settings, SignUp.class);
        click(signUp, R.id.next);
        type(signUp, R.id.emp_id, "99999");
        click(signUp, R.id.search);
        waitForToast("رقم وظيفي خاطئ");
        assertEquals("", ((TextView) signUp.findViewById(R.id.emp_name)).getText().toString());
    }

    private SignIn openSignIn(MainActivity main) {
        click(main, R.id.img_settings);
        MainSettings settings = next(main, MainSettings.class);
        click(settings, R.id.sign_in);
        SignIn signIn = next(settings, SignIn.class);
        type(signIn, R.id.emp_id_edt, ID);
        type(signIn, R.id.emp_tel_edt, TEL);
        return signIn;
    }

    @Test
    public void signInFillsPrefsAndStoresThePushToken() {
        putAccount();
        // The push token arrives before sign-in, and sign-in is then expected to copy it into the
        // account's userToken.
        Robolectric.setupService(MyFirebaseMessaging.class).onNewToken("token-1"); // FCM hands out the token
        SignIn signIn = openSignIn(startWithEmployee());
        type(signIn, R.id.pass_edt, PASS);
        click(signIn, R.id.save);
        waitUntil(() -> TEL.equals(prefs().getString("yourTel", "")));

        assertEquals(ID, prefs().getString("yourCodes", ""));
        assertEquals(NAME, prefs().getString("yourNames", ""));
        assertEquals("F", prefs().getString("isMaash", ""));
        assertEquals(2023, prefs().getInt("openedYear", 0));
        // The token write is awaited separately from the prefs, which may be filled before it
        // lands.
        waitUntil(() -> "token-1".equals(read("employee/" + ID, empData.class).getUserToken()));

        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        // After sign-in, the positive button leads back to MainActivity.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signInRefusesAWrongPassword() {
        putAccount();
        SignIn signIn = openSignIn(startWithEmployee());
        type(signIn, R.id.pass_edt, "ghalat123");
        click(signIn, R.id.save);
        waitForToast("بيانات خاطئة");
        // Besides the toast, the screen shows a longer explanation, and the prefs stay empty.
        assertEquals("بيانات خاطئة، تأكد من صحة مدخلاتك وأنك قمت بتسجيل الاشتراك أول مرة",
                ((TextView) signIn.findViewById(R.id.availables_text)).getText().toString());
        assertEquals("", prefs().getString("yourTel", ""));
    }

    @Test
    public void signOutAndDeleteDataClearTheAccount() {
        putAccount();
        MainActivity main = startWithEmployee();
        // The same sequence runs for sign-out (exit) and for delete-data. The second pass uses the
        // MainActivity reached at the end of the first.
        for (int button : new int[]{R.id.exit, R.id.deldata}) {
            waitUntil(() -> FirebaseAuth.getInstance().getCurrentUser() != null); // each start signs the device in
            // Filling the prefs makes the settings icon open Signed instead of the MainSettings
            // menu that the other tests reach.
            signedIn(ID, TEL, NAME, "F", PASS);
            click(main, R.id.img_settings);
            Signed signed = next(main, Signed.class);
            assertEquals(NAME, ((TextView) signed.findViewById(R.id.name_edt2)).getText().toString());
            assertEquals(ID, ((TextView) signed.findViewById(R.id.code_edt2)).getText().toString());
            click(signed, button);
            waitUntil(() -> prefs().getString("yourTel", "").isEmpty());
            assertEquals("", prefs().getString("yourCodes", ""));
            assertEquals("", prefs().getString("yourNames", ""));
            assertNull(FirebaseAuth.getInstance().getCurrentUser());
            assertTrue(signed.isFinishing());
            // A fresh process stands for the app being reopened, and main becomes the MainActivity
            // that Signed started.
            newProcess(); // the app is opened anew
            main = next(signed, MainActivity.class);
        }
    }

    /** Taps the card with that title, as the user does on the rotating cards. */
    private static void tapCard(MainActivity main, String title) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The pager moves to the second page without animation before the scan. Only pages the
        // ViewPager currently holds as children are searched, so a card outside them fails the
        // test.
        pager.setCurrentItem(1, false);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View card = pager.getChildAt(i);
            if (title.equals(((TextView) card.findViewById(R.id.title)).getText().toString())) {
                card.performClick();
                return;
            }
        }
        fail("no card " + title);
    }

    @Test
    public void eFormsCardOpensTheFormsForAnActiveMember() {
        MainActivity main = startWithEmployee();
        signedIn(ID, TEL, NAME, "F", PASS);
        // A signed-in member whose record is active goes straight to MainEstmara.
        tapCard(main, main.getString(R.string.estmara_titles));
        assertNotNull(next(main, MainEstmara.class));
    }

    @Test
    public void eFormsCardSendsNewUsersToRegisterAndStopsSuspendedOnes() {
        putUpdate("m2", "updateType", "AddMembers", "type", "addMainUser", "empID", "54321", "empName", "محمود سعيد حسن",
                "isMaash", "T");
        // The second update hides 54321 (showEmp "F") with a suspension cause. Waiting for showEmp
        // "F" in the local database ensures both updates are applied before the card is tapped.
        putUpdate("m3", "updateType", "Members", "type", "updateVisibility", "empID", "54321", "showEmp", "F",
                "isMaash", "T", "actionCause", "ايقاف");
        MainActivity main = startWithEmployee();
        waitUntil(() -> "F".equals(MainActivity.getMaashDataFromSql(54321, app).getShowEmp()));
        String title = main.getString(R.string.estmara_titles);

        // With nobody signed in, the card offers first-time registration, and its positive button
        // opens MainSettings.
        tapCard(main, title);
        android.app.AlertDialog register = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("تسجيل الاشتراك اول مرة", shadowOf(register).getTitle().toString());
        register.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(MainSettings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Signed in as the hidden member, the card shows a different, suspension dialog and starts
        // no activity.
        signedIn("54321", TEL, "محمود سعيد حسن", "T", PASS);
        tapCard(main, title);
        android.app.AlertDialog stopped = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(stopped != register && stopped.isShowing());
        assertEquals("ايقاف من الاستفادة", shadowOf(stopped).getTitle().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
