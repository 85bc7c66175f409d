/*
 * Singleton whose a() defers to SizeType.forNumber; because that finds nothing, a() returns false
 * for every number.
 */
package com.google.maps.fuel;

final class SizeTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SizeTypeVerifier();

    private SizeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SizeType.forNumber(number) != null;
    }
}
