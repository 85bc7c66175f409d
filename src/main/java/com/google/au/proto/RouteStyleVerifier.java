/*
 * Accepts a number exactly when RouteStyle.forNumber maps it to a nonzero value, which is true for
 * 0 through 4.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class RouteStyleVerifier implements bx {
    public static final bx INSTANCE = new RouteStyleVerifier();

    private RouteStyleVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int n) {
        // Example: a(4) is true since forNumber(4) is 5, and a(5) is false since forNumber(5) is
        // 0.
        return RouteStyle.forNumber(n) != 0;
    }
}
