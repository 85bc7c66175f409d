/*
 * Builds RouteMessage values, starting from the shared default instance.
 */
package com.google.maps.routing2;

public final class RouteMessageBuilder extends com.google.ag.bl<RouteMessage, RouteMessageBuilder> implements com.google.ag.dh {
    RouteMessageBuilder() {
        super(RouteMessage.defaultInstance);
    }
}
