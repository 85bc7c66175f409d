/*
 * Queued call that, when applied to the event handler, starts the timer with the stored name.
 */
package com.google.android.libraries.performance.primes;

final class ReportStringAction implements PrimesTask {
    private final String name;

    ReportStringAction(String name) {
        this.name = name;
    }

    @Override
    public final void apply(PrimesEventHandler primesEventHandler) {
        primesEventHandler.startTimer(name);
    }
}
