/*
 * Accepts an int exactly when PixelSize.forNumber finds a constant, so 4 passes and 5 fails.
 */
package com.google.au.proto;

final class PixelSizeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PixelSizeVerifier();

    private PixelSizeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PixelSize.forNumber(number) != null;
    }
}
