package com.google.android.apps.gmm.feedback;

/**
 * Holds a reference to a FeedbackController.
 */
final class FeedbackTargetHolder {
    public final FeedbackController target;

    FeedbackTargetHolder(final FeedbackController target) {
        this.target = target;
    }
}
