/*
 * Package-private; RouteSummaryInfo's request 5 creates one, passing
 * RouteSummaryInfo.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.fuel;

public final class RouteSummaryInfoBuilder extends com.google.ag.bl<RouteSummaryInfo, RouteSummaryInfoBuilder> implements com.google.ag.dh {
    RouteSummaryInfoBuilder() {
        super(RouteSummaryInfo.DEFAULT_INSTANCE);
    }
}
