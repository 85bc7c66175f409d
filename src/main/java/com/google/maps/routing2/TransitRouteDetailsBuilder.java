/*
 * Starts a bl for TransitRouteDetails from TransitRouteDetails.DEFAULT_INSTANCE; request 5 of
 * TransitRouteDetails.a makes one.
 */
package com.google.maps.routing2;

public final class TransitRouteDetailsBuilder extends com.google.ag.bl<TransitRouteDetails, TransitRouteDetailsBuilder> implements com.google.ag.dh {
    TransitRouteDetailsBuilder() {
        super(TransitRouteDetails.DEFAULT_INSTANCE);
    }
}
