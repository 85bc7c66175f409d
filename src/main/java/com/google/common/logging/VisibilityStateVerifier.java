/*
 * A single shared instance whose a(number) is true only for 1, because VisibilityState.forNumber
 * resolves no other number.
 */
package com.google.common.logging;

final class VisibilityStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VisibilityStateVerifier();

    private VisibilityStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VisibilityState.forNumber(number) != null;
    }
}
