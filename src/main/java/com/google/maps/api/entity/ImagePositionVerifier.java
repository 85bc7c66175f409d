/*
 * Singleton check over ImagePosition.forNumber, which returns 0 for unknown numbers; so 1 passes,
 * while 0 and 2 fail.
 */
package com.google.maps.api.entity;

final class ImagePositionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ImagePositionVerifier();

    private ImagePositionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ImagePosition.forNumber(number) != 0;
    }
}
