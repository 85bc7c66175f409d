/*
 * Builder for LocationOrigin, passing LocationOrigin.DEFAULT_INSTANCE to the bl superclass
 * constructor.
 */
package com.google.maps.proto.offering.detail;

public final class LocationOriginBuilder extends com.google.ag.bl<LocationOrigin, LocationOriginBuilder> implements com.google.ag.dh {
    LocationOriginBuilder() {
        super(LocationOrigin.DEFAULT_INSTANCE);
    }
}
