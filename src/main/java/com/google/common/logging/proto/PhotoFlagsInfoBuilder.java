/*
 * Builder seeded with PhotoFlagsInfo.DEFAULT_INSTANCE; its package-private constructor allows
 * creation only within this package.
 */
package com.google.common.logging.proto;

public final class PhotoFlagsInfoBuilder extends com.google.ag.bl<PhotoFlagsInfo, PhotoFlagsInfoBuilder> implements com.google.ag.dh {
    PhotoFlagsInfoBuilder() {
        super(PhotoFlagsInfo.DEFAULT_INSTANCE);
    }
}
