/*
 * Builder seeded with PhotoSizeInfo.DEFAULT_INSTANCE; its package-private constructor allows
 * creation only within this package.
 */
package com.google.common.logging.proto;

public final class PhotoSizeInfoBuilder extends com.google.ag.bl<PhotoSizeInfo, PhotoSizeInfoBuilder> implements com.google.ag.dh {
    PhotoSizeInfoBuilder() {
        super(PhotoSizeInfo.DEFAULT_INSTANCE);
    }
}
