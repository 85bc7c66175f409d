/*
 * Builder for RouteSummary, seeded with RouteSummary.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.maps.fuel;

public final class RouteSummaryBuilder extends com.google.ag.bl<
        com.google.maps.fuel.RouteSummary, com.google.maps.fuel.RouteSummaryBuilder> implements com.google.ag.dh {
    RouteSummaryBuilder() {
        super(com.google.maps.fuel.RouteSummary.DEFAULT_INSTANCE);
    }
}
