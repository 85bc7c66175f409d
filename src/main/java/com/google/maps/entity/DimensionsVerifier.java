/*
 * A singleton that accepts a number only when Dimensions.forNumber maps it, so 0 to 4 pass.
 */
package com.google.maps.entity;

final class DimensionsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DimensionsVerifier();

    private DimensionsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Dimensions.forNumber(number) != null;
    }
}
