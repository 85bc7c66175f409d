/*
 * Builder seeded with PhotoUploadInfo.DEFAULT_INSTANCE; its package-private constructor allows
 * creation only within this package.
 */
package com.google.common.logging.proto;

public final class PhotoUploadInfoBuilder extends com.google.ag.bl<PhotoUploadInfo, PhotoUploadInfoBuilder> implements com.google.ag.dh {
    PhotoUploadInfoBuilder() {
        super(PhotoUploadInfo.DEFAULT_INSTANCE);
    }
}
