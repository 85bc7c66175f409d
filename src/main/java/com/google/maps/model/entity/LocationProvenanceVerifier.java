/*
 * Singleton predicate that accepts only 0, the single number that LocationProvenance.forNumber
 * maps to a constant.
 */
package com.google.maps.model.entity;

final class LocationProvenanceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LocationProvenanceVerifier();

    private LocationProvenanceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LocationProvenance.forNumber(number) != null;
    }
}
