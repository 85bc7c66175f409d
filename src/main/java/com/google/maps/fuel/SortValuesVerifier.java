/*
 * A single shared verifier that accepts a number only when SortValues.mapValue returns nonzero,
 * that is, 0, 1 or 2.
 */
package com.google.maps.fuel;

final class SortValuesVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new SortValuesVerifier();

    /**
     * Private, so SortValues.internalGetVerifier hands out only INSTANCE.
     */
    private SortValuesVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int number) {
        return SortValues.mapValue(number) != 0;
    }
}
