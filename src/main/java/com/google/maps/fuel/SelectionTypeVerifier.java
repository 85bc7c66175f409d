/*
 * Singleton check where a(1) is true, because SelectionType.forNumber echoes 1; every other number
 * maps to 0 and fails.
 */
package com.google.maps.fuel;

final class SelectionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SelectionTypeVerifier();

    private SelectionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SelectionType.forNumber(number) != 0;
    }
}
