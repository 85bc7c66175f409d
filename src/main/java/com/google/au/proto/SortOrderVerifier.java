/*
 * Singleton check that passes a number only when SortOrder.forNumber returns non-zero, so exactly
 * 0, 1 and 2 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class SortOrderVerifier implements bx {
    public static final bx INSTANCE = new SortOrderVerifier();

    private SortOrderVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int number) {
        return SortOrder.forNumber(number) != 0;
    }
}
