/*
 * A shared instance whose a(number) is true only for 1, the one number VisibilityType.forNumber
 * resolves.
 */
package com.google.common.logging;

final class VisibilityTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VisibilityTypeVerifier();

    private VisibilityTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VisibilityType.forNumber(number) != null;
    }
}
