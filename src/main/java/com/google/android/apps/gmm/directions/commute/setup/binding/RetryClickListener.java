/*
 * Retry handler for the error dialog. It notifies the RetryAction first, then runs the work held
 * in the pending queue.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

    private final CommuteErrorDialogPresenter presenter;

    RetryClickListener(CommuteErrorDialogPresenter commuteErrorDialogPresenter) {
        this.presenter = commuteErrorDialogPresenter;
    }

    @Override
    public final void onClick(View view) {
        CommuteErrorDialogPresenter commuteErrorDialogPresenter = this.presenter;
        commuteErrorDialogPresenter.retryAction.onRetryRequested();
        // Runs after the notification, so the action learns of the retry before any queued work
        // executes.
        commuteErrorDialogPresenter.pendingQueue.runPending();
    }
}
