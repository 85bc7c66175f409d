/*
 * Accepts n when Mode.valueForIndex(n) is non-zero, that is for 0, 1 or 2; 3 maps to 0 and fails.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class ModeVerifier implements bx
{
    public static final bx INSTANCE;

    private ModeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return Mode.valueForIndex(n) != 0;
    }
    static {
        INSTANCE = (bx)new ModeVerifier();
    }
}
