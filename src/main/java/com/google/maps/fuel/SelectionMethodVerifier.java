/*
 * Singleton check that passes a number only when SelectionMethod.forNumber finds a constant: 1
 * passes, 0 fails.
 */
package com.google.maps.fuel;

final class SelectionMethodVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SelectionMethodVerifier();

    private SelectionMethodVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SelectionMethod.forNumber(number) != null;
    }
}
