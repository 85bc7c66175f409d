/*
 * Builds PostTripAnswerRequest values, with PostTripAnswerRequest.DEFAULT_INSTANCE passed to the
 * superclass as the starting point.
 */
package com.google.maps.fuel;

public final class PostTripAnswerRequestBuilder extends com.google.ag.bl<PostTripAnswerRequest, PostTripAnswerRequestBuilder> implements com.google.ag.dh {
    PostTripAnswerRequestBuilder() {
        super(PostTripAnswerRequest.DEFAULT_INSTANCE);
    }
}
