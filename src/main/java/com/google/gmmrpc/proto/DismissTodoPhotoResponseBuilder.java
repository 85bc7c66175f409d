/*
 * Extends bl over DismissTodoPhotoResponse; case 4 of DismissTodoPhotoResponse.a builds it,
 * starting from DEFAULT_INSTANCE.
 */
package com.google.gmmrpc.proto;

public final class DismissTodoPhotoResponseBuilder extends com.google.ag.bl<DismissTodoPhotoResponse, DismissTodoPhotoResponseBuilder> implements com.google.ag.dh {
    DismissTodoPhotoResponseBuilder() {
        super(DismissTodoPhotoResponse.DEFAULT_INSTANCE);
    }
}
