/*
 * Accepts an int only when FeatureType.forNumber maps it to nonzero, so 0 through 7 pass and all
 * other values fail.
 */
package com.google.maps.entity;

final class FeatureTypeVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE = new FeatureTypeVerifier();

    private FeatureTypeVerifier() {}

    @Override
    public final boolean a(final int value) {
        return FeatureType.forNumber(value) != 0;
    }

}
