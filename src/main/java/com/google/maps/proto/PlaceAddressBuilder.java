/*
 * Starts PlaceAddress builders from PlaceAddress.DEFAULT_INSTANCE through the bl superclass
 * constructor.
 */
package com.google.maps.proto;

public final class PlaceAddressBuilder extends com.google.ag.bl<PlaceAddress, PlaceAddressBuilder> implements com.google.ag.dh {
    PlaceAddressBuilder() {
        super(PlaceAddress.DEFAULT_INSTANCE);
    }
}
