/*
 * Shared INSTANCE; a(n) is true only when TravelModeProvenance.forNumber(n) returns a constant,
 * which happens only for 0.
 */
package com.google.maps.proto;

final class TravelModeProvenanceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TravelModeProvenanceVerifier();

    private TravelModeProvenanceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TravelModeProvenance.forNumber(number) != null;
    }
}
