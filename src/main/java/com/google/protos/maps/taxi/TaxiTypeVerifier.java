/*
 * Singleton check that a number is a TaxiType, so a(0) is true and any other number gives false.
 */
package com.google.protos.maps.taxi;

final class TaxiTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TaxiTypeVerifier();

    private TaxiTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TaxiType.forNumber(number) != null;
    }
}
