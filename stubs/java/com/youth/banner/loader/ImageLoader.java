package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the ImageLoader of Banner (com.youth.banner), which no registry serves: the app
 * fills each banner page's ImageView from the list element (path) it was given.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
