/*
 * Builder for Directions messages, started from Directions.DEFAULT_INSTANCE and constructible only
 * within this package.
 */
package com.google.maps.route2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DirectionsBuilder extends bl<Directions, DirectionsBuilder> implements dh {
    DirectionsBuilder() {
        super(Directions.DEFAULT_INSTANCE);
    }
}
