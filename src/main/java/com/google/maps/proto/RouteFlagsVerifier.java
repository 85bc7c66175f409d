/*
 * Singleton check that accepts a number exactly when RouteFlags.forNumber maps it to nonzero, so 0
 * and 1.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class RouteFlagsVerifier implements bx {
    public static final bx INSTANCE = new RouteFlagsVerifier();

    private RouteFlagsVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return RouteFlags.forNumber(i) != 0;
    }
}
