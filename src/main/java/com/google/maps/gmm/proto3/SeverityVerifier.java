/*
 * Singleton whose a accepts an int exactly when Severity.forNumber maps it to a nonzero value, so
 * 0 through 5.
 */
package com.google.maps.gmm.proto3;

final class SeverityVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new SeverityVerifier();
    }

    private SeverityVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return Severity.forNumber(n) != 0;
    }

}
