/*
 * Dismiss handler for the error dialog. It notifies the RetryAction, then throws away any queued
 * work instead of running it.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.model.PendingRunnableQueue;

final class DismissClickListener implements View.OnClickListener {

    private final CommuteErrorDialogPresenter presenter;

    DismissClickListener(CommuteErrorDialogPresenter commuteErrorDialogPresenter) {
        this.presenter = commuteErrorDialogPresenter;
    }

    @Override
    public final void onClick(View view) {
        CommuteErrorDialogPresenter commuteErrorDialogPresenter = this.presenter;
        commuteErrorDialogPresenter.retryAction.onRetryRequested();
        PendingRunnableQueue pendingRunnableQueue = commuteErrorDialogPresenter.pendingQueue;
        // Locks on the pending collection itself, so the clear cannot interleave with other code
        // that synchronizes on the same object.
        synchronized (pendingRunnableQueue.pending) {
            pendingRunnableQueue.pending.clear();
        }
    }
}
