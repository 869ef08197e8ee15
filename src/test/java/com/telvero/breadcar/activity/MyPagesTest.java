/*
 * Drives the screens reached from the home screen's personal tab (profile, settings, feedback,
 * messages, web pages and shared materials) through Robolectric against the test backend. Each
 * test checks both what a screen shows and what the backend stores afterwards. The static helpers
 * build on AppTest. open logs in and walks taps from the tab to a target screen. list waits for a
 * RecyclerView to reach a row count. store and data reach into the backend by reflection, so tests
 * can read its JSON state or lock it.
 */
package com.telvero.breadcar.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.tencent.bugly.Bugly;
import com.telvero.breadcar.AppTest;
import com.telvero.breadcar.R;
import com.telvero.breadcar.ui.home.HomeActivity;
import com.telvero.breadcar.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

public class MyPagesTest extends AppTest {

    /** The stand-in's data; the stand-in serves no request while a test holds it. */
    static Object store() throws Exception {
        // getDeclaredField looks only at the backend's exact runtime class, so the field must be
        // declared there and not inherited. The returned object is also the monitor taken in
        // materialSharesToWeChat.
        Field f = backend.getClass().getDeclaredField("store");
        f.setAccessible(true);
        return f.get(backend);
    }

    static JsonObject data() throws Exception {
        Object s = store();
        // The JSON tree inside the store holds arrays such as users, messages and feedback. Tests
        // read them after a UI action to confirm that the request reached the backend and changed
        // it.
        Field f = s.getClass().getDeclaredField("data");
        f.setAccessible(true);
        return (JsonObject) f.get(s);
    }

    /**
     * The target id comes first and the path after it. open(R.id.setting_feedback,
     * R.id.my_setting) taps my_setting on home, moves to settings, then taps setting_feedback
     * there and returns the feedback screen. With no path ids the target is tapped on the home
     * screen itself.
     */
    static <T extends Activity> T open(int id, int... ids) {
        login();
        Activity a = myTab().get();
        for (int i : ids) {
            tap(a.findViewById(i));
            a = next(a);
        }
        tap(a.findViewById(id));
        return next(a);
    }

