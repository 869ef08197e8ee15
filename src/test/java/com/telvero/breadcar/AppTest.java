package com.telvero.breadcar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvero.breadcar.net.DataManager;
import com.telvero.breadcar.ui.home.HomeActivity;
import com.telvero.breadcar.ui.login.LoginActivity;
import com.telvero.breadcar.utils.CreateJsonUtils;
import com.telvero.breadcar.utils.SPUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the app's tests: a fresh backend stand-in for each test class, on one port that
 * breadcar.base_url points the app at, a wait for the app's replies, and the steps the tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The seed user's phone; the password is 123456. */
    public static final String PHONE = "13800000000";

    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(Integer.parseInt(System.getProperty("backend.port", "0")));
        System.setProperty("backend.port", String.valueOf(backend.port()));
        System.setProperty("breadcar.base_url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Runs what a test's last tap left queued, such as ButterKnife's re-enabling of clicks, once the
     * replies and images still on their way are in, so that none reaches the next test.
     */
    @After
    public void finishQueuedWork() {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(AppTest::fetching)
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** A thread of OkHttp, RxJava or Glide that is busy with a request. */
    static boolean fetching(Thread thread) {
        String name = thread.getName();
        return (name.startsWith("OkHttp http") || name.startsWith("RxCachedThreadScheduler") || name.startsWith("glide-source"))
                && thread.getState() == Thread.State.RUNNABLE;
    }

    /** Runs what the main looper has queued. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as the app's replies arrive. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                idle();
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) fail("timed out waiting");
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the seed user in through the login screen. */
    public static void login() {
        login(PHONE, "123456");
    }

    /** Logs the user in through the login screen. */
    public static void login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_submit).performClick();
        waitFor(() -> activity.isFinishing() && SPUtils.contains(activity, "UserInfo"));
    }

    /** Registers a new user with the password 123456 through the app's API. */
    public static void register(String phone) {
        Context ctx = RuntimeEnvironment.getApplication();
        DataManager.getInstance().postCode(CreateJsonUtils.getInstance().getRequest("sms_send", ctx,
                new String[]{"login_mobile"}, new Object[]{phone}), ctx).blockingFirst();
        DataManager.getInstance().register(CreateJsonUtils.getInstance().getRequest("user_reg", ctx,
                new String[]{"login_mobile", "password", "validatecode"},
                new Object[]{phone, "123456", backend.lastSmsCode(phone)}), ctx).blockingFirst();
    }

    /** Starts, as the system would, the activity that the given one asked for last, once it has asked. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        if (shadowOf(from).peekNextStartedActivity() == null) waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The home screen on its 我的 tab, once that tab's replies are in. */
    public static ActivityController<HomeActivity> myTab() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        tap(home.get().homeTabLayout.getChildAt(3));
        settle();
        return home;
    }

    /** Taps the view and runs what the tap queued. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Waits until no progress dialog shows, i.e. the replies asked for have come. */
    public static void settle() {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** Waits until the latest toast shows the text. */
    public static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks item i of the latest list dialog once it shows; gives the dialog's items. */
    public static List<String> pick(int i) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> out = new ArrayList<>();
        for (int j = 0; j < items.getAdapter().getCount(); j++) out.add(items.getAdapter().getItem(j).toString());
        items.performItemClick(null, i, i);
        return out;
    }

    /** Drags the refresh layout down from its top by 900 px and lets go. */
    public static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        for (int y = 0; y <= 900; y += 20) {
            int action = y == 0 ? MotionEvent.ACTION_DOWN : y == 900 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50, y, 0));
        }
    }

    /** Drags the list down and lets go; waits for the reply to end the refresh. */
    public static void refresh(SmartRefreshLayout layout) {
        pull(layout);
        assertTrue(layout.isRefreshing());
        waitFor(() -> !layout.isRefreshing());
    }

    /** Comes back to the screen, which asks its server again, and waits for the replies. */
    public static void resume(ActivityController<?> screen) {
        screen.pause().resume();
        settle();
    }

    /** Checks the list has ten rows once the replies are in, scrolls to its end for ten more, then pulls it back to ten. */
    public static void moreAndRefresh(Activity a, int list, int layout) {
        RecyclerView rv = a.findViewById(list);
        settle();
        assertEquals(10, rv.getAdapter().getItemCount());
        rv.scrollBy(0, 100000);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        rv.scrollToPosition(0);
        idle();
        refresh(a.findViewById(layout));
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
    }

    /** The row of the list at the position, scrolled into view. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the activity's TextView. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the activity's shown TextViews, in layout order. */
    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
