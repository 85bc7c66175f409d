/*
 * Passes a number when PhotoSelectionMode.forNumber returns nonzero; only DEFAULT_MODE's 1 does,
 * so 0 and 2 fail.
 */
package com.google.maps.fuel;

final class PhotoSelectionModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoSelectionModeVerifier();

    private PhotoSelectionModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoSelectionMode.forNumber(number) != 0;
    }
}
