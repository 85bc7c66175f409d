/*
 * Passes only 1, ImageQuality's one constant; for any other number forNumber returns 0, so the
 * check fails.
 */
package com.google.au.proto.api;

final class ImageQualityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ImageQualityVerifier();

    private ImageQualityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ImageQuality.forNumber(number) != 0;
    }
}
