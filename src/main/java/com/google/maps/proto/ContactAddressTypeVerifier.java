/*
 * True only for 1, the one ContactAddressType number; the 0 that forNumber returns on a miss turns
 * into false.
 */
package com.google.maps.proto;

final class ContactAddressTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ContactAddressTypeVerifier();

    private ContactAddressTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ContactAddressType.forNumber(number) != 0;
    }
}
