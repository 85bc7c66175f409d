package com.google.android.apps.gmm.feedback;

/**
 * A runnable to start the app opinions feedback flow.
 */
final class OpinionsRunnable implements Runnable {
    private final FeedbackFragment fragment;

    OpinionsRunnable(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Passes the click straight to the launcher. Unlike the location row, nothing is counted.
        fragment.feedbackLoggerProvider.get().startOpinionsFeedback();
    }
}
