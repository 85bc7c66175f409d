/*
 * Package-private constructor passes RouteLabel.DEFAULT_INSTANCE to superclass bl, so only package
 * code creates one.
 */
package com.google.maps.proto.routing;

public final class RouteLabelBuilder extends com.google.ag.bl<RouteLabel, RouteLabelBuilder> implements com.google.ag.dh {
    RouteLabelBuilder() {
        super(RouteLabel.DEFAULT_INSTANCE);
    }
}
