/*
 * Counts pending upload tasks under a single static lock. Each state-change event lowers the
 * count, and once it reaches zero or below, the QueueEmptyCallback is told the queue is empty.
 * pendingCount and request are public fields that other code sets; getConfig simply returns
 * request.
 */
package com.google.android.libraries.geophotouploader;

import com.google.android.libraries.geophotouploader.config.GpuConfig;
import com.google.android.libraries.geophotouploader.task.UploadTaskEvent;
import com.google.android.libraries.geophotouploader.task.UploadTaskListener;

import java.util.concurrent.ExecutorService;

public final class UploadTaskTracker implements UploadTaskListener {
    /**
     * LOCK is static, so every tracker instance serializes on the same monitor.
     */
    public static final Object LOCK;
    private final QueueEmptyCallback controller;
    public final ExecutorService executor;
    public int pendingCount;
    public GpuConfig request;

    static {
        LOCK = new Object();
    }

    public UploadTaskTracker(QueueEmptyCallback controller, ExecutorService executor) {
        this.controller = controller;
        this.executor = executor;
    }

    final int getPendingCount() {
        int i;
        // The read happens under LOCK, so it sees updates other threads made while holding the
        // same lock.
        synchronized (LOCK) {
            i = this.pendingCount;
        }
        return i;
    }

    @Override
    public final void onUploadStateChanged(UploadTaskEvent uploadTaskEvent, TaskStatus taskStatus) {
        synchronized (LOCK) {
            // Every event lowers the count, whatever the status. If the count was already 0 it
            // goes negative, and onQueueEmpty still runs.
            this.pendingCount--;
            if (this.pendingCount > 0) {
                return;
            }
        }
        // The callback runs outside the lock once no task is pending.
        this.controller.onQueueEmpty();
    }

    @Override
    public final GpuConfig getConfig() {
        return this.request;
    }

    @Override
    public final void onCountsChanged() {
    }

    @Override
    public final void updateNotification(UploadProgress uploadProgress) {
    }
}
