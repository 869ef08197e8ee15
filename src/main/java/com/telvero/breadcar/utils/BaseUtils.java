/*
 * Groups small platform helpers that share no state: reading the app's version name, hiding the
 * soft keyboard, opening a QQ chat, and turning a picked contact's URI into a name and a phone
 * number. Failures are absorbed rather than thrown: the version lookup yields "", a missing QQ app
 * shows a toast, and an unreadable contact gives null.
 */
package com.telvero.breadcar.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 常用工具
 */
public class BaseUtils {
    //客服QQ (placeholder, like the service phone 000-00000000)
    private static final String SERVICE_QQ = "000000000";

    /**
     * 版本名 (despite the name: the version name, e.g. "1.0.0")
     */
    public static String geVersionCode(Context context) {
        try {
            // Looks up this app's own package with flags 0; on NameNotFoundException the method
            // returns "" instead of throwing.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing service or a null view makes this a no-op. The view only supplies the window
        // token whose keyboard is hidden.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 打开QQ客服会话
     */
    public static void goToQQ(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + SERVICE_QQ));
            // Outside an Activity the intent needs FLAG_ACTIVITY_NEW_TASK to start.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the mqqwpa scheme.
            ToastUtils.showToast(context, "请先安装QQ");
        }
    }

    /**
     * 读取选中的联系人: [姓名, 电话], or null when it cannot be read
     */
    public static String[] getPhoneContacts(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String name = null;
        String phone = null;
        Cursor cursor = null;
        Cursor phoneCursor = null;
        try {
            // The first query reads the picked contact row itself; a null or empty result returns
            // null.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Phone numbers live in a separate table keyed by CONTACT_ID. Only the first row is
            // read, so a contact with several numbers yields just one.
            phoneCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
            if (phoneCursor != null && phoneCursor.moveToFirst()) {
                phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Both cursors are closed here on every path, including the early returns inside the
            // try.
            if (cursor != null) {
                cursor.close();
            }
            if (phoneCursor != null) {
                phoneCursor.close();
            }
        }
        // A contact without a name or a phone number gives null rather than a half-filled array.
        if (name == null || phone == null) {
            return null;
        }
        // Spaces and dashes are stripped, so "12 34-56" becomes "123456"; other characters such as
        // "+" are kept.
        return new String[]{name, phone.replace(" ", "").replace("-", "")};
    }
}
