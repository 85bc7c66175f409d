/*
 * Accepts a number only if IconShape has a constant for it, so 0 and 1 pass and 2 fails.
 */
package com.google.maps.gmm.proto2;

final class IconShapeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new IconShapeVerifier();

    private IconShapeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return IconShape.forNumber(number) != null;
    }
}
