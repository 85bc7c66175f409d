/*
 * Shared check backed by EventState.forNumber; since EventState has no constants, it returns false
 * for every number.
 */
package com.google.common.logging.directions;

final class EventStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EventStateVerifier();

    private EventStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EventState.forNumber(number) != null;
    }
}
