/*
 * Builder for RouteStep3, started from RouteStep3's shared default instance through bl.
 */
package com.google.au.proto;

public final class RouteStepBuilder3 extends com.google.ag.bl<RouteStep3,RouteStepBuilder3> implements com.google.ag.dh {
    RouteStepBuilder3() {
        super(RouteStep3.DEFAULT_INSTANCE);
    }
}
