/*
 * The single shared INSTANCE accepts 0, 1 and 2, the AddressDefaults numbers, so a(3) and a(-1)
 * are false.
 */
package com.google.maps.entity;

final class AddressDefaultsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AddressDefaultsVerifier();

    private AddressDefaultsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AddressDefaults.forNumber(number) != null;
    }
}
