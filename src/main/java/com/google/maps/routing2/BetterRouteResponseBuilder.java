/*
 * Builder for BetterRouteResponse that starts from its DEFAULT_INSTANCE; BetterRouteResponse.a
 * creates one for request 5.
 */
package com.google.maps.routing2;

public final class BetterRouteResponseBuilder extends com.google.ag.bl<BetterRouteResponse, BetterRouteResponseBuilder> implements com.google.ag.dh {
    BetterRouteResponseBuilder() {
        super(BetterRouteResponse.DEFAULT_INSTANCE);
    }
}
