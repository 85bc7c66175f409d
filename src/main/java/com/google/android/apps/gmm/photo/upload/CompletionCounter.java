/*
 * Holds a count of pending tasks, the callback to run when it reaches zero, and an executor;
 * CountdownTask decrements the count.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import java.util.concurrent.atomic.AtomicInteger;

public class CompletionCounter {
    public final ExecutorProvider executor;
    public final Runnable onComplete;
    public final AtomicInteger pending;

    public CompletionCounter(int count, Runnable onComplete, ExecutorProvider executor) {
        this.executor = executor;
        this.onComplete = onComplete;
        this.pending = new AtomicInteger(count);
        // With a count of zero nothing will ever decrement it, so the callback runs at once on the
        // constructing thread.
        if (this.pending.get() == 0) {
            onComplete.run();
        }
    }
}
