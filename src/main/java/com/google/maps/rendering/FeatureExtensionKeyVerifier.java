/*
 * Through a(int), says whether FeatureExtensionKey.forNumber knows a number: true for 1 to 12 and
 * false otherwise.
 */
package com.google.maps.rendering;

final class FeatureExtensionKeyVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FeatureExtensionKeyVerifier();

    private FeatureExtensionKeyVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FeatureExtensionKey.forNumber(number) != null;
    }
}
