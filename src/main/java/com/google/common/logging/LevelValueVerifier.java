/*
 * Singleton check that rejects every number, since LevelValue.forNumber never finds a constant.
 */
package com.google.common.logging;

final class LevelValueVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LevelValueVerifier();

    private LevelValueVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LevelValue.forNumber(number) != null;
    }
}
