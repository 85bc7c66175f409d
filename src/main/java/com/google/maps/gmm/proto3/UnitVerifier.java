/*
 * Singleton whose a returns true exactly for 0, 1 and 2, the ints Unit.forNumber maps to a nonzero
 * value.
 */
package com.google.maps.gmm.proto3;

final class UnitVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new UnitVerifier();
    }

    private UnitVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return Unit.forNumber(n) != 0;
    }

}
