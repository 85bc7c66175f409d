/*
 * Reports true exactly for numbers EventKind.forNumber maps to a nonzero value, that is 0 to 3.
 */
package com.google.common.logging.proto;

final class EventKindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx instance = new EventKindVerifier();

    private EventKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EventKind.forNumber(number) != 0;
    }
}
