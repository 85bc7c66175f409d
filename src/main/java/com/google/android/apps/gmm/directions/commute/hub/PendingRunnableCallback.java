/*
 * Ends the pending load started by the presenter's show. On success or failure it clears
 * pendingRunnableFuture, and on success it also runs the Runnable when the Optional holds one.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.common.base.Optional;
import com.google.common.util.a.bj;

final class PendingRunnableCallback implements bj {
    private final CommuteHubPresenter presenter;

    @Override
    public final void a_(Object o) {
        Optional absentValue = (Optional) o;
        // The field is cleared before running, so a Runnable that leads to show again can store a
        // new pending callback without it being wiped.
        this.presenter.pendingRunnableFuture = null;
        if (absentValue.isPresent()) {
            ((Runnable) absentValue.get()).run();
        }
    }

    @Override
    public final void a(Throwable t) {
        this.presenter.pendingRunnableFuture = null;
    }

    PendingRunnableCallback(CommuteHubPresenter presenter) {
        this.presenter = presenter;
    }
}
