/*
 * Accepts a number when OfferingMode.forNumber returns nonzero, so only 1 passes; INSTANCE is
 * shared and stateless.
 */
package com.google.maps.proto.sharing.groups;

final class OfferingModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new OfferingModeVerifier();

    private OfferingModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return OfferingMode.forNumber(number) != 0;
    }
}
