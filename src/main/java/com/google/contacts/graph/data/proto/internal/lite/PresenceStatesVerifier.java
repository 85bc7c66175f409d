/*
 * a is true for 1 alone, PresenceStates' only constant; any other number, 0 included, maps to 0
 * and gives false.
 */
package com.google.contacts.graph.data.proto.internal.lite;

final class PresenceStatesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PresenceStatesVerifier();

    private PresenceStatesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PresenceStates.forNumber(number) != 0;
    }
}