    static JsonObject seedUser() throws Exception {
        // Profile changes made after login() are asserted against this first users entry, as in
        // profileShowsUserAndRenames.
        return data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    static RecyclerView list(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        // Waiting on the adapter's item count rather than on child views ties the check to bound
        // data: 10 rows for the first message page, 9 after one is deleted.
        waitFor(() -> rv.getAdapter().getItemCount() == n);
        return rv;
    }

    static WebView web(WebActivity w) {
        // Depends on the layout nesting: the WebView is the first child of the first child of
        // WebView_layout, so changing that hierarchy breaks every web test here.
        return (WebView) ((ViewGroup) ((ViewGroup) w.findViewById(R.id.WebView_layout)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void profileShowsUserAndRenames() throws Exception {
        UserInfoActivity a = open(R.id.my_user_name);
        assertTrue(texts(a).containsAll(Arrays.asList("13800000000", "面包用户")));
        tap(a.findViewById(R.id.UserInfoUserNameLayout));
        android.support.v7.app.AlertDialog d = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.item_EditText)).setText("小面包");
        tap(d.getButton(BUTTON_POSITIVE));
        // Three places must agree on the new nickname: the screen, the user info cached through
        // SPUtils, and the backend's user record.
        waitFor(() -> texts(a).contains("小面包"));
        assertEquals("小面包", SPUtils.getUserInfo(a).getNick_name());
        assertEquals("小面包", seedUser().get("nick_name").getAsString());
    }

    @Test
    public void profileUploadsPickedAvatar() throws Exception {
        UserInfoActivity a = open(R.id.my_user_icon);
        ImageView icon = a.findViewById(R.id.UserInfoUserIcon);
        // The original avatar must load first so that old is a real drawable and the final
        // inequality shows that a new image replaced it.
        waitFor(() -> icon.getDrawable() != null);
        Object old = icon.getDrawable();
        tap(icon);
        // The tap above started a picker for result. An 8x8 PNG written to the cache directory is
        // handed back through receiveResult as the chosen Uri.
        File f = new File(a.getCacheDir(), "a.png");
        try (OutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(f)));
        // Once the upload reply is stored, the saved avatar URL contains user_avatar, and it must
        // equal what the backend recorded.
        waitFor(() -> SPUtils.getUserInfo(a).getAvatar_url().contains("user_avatar"));
        assertEquals(SPUtils.getUserInfo(a).getAvatar_url(), seedUser().get("avatar_url").getAsString());
        waitFor(() -> icon.getDrawable() != null && icon.getDrawable() != old);
    }

    @Test
    public void settingsShowAndTogglePush() throws Exception {
        SettingActivity s = open(R.id.my_setting);
        Switch push = s.findViewById(R.id.setting_push);
        // The switch starts checked from the loaded settings. One tap turns push off, which the
        // backend records as the string 0.
        waitFor(push::isChecked);
        assertTrue(texts(s).contains("V1.0.0"));
        tap(push);
        toast("设置成功");
        assertFalse(push.isChecked());
        assertEquals("0", seedUser().get("push").getAsString());
    }

    @Test
    public void settingsCheckForUpdates() {
        SettingActivity s = open(R.id.my_setting);
        // Checks that the update SDK was initialised with this application's class. The tap then
        // only has to run without throwing, since nothing is asserted after it.
        assertSame(RuntimeEnvironment.getApplication().getClass(), Bugly.applicationContext.getClass());
        tap(s.findViewById(R.id.setting_version_layout));
    }

    @Test
    public void settingsSendFeedback() throws Exception {
        FeedbackActivity f = open(R.id.setting_feedback, R.id.my_setting);
        ((EditText) f.findViewById(R.id.Feedback_title)).setText("标题");
        ((EditText) f.findViewById(R.id.Feedback_people)).setText("13900000000");
        ((EditText) f.findViewById(R.id.Feedback_content)).setText("内容");
        tap(f.findViewById(R.id.Feedback_OK));
        // Success both finishes the screen and shows the thank-you toast. The backend's first
        // feedback entry then carries the typed content.
        waitFor(f::isFinishing);
        assertEquals("感谢您的反馈!", getTextOfLatestToast());
        assertEquals("内容", data().getAsJsonArray("feedback").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void settingsLogOut() {
        login();
        // The controller is kept so that home can be paused and resumed after logout, which makes
        // it redraw its header from the now removed user info.
        ActivityController<HomeActivity> c = myTab();
        HomeActivity home = c.get();
        tap(home.findViewById(R.id.my_setting));
        SettingActivity s = next(home);
        tap(s.findViewById(R.id.setting_exit));
        waitFor(s::isFinishing);
        c.pause().resume();
        assertFalse(SPUtils.contains(home, "UserInfo"));
        assertEquals("立即登录", text(home, R.id.my_user_name));
    }

    @Test
    public void messagesListRefreshAndMore() {
        moreAndRefresh(open(R.id.my_message), R.id.MessageListRecyclerView, R.id.MessageListSmartRefreshLayout);
    }

    @Test
    public void messageOpensReadDetails() throws Exception {
        MessageListActivity m = open(R.id.my_message);
        RecyclerView rv = list(m, R.id.MessageListRecyclerView, 10);
        String title = ((TextView) rv.getChildAt(0).findViewById(R.id.item_message_list_title)).getText().toString();
        tap(rv.getChildAt(0));
        // Opening a message marks it read: the first row's status marker must stop being visible
        // before the detail screen is inspected.
        waitFor(() -> rv.getChildAt(0).findViewById(R.id.item_message_list_status).getVisibility() != View.VISIBLE);
        List<String> details = texts((Activity) next(m));
        // Detail texts are positional: index 0 repeats the list title and index 2 holds the
        // message body.
        assertEquals(title, details.get(0));
        assertTrue(details.get(2).startsWith("尊敬的用户"));
    }

    @Test
    public void messageDeletes() throws Exception {
        MessageListActivity m = open(R.id.my_message);
        RecyclerView rv = list(m, R.id.MessageListRecyclerView, 10);
        String title = ((TextView) rv.getChildAt(0).findViewById(R.id.item_message_list_title)).getText().toString();
        // The backend count is taken before the delete, so the final check compares against it
        // rather than a fixed seed size.
        int n = data().getAsJsonArray("messages").size();
        tap(rv.getChildAt(0).findViewById(R.id.item_message_list_delete));
        // Waiting for 9 rows confirms that the list reloaded after the delete.
        list(m, R.id.MessageListRecyclerView, 9);
        assertFalse(texts(rv).contains(title));
        assertEquals(n - 1, data().getAsJsonArray("messages").size());
    }

    @Test
    public void aboutPageTakesTitleAndGoesBack() {
        WebActivity w = open(R.id.setting_we, R.id.my_setting);
        WebView v = web(w);
        ShadowWebView sv = shadowOf(v);
        assertEquals("http://m.carservice.example/about/introduce.do", sv.getLastLoadedUrl());
        // Two history entries give the WebView somewhere to go back to, so the first back press
        // calls goBack instead of finishing.
        sv.pushEntryToHistory("a");
        sv.pushEntryToHistory("b");
        // The page title arrives through the WebChromeClient and must appear in the toolbar.
        sv.getWebChromeClient().onReceivedTitle(v, "关于我们");
        assertEquals("关于我们", text(w, R.id.toolBar_title));
        tap(w.findViewById(R.id.toolBar_back));
        assertEquals(1, sv.getGoBackInvocations());
        assertFalse(w.isFinishing());
        // After one goBack the shadow history has no earlier entry, so the second press finishes
        // the activity.
        tap(w.findViewById(R.id.toolBar_back));
        assertTrue(w.isFinishing());
    }

    @Test
    public void invitePageShares() {
        WebActivity w = open(R.id.my_invite);
        // The toolbar holds only the share label. Tapping it opens a list dialog whose four items
        // are compared as one string.
        assertEquals(Arrays.asList("分享"), texts(w.findViewById(R.id.toolBar)));
        tap(w.findViewById(R.id.toolBar_tvRight));
        assertEquals("[QQ, QQ空间, 微信, 微信朋友圈]", Arrays.toString(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getItems()));
    }

    @Test
    public void inviteIconOpensMaterials() {
        WebActivity w = open(R.id.my_invite);
        assertEquals(View.VISIBLE, w.findViewById(R.id.toolBar_ivRight).getVisibility());
        tap(w.findViewById(R.id.toolBar_ivRight));
        moreAndRefresh(next(w), R.id.SharedMaterialRecyclerView, R.id.SharedMaterialSmartRefreshLayout);
    }

    @Test
    public void materialSharesToWeChat() throws Exception {
        login();
        SharedMaterialActivity a = Robolectric.buildActivity(SharedMaterialActivity.class).setup().get();
        RecyclerView rows = list(a, R.id.SharedMaterialRecyclerView, 10);
        // Row 1's share is refused with an install prompt while the target package is absent from
        // the shadow package manager. Installing it afterwards lets row 0's share go ahead.
        tap(rows.getChildAt(1).findViewById(R.id.item_shared_material_share));
        toast("请安装安装微信");
        PackageInfo p = new PackageInfo();
        p.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
        int[] shown = {R.id.item_shared_material_image1, R.id.item_shared_material_image2, R.id.item_shared_material_image3};
        // All three thumbnails of row 0 are drawn before the disk cache is cleared.
        waitFor(() -> Arrays.stream(shown).allMatch(id -> ((ImageView) rows.getChildAt(0).findViewById(id)).getDrawable() != null));
        // Only the third picture is at hand; the first two wait on the stand-in, and the share on them.
        Future<?> cleared = Executors.newSingleThreadExecutor().submit(() -> Glide.get(a).clearDiskCache());
        // Glide's disk cache must be cleared off the main thread, hence the single-thread executor
        // whose future is awaited here.
        waitFor(cleared::isDone);
        // Loading the third image as a file puts it back in the disk cache. Its URL comes from the
        // backend's base URL with the service path swapped for the image path.
        Future<File> third = Glide.with(a).asFile().load(backend.baseUrl().replace("http/HttpService", "files/img/material_1_3.png")).submit();
        waitFor(third::isDone);
        // Holding this lock makes the share start with two images still pending. Sleeping and then
        // idling lets the app run as far as it can before the lock is released.
        synchronized (store()) {
            tap(rows.getChildAt(0).findViewById(R.id.item_shared_material_share));
            Thread.sleep(1000);
            idle();
        }
        // After release the two pending images can load, and the share then starts an activity for
        // result.
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", i.getComponent().getClassName());
        ArrayList<Uri> images = i.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // All three images are attached, and each Uri must open through the content resolver and
        // yield at least one byte.
        assertEquals(3, images.size());
        for (Uri u : images) {
            try (InputStream in = a.getContentResolver().openInputStream(u)) {
                assertTrue(in.read(new byte[64]) > 0);
            }
        }
        // The description travels under the extra key Kdescription and names the first material's
        // text.
        assertEquals("面包汽车第1期推广：0首付买新车，低月供轻松开回家！", i.getStringExtra("Kdescription"));
    }

    @Test
    public void emptyFieldsAreRefused() {
        login();
        UserInfoActivity u = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        tap(u.findViewById(R.id.UserInfoUserNameLayout));
        // Confirming the rename dialog with its field left empty is refused with a toast.
        tap(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_POSITIVE));
        assertEquals("请输入昵称", getTextOfLatestToast());
        FeedbackActivity f = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        int[] ids = {R.id.Feedback_title, R.id.Feedback_people, R.id.Feedback_content};
        // Each pass blanks exactly one of the three feedback fields and fills the other two with
        // x. Resetting the toasts makes each pass check its own message, and the screen must stay
        // open throughout.
        for (int empty : ids) {
            for (int id : ids) ((EditText) f.findViewById(id)).setText(id == empty ? "" : "x");
            ShadowToast.reset();
            tap(f.findViewById(R.id.Feedback_OK));
            assertEquals("请填写正确的内容", getTextOfLatestToast());
        }
        assertFalse(f.isFinishing());
    }

    @Test
    public void webPageKeepsGivenTitleAndReloads() {
        // Both extras are given. The title extra must win over the page title reported later, and
        // the right-hand button reads as refresh and reloads the WebView exactly once.
        WebActivity w = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("title", "标题").putExtra("url", "http://m.example/x")).setup().get();
        WebView v = web(w);
        shadowOf(v).getWebChromeClient().onReceivedTitle(v, "页面");
        assertEquals(Arrays.asList("标题", "刷新"), texts(w.findViewById(R.id.toolBar)));
        tap(w.findViewById(R.id.toolBar_tvRight));
        assertEquals(1, shadowOf(v).getReloadInvocations());
    }
}
