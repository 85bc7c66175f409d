/*
 * Builder type paired with RouteLeg, started from RouteLeg.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteLegBuilder extends bl<RouteLeg, RouteLegBuilder> implements dh {
        RouteLegBuilder() {
        super(RouteLeg.DEFAULT_INSTANCE);
    }
}
