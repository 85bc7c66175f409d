/*
 * Accepts an int exactly when LevelType.forNumber gives a non-zero result, so only 0 and 1 pass;
 * INSTANCE is its only object.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class LevelTypeVerifier implements bx {
    private LevelTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return LevelType.forNumber(i) != 0;
    }

    public static final bx INSTANCE;

    static {
        LevelTypeVerifier verifier = new LevelTypeVerifier();
        INSTANCE = verifier;
    }
}
