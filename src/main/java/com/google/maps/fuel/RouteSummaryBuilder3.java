/*
 * Builds RouteSummary3 values, starting from RouteSummary3.DEFAULT_INSTANCE; RouteSummary3.a makes
 * one for ordinal 4.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteSummaryBuilder3 extends bl<RouteSummary3, RouteSummaryBuilder3> implements dh {
    RouteSummaryBuilder3() {
        super(RouteSummary3.DEFAULT_INSTANCE);
    }
}
