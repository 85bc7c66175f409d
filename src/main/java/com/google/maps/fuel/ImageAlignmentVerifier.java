/*
 * Accepts a number only when ImageAlignment.forNumber knows it, which with its one constant means
 * only 0; INSTANCE is the sole instance.
 */
package com.google.maps.fuel;

final class ImageAlignmentVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ImageAlignmentVerifier();

    private ImageAlignmentVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ImageAlignment.forNumber(number) != null;
    }
}
