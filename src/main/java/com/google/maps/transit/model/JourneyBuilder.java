/*
 * Builds Journey values; its package-private constructor starts from Journey.DEFAULT_INSTANCE.
 */
package com.google.maps.transit.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class JourneyBuilder extends bl<Journey, JourneyBuilder> implements dh {
    JourneyBuilder() {
        super(Journey.DEFAULT_INSTANCE);
    }
}
