/*
 * Builder for Waypoint4 that hands Waypoint4.DEFAULT_INSTANCE to its superclass constructor.
 */
package com.google.maps.fuel;

public final class Waypoint4Builder extends com.google.ag.bl<Waypoint4, Waypoint4Builder> implements com.google.ag.dh {
    Waypoint4Builder() {
        super(Waypoint4.DEFAULT_INSTANCE);
    }
}
