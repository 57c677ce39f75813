package com.bravovel.alexwaterosary;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

public class AppStartTest extends AppTest {

    @Test
    public void startShowsTheNineCards() {
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(9, pager.getAdapter().getCount());
    }
}
