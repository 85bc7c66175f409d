/*
 * Seeded with RouteOptions.DEFAULT_INSTANCE through the superclass constructor. RouteOptions' case
 * 4 creates it.
 */
package com.google.common.logging.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteOptionsBuilder extends bl<RouteOptions, RouteOptionsBuilder> implements dh {
    RouteOptionsBuilder() {
        super(RouteOptions.DEFAULT_INSTANCE);
    }
}
