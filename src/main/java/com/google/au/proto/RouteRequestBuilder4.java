/*
 * Builder for RouteRequest4 that starts from RouteRequest4's shared default instance; only this
 * package constructs it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteRequestBuilder4 extends bl<RouteRequest4, RouteRequestBuilder4> implements dh {
    RouteRequestBuilder4() {
        super(RouteRequest4.defaultInstance);
    }
}
