/*
 * Extends bl over DismissTodoPhotoRequest and hands its DEFAULT_INSTANCE to bl; only same-package
 * code can construct it.
 */
package com.google.gmmrpc.proto;

public final class DismissTodoPhotoRequestBuilder extends com.google.ag.bl<DismissTodoPhotoRequest, DismissTodoPhotoRequestBuilder> implements com.google.ag.dh {
    DismissTodoPhotoRequestBuilder() {
        super(DismissTodoPhotoRequest.DEFAULT_INSTANCE);
    }
}
