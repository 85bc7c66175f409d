/*
 * Opens feedback tagged with the disambiguation-menu source, getting the feedback component from
 * the fragment's provider on each run; both flags are false and the last argument is null.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.feedback.report.FeedbackSource;

final class ShowRapMenuTask implements Runnable {

    private final ReportMapIssueFragment fragment;

    ShowRapMenuTask(ReportMapIssueFragment reportMapIssueFragment) {
        this.fragment = reportMapIssueFragment;
    }

    @Override
    public final void run() {
        this.fragment.feedbackProvider.a().showFeedback(false, false, FeedbackSource.RAP_DISAMBIGUATION_MENU,
                null);
    }
}
