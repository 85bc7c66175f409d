/*
 * A single shared check that passes only numbers LodgingKind defines, so only 1 to 3 return true.
 */
package com.google.maps.proto;

final class LodgingKindVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LodgingKindVerifier2();

    private LodgingKindVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return LodgingKind.forNumber(number) != null;
    }
}
