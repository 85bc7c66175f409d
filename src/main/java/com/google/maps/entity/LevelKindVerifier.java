/*
 * Accepts v only when toKind(v) is nonzero, so 0, 1 and 2 pass and 3 fails.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class LevelKindVerifier implements bx {
    public static final bx INSTANCE = new LevelKindVerifier();

    private LevelKindVerifier() {
    }

    @Override
    public final boolean a(int v) {
        return LevelKind.toKind(v) != 0;
    }
}
