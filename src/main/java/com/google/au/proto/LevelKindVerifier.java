/*
 * Singleton bx that accepts a number only when LevelKind.forNumber gives a nonzero result, so only
 * 0, 1 and 2 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class LevelKindVerifier implements bx {
    public static final bx INSTANCE = new LevelKindVerifier();

    private LevelKindVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return LevelKind.forNumber(i) != 0;
    }
}
