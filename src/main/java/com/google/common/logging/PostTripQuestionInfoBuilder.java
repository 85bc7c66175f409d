/*
 * Builder for PostTripQuestionInfo, seeded from PostTripQuestionInfo.DEFAULT_INSTANCE;
 * PostTripQuestionInfo.a() creates it for request 5.
 */
package com.google.common.logging;

public final class PostTripQuestionInfoBuilder extends com.google.ag.bl<PostTripQuestionInfo, PostTripQuestionInfoBuilder> implements com.google.ag.dh {
    PostTripQuestionInfoBuilder() {
        super(PostTripQuestionInfo.DEFAULT_INSTANCE);
    }
}
