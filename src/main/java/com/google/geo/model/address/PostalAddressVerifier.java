/*
 * Answers true for an int exactly when PostalAddress.forNumber finds a constant for it.
 */
package com.google.geo.model.address;

final class PostalAddressVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PostalAddressVerifier();

    private PostalAddressVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PostalAddress.forNumber(number) != null;
    }
}
