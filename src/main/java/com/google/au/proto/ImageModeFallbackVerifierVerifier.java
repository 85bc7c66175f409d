/*
 * Stateless singleton that accepts a number exactly when ImageModeFallbackVerifier.forNumber finds
 * a constant for it.
 */
package com.google.au.proto;

final class ImageModeFallbackVerifierVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ImageModeFallbackVerifierVerifier();

    private ImageModeFallbackVerifierVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ImageModeFallbackVerifier.forNumber(number) != null;
    }
}
