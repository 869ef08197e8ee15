package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for UMImage of the Umeng share SDK (com.umeng.socialize), which no registry serves:
 * a share thumbnail from a drawable resource; neither kept nor sent.
 */
public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
