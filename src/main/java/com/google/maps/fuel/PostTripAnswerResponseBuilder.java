/*
 * Builds PostTripAnswerResponse values, with PostTripAnswerResponse.DEFAULT_INSTANCE passed to the
 * superclass as the starting point.
 */
package com.google.maps.fuel;

public final class PostTripAnswerResponseBuilder extends com.google.ag.bl<PostTripAnswerResponse, PostTripAnswerResponseBuilder> implements com.google.ag.dh {
    PostTripAnswerResponseBuilder() {
        super(PostTripAnswerResponse.DEFAULT_INSTANCE);
    }
}
