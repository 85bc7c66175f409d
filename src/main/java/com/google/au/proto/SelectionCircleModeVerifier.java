/*
 * Accepts a number exactly when SelectionCircleMode.valueOf returns a constant for it, so only 0,
 * 1 and 2 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class SelectionCircleModeVerifier implements bx {
    public static final bx INSTANCE = new SelectionCircleModeVerifier();

    private SelectionCircleModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SelectionCircleMode.valueOf(number) != null;
    }
}
