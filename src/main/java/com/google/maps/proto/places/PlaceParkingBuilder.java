/*
 * Passes PlaceParking.DEFAULT_INSTANCE to its superclass when constructed.
 */
package com.google.maps.proto.places;

public final class PlaceParkingBuilder extends com.google.ag.bl<PlaceParking, PlaceParkingBuilder> implements com.google.ag.dh {
    PlaceParkingBuilder() {
        super(PlaceParking.DEFAULT_INSTANCE);
    }
}
