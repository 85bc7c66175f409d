/*
 * Runs tasks on the UI thread after a delay and keeps at most one pending wrapper per task.
 * Posting a task again first cancels its earlier wrapper. Cancelling clears the wrapper's runnable
 * and drops it from the map.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.Map;

public final class DelayedTaskScheduler {
    private final Map<Runnable, CancellableRunnable> pending = new android.support.v4.g.a_2<>(2);
    private final ExecutorProvider scheduler;

    @f.b.a_2
    public DelayedTaskScheduler(ExecutorProvider scheduler) {
        this.scheduler = scheduler;
    }

    final void postDelayed(Runnable task, long delay) {
        // The older wrapper is disarmed before the new wrapper replaces it in the map.
        cancel(task);
        CancellableRunnable r = new CancellableRunnable(task);
        pending.put(task, r);
        scheduler.executeDelayed(r, ThreadType.UI_THREAD, delay);
    }

    final void cancel(Runnable task) {
        if (pending.containsKey(task)) {
            CancellableRunnable r = pending.get(task);
            // Cancelling clears the wrapper's runnable field and does not withdraw the callback
            // already handed to the executor.
            r.runnable = null;
            pending.remove(task);
        }
    }
}
