/*
 * Builder for PlaceSummary, seeded with PlaceSummary.DEFAULT_INSTANCE and created by
 * PlaceSummary's dispatch.
 */
package com.google.maps.routing;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceSummaryBuilder extends bl<PlaceSummary, PlaceSummaryBuilder> implements dh {
    PlaceSummaryBuilder() {
        super(PlaceSummary.DEFAULT_INSTANCE);
    }
}
