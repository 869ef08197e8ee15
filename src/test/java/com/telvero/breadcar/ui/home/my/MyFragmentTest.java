/*
 * Checks the My tab's entries and login under Robolectric: logged out, each id in ENTRIES leads to
 * LoginActivity; logging in checks the fields, then shows the masked phone; logged in, each entry
 * opens its own screen, and the audit status chooses between the status card and the other layout.
 * opened turns whatever a tap started into one comparable string and reselects the My tab, so
 * ENTRIES can be walked in one loop.
 */
package com.telvero.breadcar.ui.home.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.telvero.breadcar.AppTest;
import com.telvero.breadcar.R;
import com.telvero.breadcar.ui.home.HomeActivity;
import com.telvero.breadcar.ui.login.LoginActivity;
import com.telvero.breadcar.utils.SPUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MyFragmentTest extends AppTest {

    /**
     * Order matters: the logged-in test compares the results for these ids, in this order, with a
     * fixed list.
     */
    static final int[] ENTRIES = {R.id.my_user_icon, R.id.my_user_name, R.id.my_setting, R.id.my_message,
            R.id.my_servicer, R.id.my_question, R.id.my_chose_car, R.id.my_subscribe, R.id.my_bank_card, R.id.my_wallet,
            R.id.my_service_phone, R.id.my_invite, R.id.my_recovery_bill, R.id.my_recovery, R.id.my_helper_telephone,
            R.id.my_stat_layout};

    /** What the tap opened: the screen and its extras, the intent's data, or the tab. */
    static String opened(HomeActivity a, int id) {
        tap(a.findViewById(id));
        Intent i = shadowOf(a).getNextStartedActivity();
        // Some taps switch tabs, so the My tab is reselected before the next entry is tapped.
        a.homeTabLayout.setCurrentTab(3);
        // No started activity means the tap only switched tabs; in the logged-in list that is
        // my_chose_car.
        if (i == null) return "tab1";
        // An explicit intent gives its class name with the package cut off; an implicit one, such
        // as a dial or chat link, gives its data string.
        String s = i.getComponent() == null ? i.getDataString() : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
        Bundle e = i.getExtras();
        // Extras are appended by sorted key so the string is the same each run; an empty value
        // shows as a double space, as in web below.
        for (String k : e == null ? new TreeSet<String>() : new TreeSet<>(e.keySet())) s += " " + e.get(k);
        return s;
    }

    static List<String> name(HomeActivity a) {
        // Reads every text under the name's parent, giving the name line and the line beneath it.
        return texts((View) a.findViewById(R.id.my_user_name).getParent());
    }

    @Test
    public void loggedOutEveryEntryOpensTheLoginScreen() {
        HomeActivity a = myTab().get();
        assertEquals(asList("立即登录", "0首付买新车"), name(a));
        for (int id : ENTRIES) assertEquals("LoginActivity", opened(a, id));
    }

    @Test
    public void loginChecksTheFieldsRefusesAWrongPasswordAndKeepsTheUser() {
        ActivityController<HomeActivity> c = myTab();
        tap(c.get().findViewById(R.id.my_user_name));
        LoginActivity login = next(c.get());
        EditText phone = login.findViewById(R.id.login_phone);
        EditText password = login.findViewById(R.id.login_password);
        View submit = login.findViewById(R.id.login_submit);
        tap(submit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText(PHONE);
        tap(submit);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        password.setText("654321");
        tap(submit);
        // The first two refusals come from the screen before any request; the wrong password is
        // refused by the backend, so this toast is checked through toast.
        toast("手机号或密码错误");
        assertFalse(login.isFinishing());
        password.setText("123456");
        tap(submit);
        waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SPUtils.contains(login, "UserInfo"));
        // resume makes the tab read the stored user again; the name line shows the phone masked in
        // the middle.
        resume(c);
        assertEquals(asList("138****0000", "面包用户"), name(c.get()));
    }

    @Test
    public void loggedInEntriesOpenTheirScreensAndMyCreditPicksTheCard() {
        login();
        ActivityController<HomeActivity> c = myTab();
        resume(c);
        HomeActivity a = c.get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.my_stat_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.my_user_do_layout).getVisibility());
        List<String> got = new ArrayList<>();
        for (int id : ENTRIES) got.add(opened(a, id));
        String web = "WebActivity  http://m.";
        assertEquals(asList("UserInfoActivity", "UserInfoActivity", "SettingActivity",
                "MessageListActivity", "mqqwpa://im/chat?chat_type=wpa&uin=000000000",
                web + "carshop.example/lanmei/lanmeiQuestion.do", "tab1",
                "CollectionListActivity breadCar_carReverseOrderList", "BankCardListActivity",
                "MyWalletActivity", "CollectionListActivity breadCar_carCollectionList",
                "WebActivity  https://m.app.example/mine/lanmei/invite.do?task_phone=13800000000&task_id=a1b2c3d4e5f60001&task_key="
                        + SPUtils.getAccessKey(a), "RecoveryBillActivity", "CarBillListActivity",
                "tel:000-00000000", "AuthOneActivity"), got);
        // audit_status 5 is set directly on the backend record; after resume the status card hides
        // and my_user_do_layout shows.
        backend.setUser(PHONE, "audit_status", 5);
        resume(c);
        assertEquals(View.GONE, a.findViewById(R.id.my_stat_layout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.my_user_do_layout).getVisibility());
    }
}
