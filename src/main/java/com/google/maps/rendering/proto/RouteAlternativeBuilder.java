/*
 * Package-private builder passing RouteAlternative.DEFAULT_INSTANCE to its superclass
 * com.google.ag.bl when constructed.
 */
package com.google.maps.rendering.proto;

public final class RouteAlternativeBuilder extends com.google.ag.bl<RouteAlternative, RouteAlternativeBuilder> implements com.google.ag.dh {
    RouteAlternativeBuilder() {
        super(RouteAlternative.DEFAULT_INSTANCE);
    }
}
