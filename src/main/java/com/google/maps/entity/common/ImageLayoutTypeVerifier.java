/*
 * Shared check that accepts a number only when ImageLayoutType.forNumber returns nonzero, so 1 to
 * 4 pass and 5 fails.
 */
package com.google.maps.entity.common;

final class ImageLayoutTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ImageLayoutTypeVerifier();

    private ImageLayoutTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ImageLayoutType.forNumber(number) != 0;
    }
}
