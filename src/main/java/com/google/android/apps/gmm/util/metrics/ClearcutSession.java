/*
 * Wraps a timing task that is created on first use, through a LazySingleton whose supplier calls
 * config.startTimer(), and keeps a paused flag that decides whether resume and stop act; every
 * method is synchronized on the instance.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;

public class ClearcutSession {
    public final ClearcutTimingSession config;
    private final LazySingleton<ClearcutTimingTask> sessionCache;
    private boolean paused;

    public ClearcutSession(ClearcutTimingSession config) {
        // The supplier holds this object and reads config only when get() first runs, so assigning
        // config after this line works as long as nothing calls get() inside the constructor.
        sessionCache = new LazySingleton<>(new SessionSupplier(this));
        this.config = config;
    }

    public final synchronized void pause() {
        com.google.android.gms.clearcut.t timer = this.sessionCache.get().timer;
        if (timer != null) {
            timer.a = com.google.android.gms.clearcut.h_2.l(timer.c.c).b();
        }
        this.paused = true;
    }

    public final synchronized void resume() {
        // A resume without an earlier pause does nothing; after a pause it calls the task's stop
        // without touching timer.a again, since pause already set it.
        if (this.paused) {
            this.sessionCache.get().stop();
            this.paused = false;
        }
    }

    public final synchronized void stop() {
        // A stop while paused is ignored, leaving the task to be stopped by resume.
        if (!this.paused) {
            com.google.android.gms.clearcut.t timer = this.sessionCache.get().timer;
            if (timer != null) {
                timer.a = com.google.android.gms.clearcut.h_2.l(timer.c.c).b();
            }
            this.sessionCache.get().stop();
        }
    }

    public final synchronized void reset() {
        this.paused = false;
    }
}
