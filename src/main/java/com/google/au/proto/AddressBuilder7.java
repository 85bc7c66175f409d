/*
 * Builder for Address, seeded with Address.DEFAULT_INSTANCE and created by Address's request 5.
 */
package com.google.au.proto;

public final class AddressBuilder7 extends com.google.ag.bl<Address, AddressBuilder7> implements com.google.ag.dh {
    AddressBuilder7() {
        super(Address.DEFAULT_INSTANCE);
    }
}
