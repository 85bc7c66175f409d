/*
 * Queued call that, when applied to the event handler, cancels the timer with the stored name.
 */
package com.google.android.libraries.performance.primes;

final class LogStringAction implements PrimesTask {
    private final String name;

    LogStringAction(String name) {
        this.name = name;
    }

	@Override
    public final void apply(PrimesEventHandler primesEventHandler) {
        primesEventHandler.cancelTimer(name);
    }
}
