package com.telvero.breadcar.base;

import android.app.Application;

import com.tencent.bugly.Bugly;
import com.telvero.breadcar.R;

/**
 * The app's Application: initialises Bugly at start, so that 检查更新 (Beta.checkUpgrade) has an
 * upgrade module to ask. The Bugly app id is the string resource bugly_app_id.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Bugly.init(this, getString(R.string.bugly_app_id), false);
    }
}
