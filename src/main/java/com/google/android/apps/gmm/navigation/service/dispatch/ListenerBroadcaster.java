/*
 * Fans a callback out to an immutable listener list, splitting the work between the calling thread
 * and optional background pool threads. It returns only once every listener has been called.
 */
package com.google.android.apps.gmm.navigation.service.dispatch;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Uninterruptibles;

final class ListenerBroadcaster<T> {
    private final ImmutableList<T> listeners;
    private final String name;
    private final ExecutorProvider executorProvider;

    public ListenerBroadcaster(ImmutableList<T> listeners, String name, ExecutorProvider executorProvider) {
        this.name = name;
        this.listeners = listeners;
        this.executorProvider = executorProvider;
    }

    /**
     * Runs the call for every listener on this thread and on {@code parallel} pool threads, waits for all
     * listeners and rethrows the first exception.
     */
    public final void broadcast(ResultCallback<T> call, String name, int parallel) {
        BroadcastTask<T> task = new BroadcastTask<T>(this.listeners, call, name);
        for (int i = 0; i < parallel; i++) {
            // Every submission is the same task object, so pool threads share its counter; one
            // that starts after all indices are taken returns at once.
            this.executorProvider.execute(task, ThreadType.BACKGROUND_THREADPOOL);
        }
        // The caller also works through the list, so all listeners get called even if pool threads
        // start late; with parallel 0 it calls each listener in list order.
        task.run();
        // The latch reaches zero only after every claimed listener finishes, including ones still
        // running on pool threads, and interrupts do not end the wait.
        Uninterruptibles.awaitUninterruptibly(task.latch);
        Exception e = task.errors.error.get();
        if (e != null) {
            throw new RuntimeException(e);
        }
    }
}
