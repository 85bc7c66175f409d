/*
 * Builder seeded with PlaceRoute.DEFAULT_INSTANCE; PlaceRoute.a operation 5 creates one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceRouteBuilder extends bl<PlaceRoute, PlaceRouteBuilder> implements dh {
    PlaceRouteBuilder() {
        super(PlaceRoute.DEFAULT_INSTANCE);
    }
}
