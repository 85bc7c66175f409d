/*
 * Builder for LocationInfo, passing LocationInfo.DEFAULT_INSTANCE to the bl superclass
 * constructor.
 */
package com.google.maps.proto.model;

public final class LocationInfoBuilder extends com.google.ag.bl<LocationInfo, LocationInfoBuilder> implements com.google.ag.dh {
    LocationInfoBuilder() {
        super(LocationInfo.DEFAULT_INSTANCE);
    }
}
