/*
 * Package-private builder for AddressFormat, seeded with AddressFormat.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class AddressFormatBuilder extends com.google.ag.bl<AddressFormat, AddressFormatBuilder> implements com.google.ag.dh {
    AddressFormatBuilder() {
        super(AddressFormat.DEFAULT_INSTANCE);
    }
}
