package com.google.maps.proto;

/**
 * Accepts an int only when TileMode.modeForNumber maps it to a nonzero mode, so 0 to 2 pass.
 */
final class TileModeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new TileModeVerifier();

    private TileModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TileMode.modeForNumber(number) != 0;
    }
}
