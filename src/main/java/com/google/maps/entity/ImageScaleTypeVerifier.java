/*
 * Accepts a number when ImageScaleType.forNumber finds it, so 0 to 5 pass and 6 fails.
 */
package com.google.maps.entity;

final class ImageScaleTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ImageScaleTypeVerifier();

    private ImageScaleTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ImageScaleType.forNumber(number) != null;
    }
}
