/*
 * Builder that hands PhotoCrop.DEFAULT_INSTANCE to its base constructor.
 */
package com.google.photo.metadata;

public final class PhotoCropBuilder extends com.google.ag.bl<PhotoCrop, PhotoCropBuilder> implements com.google.ag.dh {
    PhotoCropBuilder() {
        super(PhotoCrop.DEFAULT_INSTANCE);
    }
}
