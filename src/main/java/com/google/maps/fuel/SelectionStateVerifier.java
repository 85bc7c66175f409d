/*
 * Singleton check that passes a number only when SelectionState.forNumber finds a constant: 1
 * passes, 2 fails.
 */
package com.google.maps.fuel;

final class SelectionStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SelectionStateVerifier();

    private SelectionStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SelectionState.forNumber(number) != null;
    }
}
