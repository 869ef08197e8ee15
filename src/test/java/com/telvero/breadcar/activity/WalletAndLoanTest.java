/*
 * Tests the wallet, withdrawal, income and withdrawal records, and car-bill screens reached from
 * the personal tab, including loan applications started from a car bill. Each test gets a
 * restarted backend so that changes from earlier tests do not carry over. open logs in only when
 * no user info is stored and remembers the home activity in home, which later steps use to reopen
 * a screen. openFrom and following tap a view and return the next activity once settle has run.
 */
package com.telvero.breadcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.telvero.breadcar.AppTest;
import com.telvero.breadcar.R;
import com.telvero.breadcar.bean.WithdrawalsBean;
import com.telvero.breadcar.ui.home.HomeActivity;
import com.telvero.breadcar.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WalletAndLoanTest extends AppTest {

    /**
     * Set by open. Tests that reopen a screen after a change go back through this instance.
     */
    private HomeActivity home;

    /** Applying for compensation changes every bill awaiting it, so each test starts from the seed. */
    @Before
    public void freshBackend() throws Exception {
        stopBackend();
        startBackend();
    }

    /** Opens the item of the 我的 tab as the logged-in user (the seed user unless one is). */
    private <T extends Activity> T open(int id) {
        // Checking the stored UserInfo lets a test register and log in another user first; open
        // then keeps that user.
        if (!SPUtils.contains(RuntimeEnvironment.getApplication(), "UserInfo")) login();
        home = myTab().get();
        return openFrom(home, id);
    }

    private static <T extends Activity> T openFrom(Activity from, int id) {
        tap(from.findViewById(id));
        return following(from);
    }

    /** The screen the given one starts on a reply, once its own first reply is in. */
    private static <T extends Activity> T following(Activity from) {
        T next = next(from);
        settle();
        return next;
    }

    private static String label(RecyclerView rv, int i) {
        // Reads the action button's label in row i, which the car-bill tests compare per loan
        // status.
        return ((TextView) item(rv, i).findViewById(R.id.item_car_bill_list_to_pay)).getText().toString();
    }

    @Test
    public void walletShowsBalanceAndRevenue() {
        MyWalletActivity w = open(R.id.my_wallet);
        // Balance and today's revenue only need to be decimal numbers, while the total is fixed by
        // the seed as 8500.0.
        assertTrue(w.MyWalletSumMoney.getText().toString().matches("\\d+\\.\\d+"));
        assertTrue(w.MyWalletTodayMoney.getText().toString().matches("\\d+\\.\\d+"));
        assertEquals("8500.0", w.MyWalletTotalMoney.getText().toString());
    }

    @Test
    public void withdrawalIsShownInWalletAndRecords() {
        MyWalletActivity w = open(R.id.my_wallet);
        String balance = w.MyWalletSumMoney.getText().toString();
        // The withdrawal page must repeat the balance read from the wallet, along with the card,
        // the bank and the fee text.
        MyWithdrawalsActivity m = openFrom(w, R.id.item_quota_apply_two_ok);
        assertTrue(texts(m).containsAll(Arrays.asList("中国工商银行", "**** **** **** 3445",
                "奖金余额  " + balance, "提现手续费2元/笔")));
        ((EditText) m.findViewById(R.id.edi_money)).setText("10");
        tap(m.findViewById(R.id.btn_withdraw));
        toast("提现申请提交成功");
        // After a successful request the page finishes, and the wallet is reopened from home to
        // reload the balance.
        assertTrue(m.isFinishing());
        MyWalletActivity again = openFrom(home, R.id.my_wallet);
        // The 10 withdrawn plus the fee of 2 shown on the page takes 12 off the balance.
        // String.valueOf matches the wallet's double formatting; for example, a balance of 100.0
        // becomes 88.0.
        assertEquals(String.valueOf(Double.parseDouble(balance) - 12), again.MyWalletSumMoney.getText().toString());
        List<String> withdrawals = texts(openFrom(again, R.id.toolBar_tvRight));
        // The withdrawal record shows the 10.00 requested and a pending state, while the income
        // and expense log shows the full -12.00.
        assertEquals(Arrays.asList("提现10.00元", "处理中"), Arrays.asList(withdrawals.get(1), withdrawals.get(3)));
        List<String> log = texts(openFrom(again, R.id.MyWalletRecord));
        assertEquals(Arrays.asList("提现", "-12.00"), Arrays.asList(log.get(1), log.get(3)));
    }

    @Test
    public void withdrawalNeedsAnAmountOfAtLeastOne() {
        MyWithdrawalsActivity m = openFrom(open(R.id.my_wallet), R.id.item_quota_apply_two_ok);
        tap(m.findViewById(R.id.btn_withdraw));
        // An empty field, 0.5 and a lone dot are all refused. Resetting toasts before each try
        // makes the checked toast that try's own.
        toast("提现金额不能为空");
        for (String amount : new String[]{"0.5", "."}) {
            ((EditText) m.findViewById(R.id.edi_money)).setText(amount);
            ShadowToast.reset();
            tap(m.findViewById(R.id.btn_withdraw));
            toast("提现金额不能小于1元");
        }
        assertFalse(m.isFinishing());
    }

    @Test
    public void withdrawalRecordsPageAndRefresh() {
        PresentRecordActivity p = openFrom(open(R.id.my_wallet), R.id.toolBar_tvRight);
        moreAndRefresh(p, R.id.PresentRecordRecyclerView, R.id.PresentRecordSmartRefreshLayout);
    }

    @Test
    public void incomeAndExpensePageAndRefresh() {
        RevenueRecordActivity r = openFrom(open(R.id.my_wallet), R.id.MyWalletRecord);
        moreAndRefresh(r, R.id.RevenueRecordRecyclerView, R.id.RevenueRecordSmartRefreshLayout);
    }

    @Test
    public void recordsOfANewUserAreEmpty() {
        // Registering and logging in first means open skips its own login and shows this new
        // user's empty records.
        register("13900000010");
        login("13900000010", "123456");
        MyWalletActivity w = open(R.id.my_wallet);
        assertTrue(texts(openFrom(w, R.id.toolBar_tvRight)).contains("您还没提现过哦~"));
        assertTrue(texts(openFrom(w, R.id.MyWalletRecord)).contains("收支记录空空的呢~"));
    }

    @Test
    public void carBillsPageAndRefresh() {
        CarBillListActivity c = open(R.id.my_recovery);
        // Row 1's first three texts are the model name, the status label, and the amount due with
        // its caption on one line.
        assertEquals(Arrays.asList("宝马 X1 2019款 sDrive20Li", "代偿审核中", "本期应还(元)\n7140.00"),
                texts(item(c.mRecyclerView, 1)).subList(0, 3));
        moreAndRefresh(c, R.id.CarBillListRecyclerView, R.id.CarBillListSmartRefreshLayout);
    }

    @Test
    public void carBillButtonFollowsLoanStatus() {
        CarBillListActivity c = open(R.id.my_recovery);
        String[] labels = new String[7];
        // Rows 1 to 7 each carry a different loan status, and each status maps to its own button
        // label.
        for (int i = 1; i <= 7; i++) labels[i - 1] = label(c.mRecyclerView, i);
        assertEquals(Arrays.asList("代偿审核中", "立即借款", "代偿审核失败", "打款中", "打款失败", "打款成功", "申请代偿"),
                Arrays.asList(labels));
    }

    @Test
    public void compensationChangesTheRowOnReload() {
        CarBillListActivity c = open(R.id.my_recovery);
        // Applying for compensation on row 7 changes it in the backend; reopening the list from
        // home shows the row under review. This change is why @Before restarts the backend.
        tap(item(c.mRecyclerView, 7).findViewById(R.id.item_car_bill_list_to_pay));
        toast("申请代偿成功");
        c = openFrom(home, R.id.my_recovery);
        assertEquals("代偿审核中", label(c.mRecyclerView, 7));
    }

    @Test
    public void borrowNowAppliesForALoan() {
        CarBillListActivity c = open(R.id.my_recovery);
        tap(item(c.mRecyclerView, 2).findViewById(R.id.item_car_bill_list_to_pay));
        // Row 2's button opens the loan application, whose texts include the limit, the masked
        // account and the two prompts.
        WithdrawalsActivity l = following(c);
        assertTrue(texts(l).containsAll(Arrays.asList("5000", "收款账号:**** **** **** 3445  中国工商银行",
                "您计划借多少(注:最低借款金额500元)", "您计划借多久")));
        l.WithdrawalsLoanMoney.setText("800");
        // Typing an amount updates the amount summary at once.
        assertEquals("借款金额 800元", l.WithdrawalsLoanMoneyTv.getText().toString());
        tap(l.WithdrawalsLoanDay);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The term dialog lists a title and four day options; pick(1) takes the second, 14 days.
        assertEquals(Arrays.asList("选择借款天数", "7天", "14天", "21天", "30天"), texts(d.getWindow().getDecorView()));
        pick(1);
        assertEquals("借款天数 14天", l.WithdrawalsLoanDayTv.getText().toString());
        tap(l.findViewById(R.id.Withdrawals));
        toast("提交借款成功");
        assertTrue(l.isFinishing());
    }

    @Test
    public void loanApplicationNeedsAmountAndTerm() {
        // Built directly from a bean with 3 periods, a 7-day minimum and day_asc 3,6, the screen
        // asks for periods instead of days. The hint shows 7 days per period, and the dialog lists
        // 3 and 6 periods.
        WithdrawalsBean bean = new WithdrawalsBean();
        bean.setPeriods(3);
        bean.setDays_min(7);
        bean.setDay_asc("3,6");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawalsActivity.class).putExtra("bean", bean);
        WithdrawalsActivity l = Robolectric.buildActivity(WithdrawalsActivity.class, intent).setup().get();
        assertEquals("您计划借多久(注:每期7天)", l.Withdrawals_loan_day_hint.getText().toString());
        // Submitting without an amount, and then without a term, yields a separate toast each time
        // before the dialog is opened.
        tap(l.findViewById(R.id.Withdrawals));
        toast("请输入借款金额");
        l.WithdrawalsLoanMoney.setText("800");
        tap(l.findViewById(R.id.Withdrawals));
        toast("请输入借款期数");
        tap(l.WithdrawalsLoanDay);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("选择借款期数", "3期", "6期"), texts(d.getWindow().getDecorView()));
        // pick(1) takes the second item, 6 periods.
        pick(1);
        assertEquals("分 6期", l.WithdrawalsLoanDayTv.getText().toString());
        assertFalse(l.isFinishing());
    }
}
