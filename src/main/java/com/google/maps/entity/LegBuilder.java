/*
 * Gives bl the shared Leg.DEFAULT_INSTANCE through a package-private constructor.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LegBuilder extends bl<Leg, LegBuilder> implements dh {
    LegBuilder() {
        super(Leg.DEFAULT_INSTANCE);
    }
}
