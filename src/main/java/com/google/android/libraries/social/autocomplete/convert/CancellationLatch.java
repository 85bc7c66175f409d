/*
 * Holds a one-way cancelled flag: once cancel is called it stays set, and runIfNotCancelled runs
 * work only while it is still clear.
 */
package com.google.android.libraries.social.autocomplete.convert;

public final class CancellationLatch {
    private boolean cancelled = false;

    public final synchronized void cancel() {
        this.cancelled = true;
    }

    public final synchronized boolean isCancelled() {
        return this.cancelled;
    }

    /**
     * The check and the run happen under the same monitor, so a concurrent cancel blocks until the
     * runnable has finished.
     */
    public final synchronized void runIfNotCancelled(Runnable runnable) {
        if (!isCancelled()) {
            runnable.run();
        }
    }
}
