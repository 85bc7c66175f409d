/*
 * Singleton whose a(number) asks WalkingPace.forNumber. With no constants there, every number is
 * rejected.
 */
package com.google.maps.proto.transit.preferences;

final class WalkingPaceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new WalkingPaceVerifier();

    private WalkingPaceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return WalkingPace.forNumber(number) != null;
    }
}
