package com.telvero.shared_library.shared;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/** Opens the Umeng share panel for a web page with the given platforms. */
public class SharedUtils {

    public static void shared(Activity activity, UMWeb web, UMShareListener listener, SHARE_MEDIA... platforms) {
        new ShareAction(activity).setDisplayList(platforms).withMedia(web).setCallback(listener).open();
    }
}
