package com.google.maps.proto;

/**
 * Builder for WarningPhoto; its package-private constructor seeds bl with
 * WarningPhoto.DEFAULT_INSTANCE.
 */
public final class WarningPhotoBuilder extends com.google.ag.bl<WarningPhoto, WarningPhotoBuilder> implements com.google.ag.dh {
    WarningPhotoBuilder() {
        super(WarningPhoto.DEFAULT_INSTANCE);
    }
}
