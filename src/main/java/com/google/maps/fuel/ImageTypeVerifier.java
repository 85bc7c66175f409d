/*
 * Accepts an int only when ImageType.forNumber matches it: 1 and 2 pass, while 0 and 3 fail.
 */
package com.google.maps.fuel;

final class ImageTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ImageTypeVerifier();

    private ImageTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ImageType.forNumber(number) != 0;
    }
}
