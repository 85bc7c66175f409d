/*
 * Singleton check that an int is a known AnchorMode number: 0, 1 and 2 pass, and any other value
 * fails because fromNumber returns null.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.ag.bx;

final class AnchorModeVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new AnchorModeVerifier();
    }

    private AnchorModeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return AnchorMode.fromNumber(n) != null;
    }
}
