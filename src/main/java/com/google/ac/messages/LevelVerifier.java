/*
 * Accepts an id when Level2.fromIndex maps it to a nonzero constant: 2 passes, 3 fails.
 */
package com.google.ac.messages;

final class LevelVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new LevelVerifier();
    private LevelVerifier() {}

    @Override
    public final boolean a(int id) {
        return Level2.fromIndex(id) != 0;
    }
}
