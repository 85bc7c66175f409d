/*
 * Builder for TakedownPhotoRequest; its package-private constructor passes
 * TakedownPhotoRequest.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.protos.maps.proto;

public final class TakedownPhotoRequestBuilder extends com.google.ag.bl<TakedownPhotoRequest, TakedownPhotoRequestBuilder> implements com.google.ag.dh {
    TakedownPhotoRequestBuilder() {
        super(TakedownPhotoRequest.DEFAULT_INSTANCE);
    }
}
