/*
 * Builder for Itinerary, constructed only within the package and seeded with
 * Itinerary.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItineraryBuilder extends bl<Itinerary, ItineraryBuilder> implements dh {
    ItineraryBuilder() {
        super(Itinerary.DEFAULT_INSTANCE);
    }
}
