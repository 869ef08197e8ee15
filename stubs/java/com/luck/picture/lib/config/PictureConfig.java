package com.luck.picture.lib.config;

/**
 * Stand-in for PictureConfig of PictureSelector (com.luck.picture.lib), which no registry serves:
 * the request code and selection mode the app names.
 */
public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
