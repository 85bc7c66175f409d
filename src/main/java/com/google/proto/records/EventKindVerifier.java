/*
 * Shared check where a(value) holds only when EventKind.forNumber returns nonzero: 1 to 13 pass, 0
 * fails.
 */
package com.google.proto.records;

final class EventKindVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE = new EventKindVerifier();

    private EventKindVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return EventKind.forNumber(value) != 0;
    }
}
