/*
 * Singleton check whose a accepts exactly the TransitTimeMode numbers 0 and 1 and rejects every
 * other int.
 */
package com.google.maps.api.shared.routing;

final class TransitTimeModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TransitTimeModeVerifier();

    private TransitTimeModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TransitTimeMode.forNumber(number) != null;
    }
}
