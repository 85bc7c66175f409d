/*
 * Package-private builder constructor that seeds its superclass with Departure.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.proto;

public final class DepartureBuilder extends com.google.ag.bl<Departure, DepartureBuilder> implements com.google.ag.dh {
    DepartureBuilder() {
        super(Departure.DEFAULT_INSTANCE);
    }
}
