/*
 * Builder for CoordinatePair, constructed only inside the package and seeded with
 * CoordinatePair.defaultInstance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CoordinatePairBuilder extends bl<CoordinatePair, CoordinatePairBuilder> implements dh {
    CoordinatePairBuilder() {
        super(CoordinatePair.defaultInstance);
    }
}
