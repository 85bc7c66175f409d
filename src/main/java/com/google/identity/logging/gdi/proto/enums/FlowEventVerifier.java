/*
 * Passes a number only if FlowEvent.forNumber resolves it, that is 1 through 9; INSTANCE is
 * shared.
 */
package com.google.identity.logging.gdi.proto.enums;

final class FlowEventVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FlowEventVerifier();

    private FlowEventVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FlowEvent.forNumber(number) != null;
    }
}
