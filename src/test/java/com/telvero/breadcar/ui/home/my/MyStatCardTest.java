/*
 * Checks where the My tab's status card leads for each audit status set on the backend: 10 opens
 * AuthTwoActivity, 1 and 4 a screen saying under review, 3 and 6 one saying refused, 2 the car
 * tab, and without a real name AuthTwoActivity passes on to AuthOneActivity. A second test stops
 * the backend so the status never loads and the tap starts nothing.
 */
package com.telvero.breadcar.ui.home.my;

import android.app.Activity;

import com.telvero.breadcar.AppTest;
import com.telvero.breadcar.R;
import com.telvero.breadcar.activity.AuthOneActivity;
import com.telvero.breadcar.activity.AuthTwoActivity;
import com.telvero.breadcar.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MyStatCardTest extends AppTest {

    private ActivityController<HomeActivity> home;

    private HomeActivity tapCard(int audit) {
        backend.setUser(PHONE, "audit_status", audit);
        // resume makes the tab fetch the new status before the tap.
        resume(home);
        tap(home.get().findViewById(R.id.my_stat_layout));
        settle();
        return home.get();
    }

    @Test
    public void statusCardOpensByAuditStatus() {
        login();
        home = myTab();
        assertEquals(AuthTwoActivity.class, next(tapCard(10)).getClass());
        for (int audit : new int[]{1, 4, 3, 6}) {
            Activity stat = next(tapCard(audit));
            assertEquals(audit == 1 || audit == 4 ? "审核中" : "审核未通过", text(stat, R.id.auth_stat_text));
        }
        assertEquals(1, tapCard(2).homeTabLayout.getCurrentTab());

        backend.setUser(PHONE, "user_name", "");
        AuthTwoActivity hub = next(tapCard(10));
        settle();
        assertEquals(AuthOneActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        toast("请先完成实名认证");
    }

    @Test
    public void cardWaitsForTheStatus() throws Exception {
        login();
        int port = backend.port();
        backend.stop();
        try {
            home = myTab();
            toast("请检查你的网络连接");
            tap(home.get().findViewById(R.id.my_stat_layout));
            assertNull(shadowOf(home.get()).getNextStartedActivity());
        } finally {
            // Restarted on the same port so later tests still reach the address the app was given.
            backend = BackendServer.start(port);
        }
    }
}
