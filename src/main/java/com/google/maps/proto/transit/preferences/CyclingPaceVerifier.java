/*
 * Singleton check whose a(number) asks CyclingPace.forNumber. Since that enum has no constants,
 * every number fails.
 */
package com.google.maps.proto.transit.preferences;

final class CyclingPaceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CyclingPaceVerifier();

    private CyclingPaceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CyclingPace.forNumber(number) != null;
    }
}
