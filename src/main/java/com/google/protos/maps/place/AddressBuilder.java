/*
 * Builder for Address, seeded with Address.DEFAULT_INSTANCE.
 */
package com.google.protos.maps.place;

public final class AddressBuilder extends com.google.ag.bl<Address, AddressBuilder> implements com.google.ag.dh {
    AddressBuilder() {
        super(Address.DEFAULT_INSTANCE);
    }
}
