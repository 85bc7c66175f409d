package com.google.maps.proto;

/**
 * Accepts a number exactly when TravelModeEnum.forNumber maps it to nonzero, so 0 to 2 pass and 3
 * fails.
 */
final class TravelModeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new TravelModeVerifier();

    private TravelModeVerifier() {

    }

    @Override
    public final boolean a(int i) {
        return TravelModeEnum.forNumber(i) != 0;
    }
}
