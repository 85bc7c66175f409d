/*
 * Singleton check that accepts exactly 1 and 2, the numbers for which ToggleState.forNumber
 * returns nonzero.
 */
package com.google.maps.gmm.proto2;

final class ToggleStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ToggleStateVerifier();

    private ToggleStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ToggleState.forNumber(number) != 0;
    }
}
