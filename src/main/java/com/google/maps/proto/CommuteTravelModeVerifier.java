/*
 * Passes 0 through 3 and rejects every other int, because CommuteTravelMode.forNumber returns null
 * on a miss.
 */
package com.google.maps.proto;

final class CommuteTravelModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CommuteTravelModeVerifier();

    private CommuteTravelModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CommuteTravelMode.forNumber(number) != null;
    }
}
