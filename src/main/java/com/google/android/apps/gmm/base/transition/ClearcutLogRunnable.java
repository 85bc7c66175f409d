/*
 * When the ClearcutTimingTask holds a timer, passes to timer.b.b a fresh reading derived from
 * timer.c.c minus the stored timer.a. With no timer it does nothing.
 */
package com.google.android.apps.gmm.base.transition;

import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;

final class ClearcutLogRunnable implements Runnable {
    private final ClearcutTimingTask metricsHolder;

    ClearcutLogRunnable(ClearcutTimingTask clearcutTimingTask) {
        this.metricsHolder = clearcutTimingTask;
    }

    @Override
    public final void run() {
        com.google.android.gms.clearcut.t timer = this.metricsHolder.timer;
        if (timer != null) {
            timer.b.b(com.google.android.gms.clearcut.h_2.l(timer.c.c).b() - timer.a);
        }
    }
}
