/*
 * Builder that starts from Marker.DEFAULT_INSTANCE and is created by case 4 of Marker.a.
 */
package com.google.maps.fuel;

public final class MarkerBuilder extends com.google.ag.bl<Marker, MarkerBuilder> implements com.google.ag.dh {
    MarkerBuilder() {
        super(Marker.DEFAULT_INSTANCE);
    }
}
