/*
 * Passes a number only when EventOutcome.forNumber returns nonzero, which holds for 0, 1 and 2
 * alone.
 */
package com.google.common.logging.directions;

final class EventOutcomeVerifier
implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE = new EventOutcomeVerifier();

    private EventOutcomeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EventOutcome.forNumber(number) != 0;
    }

}
