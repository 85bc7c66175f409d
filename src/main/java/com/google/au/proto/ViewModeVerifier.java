/*
 * Shared check that passes an int only when ViewMode.forNumber finds a constant, which holds for 1
 * through 4.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ViewModeVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new ViewModeVerifier();
    }

    private ViewModeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return ViewMode.forNumber(n) != null;
    }
}
