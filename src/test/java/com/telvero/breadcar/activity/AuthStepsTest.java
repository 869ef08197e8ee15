/*
 * Walks the identity verification flow through the app's screens against the test backend. Step
 * one edits name and ID number, then opens a hub of three rows: bank card, photo holding the ID
 * card, and emergency contacts. Each row's screen is filled and saved, and finally the hub is
 * submitted. The backend starts once per class, so edits persist between tests, and the
 * name-ascending order makes later tests rely on earlier ones. The Contacts provider supplies the
 * single contact that the picker returns.
 */
package com.telvero.breadcar.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvero.breadcar.AppTest;
import com.telvero.breadcar.R;
import com.telvero.breadcar.ui.home.HomeActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.Serializable;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Fixed order matters: d_bankCard expects the name and ID saved in a_. The test "checks" runs
 * between c_ and d_ because '_' sorts before 'h'.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AuthStepsTest extends AppTest {

    /**
     * Sets the text directly without key events; text watchers on the view still fire.
     */
    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Taps the activity's button and waits for the replies and then the toast. */
    static void submit(Activity a, int button, String message) {
        // Tap idles the main looper so the click handler runs before waiting.
        tap(a.findViewById(button));
        // With no progress dialog shown, as for a local validation failure, settle returns at
        // once.
        settle();
        // Waits for this exact text as the latest toast.
        toast(message);
    }

    /**
     * Waits for the hub's status reply before its rows are read.
     */
    static ActivityController<AuthTwoActivity> hub() {
        ActivityController<AuthTwoActivity> c = Robolectric.buildActivity(AuthTwoActivity.class).setup();
        settle();
        return c;
    }

    /**
     * Row 0 is the bank card, 1 the ID photo and 2 the emergency contacts, per a_'s assertion.
     * getChildAt reads laid-out children only, so the row must be on screen.
     */
    static <T extends Activity> T open(AuthTwoActivity hub, int row) {
        ((RecyclerView) hub.findViewById(R.id.auth_two_RecyclerView)).getChildAt(row).performClick();
        settle();
        return next(hub);
    }

    /**
     * The row's status text, e.g. "(必填)已完成" once done.
     */
    static TextView stat(AuthTwoActivity hub, int row) {
        return ((RecyclerView) hub.findViewById(R.id.auth_two_RecyclerView)).getChildAt(row).findViewById(R.id.item_apply_twoTvStat);
    }

    /**
     * setup drives the activity through create, start and resume.
     */
    static <T extends Activity> T build(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test
    public void a_identityStepFromStatusCard() {
        login();
        HomeActivity home = myTab().get();
        // The status card on the 我的 tab opens step one.
        home.findViewById(R.id.my_stat_layout).performClick();
        AuthOneActivity one = next(home);
        settle();
        // Step one shows the seed user's saved name and ID number.
        assertEquals("张三", text(one, R.id.auth_one_name));
        assertEquals("110101199001011234", text(one, R.id.auth_one_id_card));
        type(one, R.id.auth_one_name, "李雷");
        type(one, R.id.auth_one_id_card, "110101199202021234");
        tap(one.findViewById(R.id.auth_one_submit));
        settle();
        // A successful submit moves on to the hub.
        AuthTwoActivity hub = next(one);
        settle();
        // The bank card row already reads done for the seed user, while the other two still read
        // unfilled.
        assertEquals("[银行卡, 绑定本人储蓄卡, (必填)已完成, 手持身份证照, 上传本人手持身份证照片, (必填)未填写, "
                + "紧急联系人, 填写紧急联系人信息, (必填)未填写]", texts(hub.findViewById(R.id.auth_two_RecyclerView)).toString());
        // A done status and an unfilled status use different colours: colorBackground and
        // colorBlack6.
        assertEquals(ContextCompat.getColor(hub, R.color.colorBackground), stat(hub, 0).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(hub, R.color.colorBlack6), stat(hub, 1).getCurrentTextColor());
    }

    @Test
    public void b_emergencyContacts() {
        login();
        // With READ_CONTACTS granted, no permission request appears, and the provider is
        // registered under the contacts authority, so the app's query reaches it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ActivityController<AuthTwoActivity> hub = hub();
        EmergencyContactActivity em = open(hub.get(), 2);
        // Tapping the first contact's icon starts a picker activity, whose result is handed back
        // below.
        tap(em.findViewById(R.id.EmergencyContact_phoneIv_one));
        settle();
        // Delivers the picked contact URI as the system picker would. The provider answers any URI
        // with its one row.
        shadowOf(em).receiveResult(shadowOf(em).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "1")));
        // The picked contact fills the first contact's name and phone.
        assertEquals("李四 13900000001", text(em, R.id.EmergencyContact_name_one) + " " + text(em, R.id.EmergencyContact_phone_one));
        type(em, R.id.EmergencyContact_name_two, "王五");
        type(em, R.id.EmergencyContact_phone_two, "13900000002");
        submit(em, R.id.work_info_ok, "提交成功");
        assertTrue(em.isFinishing());
        // Pause and resume make the hub ask for statuses again.
        resume(hub);
        assertEquals("(必填)已完成", stat(hub.get(), 2).getText().toString());
        // Reopening the row shows the saved second contact.
        assertEquals("王五", text(open(hub.get(), 2), R.id.EmergencyContact_name_two));
    }

    @Test
    public void c_photoHoldingIdCard() throws Exception {
        login();
        ActivityController<AuthTwoActivity> hub = hub();
        PeopleImageActivity people = open(hub.get(), 1);
        // The upload tap starts an image picker.
        people.findViewById(R.id.PeopleImageUpload).performClick();
        File photo = new File(people.getCacheDir(), "me.png");
        // A 40x40 black PNG in the cache folder becomes the picked photo.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(people).receiveResult(shadowOf(people).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        ImageView image = people.findViewById(R.id.PeopleImage);
        // The image loads off the main thread, so the test waits for the drawable.
        waitFor(() -> image.getDrawable() != null);
        resume(hub);
        assertEquals("(必填)已完成", stat(hub.get(), 1).getText().toString());
        // Reopening shows the saved photo again.
        ImageView again = open(hub.get(), 1).findViewById(R.id.PeopleImage);
        waitFor(() -> again.getDrawable() != null);
    }

    @Test
    public void checks() {
        login();
        AuthOneActivity one = build(AuthOneActivity.class, new Intent());
        settle();
        // Empty name fails first; with a name set, an empty ID number fails next.
        type(one, R.id.auth_one_name, "");
        submit(one, R.id.auth_one_submit, "请输入真实姓名");
        type(one, R.id.auth_one_name, "张三");
        type(one, R.id.auth_one_id_card, "");
        submit(one, R.id.auth_one_submit, "请输入身份证号码");

        // A null bean opens an empty contact form.
        EmergencyContactActivity em = build(EmergencyContactActivity.class, new Intent().putExtra("bean", (Serializable) null));
        tap(em.findViewById(R.id.EmergencyContact_phoneIv_one));
        settle();
        next(em); // AndPermission's PermissionActivity: the rationale step, then the system request
        // The second started activity asks for the permission. The result -1 denies it, which
        // makes the app show its consent toast.
        AppTest.<Activity>next(em).onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{-1});
        toast("请同意获取联系人权限");
        type(em, R.id.EmergencyContact_name_one, "李四");
        // A name without a phone fails for contact one. Then contact one is made complete and
        // contact two is left partial.
        submit(em, R.id.work_info_ok, "请填写联系人一的完整信息");
        type(em, R.id.EmergencyContact_phone_one, "13900000001");
        type(em, R.id.EmergencyContact_name_two, "王五");
        submit(em, R.id.work_info_ok, "请填写联系人二的完整信息");

        CreateBankCardActivity add = build(CreateBankCardActivity.class, new Intent().putExtra("name", "张三"));
        // An empty card number fails first, then a missing phone.
        submit(add, R.id.CreateBankCardCreate, "请填写银行卡号");
        type(add, R.id.CreateBankCardBankCode, "6217000000001234567");
        submit(add, R.id.CreateBankCardCreate, "请填写手机号码");

        // requestno is passed as the card-binding request number; an empty code fails.
        BankCardConfirmActivity confirm = build(BankCardConfirmActivity.class, new Intent().putExtra("requestno", "RQ1"));
        submit(confirm, R.id.CreateBankCardConfirm, "请输入验证码");
    }

    @Test
    public void d_bankCard() {
        login();
        ActivityController<AuthTwoActivity> hub = hub();
        CreateBankCardActivity add = open(hub.get(), 0);
        // The form is filled with the name and ID saved in a_.
        assertEquals("李雷 110101199202021234", text(add, R.id.CreateBankCardName) + " " + text(add, R.id.CreateBankIDCardCode));
        type(add, R.id.CreateBankCardBankCode, "6217000000001234567");
        type(add, R.id.CreateBankCardPhone, PHONE);
        tap(add.findViewById(R.id.CreateBankCardCreate));
        settle();
        BankCardConfirmActivity confirm = next(add);
        assertEquals("[李雷, 110101199202021234, 6217000000001234567, " + PHONE + "]", String.valueOf(Arrays.asList(
                text(confirm, R.id.CreateBankCardConfirmName), text(confirm, R.id.CreateBankCardConfirmIDCard),
                text(confirm, R.id.CreateBankCardConfirmCardCode), text(confirm, R.id.CreateBankCardConfirmPhone))));
        TextView resend = confirm.findViewById(R.id.CreateBankCardBankConfirmGetCode);
        // After the code is sent, the resend button counts down and stays disabled.
        assertTrue(resend.getText().toString().endsWith("s后重新获取"));
        assertFalse(resend.isEnabled());
        // idleFor advances the main looper's clock: at 59 s it is still disabled, and at 60 s it
        // is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(resend.isEnabled());
        // Resending disables the button again.
        tap(confirm.findViewById(R.id.CreateBankCardBankConfirmGetCode));
        settle();
        assertFalse(resend.isEnabled());
        // The backend records each code it sends, so the test types the one sent to PHONE.
        type(confirm, R.id.CreateBankCardBankConfirmCode, backend.lastSmsCode(PHONE));
        submit(confirm, R.id.CreateBankCardConfirm, "银行卡绑定成功");
        // Success closes both the card form and the confirm screen.
        assertTrue(add.isFinishing() && confirm.isFinishing());
        HomeActivity home = myTab().get();
        home.findViewById(R.id.my_bank_card).performClick();
        BankCardListActivity list = next(home);
        settle();
        // The card list shows the bank name and only the last four digits: 6217000000001234567
        // becomes "**** **** **** 4567".
        assertTrue(texts(list.findViewById(R.id.bank_card_list_RecyclerView)).containsAll(
                Arrays.asList("中国建设银行", "**** **** **** 4567")));
    }

    @Test
    public void e_submitPutsStatusUnderReview() {
        login();
        AuthTwoActivity hub = hub().get();
        // Submitting the hub after all steps closes it.
        submit(hub, R.id.auth_two_submit, "提交成功");
        assertTrue(hub.isFinishing());
        HomeActivity home = myTab().get();
        home.findViewById(R.id.my_stat_layout).performClick();
        // The status screen then reads under review.
        assertEquals("审核中", text(next(home), R.id.auth_stat_text));
    }

    /**
     * Every query returns the same single row with id 1, a name and a phone in data1, whatever the
     * URI, projection or selection. Writes change nothing.
     */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "data1"});
            cursor.addRow(new Object[]{1, "李四", "13900000001"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
