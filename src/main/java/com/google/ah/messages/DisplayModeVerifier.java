/*
 * Accepts a number when DisplayMode.forNumber returns non-zero, so 0 through 3 pass and 4 fails.
 */
package com.google.ah.messages;

import com.google.ag.bx;

final class DisplayModeVerifier implements bx {
    public static final bx INSTANCE = new DisplayModeVerifier();

    private DisplayModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DisplayMode.forNumber(number) != 0;
    }
}
