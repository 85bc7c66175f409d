/*
 * Wraps a task so that the shared counter drops by one whether the task returns or throws, and the
 * counter's callback runs when the count reaches zero.
 */
package com.google.android.apps.gmm.photo.upload;

final class CountdownTask implements Runnable {
    private final CompletionCounter counter;
    private final Runnable task;

    @Override
    public final void run() {
        CompletionCounter completionCounter = this.counter;
        Runnable runnable = this.task;

        try {
            runnable.run();
        } catch (Throwable e) {
            // A failed task still counts as finished; the failure is not rethrown.
            if (completionCounter.pending.decrementAndGet() == 0) {
                completionCounter.onComplete.run();
            }
            return;
        }
        // Only the call that takes the count from 1 to 0 runs onComplete: with a count of 2, the
        // first finisher sees 1 and the second triggers it.
        if (completionCounter.pending.decrementAndGet() == 0) {
            completionCounter.onComplete.run();
        }
    }

    CountdownTask(CompletionCounter counter, Runnable task) {
        this.counter = counter;
        this.task = task;
    }
}
