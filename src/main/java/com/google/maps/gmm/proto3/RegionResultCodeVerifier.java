package com.google.maps.gmm.proto3;

/**
 * Accepts a number when RegionResultCode.forNumber finds a constant for it, so only 0 and 1 pass.
 */
final class RegionResultCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RegionResultCodeVerifier();

    private RegionResultCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RegionResultCode.forNumber(number) != null;
    }
}
