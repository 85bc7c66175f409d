/*
 * Package-private constructor passes RouteStep2.DEFAULT_INSTANCE to the com.google.ag.bl
 * superclass constructor.
 */
package com.google.maps.rendering;

public final class RouteStepBuilder2 extends com.google.ag.bl<RouteStep2, RouteStepBuilder2> implements com.google.ag.dh {
    RouteStepBuilder2() {
        super(RouteStep2.DEFAULT_INSTANCE);
    }
}
