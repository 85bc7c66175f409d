/*
 * A stateless singleton whose check a(i) is true exactly when Level2.forNumber(i) is non-zero,
 * that is for i from 0 to 4.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class LevelVerifier implements bx {
    public static final bx INSTANCE = new LevelVerifier();

    private LevelVerifier() {
    }

    @Override
    public final boolean a(int i) {
        // Example: 4 maps to 5, so true; 5 maps to 0, so false.
        return Level2.forNumber(i) != 0;
    }
}
