/*
 * A single shared verifier whose a returns true when RefinementType.forNumber finds a constant, so
 * 0 passes but 6 and 34 fail.
 */
package com.google.maps.fuel;

final class RefinementTypeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new RefinementTypeVerifier();

    /**
     * A private constructor keeps INSTANCE the only object this class creates.
     */
    private RefinementTypeVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int number) {
        return RefinementType.forNumber(number) != null;
    }
}
