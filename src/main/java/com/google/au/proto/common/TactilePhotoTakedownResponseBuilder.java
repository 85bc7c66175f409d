/*
 * Builder for TactilePhotoTakedownResponse, whose package-private constructor seeds the superclass
 * with TactilePhotoTakedownResponse.DEFAULT_INSTANCE.
 */
package com.google.au.proto.common;

public final class TactilePhotoTakedownResponseBuilder extends com.google.ag.bl<TactilePhotoTakedownResponse, TactilePhotoTakedownResponseBuilder> implements com.google.ag.dh {
    TactilePhotoTakedownResponseBuilder() {
        super(TactilePhotoTakedownResponse.DEFAULT_INSTANCE);
    }
}
