package com.bravovel.alexwaterosary;

import static org.junit.Assert.*;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void setUp() {
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startShowsCards() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        long t0 = System.currentTimeMillis();
        while (a.findViewById(R.id.scroll_work).getVisibility() != View.VISIBLE && System.currentTimeMillis() - t0 < 10000) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try { Thread.sleep(20); } catch (InterruptedException e) { }
        }
        System.out.println("WAITED " + (System.currentTimeMillis() - t0));
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals(View.VISIBLE, a.findViewById(R.id.scroll_work).getVisibility());
        assertEquals(7, pager.getAdapter().getCount());
    }
}
