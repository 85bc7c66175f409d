/*
 * Accepts a number only if PhotoSource.forNumber finds a constant, so 1 passes and 0 fails.
 */
package com.google.maps.fuel;

final class PhotoSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoSourceVerifier();

    private PhotoSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoSource.forNumber(number) != null;
    }
}
