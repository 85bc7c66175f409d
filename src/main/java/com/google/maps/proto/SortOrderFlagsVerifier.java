/*
 * Stateless singleton whose a(i) accepts exactly 0 through 3, the numbers SortOrderFlags.forNumber
 * maps to nonzero.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class SortOrderFlagsVerifier implements bx {
    public static final bx INSTANCE = new SortOrderFlagsVerifier();

    private SortOrderFlagsVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return SortOrderFlags.forNumber(i) != 0;
    }
}
