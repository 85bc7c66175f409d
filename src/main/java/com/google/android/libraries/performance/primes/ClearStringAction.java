/*
 * Queued call that, when applied to the event handler, stops the timer with the stored name.
 */
package com.google.android.libraries.performance.primes;

final class ClearStringAction implements PrimesTask {
    private final String name;

    ClearStringAction(String name) {
        this.name = name;
    }

    @Override
    public final void apply(PrimesEventHandler primesEventHandler) {
        primesEventHandler.stopTimer(name);
    }
}
