/*
 * Shared check that is true only when LevelKind.forNumber is nonzero, so 0 to 2 pass and 3 fails.
 */
package com.google.proto.records;

final class LevelKindVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE = new LevelKindVerifier();

    private LevelKindVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return LevelKind.forNumber(value) != 0;
    }
}
