package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Ties bl to RouteSummary2, starting from RouteSummary2.DEFAULT_INSTANCE.
 */
public final class RouteSummaryBuilder2 extends bl<RouteSummary2, RouteSummaryBuilder2> implements dh {
    RouteSummaryBuilder2() {
        super(RouteSummary2.DEFAULT_INSTANCE);
    }
}
