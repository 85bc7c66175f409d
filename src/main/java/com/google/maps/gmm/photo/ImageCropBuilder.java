package com.google.maps.gmm.photo;

/**
 * Passes ImageCrop.DEFAULT_INSTANCE to bl's constructor; ImageCrop.a creates one for request 5.
 */
public final class ImageCropBuilder extends com.google.ag.bl<ImageCrop, ImageCropBuilder> implements com.google.ag.dh {
    ImageCropBuilder() {
        super(ImageCrop.DEFAULT_INSTANCE);
    }
}
