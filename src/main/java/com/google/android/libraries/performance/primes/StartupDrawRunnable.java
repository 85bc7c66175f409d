/*
 * Posted to the main handler by StartupPreDrawListener. It stamps firstDrawTime and then fires
 * every registered DrawListener, once.
 */
package com.google.android.libraries.performance.primes;

import android.os.SystemClock;

import java.util.Collections;

final class StartupDrawRunnable implements Runnable {
    private final StartupPreDrawListener listener;

    StartupDrawRunnable(StartupPreDrawListener startupPreDrawListener) {
        this.listener = startupPreDrawListener;
    }

    @Override
    public final void run() {
        this.listener.state.firstDrawTime = SystemClock.elapsedRealtime();
        StartupState state = this.listener.state;
        synchronized (state.drawListenersLock) {
            // A listener that throws a RuntimeException is logged and skipped, so the rest still
            // run.
            for (DrawListener listener : state.drawListeners) {
                try {
                    listener.onDraw();
                } catch (RuntimeException e) {
                    PrimesLogger.log(3, "PrimesStartupMeasure", "Error running onDraw listener", new Object[0]);
                }
            }
            // Swapping in an empty list while still holding the lock means any later run finds
            // nothing to fire, so no listener is called twice.
            state.drawListeners = Collections.emptyList();
        }
    }
}
