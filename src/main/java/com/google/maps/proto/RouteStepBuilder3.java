/*
 * Builder for RouteStep3, started from RouteStep3.DEFAULT_INSTANCE through the package-private
 * constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteStepBuilder3 extends bl<RouteStep3, RouteStepBuilder3> implements dh {
    RouteStepBuilder3() {
        super(RouteStep3.DEFAULT_INSTANCE);
    }
}
