/*
 * Builder for TakedownPhotoResponse, constructible only in this package, that passes
 * TakedownPhotoResponse.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.maps.proto;

public final class TakedownPhotoResponseBuilder extends com.google.ag.bl<TakedownPhotoResponse, TakedownPhotoResponseBuilder> implements com.google.ag.dh {
    TakedownPhotoResponseBuilder() {
        super(TakedownPhotoResponse.DEFAULT_INSTANCE);
    }
}
