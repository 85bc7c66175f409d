/*
 * Shared check that accepts i when PrefetchType.forNumber finds a constant, so 0 to 2 pass and 3
 * fails.
 */
package com.google.maps.content;

import com.google.ag.bx;

final class PrefetchTypeVerifier implements bx {
    public static final bx INSTANCE = new PrefetchTypeVerifier();

    private PrefetchTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return PrefetchType.forNumber(i) != null;
    }
}
