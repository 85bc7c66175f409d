/*
 * Builds RouteSummary values; the package-private constructor starts from
 * RouteSummary.DEFAULT_INSTANCE.
 */
package com.google.protos.navigation.routing;

public final class RouteSummaryBuilder extends com.google.ag.bl<RouteSummary, RouteSummaryBuilder> implements com.google.ag.dh {
    RouteSummaryBuilder() {
        super(RouteSummary.DEFAULT_INSTANCE);
    }
}
