package com.google.maps.proto.entity.travel;

/**
 * Builds RouteType messages, handing RouteType.DEFAULT_INSTANCE to the superclass from a
 * package-private constructor.
 */
public final class RouteTypeBuilder extends com.google.ag.bl<RouteType, RouteTypeBuilder> implements com.google.ag.dh {
    RouteTypeBuilder() {
        super(RouteType.DEFAULT_INSTANCE);
    }
}
