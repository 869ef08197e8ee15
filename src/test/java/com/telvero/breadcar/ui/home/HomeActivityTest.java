/*
 * Checks under Robolectric that a freshly set-up HomeActivity shows exactly four bottom tabs,
 * comparing their labels in order with the tab layout's texts.
 */
package com.telvero.breadcar.ui.home;

import com.telvero.breadcar.AppTest;
import com.telvero.breadcar.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class HomeActivityTest extends AppTest {

    @Test
    public void startsWithFourTabs() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(Arrays.asList("首页", "选车", "发现", "我的"), texts(activity.findViewById(R.id.home_TabLayout)));
    }
}
