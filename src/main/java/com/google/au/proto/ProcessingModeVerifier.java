/*
 * Accepts an int only when ProcessingMode.valueOf finds a constant for it, that is 0, 1 or 2.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ProcessingModeVerifier implements bx {
    public static final bx INSTANCE = new ProcessingModeVerifier();

    private ProcessingModeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return ProcessingMode.valueOf(i) != null;
    }
}
