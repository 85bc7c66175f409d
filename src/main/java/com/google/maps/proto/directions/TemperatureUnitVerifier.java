/*
 * Accepts exactly the numbers that TemperatureUnit.forNumber finds, so 1 and 2 pass while 0 or 3
 * fail.
 */
package com.google.maps.proto.directions;

final class TemperatureUnitVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TemperatureUnitVerifier();

    private TemperatureUnitVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TemperatureUnit.forNumber(number) != 0;
    }
}
