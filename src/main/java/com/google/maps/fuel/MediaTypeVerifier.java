/*
 * Singleton check that accepts a number only when MediaType.forNumber returns nonzero; since
 * VALUES holds just 1, only 1 passes.
 */
package com.google.maps.fuel;

final class MediaTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MediaTypeVerifier();

    private MediaTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MediaType.forNumber(number) != 0;
    }
}
