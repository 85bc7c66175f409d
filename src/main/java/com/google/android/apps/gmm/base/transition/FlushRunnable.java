/*
 * Runnable wrapper that calls flush() on a StartupTimingListener when run, so the flush can be
 * handed to an executor or handler.
 */
package com.google.android.apps.gmm.base.transition;

import com.google.android.apps.gmm.util.logging.events.StartupTimingListener;

final class FlushRunnable implements Runnable {
    private final StartupTimingListener flusher;

    FlushRunnable(StartupTimingListener startupTimingListener) {
        this.flusher = startupTimingListener;
    }

    @Override
    public final void run() {
        this.flusher.flush();
    }
}
