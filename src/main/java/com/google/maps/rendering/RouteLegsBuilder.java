/*
 * Package-private constructor passes RouteLegs.DEFAULT_INSTANCE to the com.google.ag.bl
 * superclass.
 */
package com.google.maps.rendering;

public final class RouteLegsBuilder extends com.google.ag.bl<RouteLegs, RouteLegsBuilder> implements com.google.ag.dh {
    RouteLegsBuilder() {
        super(RouteLegs.DEFAULT_INSTANCE);
    }
}
