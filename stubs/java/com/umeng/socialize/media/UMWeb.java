package com.umeng.socialize.media;

/**
 * Stand-in for UMWeb of the Umeng share SDK (com.umeng.socialize), which no registry serves: the
 * web page to share, with its title, thumbnail and description; neither kept nor sent.
 */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
