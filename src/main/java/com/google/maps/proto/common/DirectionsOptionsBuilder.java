/*
 * Creates DirectionsOptions builders whose starting state is DirectionsOptions.DEFAULT_INSTANCE,
 * passed to the superclass constructor.
 */
package com.google.maps.proto.common;

public final class DirectionsOptionsBuilder extends com.google.ag.bl<DirectionsOptions, DirectionsOptionsBuilder> implements com.google.ag.dh {
    DirectionsOptionsBuilder() {
        super(DirectionsOptions.DEFAULT_INSTANCE);
    }
}
