/*
 * Accepts a number exactly when ColorMode.forNumber maps it to a non-zero constant, so 1 to 3 pass
 * and 0 or 4 fail.
 */
package com.google.ah.messages;

import com.google.ag.bx;

final class ColorModeVerifier implements bx {
    public static final bx INSTANCE = new ColorModeVerifier();

    private ColorModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ColorMode.forNumber(number) != 0;
    }
}
