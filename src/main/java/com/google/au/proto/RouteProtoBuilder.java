/*
 * Builder for RouteProto, seeded with RouteProto.DEFAULT_INSTANCE through the superclass bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteProtoBuilder extends bl<RouteProto, RouteProtoBuilder> implements dh {
    RouteProtoBuilder() {
        super(RouteProto.DEFAULT_INSTANCE);
    }
}
