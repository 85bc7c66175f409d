/*
 * Reports whether an int matches a PriceLevel constant via PriceLevel.forNumber, through one
 * shared INSTANCE.
 */
package com.google.maps.fuel;

final class PriceLevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PriceLevelVerifier();

    private PriceLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PriceLevel.forNumber(number) != null;
    }
}
