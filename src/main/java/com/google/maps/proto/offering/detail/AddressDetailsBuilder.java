/*
 * Builder for AddressDetails, passing AddressDetails.DEFAULT_INSTANCE to the bl superclass
 * constructor.
 */
package com.google.maps.proto.offering.detail;

public final class AddressDetailsBuilder extends com.google.ag.bl<AddressDetails, AddressDetailsBuilder> implements com.google.ag.dh {
    AddressDetailsBuilder() {
        super(AddressDetails.DEFAULT_INSTANCE);
    }
}
