/*
 * Builds on FeedbackTarget.DEFAULT_INSTANCE; FeedbackTarget.a returns a new one for request 5.
 */
package com.google.maps.fuel;

public final class FeedbackTargetBuilder extends com.google.ag.bl<FeedbackTarget, FeedbackTargetBuilder> implements com.google.ag.dh {
    FeedbackTargetBuilder() {
        super(FeedbackTarget.DEFAULT_INSTANCE);
    }
}
