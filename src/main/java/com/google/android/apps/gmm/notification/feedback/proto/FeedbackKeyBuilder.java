/*
 * Builds FeedbackKey messages starting from FeedbackKey.DEFAULT_INSTANCE; FeedbackKey's dispatch
 * makes one on request 5.
 */
package com.google.android.apps.gmm.notification.feedback.proto;

public final class FeedbackKeyBuilder extends com.google.ag.bl<FeedbackKey, FeedbackKeyBuilder> implements com.google.ag.dh {
    FeedbackKeyBuilder() {
        super(FeedbackKey.DEFAULT_INSTANCE);
    }
}
