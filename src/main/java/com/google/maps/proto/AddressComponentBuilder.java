/*
 * Builder for AddressComponent, returned by the message's request 5 and seeded with its default
 * instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AddressComponentBuilder extends bl<AddressComponent, AddressComponentBuilder> implements dh {
    AddressComponentBuilder() {
        super(AddressComponent.DEFAULT_INSTANCE);
    }
}
