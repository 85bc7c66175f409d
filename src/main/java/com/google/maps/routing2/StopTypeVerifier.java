/*
 * Singleton that accepts a number exactly when StopType.forNumber finds a constant for it.
 */
package com.google.maps.routing2;

final class StopTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StopTypeVerifier();

    private StopTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StopType.forNumber(number) != null;
    }
}
