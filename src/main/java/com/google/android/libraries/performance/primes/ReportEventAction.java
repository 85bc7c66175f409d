/*
 * Queued call holding a time span, name, flag, placement and state. Applying it passes all five
 * unchanged to the handler's logEventWithExtras, so the event is logged with the values captured
 * at construction.
 */
package com.google.android.libraries.performance.primes;

import app.messages.Placement;

final class ReportEventAction implements PrimesTask {
    private final TimeSpan span;
    private final String name;
    private final boolean flag;
    private final Placement placement;
    private final int state;

    @Override
    public final void apply(PrimesEventHandler handler) {
        handler.logEventWithExtras(span, name, flag, placement, state);
    }

    ReportEventAction(TimeSpan timeSpan, String name, boolean flag, Placement placement, int state) {
        span = timeSpan;
        this.name = name;
        this.flag = flag;
        this.placement = placement;
        this.state = state;
    }
}
