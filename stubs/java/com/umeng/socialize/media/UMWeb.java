package com.umeng.socialize.media;

/**
 * Stand-in for UMWeb of the Umeng share SDK (com.umeng.socialize), which no registry serves: the
 * web page to share, with its title, thumbnail and description; only kept, never sent.
 */
public class UMWeb {

    private final String mUrl;
    private String mTitle;
    private UMImage mThumb;
    private String mDescription;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public void setDescription(String description) {
        mDescription = description;
    }
}
