/*
 * Defers a task: running this wrapper only appends the task to the owner's callback queue under
 * its lock, so the task itself runs at that queue's next drain.
 */
package com.google.android.apps.gmm.map.render;

final class QueuedRunnable implements Runnable {
    private final MapOptions owner;
    private final Runnable task;

    @Override
    public final void run() {
        MapOptions options = this.owner;
        Runnable task = this.task;
        CallbackQueue queue = options.callbackQueue;
        synchronized (queue.lock) {
            queue.pending.add(task);
        }
    }

    QueuedRunnable(MapOptions options, Runnable task) {
        this.owner = options;
        this.task = task;
    }
}
