/*
 * Tests the loan-bill flow from the personal tab against the test backend: the bill list, bill
 * details, the repayment screen with coupon choice, the SMS confirmation dialog, and loan
 * extension. Helpers chain by tapping a view and taking the activity it started. loans opens the
 * list, details taps a row's repay button, repayment goes one step further, and dialog waits for
 * the confirmation fragment. Confirmation tests read the code from backend.lastSmsCode and then
 * refresh the list to see the new state.
 */
package com.telvero.breadcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvero.breadcar.AppTest;
import com.telvero.breadcar.R;
import com.telvero.breadcar.dialog.DialogRepayment;
import com.telvero.breadcar.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecoveryBillActivityTest extends AppTest {

    static <T extends Activity> T open(Activity from, View v) {
        tap(v);
        return next(from);
    }

    static RecyclerView rows(Activity a) {
        // Coupon and bill lists use different RecyclerView ids, so the id is chosen by activity
        // type. Any activity other than the coupon list gets the bill list id.
        return a.findViewById(a instanceof CouponListActivity ? R.id.CouponListRecyclerView : R.id.BillListRecyclerView);
    }

    static List<String> row(Activity a, int i) {
        return texts(view(a, i));
    }

    static View view(Activity a, int i) {
        return item(rows(a), i);
    }

    /**
     * Calls myTab without logging in, so callers must log in first. repayment does this itself.
     */
    static RecoveryBillActivity loans() {
        HomeActivity home = myTab().get();
        RecoveryBillActivity a = open(home, home.findViewById(R.id.my_recovery_bill));
        settle();
        return a;
    }

    static BillDetailsActivity details(RecoveryBillActivity a, int i) {
        return open(a, view(a, i).findViewById(R.id.item_bill_list_repay));
    }

    static RepaymentActivity repayment(int i) {
        login();
        BillDetailsActivity d = details(loans(), i);
        return open(d, d.findViewById(R.id.bill_details_repay));
    }

    static DialogRepayment dialog(FragmentActivity a, int button) {
        tap(a.findViewById(button));
        // The dialog is a fragment added after the tap. The helper waits until the fragment
        // manager holds one and takes the first, which must be a DialogRepayment or the cast
        // fails.
        waitFor(() -> a.getSupportFragmentManager().getFragments().size() > 0);
        return (DialogRepayment) a.getSupportFragmentManager().getFragments().get(0);
    }

    static void enter(DialogRepayment d, String code) {
        ((EditText) d.getView().findViewById(R.id.item_dialog_pay_code)).setText(code);
        tap(d.getView().findViewById(R.id.item_dialog_pay_confirm));
    }

    /** Pulls the list down from its top; waits for the reply to end the refresh. */
    static void refresh(Activity a) {
        // rows(a).getParent() must be the SmartRefreshLayout or the cast fails. Idling after the
        // scroll lets it take effect before the refresh starts.
        rows(a).scrollToPosition(0);
        idle();
        refresh((SmartRefreshLayout) rows(a).getParent());
    }

    @Test
    public void listsLoans() {
        login();
        List<String> row = row(loans(), 1);
        // Row texts are positional: index 1 holds the amount and index 3 the action label.
        assertTrue(row.get(1).endsWith("2000.00"));
        assertEquals("立即还款", row.get(3));
    }

    @Test
    public void loanListRefreshesPagesShowsStatusesAndEmptyView() {
        login();
        RecoveryBillActivity a = loans();
        assertEquals("还款中", row(a, 3).get(3));
        assertEquals("已还款", row(a, 4).get(3));
        // Rows 3 and 4 are in repayment and already repaid. Tapping their buttons must start no
        // activity, which the null peek after paging confirms.
        tap(view(a, 3).findViewById(R.id.item_bill_list_repay));
        tap(view(a, 4).findViewById(R.id.item_bill_list_repay));
        moreAndRefresh(a, R.id.BillListRecyclerView, R.id.BillListSmartRefreshLayout);
        assertNull(shadowOf(a).peekNextStartedActivity());

        // A newly registered user has no bills, so the list shows a single empty-state row.
        register("13900000001");
        login("13900000001", "123456");
        assertEquals(Arrays.asList("暂无账单~"), row(loans(), 0));
    }

    @Test
    public void repayNowOpensBillDetails() {
        login();
        BillDetailsActivity d = details(loans(), 2);
        // Texts 1 and 2 of the details screen hold the amount due and the period, 1 of 1.
        assertEquals(Arrays.asList("应还金额:3031.50元", "第1/1期"), texts(d).subList(1, 3));
    }

    @Test
    public void repaymentShowsAmountsAndDueDate() {
        // The values checked sit at even indices 2 to 14 of the window's texts. The total 3031.50
        // equals 3000.00 plus the 31.50 at index 10, with 0 days and 0.00 in the last two.
        List<String> t = texts(repayment(2).findViewById(R.id.repayment_money).getRootView());
        assertEquals(Arrays.asList("3031.50", "第1期", "3000.00"), Arrays.asList(t.get(2), t.get(4), t.get(6)));
        assertTrue(t.get(8).matches("\\d{4}年\\d\\d月\\d\\d日"));
        assertEquals(Arrays.asList("31.50元", "0天", "0.00元"), Arrays.asList(t.get(10), t.get(12), t.get(14)));
    }

    @Test
    public void chosenCouponShowsAsDeductionAndConfirmOpensSmsDialog() {
        RepaymentActivity r = repayment(2);
        // Tapping the first coupon finishes the coupon list with a result. Robolectric does not
        // deliver that result by itself, so receiveResult passes the code and intent back to the
        // repayment screen.
        CouponListActivity c = open(r, r.findViewById(R.id.repayment_coupon_layout));
        settle();
        tap(view(c, 0));
        assertTrue(c.isFinishing());
        shadowOf(r).receiveResult(c.getIntent(), shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals("-50", text(r, R.id.repayment_coupon));
        DialogRepayment d = dialog(r, R.id.btn_ok);
        assertTrue(texts(d.getView()).contains("确认付款：本次交易需要短信确认，校验码已发送至您的手机13800000000"));
    }

    @Test
    public void couponListRefreshesPagesAndTakesBackOnlyUsable() {
        login();
        CouponListActivity c = Robolectric.buildActivity(CouponListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponListActivity.class).putExtra("type", -1)).setup().get();
        settle();
        assertEquals("50元", row(c, 0).get(0));
        moreAndRefresh(c, R.id.CouponListRecyclerView, R.id.CouponListSmartRefreshLayout);
        tap(view(c, 1));
        tap(view(c, 4));
        assertFalse(c.isFinishing());
    }

    @Test
    public void smsDialogCancelsAndRejectsShortCode() {
        RepaymentActivity r = repayment(1);
        DialogRepayment d = dialog(r, R.id.btn_ok);
        // A five-digit code is refused with a toast and the dialog stays added. Cancel then
        // removes it without closing the repayment screen.
        enter(d, "12345");
        assertEquals("请输入有效的验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isAdded());
        tap(d.getView().findViewById(R.id.item_dialog_pay_cancel));
        assertFalse(d.isAdded());
        assertFalse(r.isFinishing());
    }

    @Test
    public void smsCodeConfirmsRepayment() {
        login();
        RecoveryBillActivity a = loans();
        BillDetailsActivity d = details(a, 0);
        RepaymentActivity r = open(d, d.findViewById(R.id.bill_details_repay));
        // The code is the one the backend last sent to PHONE. On success both the repayment and
        // the details screens finish.
        enter(dialog(r, R.id.btn_ok), backend.lastSmsCode(PHONE));
        waitFor(r::isFinishing);
        assertTrue(d.isFinishing());
        // The list does not update on its own; only after a refresh does row 0 show as repaid.
        refresh(a);
        assertEquals("已还款", row(a, 0).get(3));
    }

    @Test
    public void extensionShowsTermsAndAgreement() {
        login();
        BillDetailsActivity d = details(loans(), 2);
        ExtensionActivity e = open(d, d.findViewById(R.id.bill_details_extension));
        List<String> t = texts(e.findViewById(R.id.extension_hint).getRootView());
        // Extension texts are positional: index 1 the remaining-days hint, index 3 the new due
        // date, index 5 the fee.
        assertTrue(t.get(1).matches("距离到期还有\\d+天,您可以展期以延长借款期限"));
        assertTrue(t.get(3).matches("\\d{4}年\\d\\d月\\d\\d日"));
        assertEquals("211.50元", t.get(5));
        // Confirming before ticking the agreement box is refused. The agreement link opens a
        // WebActivity whose url extra carries the loan's task number, id and key.
        tap(e.findViewById(R.id.extension_ok));
        assertEquals("请勾选展期协议", ShadowToast.getTextOfLatestToast());
        WebActivity w = open(e, e.findViewById(R.id.extension_ht));
        assertEquals("https://m.carloan.example/lanmei/agreeExtend.do?task_no=L2019000003&task_id=a1b2c3d4e5f60001&task_key=k9x8y7w6v5u40001",
                w.getIntent().getStringExtra("url"));
    }

    @Test
    public void smsCodeConfirmsExtension() {
        login();
        RecoveryBillActivity a = loans();
        BillDetailsActivity d = details(a, 2);
        ExtensionActivity e = open(d, d.findViewById(R.id.bill_details_extension));
        // The due date shown before confirming is kept so it can be compared with the refreshed
        // list.
        String date = text(e, R.id.extension_date);
        ((CheckBox) e.findViewById(R.id.extension_cb)).setChecked(true);
        enter(dialog(e, R.id.extension_ok), backend.lastSmsCode(PHONE));
        waitFor(e::isFinishing);
        assertTrue(d.isFinishing());
        refresh(a);
        // The list writes dates with dashes, so 年 and 月 become - and 日 is dropped. YYYY年MM月DD日
        // turns into YYYY-MM-DD before the suffix check.
        assertTrue(row(a, 2).get(2).endsWith(date.replaceAll("[年月]", "-").replace("日", "")));
        d = details(a, 2);
        // After the extension, the first entry of row 2's details list starts with RN.
        assertTrue(texts(d.findViewById(R.id.bill_details_RecyclerView)).get(0).startsWith("RN"));
    }
}
