/*
 * Builder seeded with RouteList2.DEFAULT_INSTANCE. Only this package can construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteListBuilder2 extends bl<RouteList2, RouteListBuilder2> implements dh {
    RouteListBuilder2() {
        super(RouteList2.DEFAULT_INSTANCE);
    }
}
