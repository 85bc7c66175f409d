/*
 * a returns true only for 1, DndStates' sole constant; forNumber returns 0 for anything else,
 * including 0.
 */
package com.google.contacts.graph.data.proto.internal.lite;

final class DndStatesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DndStatesVerifier();

    private DndStatesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DndStates.forNumber(number) != 0;
    }
}
