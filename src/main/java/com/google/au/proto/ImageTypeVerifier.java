/*
 * Accepts a number only when ImageType.valueOf has a constant for it, so 0 to 3 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ImageTypeVerifier implements bx {

    public static final bx INSTANCE = new ImageTypeVerifier();

    private ImageTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ImageType.valueOf(number) != null;
    }
}
