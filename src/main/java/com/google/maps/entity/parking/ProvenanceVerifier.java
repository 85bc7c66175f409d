/*
 * Accepts a number only when Provenance.forNumber finds a constant, so a(1) is true and every
 * other input is false.
 */
package com.google.maps.entity.parking;

final class ProvenanceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ProvenanceVerifier();

    private ProvenanceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Provenance.forNumber(number) != null;
    }
}
