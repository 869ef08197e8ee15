package com.luck.picture.lib.entity;

/**
 * Stand-in for LocalMedia of PictureSelector (com.luck.picture.lib), which no registry serves:
 * one picked image, as a readable file in the app's cache dir (copied as is, not compressed).
 */
public class LocalMedia {

    private final String mPath;

    public LocalMedia(String path) {
        mPath = path;
    }

    public String getCompressPath() {
        return mPath;
    }
}
