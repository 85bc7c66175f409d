/*
 * Accepts an int only when EvChargingCost.forNumber maps it to a constant, so 1 passes while 0 and
 * 2 fail.
 */
package com.google.maps.fuel;

final class EvChargingCostVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EvChargingCostVerifier();

    private EvChargingCostVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EvChargingCost.forNumber(number) != 0;
    }
}
