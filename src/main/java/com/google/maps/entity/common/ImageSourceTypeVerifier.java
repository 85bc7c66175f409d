/*
 * Shared check that passes only the numbers ImageSourceType.forNumber knows, 1 to 3; 0 or 4 fail
 * because forNumber returns 0.
 */
package com.google.maps.entity.common;

final class ImageSourceTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ImageSourceTypeVerifier();

    private ImageSourceTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ImageSourceType.forNumber(number) != 0;
    }
}
