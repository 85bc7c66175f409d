/*
 * Accepts a number exactly when RouteMode.forNumber maps it to a nonzero value, which holds for 0
 * through 3.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class RouteModeVerifier implements bx {
    public static final bx INSTANCE = new RouteModeVerifier();

    private RouteModeVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int n) {
        // Example: a(2) is true because forNumber(2) is 3, and a(4) is false because forNumber(4)
        // is 0.
        return RouteMode.forNumber(n) != 0;
    }
}
