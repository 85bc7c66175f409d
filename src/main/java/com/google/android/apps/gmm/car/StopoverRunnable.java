/*
 * Runs deferred car UI work on a CarLifecycleController, at most once. While ready is false, it
 * drains queued transitions inside a timing session and then marks the controller ready. If
 * navigation was flagged active and the activity exists, it clears that flag and fetches stopover
 * routes when car mode is enabled. Once ready is true, later runs do nothing.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.car.stopover.StopoverController;
import com.google.android.apps.gmm.directions.stopover.StopoverDependencies;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;

final class StopoverRunnable implements Runnable {

    private final CarLifecycleController host;

    StopoverRunnable(CarLifecycleController carLifecycleController) {
        this.host = carLifecycleController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CarLifecycleController carLifecycleController = this.host;
        if (!carLifecycleController.ready) {
            ClearcutTimingTask timingTask = ((ClearcutTimingSession) carLifecycleController.eventBus.getMetric(CarActivityMetrics.carActivityDelayedUiWorkTime)).start();
            carLifecycleController.drainTransitions();
            com.google.android.gms.clearcut.t timer = timingTask.timer;
            // Elapsed time is recorded only when the timing task carries a timer.
            if (timer != null) {
                timer.b.b(com.google.android.gms.clearcut.h_2.l(timer.c.c).b() - timer.a);
            }
            carLifecycleController.ready = true;
            if (carLifecycleController.navigationActive) {
                // Before the activity is created, the flag is left set and the fetch skipped.
                // Because ready is already true, this runnable will not try again.
                if (carLifecycleController.activityState == LifecycleState.NOT_CREATED) {
                    carLifecycleController.navigationActive = true;
                    return;
                }
                carLifecycleController.navigationActive = false;
                CarAppState carAppState = carLifecycleController.component;
                // Routes are fetched only in car mode; otherwise the active flag is still cleared.
                if (carAppState.isCarModeEnabled) {
                    CarMainPresenter carMainPresenter = carAppState.carActivity;
                    StopoverController.fetchRoutes(carMainPresenter.context, carMainPresenter.backgroundExecutor, carMainPresenter.ioExecutor, carMainPresenter.searchRequestFactory, carMainPresenter.uiBinder, carMainPresenter.settings, carMainPresenter.carBaseAdapter, new StopoverDependencies(carMainPresenter.context, carMainPresenter.clock, carMainPresenter.carApi, carMainPresenter.channelRegistry));
                }
            }
        }
    }
}
