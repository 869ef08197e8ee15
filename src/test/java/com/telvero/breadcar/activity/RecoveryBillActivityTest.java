package com.telvero.breadcar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.telvero.breadcar.AppTest;
import com.telvero.breadcar.R;
import com.telvero.breadcar.dialog.DialogRepayment;
import com.telvero.breadcar.net.DataManager;
import com.telvero.breadcar.ui.home.HomeActivity;
import com.telvero.breadcar.ui.login.LoginActivity;
import com.telvero.breadcar.utils.CreateJsonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecoveryBillActivityTest extends AppTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        idle();
        v.performClick();
    }

    static <T extends Activity> T tap(Activity from, View v) {
        click(v);
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    static void reply() {
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static RecyclerView rows(Activity a) {
        return a.findViewById(a instanceof CouponListActivity ? R.id.CouponListRecyclerView : R.id.BillListRecyclerView);
    }

    static List<String> row(Activity a, int i) {
        return texts(view(a, i));
    }

    static View view(Activity a, int i) {
        rows(a).scrollToPosition(i);
        idle();
        return rows(a).findViewHolderForAdapterPosition(i).itemView;
    }

    static RecoveryBillActivity loans() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.home_TabLayout)).getChildAt(3).performClick();
        RecoveryBillActivity a = tap(home, home.findViewById(R.id.my_recovery_bill));
        reply();
        return a;
    }

    static BillDetailsActivity details(RecoveryBillActivity a, int i) {
        return tap(a, view(a, i).findViewById(R.id.item_bill_list_repay));
    }

    static RepaymentActivity repayment(int i) {
        login();
        BillDetailsActivity d = details(loans(), i);
        return tap(d, d.findViewById(R.id.bill_details_repay));
    }

    static DialogRepayment dialog(FragmentActivity a, int button) {
        click(a.findViewById(button));
        waitFor(() -> a.getSupportFragmentManager().getFragments().size() > 0);
        return (DialogRepayment) a.getSupportFragmentManager().getFragments().get(0);
    }

    static void enter(DialogRepayment d, String code) {
        ((EditText) d.getView().findViewById(R.id.item_dialog_pay_code)).setText(code);
        click(d.getView().findViewById(R.id.item_dialog_pay_confirm));
    }

    static void pull(Activity a) {
        long t = SystemClock.uptimeMillis();
        int[] y = {10, 40, 900, 900};
        int[] action = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        rows(a).scrollToPosition(0);
        idle();
        for (int i = 0; i < 4; i++) {
            ((View) rows(a).getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, action[i], 100, y[i], 0));
        }
        reply();
    }

    static void more(Activity a) {
        rows(a).scrollBy(0, 100000);
        reply();
    }

    @Test
    public void listsLoans() {
        login();
        List<String> row = row(loans(), 1);
        assertTrue(row.get(1).endsWith("2000.00"));
        assertEquals("立即还款", row.get(3));
    }

    @Test
    public void loanListRefreshesPagesShowsStatusesAndEmptyView() {
        login();
        RecoveryBillActivity a = loans();
        assertEquals("还款中", row(a, 3).get(3));
        assertEquals("已还款", row(a, 4).get(3));
        click(view(a, 3).findViewById(R.id.item_bill_list_repay));
        click(view(a, 4).findViewById(R.id.item_bill_list_repay));
        more(a);
        assertEquals(20, rows(a).getAdapter().getItemCount());
        pull(a);
        assertEquals(10, rows(a).getAdapter().getItemCount());
        assertNull(shadowOf(a).peekNextStartedActivity());

        Context ctx = RuntimeEnvironment.getApplication();
        String phone = "13900000001";
        DataManager.getInstance().postCode(CreateJsonUtils.getInstance().getRequest("sms_send", ctx,
                new String[]{"login_mobile"}, new Object[]{phone}), ctx).blockingFirst();
        DataManager.getInstance().register(CreateJsonUtils.getInstance().getRequest("user_reg", ctx,
                new String[]{"login_mobile", "password", "validatecode"},
                new Object[]{phone, "123456", backend.lastSmsCode(phone)}), ctx).blockingFirst();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        click(login.findViewById(R.id.login_submit));
        waitFor(login::isFinishing);
        assertEquals(Arrays.asList("暂无账单~"), row(loans(), 0));
    }

    @Test
    public void repayNowOpensBillDetails() {
        login();
        BillDetailsActivity d = details(loans(), 2);
        assertEquals(Arrays.asList("应还金额:3031.50元", "第1/1期"), texts(d.getWindow().getDecorView()).subList(1, 3));
    }

    @Test
    public void repaymentShowsAmountsAndDueDate() {
        List<String> t = texts(repayment(2).findViewById(R.id.repayment_money).getRootView());
        assertEquals(Arrays.asList("3031.50", "第1期", "3000.00"), Arrays.asList(t.get(2), t.get(4), t.get(6)));
        assertTrue(t.get(8).matches("\\d{4}年\\d\\d月\\d\\d日"));
        assertEquals(Arrays.asList("31.50元", "0天", "0.00元"), Arrays.asList(t.get(10), t.get(12), t.get(14)));
    }

    @Test
    public void chosenCouponShowsAsDeductionAndConfirmOpensSmsDialog() {
        RepaymentActivity r = repayment(2);
        CouponListActivity c = tap(r, r.findViewById(R.id.repayment_coupon_layout));
        reply();
        click(view(c, 0));
        assertTrue(c.isFinishing());
        shadowOf(r).receiveResult(c.getIntent(), shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals("-50", ((TextView) r.findViewById(R.id.repayment_coupon)).getText().toString());
        DialogRepayment d = dialog(r, R.id.btn_ok);
        assertTrue(texts(d.getView()).contains("确认付款：本次交易需要短信确认，校验码已发送至您的手机13800000000"));
    }

    @Test
    public void couponListRefreshesPagesAndTakesBackOnlyUsable() {
        login();
        CouponListActivity c = Robolectric.buildActivity(CouponListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponListActivity.class).putExtra("type", -1)).setup().get();
        reply();
        assertEquals("50元", row(c, 0).get(0));
        more(c);
        assertEquals(20, rows(c).getAdapter().getItemCount());
        pull(c);
        assertEquals(10, rows(c).getAdapter().getItemCount());
        click(view(c, 1));
        click(view(c, 4));
        assertFalse(c.isFinishing());
    }

    @Test
    public void smsDialogCancelsAndRejectsShortCode() {
        RepaymentActivity r = repayment(1);
        DialogRepayment d = dialog(r, R.id.btn_ok);
        enter(d, "12345");
        assertEquals("请输入有效的验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isAdded());
        click(d.getView().findViewById(R.id.item_dialog_pay_cancel));
        idle();
        assertFalse(d.isAdded());
        assertFalse(r.isFinishing());
    }

    @Test
    public void smsCodeConfirmsRepayment() {
        login();
        RecoveryBillActivity a = loans();
        BillDetailsActivity d = details(a, 0);
        RepaymentActivity r = tap(d, d.findViewById(R.id.bill_details_repay));
        enter(dialog(r, R.id.btn_ok), backend.lastSmsCode("13800000000"));
        waitFor(r::isFinishing);
        assertTrue(d.isFinishing());
        pull(a);
        assertEquals("已还款", row(a, 0).get(3));
    }

    @Test
    public void extensionShowsTermsAndAgreement() {
        login();
        BillDetailsActivity d = details(loans(), 2);
        ExtensionActivity e = tap(d, d.findViewById(R.id.bill_details_extension));
        List<String> t = texts(e.findViewById(R.id.extension_hint).getRootView());
        assertTrue(t.get(1).matches("距离到期还有\\d+天,您可以展期以延长借款期限"));
        assertTrue(t.get(3).matches("\\d{4}年\\d\\d月\\d\\d日"));
        assertEquals("211.5元", t.get(5));
        click(e.findViewById(R.id.extension_ok));
        assertEquals("请勾选展期协议", ShadowToast.getTextOfLatestToast());
        WebActivity w = tap(e, e.findViewById(R.id.extension_ht));
        assertEquals("https://m.carloan.example/lanmei/agreeExtend.do?task_no=L2019000003&task_id=a1b2c3d4e5f60001&task_key=k9x8y7w6v5u40001",
                w.getIntent().getStringExtra("url"));
    }

    @Test
    public void smsCodeConfirmsExtension() {
        login();
        RecoveryBillActivity a = loans();
        BillDetailsActivity d = details(a, 2);
        ExtensionActivity e = tap(d, d.findViewById(R.id.bill_details_extension));
        String date = ((TextView) e.findViewById(R.id.extension_date)).getText().toString();
        ((CheckBox) e.findViewById(R.id.extension_cb)).setChecked(true);
        enter(dialog(e, R.id.extension_ok), backend.lastSmsCode("13800000000"));
        waitFor(e::isFinishing);
        assertTrue(d.isFinishing());
        pull(a);
        assertTrue(row(a, 2).get(2).endsWith(date.replaceAll("[年月]", "-").replace("日", "")));
        d = details(a, 2);
        assertTrue(texts(d.findViewById(R.id.bill_details_RecyclerView)).get(0).startsWith("RN"));
    }
}
