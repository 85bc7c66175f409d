/*
 * Owns the looper thread used for ThreadType.WEARABLE_DATA work. start creates the thread, and
 * stop tears it down through a DataThreadStopper handed to the scheduler for that thread type.
 * Both methods synchronize on the controller, and the stopper locks the same monitor, so started
 * and handlerThread always change together.
 */
package com.google.android.apps.gmm.wearable;

import android.content.Context;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.LooperThread;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class DataThreadController {
    @f.a.a_2
    public LooperThread handlerThread;
    private final Context context;
    private final ExecutorProvider scheduler;
    /**
     * Set by start and cleared by stop; DataThreadStopper rereads it, so a start made after a stop
     * cancels the pending quit.
     */
    public boolean started;

    public DataThreadController(Context context, ExecutorProvider executorProvider) {
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
        if (executorProvider == null) {
            throw new NullPointerException();
        }
        this.scheduler = executorProvider;
    }

    public final synchronized void start() {
        this.started = true;
        // Reuses a thread whose quit is still pending or was cancelled, so repeated start calls
        // never create a second thread while handlerThread is set.
        if (this.handlerThread == null) {
            Context context = this.context;
            ThreadType threadType = ThreadType.WEARABLE_DATA;
            ExecutorProvider executorProvider = this.scheduler;
            this.handlerThread = LooperThread.create(context, threadType, threadType.priority, executorProvider);
        }
    }

    public final synchronized void stop() {
        // A stop without a preceding start, or a second stop in a row, posts nothing.
        if (this.started) {
            this.started = false;
            this.scheduler.execute(new DataThreadStopper(this), ThreadType.WEARABLE_DATA);
        }
    }
}
