package com.google.au.proto;

/**
 * Builder started from TactilePhotoResponse.DEFAULT_INSTANCE; only this package can construct it.
 */
public final class TactilePhotoResponseBuilder extends com.google.ag.bl<TactilePhotoResponse, TactilePhotoResponseBuilder> implements com.google.ag.dh {
    TactilePhotoResponseBuilder() {
        super(TactilePhotoResponse.DEFAULT_INSTANCE);
    }
}
