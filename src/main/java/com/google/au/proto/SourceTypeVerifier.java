/*
 * Stateless singleton: a(num) holds exactly when SourceType.forNumber(num) is nonzero, so only 0,
 * 1 and 2 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class SourceTypeVerifier implements bx {
    public static final bx INSTANCE = new SourceTypeVerifier();

    private SourceTypeVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int num) {
        return SourceType.forNumber(num) != 0;
    }
}
