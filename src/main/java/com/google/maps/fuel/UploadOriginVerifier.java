/*
 * Accepts an int exactly when UploadOrigin.forNumber finds a constant with that number, and shares
 * a single instance.
 */
package com.google.maps.fuel;

final class UploadOriginVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UploadOriginVerifier();

    private UploadOriginVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UploadOrigin.forNumber(number) != null;
    }
}
