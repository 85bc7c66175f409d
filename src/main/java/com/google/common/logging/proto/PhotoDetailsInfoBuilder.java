/*
 * Builder seeded with PhotoDetailsInfo.DEFAULT_INSTANCE; its package-private constructor allows
 * creation only within this package.
 */
package com.google.common.logging.proto;

public final class PhotoDetailsInfoBuilder extends com.google.ag.bl<PhotoDetailsInfo, PhotoDetailsInfoBuilder> implements com.google.ag.dh {
    PhotoDetailsInfoBuilder() {
        super(PhotoDetailsInfo.DEFAULT_INSTANCE);
    }
}
