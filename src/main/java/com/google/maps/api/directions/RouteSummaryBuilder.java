/*
 * Builder for RouteSummary; its base class is seeded with RouteSummary.DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions;

public final class RouteSummaryBuilder extends com.google.ag.bl<RouteSummary, RouteSummaryBuilder> implements com.google.ag.dh {
    RouteSummaryBuilder() {
        super(RouteSummary.DEFAULT_INSTANCE);
    }
}
