/*
 * Queued call that, when applied to the event handler, pauses the timer with the stored name.
 */
package com.google.android.libraries.performance.primes;

final class FlushStringAction implements PrimesTask {
    private final String name;

    FlushStringAction(String name) {
        this.name = name;
    }

    @Override
    public final void apply(PrimesEventHandler primesEventHandler) {
        primesEventHandler.pauseTimer(name);
    }
}
