/*
 * Accepts a number only when ChartCache.forNumber returns non-null for it, and rejects all others.
 */
package com.google.maps.status;

import com.google.ag.bx;

final class ResultCodeVerifier implements bx {
    public static final bx VERIFIER = new ResultCodeVerifier();

    private ResultCodeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return ChartCache.forNumber(i) != null;
    }
}
