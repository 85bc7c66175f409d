/*
 * Accepts a number exactly when EventScope.forNumber gives a nonzero value, so 0 to 4 pass and
 * every other number fails.
 */
package com.google.common.logging.directions;

final class EventScopeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new EventScopeVerifier();
    }

    private EventScopeVerifier() {
        super();
    }

    @Override
    public final boolean a(int number) {
        return EventScope.forNumber(number) != 0;
    }
}
