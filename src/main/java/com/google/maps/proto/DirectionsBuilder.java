/*
 * Builder for Directions, seeded with Directions.DEFAULT_INSTANCE through bl's constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;

public final class DirectionsBuilder extends bl<Directions, DirectionsBuilder> implements DirectionsOrBuilder {

    DirectionsBuilder() {
        super(Directions.DEFAULT_INSTANCE);
    }
}
