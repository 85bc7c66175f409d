/*
 * Stateless singleton check: a(num) is true exactly when PreferenceType.forNumber(num) is nonzero,
 * so only 0, 1 and 2 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class PreferenceTypeVerifier implements bx {
    public static final bx INSTANCE = new PreferenceTypeVerifier();

    private PreferenceTypeVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int num) {
        return PreferenceType.forNumber(num) != 0;
    }
}
