/*
 * Builder that seeds its superclass with TripGroup.DEFAULT_INSTANCE on construction.
 */
package com.google.maps.model.routes;

public final class TripGroupBuilder extends com.google.ag.bl<TripGroup, TripGroupBuilder> implements com.google.ag.dh {
    TripGroupBuilder() {
        super(TripGroup.DEFAULT_INSTANCE);
    }
}
