/*
 * Builder whose package-private constructor passes RouteEvent.DEFAULT_INSTANCE to the bl
 * superclass constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteEventBuilder extends bl<RouteEvent, RouteEventBuilder> implements dh {
    RouteEventBuilder() {
        super(RouteEvent.DEFAULT_INSTANCE);
    }

}
