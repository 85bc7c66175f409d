/*
 * Passes a number only if FlowState.forNumber resolves it, which covers 0 through 4; INSTANCE is
 * shared.
 */
package com.google.identity.logging.gdi.proto.enums;

final class FlowStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FlowStateVerifier();

    private FlowStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FlowState.forNumber(number) != null;
    }
}
