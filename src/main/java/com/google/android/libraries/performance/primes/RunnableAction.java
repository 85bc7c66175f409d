/*
 * Queued action that only runs the stored runnable when applied, ignoring the handler it is given.
 */
package com.google.android.libraries.performance.primes;

final class RunnableAction implements PrimesTask {
    private final Runnable runnable;

    RunnableAction(Runnable runnable) {
        this.runnable = runnable;
    }

	@Override
    public final void apply(PrimesEventHandler primesEventHandler) {
        runnable.run();
    }
}
