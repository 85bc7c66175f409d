/*
 * Singleton check: 1 passes since PickupType.forNumber returns it; 0, 2 or anything else yields 0
 * and fails.
 */
package com.google.maps.proto.routing;

final class PickupTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PickupTypeVerifier();

    private PickupTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PickupType.forNumber(number) != 0;
    }
}
