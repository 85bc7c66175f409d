/*
 * Starts from DirectionsOptions.DEFAULT_INSTANCE; its package-private constructor is called by
 * DirectionsOptions.a for code 5.
 */
package com.google.maps.protos.directions;

public final class DirectionsOptionsBuilder extends com.google.ag.bl<DirectionsOptions, DirectionsOptionsBuilder> implements com.google.ag.dh {
    DirectionsOptionsBuilder() {
        super(DirectionsOptions.DEFAULT_INSTANCE);
    }
}
