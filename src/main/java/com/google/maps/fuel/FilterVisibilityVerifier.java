/*
 * Returns true for 1 and 2, the only numbers FilterVisibility.forNumber resolves, and false
 * otherwise.
 */
package com.google.maps.fuel;

final class FilterVisibilityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FilterVisibilityVerifier();

    private FilterVisibilityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FilterVisibility.forNumber(number) != null;
    }
}
