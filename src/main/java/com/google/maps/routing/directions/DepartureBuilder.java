package com.google.maps.routing.directions;

/**
 * Only this package can create one, and creating one passes Departure.DEFAULT_INSTANCE to the bl
 * superclass.
 */
public final class DepartureBuilder extends com.google.ag.bl<Departure, DepartureBuilder> implements com.google.ag.dh {
    DepartureBuilder() {
        super(Departure.DEFAULT_INSTANCE);
    }
}
