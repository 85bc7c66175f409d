/*
 * Same-package constructor that seeds its base with PlaceAddress.DEFAULT_INSTANCE.
 */
package com.google.geo.details.proto;

public final class PlaceAddressBuilder extends com.google.ag.bl<PlaceAddress, PlaceAddressBuilder> implements com.google.ag.dh {
    PlaceAddressBuilder() {
        super(PlaceAddress.DEFAULT_INSTANCE);
    }
}
