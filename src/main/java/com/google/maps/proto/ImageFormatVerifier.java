/*
 * A single shared checker, reached through ImageFormat.getVerifier, whose a(n) is true only for 0
 * and 1, the numbers forNumber recognizes.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class ImageFormatVerifier implements bx {
    public static final bx DEFAULT_INSTANCE = new ImageFormatVerifier();

    private ImageFormatVerifier() {}

    @Override
    public final boolean a(int number) {
        return ImageFormat.forNumber(number) != null;
    }
}
