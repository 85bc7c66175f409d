/*
 * Constructs RouteFilter builders seeded with RouteFilter.DEFAULT_INSTANCE via the superclass
 * constructor.
 */
package com.google.maps.proto.common;

public final class RouteFilterBuilder extends com.google.ag.bl<RouteFilter, RouteFilterBuilder> implements com.google.ag.dh {
    RouteFilterBuilder() {
        super(RouteFilter.DEFAULT_INSTANCE);
    }
}
