/*
 * Builds PostTripWriteAnswerRequest values, passing PostTripWriteAnswerRequest.DEFAULT_INSTANCE to
 * the superclass as the starting point.
 */
package com.google.maps.fuel;

public final class PostTripWriteAnswerRequestBuilder extends com.google.ag.bl<PostTripWriteAnswerRequest, PostTripWriteAnswerRequestBuilder> implements com.google.ag.dh {
    PostTripWriteAnswerRequestBuilder() {
        super(PostTripWriteAnswerRequest.DEFAULT_INSTANCE);
    }
}
