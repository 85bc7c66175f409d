/*
 * Singleton check that rejects every number, since EventCodeType.forNumber finds no constant to
 * return.
 */
package com.google.common.logging;

final class EventCodeTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EventCodeTypeVerifier();

    private EventCodeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EventCodeType.forNumber(number) != null;
    }
}
