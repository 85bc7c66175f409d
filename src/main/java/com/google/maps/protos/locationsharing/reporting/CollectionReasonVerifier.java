/*
 * Accepts 0 and 1, since CollectionReason.forNumber resolves both, and rejects any other number;
 * INSTANCE is the only object.
 */
package com.google.maps.protos.locationsharing.reporting;

final class CollectionReasonVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CollectionReasonVerifier();

    private CollectionReasonVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CollectionReason.forNumber(number) != null;
    }
}
