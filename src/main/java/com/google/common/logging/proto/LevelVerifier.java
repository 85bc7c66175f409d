/*
 * Accepts a value only when Level2.forNumber returns non-zero, so exactly 1, 2 and 3 pass.
 */
package com.google.common.logging.proto;

final class LevelVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new LevelVerifier();

    private LevelVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return Level2.forNumber(value) != 0;
    }
}
