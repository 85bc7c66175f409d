/*
 * Builder type for RouteLeg; its constructor passes RouteLeg.DEFAULT_INSTANCE to bl as its start.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StepBuilder extends bl<RouteLeg, StepBuilder> implements dh {
    StepBuilder() {
        super(RouteLeg.DEFAULT_INSTANCE);
    }
}
