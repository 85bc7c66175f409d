/*
 * Wraps one AnalyticsLogger in an immutable holder whose only field is the public final payload.
 */
package com.google.android.apps.gmm.feedback;

import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

public final class FeedbackPayload {
    @f.a.a_2
    public final AnalyticsLogger payload;

    public FeedbackPayload(final AnalyticsLogger payload) {
        this.payload = payload;
    }
}
