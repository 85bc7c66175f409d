/*
 * Builder for RouteRequestProto, seeded with RouteRequestProto.DEFAULT_INSTANCE and constructible
 * only inside this package.
 */
package com.google.au.proto;

public final class RouteRequestProtoBuilder extends com.google.ag.bl<RouteRequestProto, RouteRequestProtoBuilder> implements com.google.ag.dh {
    RouteRequestProtoBuilder() {
        super(RouteRequestProto.DEFAULT_INSTANCE);
    }
}
