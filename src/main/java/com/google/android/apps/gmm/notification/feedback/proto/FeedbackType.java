/*
 * Lists the feedback kinds with the numbers stored in FeedbackEntry.feedbackType. forNumber maps a
 * stored number back to a constant, and getValueChecker exposes the same mapping as a validity
 * test.
 */
package com.google.android.apps.gmm.notification.feedback.proto;

import com.google.ag.bv;
import com.google.ag.bx;

/** The kind of feedback a notification was rated with. */
public enum FeedbackType implements bv {
    UNSPECIFIED(0),
    SURVEY(1),
    INLINE(2);

    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Numbers outside 0 to 2 give null, for example forNumber(3), so callers must handle a null
     * result.
     */
    public static FeedbackType forNumber(int value) {
        switch (value) {
            case 0:
                return UNSPECIFIED;
            case 1:
                return SURVEY;
            case 2:
                return INLINE;
            default:
                return null;
        }
    }

    public static bx getValueChecker() {
        return FeedbackTypeVerifier.INSTANCE;
    }

    private FeedbackType(int number) {
        this.number = number;
    }
}
