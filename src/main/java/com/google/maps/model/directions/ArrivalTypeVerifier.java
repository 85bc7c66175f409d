/*
 * Singleton check passing 1 and 2 and failing other numbers, by testing forNumber's result against
 * its miss value 0.
 */
package com.google.maps.model.directions;

final class ArrivalTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ArrivalTypeVerifier();

    private ArrivalTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ArrivalType.forNumber(number) != 0;
    }
}
