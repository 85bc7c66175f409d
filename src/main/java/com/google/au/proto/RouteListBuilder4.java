/*
 * Builder for RouteList4 that hands RouteList4.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteListBuilder4 extends bl<RouteList4, RouteListBuilder4>
    implements dh
{
    RouteListBuilder4() {
        super(RouteList4.DEFAULT_INSTANCE);
    }
}
