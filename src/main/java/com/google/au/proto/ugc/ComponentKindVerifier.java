/*
 * Passes a number only when ComponentKind.forNumber returns nonzero, so 1 passes and 0 fails.
 */
package com.google.au.proto.ugc;

final class ComponentKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ComponentKindVerifier();

    private ComponentKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ComponentKind.forNumber(number) != 0;
    }
}
