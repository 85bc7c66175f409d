/*
 * Singleton whose a returns true exactly for the ints 0 to 11, the inputs Maneuver.forNumber maps
 * to a nonzero value.
 */
package com.google.maps.gmm.proto3;

final class ManeuverVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new ManeuverVerifier();
    }

    private ManeuverVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return Maneuver.forNumber(n) != 0;
    }

}
