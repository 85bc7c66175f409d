/*
 * Singleton bx that accepts a number only when StatusKind.forNumber maps it to a nonzero constant,
 * so only 0 through 6 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class StatusKindVerifier implements bx {
    public static final bx INSTANCE = new StatusKindVerifier();

    private StatusKindVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return StatusKind.forNumber(i) != 0;
    }
}
