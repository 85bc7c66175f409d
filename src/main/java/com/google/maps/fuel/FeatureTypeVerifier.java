/*
 * A singleton that accepts a number only when FeatureType.forNumber maps it to a non-zero
 * constant.
 */
package com.google.maps.fuel;

final class FeatureTypeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new FeatureTypeVerifier();

    private FeatureTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        // Inputs 0 to 6 map to constants 1 to 7 and pass, while 7 or -1 hit default 0 and fail.
        if (FeatureType.forNumber(i) != 0) {
            return true;
        }
        return false;
    }
}
