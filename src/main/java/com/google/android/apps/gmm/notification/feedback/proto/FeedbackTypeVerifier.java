/*
 * Accepts a number only when FeedbackType.forNumber maps it to a constant, so 0, 1 and 2 pass and
 * 3 fails.
 */
package com.google.android.apps.gmm.notification.feedback.proto;

import com.google.ag.bx;

final class FeedbackTypeVerifier implements bx {
    private FeedbackTypeVerifier() {
    }

    public static final bx INSTANCE = new FeedbackTypeVerifier();

    @Override // com.google.ag.bx
    public final boolean a(int anInt) {
        return FeedbackType.forNumber(anInt) != null;
    }
}
