/*
 * True only for 1, the sole constant's number; 0 or 2 make forNumber return null, so the result is
 * false.
 */
package com.google.maps.fuel;

final class PhotoLabelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoLabelVerifier();

    private PhotoLabelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoLabel.forNumber(number) != null;
    }
}
