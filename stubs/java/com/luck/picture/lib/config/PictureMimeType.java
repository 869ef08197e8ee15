package com.luck.picture.lib.config;

/**
 * Stand-in for PictureMimeType of PictureSelector (com.luck.picture.lib), which no registry
 * serves: the "images" media type handed to openGallery (the stand-in only picks images).
 */
public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
