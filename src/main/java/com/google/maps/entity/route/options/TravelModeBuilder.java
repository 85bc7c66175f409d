/*
 * Builder whose constructor seeds the superclass with TravelMode.DEFAULT_INSTANCE.
 */
package com.google.maps.entity.route.options;

public final class TravelModeBuilder extends com.google.ag.bl<TravelMode, TravelModeBuilder> implements com.google.ag.dh {
    TravelModeBuilder() {
        super(TravelMode.DEFAULT_INSTANCE);
    }
}
