/*
 * A singleton check that accepts an int only when ModeValues.fromNumber maps it, so exactly 0
 * through 3 pass.
 */
package com.google.ac.messages;

import com.google.ag.bx;

final class ModeVerifier implements bx {
    public static final bx INSTANCE = new ModeVerifier();

    private ModeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return ModeValues.fromNumber(value) != 0;
    }
}
