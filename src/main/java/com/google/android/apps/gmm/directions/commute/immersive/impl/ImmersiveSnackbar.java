/*
 * Ties snackbar visibility to the presenter's scheduled refresher. While the snackbar is shown,
 * any pending refresh is dropped; on dismissal, a new refresh is scheduled with the refresher's
 * own delay. The timeout is fixed at one minute.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import com.google.android.apps.gmm.base.cardmodel.Snackbar2;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresher;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;

import java.util.concurrent.TimeUnit;

final class ImmersiveSnackbar implements Snackbar2 {
    private final ImmersivePresenter presenter;

    ImmersiveSnackbar(ImmersivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final dk color2() {
        ed.a(this.presenter);
        return dk.a;
    }

    @Override
    public final void dismiss() {
        ScheduledRefresher refresher = this.presenter.mapHost;
        // The delay comes from the refresher itself, so dismissing resumes at its normal cadence
        // and not at a snackbar-specific interval.
        refresher.scheduleRefresh(refresher.getRefreshDelay());
    }

    @Override
    public final void show() {
        ScheduledRefresher refresher = this.presenter.mapHost;
        // Both the runnable's delegate and the refresher's reference are cleared; with no pending
        // task, show leaves the refresher unchanged.
        CancellableRunnable pending = refresher.pendingTask;
        if (pending != null) {
            pending.delegate = null;
            refresher.pendingTask = null;
        }
    }

    @Override
    public final long getTimeout() {
        // One minute, which is 60000 milliseconds.
        return TimeUnit.MINUTES.toMillis(1);
    }
}
