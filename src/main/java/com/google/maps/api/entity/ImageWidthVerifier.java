/*
 * Stateless singleton that accepts only numbers ImageWidth.forNumber maps, so 1 passes and 2
 * fails.
 */
package com.google.maps.api.entity;

final class ImageWidthVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ImageWidthVerifier();

    private ImageWidthVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ImageWidth.forNumber(number) != null;
    }
}
