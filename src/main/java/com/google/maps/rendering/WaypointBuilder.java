/*
 * Builder whose product type is TransitRoute, starting from TransitRoute.DEFAULT_INSTANCE.
 */
package com.google.maps.rendering;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WaypointBuilder extends bl<TransitRoute, WaypointBuilder> implements dh {
    WaypointBuilder() {
        super(TransitRoute.DEFAULT_INSTANCE);
    }
}
