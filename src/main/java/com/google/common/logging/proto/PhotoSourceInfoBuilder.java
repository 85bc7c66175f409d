/*
 * Builder seeded with PhotoSourceInfo.DEFAULT_INSTANCE; its package-private constructor allows
 * creation only within this package.
 */
package com.google.common.logging.proto;

public final class PhotoSourceInfoBuilder extends com.google.ag.bl<PhotoSourceInfo, PhotoSourceInfoBuilder> implements com.google.ag.dh {
    PhotoSourceInfoBuilder() {
        super(PhotoSourceInfo.DEFAULT_INSTANCE);
    }
}
