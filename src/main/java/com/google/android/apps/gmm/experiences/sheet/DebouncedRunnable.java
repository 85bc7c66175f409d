/*
 * Coalesces bursts of run() calls into one delayed run of the wrapped task on the UI thread. Each
 * call wraps the task in a fresh CancellableRunnable, detaches the task from the wrapper still
 * pending from the previous call, and schedules the new wrapper 300 ms out.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import javax.annotation.Nullable;

/**
 * Runnable which schedules its task with a delay, cancelling any run that is still pending.
 */
final class DebouncedRunnable implements Runnable {
    public DebouncedRunnable(Runnable task, ExecutorProvider scheduler) {
        this.task = task;
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        CancellableRunnable current;
        synchronized (this) {
            CancellableRunnable pendingTask = this.pendingTask;
            if (pendingTask != null) {
                // Clearing the old wrapper's runnable is the cancellation step: after three calls
                // 100 ms apart, only the third wrapper still holds the task.
                pendingTask.runnable = null;
            }
            Runnable present = this.task;
            this.pendingTask = new CancellableRunnable(present);
            current = this.pendingTask;
        }
        // Scheduling happens outside the lock; the wrapper to schedule was captured inside it, so
        // a concurrent call cannot swap it first.
        scheduler.executeDelayed(current, ThreadType.UI_THREAD, 300L);
    }

    private final ExecutorProvider scheduler;
    private final Runnable task;
    @Nullable
    private CancellableRunnable pendingTask;
}
