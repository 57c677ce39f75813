package com.bravovel.alexwaterosary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What the host does for every test: Firebase started as FirebaseInitProvider would, a new
 * empty Firestore, and version/lastV as the server holds it. Helpers to seed and read documents
 * and to wait for the app's timers and background threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void startHost() {
        app = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app);
        put("version/lastV", map("ver", 56, "weburl", "https://example.org/osary.apk"));
    }

    protected static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** A document reference from a path such as "employee/12345/empRequests/1234510001". */
    protected static DocumentReference doc(String path) {
        String[] p = path.split("/");
        DocumentReference d = FirebaseFirestore.getInstance().collection(p[0]).document(p[1]);
        for (int i = 2; i < p.length; i += 2) d = d.collection(p[i]).document(p[i + 1]);
        return d;
    }

    protected static void put(String path, Map<String, Object> data) {
        done(doc(path).set(data));
    }

    /** The stored document read into the app's class, or null when it does not exist. */
    protected static <T> T read(String path, Class<T> type) {
        DocumentSnapshot s = done(doc(path).get());
        return s.exists() ? s.toObject(type) : null;
    }

    protected static <T> T done(Task<T> task) {
        waitUntil(task::isComplete);
        return task.getResult();
    }

    protected SharedPreferences prefs() {
        return app.getSharedPreferences("PREFS", 0);
    }

    /** Runs the main looper (advancing its clock) until the condition holds; fails after 20 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long start = System.currentTimeMillis();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() - start > 20000) fail("timed out waiting");
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the app's timers, io threads and main looper run for the given time. */
    protected static void settle(long millis) {
        long start = System.currentTimeMillis();
        waitUntil(() -> System.currentTimeMillis() - start >= millis);
    }

    /** Starts the app as the launcher does and waits until the intro ends and the cards show. */
    protected MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.findViewById(R.id.scroll_work).getVisibility() == android.view.View.VISIBLE);
        return main;
    }

    /** An `update` document as the manager screens write it (server timestamp), for the start-up sync to apply. */
    protected static void putUpdate(String id, Object... keysAndValues) {
        Map<String, Object> m = map(keysAndValues);
        m.put("Timestamp", com.google.firebase.firestore.FieldValue.serverTimestamp());
        put("update/" + id, m);
    }

    /** The PREFS a successful sign-in leaves (SignIn.getEmpBasic). */
    protected void signedIn(String id, String tel, String name, String isMaash, String pass) {
        prefs().edit().putString("yourCodes", id).putString("yourTel", tel).putString("yourNames", name)
                .putString("isSignedInOld", "new").putString("isMaash", isMaash).putString("emp_pass", pass).apply();
    }

    /** MainActivity's statics as a new process has them (each test has a new app, prefs and Firestore). */
    protected static void newProcess() {
        MainActivity.editor = null;
        MainActivity.updateDoneForAll = false;
        MainActivity.authenticationDone = false;
        MainActivity.isCheckedEmpExitDate = false;
        MainActivity.mainActivity = new MainActivity();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    protected static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** The next activity that the given one started, waiting for it. */
    protected static Intent started(Activity from) {
        Intent[] started = {null};
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen that the given one started next, which must be of the given type. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The message of the newest dialog, waiting for one. */
    protected static String dialogMessage() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        return ((android.widget.TextView) shown.findViewById(android.R.id.message)).getText().toString();
    }

    /** Picks the spinner item with this text, as a tap in its drop-down does. */
    protected static void select(Spinner spinner, String item) {
        settle(50);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                settle(50);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Taps the row whose R.id.textView shows this text and returns the screen it starts. */
    protected static Intent clickRow(Activity host, RecyclerView list, String shown) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (shown.equals(((TextView) row.findViewById(R.id.textView)).getText().toString())) {
                row.performClick();
                return started(host);
            }
        }
        throw new AssertionError("no row " + shown);
    }

    protected static String rowText(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.textView)).getText().toString();
    }
}
