/*
 * Passes RouteSummary4.DEFAULT_INSTANCE to its bl superclass; RouteSummary4.a creates one for
 * method 5.
 */
package com.google.maps.fuel;

public final class RouteSummaryBuilder4 extends com.google.ag.bl<RouteSummary4, RouteSummaryBuilder4>
        implements com.google.ag.dh {
    RouteSummaryBuilder4() {
        super(RouteSummary4.DEFAULT_INSTANCE);
    }
}
