/*
 * Accepts a number exactly when RouteKind.forNumber maps it to non-zero, that is 0 to 4; INSTANCE
 * is its single object.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class RouteKindVerifier implements bx {

    public static final bx INSTANCE;

    static {
        INSTANCE = new RouteKindVerifier();
    }

    private RouteKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteKind.forNumber(number) != 0;
    }
}
