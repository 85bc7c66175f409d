/*
 * Singleton whose a(int) is true only for 1, the number of CENTER, and false for 0.
 */
package com.google.maps.model.label;

final class AnchorPositionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AnchorPositionVerifier();

    private AnchorPositionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AnchorPosition.forNumber(number) != null;
    }
}
