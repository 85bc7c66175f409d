/*
 * Singleton bx that accepts a number exactly when CounterKind.forNumber maps it to a nonzero
 * constant, so only 0 through 4 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class CounterKindVerifier implements bx {
    public static final bx INSTANCE = new CounterKindVerifier();

    private CounterKindVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return CounterKind.forNumber(i) != 0;
    }
}
