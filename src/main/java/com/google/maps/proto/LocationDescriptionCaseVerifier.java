/*
 * A single shared check that accepts a number only when LocationDescriptionCase has a constant for
 * it, so only 1 passes.
 */
package com.google.maps.proto;

final class LocationDescriptionCaseVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LocationDescriptionCaseVerifier();

    private LocationDescriptionCaseVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LocationDescriptionCase.forNumber(number) != null;
    }
}
