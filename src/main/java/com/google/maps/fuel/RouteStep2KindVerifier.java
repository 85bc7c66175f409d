/*
 * Accepts exactly the numbers RouteStep2Kind defines, 1 and 2, through one shared INSTANCE; 0 and
 * 3 fail.
 */
package com.google.maps.fuel;

final class RouteStep2KindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteStep2KindVerifier();

    private RouteStep2KindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteStep2Kind.forNumber(number) != 0;
    }
}
