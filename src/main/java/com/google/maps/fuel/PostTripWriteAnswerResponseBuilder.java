/*
 * Passes PostTripWriteAnswerResponse.DEFAULT_INSTANCE to the superclass constructor; only classes
 * in this package can create one.
 */
package com.google.maps.fuel;

public final class PostTripWriteAnswerResponseBuilder extends com.google.ag.bl<PostTripWriteAnswerResponse, PostTripWriteAnswerResponseBuilder> implements com.google.ag.dh {
    PostTripWriteAnswerResponseBuilder() {
        super(PostTripWriteAnswerResponse.DEFAULT_INSTANCE);
    }
}
