/*
 * Passes only the number 1, because AvoidanceType lists DEFAULT_AVOIDANCE = 1 as its single
 * constant and its forNumber returns 0 for any other number.
 */
package com.google.maps.proto.entity.avoidance;

final class AvoidanceTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AvoidanceTypeVerifier();

    private AvoidanceTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AvoidanceType.forNumber(number) != 0;
    }
}
