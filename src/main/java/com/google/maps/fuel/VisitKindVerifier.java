/*
 * Accepts a number exactly when VisitKind.forNumber maps it to a nonzero constant, which holds for
 * 0 to 3.
 */
package com.google.maps.fuel;

final class VisitKindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new VisitKindVerifier();

    private VisitKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return VisitKind.forNumber(number) != 0;
    }
}
