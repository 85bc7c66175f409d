/*
 * Treats its input as a LevelCode index: a(0) through a(3) are true, while a(4) and negatives are
 * false.
 */
package com.google.config.schema;

import com.google.ag.bx;

final class LevelCodeVerifier implements bx {
    public static final bx INSTANCE = new LevelCodeVerifier();

    private LevelCodeVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int value) {
        return LevelCode.valueForIndex(value) != 0;
    }
}
