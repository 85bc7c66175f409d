/*
 * Delays work so that a burst of run() calls schedules one live task. Each call detaches the
 * previous CancellableRunnable and wraps a fresh runnable from the supplier. It then schedules
 * that runnable on the UI thread with a delay of 300 through the ExecutorProvider.
 */
package com.google.android.apps.gmm.majorevents.util;

import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.cu;

public final class DebouncedTask implements Runnable {
    
    private final ExecutorProvider scheduler;
    private final cu<Runnable> runnableSupplier;
    /**
     * Holds the most recently scheduled wrapper, and is null until the first run().
     */
    @f.a.a_2 private CancellableRunnable pendingTask;
    
    public DebouncedTask(ExecutorProvider scheduler, cu<Runnable> runnableSupplier) {
        super();
        this.scheduler = scheduler;
        this.runnableSupplier = runnableSupplier;
    }
    
    @Override public final void run() {
        // Clears the previously scheduled runnable so only the latest one runs.
        if(this.pendingTask != null) {
            this.pendingTask.runnable = null;
        }
        // Asks the supplier on every call, so each scheduled task gets whatever runnable it
        // returns at that moment.
        this.pendingTask = new CancellableRunnable(this.runnableSupplier.a());
        this.scheduler.schedule(this.pendingTask, ThreadType.UI_THREAD, 300L);
    }
}
