/*
 * A single shared verifier whose a accepts a number only when ModeValues2.mapValue maps it to a
 * nonzero mode, that is, 0, 1 or 2.
 */
package com.google.maps.fuel;

final class ModeValuesVerifier2 implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ModeValuesVerifier2();

    /**
     * Private, so other classes go through INSTANCE instead of making copies.
     */
    private ModeValuesVerifier2() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int number) {
        return ModeValues2.mapValue(number) != 0;
    }
}
