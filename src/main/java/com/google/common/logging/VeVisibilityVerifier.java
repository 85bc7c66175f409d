/*
 * A single shared instance whose a(number) is true only for numbers VeVisibility.forNumber
 * resolves, that is 1 and 2.
 */
package com.google.common.logging;

final class VeVisibilityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new VeVisibilityVerifier();

    private VeVisibilityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VeVisibility.forNumber(number) != null;
    }
}
