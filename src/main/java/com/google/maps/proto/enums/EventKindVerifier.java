/*
 * One shared checker backed by EventKind.forNumber; with no constants in EventKind, a returns
 * false for every number.
 */
package com.google.maps.proto.enums;

final class EventKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EventKindVerifier();

    private EventKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EventKind.forNumber(number) != null;
    }
}
