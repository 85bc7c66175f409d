/*
 * Created by FeedbackConfig.a for request 5; passes FeedbackConfig.DEFAULT_INSTANCE to the bl
 * constructor.
 */
package com.google.au.proto.params;

public final class FeedbackConfigBuilder extends com.google.ag.bl<FeedbackConfig, FeedbackConfigBuilder> implements com.google.ag.dh {
    FeedbackConfigBuilder() {
        super(FeedbackConfig.DEFAULT_INSTANCE);
    }
}
