/*
 * Reports whether RouteStepType.forNumber finds the number: true for 1 and 2, false otherwise,
 * through one shared INSTANCE.
 */
package com.google.maps.fuel;

final class RouteStepTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteStepTypeVerifier();

    private RouteStepTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteStepType.forNumber(number) != 0;
    }
}
