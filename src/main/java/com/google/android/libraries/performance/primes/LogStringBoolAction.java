/*
 * Queued call holding a timer name, flag and placement. When applied, it stops that timer on the
 * event handler with the flag and placement as extras.
 */
package com.google.android.libraries.performance.primes;

import app.messages.Placement;

final class LogStringBoolAction implements PrimesTask {
    private final String name;
    private final boolean flag;
    private final Placement placement;

    LogStringBoolAction(String name, boolean flag, Placement placement) {
        this.name = name;
        this.flag = flag;
        this.placement = placement;
    }

	@Override
    public final void apply(PrimesEventHandler primesEventHandler) {
        primesEventHandler.stopTimerWithExtras(name, flag, placement);
    }
}
