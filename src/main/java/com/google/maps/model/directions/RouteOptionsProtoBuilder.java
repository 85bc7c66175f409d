/*
 * Package-private constructor passes RouteOptionsProto.DEFAULT_INSTANCE to bl; RouteOptionsProto.a
 * creates one for request 5.
 */
package com.google.maps.model.directions;

public final class RouteOptionsProtoBuilder extends com.google.ag.bl<RouteOptionsProto, RouteOptionsProtoBuilder> implements com.google.ag.dh {
    RouteOptionsProtoBuilder() {
        super(RouteOptionsProto.DEFAULT_INSTANCE);
    }
}
