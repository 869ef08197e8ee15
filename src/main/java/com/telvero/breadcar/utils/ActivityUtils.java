/*
 * Starts the app's screens from any Context and keeps a static list of live activities. Callers
 * add and remove activities themselves, and finishActivity walks that list to close every instance
 * of one class. The open helpers pack their arguments into a Bundle under fixed keys and hand it
 * to startActivity. The coupon list is the exception: it needs an Activity so it can return a
 * result.
 */
package com.telvero.breadcar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telvero.breadcar.activity.AuthStatActivity;
import com.telvero.breadcar.activity.CouponListActivity;
import com.telvero.breadcar.activity.WebActivity;
import com.telvero.breadcar.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转, and the stack of live activities (BaseActivity adds and removes itself) that
 * finishActivity closes from.
 */
public class ActivityUtils {
    /**
     * Holds strong references for the life of the process; an activity leaves the list only
     * through removeActivity.
     */
    private static final List<Activity> ACTIVITY_STACK = new ArrayList<>();

    public static void addActivity(Activity activity) {
        ACTIVITY_STACK.add(activity);
    }

    public static void removeActivity(Activity activity) {
        // List.remove takes out only the first matching entry, so an activity added twice needs
        // two calls.
        ACTIVITY_STACK.remove(activity);
    }

    /**
     * 关闭该类的所有页面
     */
    public static void finishActivity(Class<?> clz) {
        // Iterating a copy keeps the loop valid if removeActivity changes the list meanwhile. The
        // class test is exact, so subclasses of clz stay open.
        for (Activity activity : new ArrayList<>(ACTIVITY_STACK)) {
            if (activity.getClass() == clz) {
                activity.finish();
            }
        }
    }

    public static void startActivity(Context context, Class<?> clz) {
        startActivity(context, clz, null);
    }

    public static void startActivity(Context context, Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A non-Activity context, such as the application, has no task to start into, so Android
        // requires FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 网页; an empty title shows the page's own title
     */
    public static void openWebActivity(Context context, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        startActivity(context, WebActivity.class, bundle);
    }

    public static void openLoginActivity(Context context) {
        startActivity(context, LoginActivity.class);
    }

    /**
     * 审核状态: type 0 审核中, 1 审核未通过
     */
    public static void openAuthStatActivity(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        startActivity(context, AuthStatActivity.class, bundle);
    }

    /**
     * 卡券列表; type -1 picks a coupon and returns it as "bean"
     */
    public static void openCouponListActivity(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, CouponListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        // The picked coupon comes back through the calling activity's onActivityResult with this
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }
}
