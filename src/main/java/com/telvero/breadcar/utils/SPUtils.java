/*
 * Persists the logged-in user as one JSON string in a private SharedPreferences file and derives
 * the access id and keys from it. Every getter parses that string again, so changes made through
 * setUserInfo or CleanUserInfo show up on the next call.
 */
package com.telvero.breadcar.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telvero.breadcar.bean.UserInfoBean;

/**
 * 本地存储: the logged-in user as JSON under "UserInfo"; logged in == contains(ctx, "UserInfo").
 */
public class SPUtils {
    private static final String FILE_NAME = "breadcar";
    private static final String USER_INFO = "UserInfo";

    private static SharedPreferences getSp(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setUserInfo(Context context, String json) {
        // apply updates memory at once and writes to disk in the background, so a read that
        // follows in the same process already sees the value.
        getSp(context).edit().putString(USER_INFO, json).apply();
    }

    /**
     * null when nobody is logged in
     */
    public static UserInfoBean getUserInfo(Context context) {
        String json = getSp(context).getString(USER_INFO, null);
        if (json == null) {
            return null;
        }
        try {
            // A stored value that no longer parses is treated as no user.
            return new Gson().fromJson(json, UserInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean contains(Context context, String key) {
        // Works for any key; the logged-in check passes USER_INFO.
        return getSp(context).contains(key);
    }

    public static void CleanUserInfo(Context context) {
        // Removes only the user entry; any other keys in the file stay.
        getSp(context).edit().remove(USER_INFO).apply();
    }

    public static String getAccessId(Context context) {
        UserInfoBean bean = getUserInfo(context);
        // A missing user and a missing field both give "", and the same holds for the two methods
        // below.
        return bean == null || bean.getAccess_id() == null ? "" : bean.getAccess_id();
    }

    public static String getAccessKey(Context context) {
        UserInfoBean bean = getUserInfo(context);
        return bean == null || bean.getAccess_key() == null ? "" : bean.getAccess_key();
    }

    public static String getDesKey(Context context) {
        UserInfoBean bean = getUserInfo(context);
        return bean == null || bean.getData_transfer_key() == null ? "" : bean.getData_transfer_key();
    }
}
