/*
 * Checks a number against LodgingKind: a returns true exactly when LodgingKind.forNumber gives a
 * constant rather than null.
 */
package com.google.maps.proto;

final class LodgingKindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new LodgingKindVerifier();

    private LodgingKindVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return LodgingKind.forNumber(i) != null;
    }
}
