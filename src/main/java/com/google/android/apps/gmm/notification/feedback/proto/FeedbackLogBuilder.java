/*
 * Builds FeedbackLog messages starting from FeedbackLog.DEFAULT_INSTANCE; FeedbackLog's dispatch
 * makes one on request 5.
 */
package com.google.android.apps.gmm.notification.feedback.proto;

public final class FeedbackLogBuilder extends com.google.ag.bl<FeedbackLog, FeedbackLogBuilder> implements com.google.ag.dh {
    FeedbackLogBuilder() {
        super(FeedbackLog.DEFAULT_INSTANCE);
    }
}
