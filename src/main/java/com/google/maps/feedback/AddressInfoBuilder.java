/*
 * Builder whose constructor hands AddressInfo.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.feedback;

public final class AddressInfoBuilder extends com.google.ag.bl<AddressInfo, AddressInfoBuilder> implements com.google.ag.dh {
    AddressInfoBuilder() {
        super(AddressInfo.DEFAULT_INSTANCE);
    }
}
