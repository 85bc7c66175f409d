/*
 * Accepts a number only when ImpactKind.forNumber maps it to a constant; the private constructor
 * leaves INSTANCE as the only object.
 */
package com.google.maps.impact;

final class ImpactKindVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ImpactKindVerifier2();

    private ImpactKindVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return ImpactKind.forNumber(number) != null;
    }
}
