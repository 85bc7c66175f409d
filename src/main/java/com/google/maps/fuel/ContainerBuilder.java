/*
 * Subclass of bl over Itinerary, constructed from Itinerary.DEFAULT_INSTANCE; only this package
 * can create one.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class ContainerBuilder extends bl<Itinerary, ContainerBuilder> implements com.google.ag.dh {
    ContainerBuilder() {
        super(Itinerary.DEFAULT_INSTANCE);
    }
}
