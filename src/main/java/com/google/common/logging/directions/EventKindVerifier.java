/*
 * Accepts wire numbers 0 through 3, the ones EventKind.forNumber maps to a nonzero value, and
 * rejects every other number.
 */
package com.google.common.logging.directions;

final class EventKindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new EventKindVerifier();
    }

    private EventKindVerifier() {
        super();
    }

    @Override
    public final boolean a(int number) {
        return EventKind.forNumber(number) != 0;
    }
}
