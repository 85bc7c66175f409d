package com.google.maps.fuel;

public final class RouteLabelBuilder extends com.google.ag.bl<RouteLabel, RouteLabelBuilder> implements com.google.ag.dh
{
    /**
     * Hands RouteLabel.defaultInstance to com.google.ag.bl; only same-package code constructs it.
     */
    RouteLabelBuilder() {
        super(RouteLabel.defaultInstance);
    }
}
