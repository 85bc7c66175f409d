/*
 * Accepts only 1, the lone RouteStepTypes value, since forNumber returns 0 for anything else.
 */
package com.google.maps.fuel;

final class RouteStepTypesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteStepTypesVerifier();

    private RouteStepTypesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteStepTypes.forNumber(number) != 0;
    }
}
