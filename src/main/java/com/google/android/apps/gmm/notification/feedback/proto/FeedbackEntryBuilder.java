/*
 * Builds FeedbackEntry messages starting from FeedbackEntry.DEFAULT_INSTANCE; FeedbackEntry's
 * dispatch makes one on request 5.
 */
package com.google.android.apps.gmm.notification.feedback.proto;

public final class FeedbackEntryBuilder extends com.google.ag.bl<FeedbackEntry, FeedbackEntryBuilder> implements com.google.ag.dh {
    FeedbackEntryBuilder() {
        super(FeedbackEntry.DEFAULT_INSTANCE);
    }
}
