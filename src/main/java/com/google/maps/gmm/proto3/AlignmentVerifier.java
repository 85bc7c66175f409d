/*
 * Singleton whose a accepts an int exactly when Alignment.forNumber maps it to a nonzero value,
 * that is 0, 1 or 2.
 */
package com.google.maps.gmm.proto3;

final class AlignmentVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new AlignmentVerifier();
    }

    private AlignmentVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return Alignment.forNumber(n) != 0;
    }

}
