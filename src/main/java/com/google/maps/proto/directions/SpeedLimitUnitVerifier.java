/*
 * Accepts a number when SpeedLimitUnit.forNumber gives non-zero, so only 1, 2 and 3 pass.
 */
package com.google.maps.proto.directions;

final class SpeedLimitUnitVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SpeedLimitUnitVerifier();

    private SpeedLimitUnitVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SpeedLimitUnit.forNumber(number) != 0;
    }
}
