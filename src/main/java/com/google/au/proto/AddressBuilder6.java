/*
 * Builder for Address7, started through bl from Address7's shared default instance.
 */
package com.google.au.proto;

public final class AddressBuilder6 extends com.google.ag.bl<Address7,AddressBuilder6> implements com.google.ag.dh {
    AddressBuilder6() {
        super(Address7.DEFAULT_INSTANCE);
    }
}
