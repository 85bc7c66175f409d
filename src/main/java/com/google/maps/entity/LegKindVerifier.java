/*
 * Shared instance whose a(n) is true only when LegKind.forNumber(n) is nonzero, that is for n from
 * 0 to 2.
 */
package com.google.maps.entity;

final class LegKindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new LegKindVerifier();

    private LegKindVerifier() {
    }

    @Override
    public final boolean a(int n) {
        return LegKind.forNumber(n) != 0;
    }
}
