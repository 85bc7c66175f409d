/*
 * Accepts an int only if AddressSource defines it, so a(6) is true and a(7) false.
 */
package com.google.maps.proto;

final class AddressSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AddressSourceVerifier();

    private AddressSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AddressSource.forNumber(number) != null;
    }
}
