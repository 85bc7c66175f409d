package com.google.maps.fuel;

/**
 * Created by MapsResponse's a for request 5; passes MapsResponse.DEFAULT_INSTANCE to its
 * superclass.
 */
public final class MapsResponseBuilder extends com.google.ag.bl<MapsResponse, MapsResponseBuilder> implements com.google.ag.dh {
    MapsResponseBuilder() {
        super(MapsResponse.DEFAULT_INSTANCE);
    }
}
