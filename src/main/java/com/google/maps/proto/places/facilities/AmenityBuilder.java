/*
 * Seeds each new builder with Amenity.DEFAULT_INSTANCE through the superclass constructor.
 */
package com.google.maps.proto.places.facilities;

public final class AmenityBuilder extends com.google.ag.bl<Amenity, AmenityBuilder> implements com.google.ag.dh {
    AmenityBuilder() {
        super(Amenity.DEFAULT_INSTANCE);
    }
}
