/*
 * Builder for RouteDetail, created only inside this package from RouteDetail.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteDetailBuilder extends bl<RouteDetail, RouteDetailBuilder> implements dh {
    RouteDetailBuilder() {
        super(RouteDetail.DEFAULT_INSTANCE);
    }
}
