/*
 * Builder for Journey that passes Journey.DEFAULT_INSTANCE to its bl superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteOptionsBuilder extends bl<Journey, RouteOptionsBuilder> implements dh {
    RouteOptionsBuilder() {
        super(Journey.DEFAULT_INSTANCE);
    }
}
