/*
 * Builder for DirectionsContext; its package-private constructor seeds the bl superclass with
 * DirectionsContext.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.directions;

public final class DirectionsContextBuilder extends com.google.ag.bl<DirectionsContext, DirectionsContextBuilder> implements com.google.ag.dh {
    DirectionsContextBuilder() {
        super(DirectionsContext.DEFAULT_INSTANCE);
    }
}
