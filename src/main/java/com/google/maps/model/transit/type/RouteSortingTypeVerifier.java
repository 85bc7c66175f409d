/*
 * Singleton check that a number is one of RouteSortingType's constants: a(3) is true, while a(0)
 * and a(5) are false.
 */
package com.google.maps.model.transit.type;

final class RouteSortingTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RouteSortingTypeVerifier();

    private RouteSortingTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RouteSortingType.forNumber(number) != 0;
    }
}
