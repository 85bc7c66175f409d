/*
 * Package-private constructor seeds the bl base with TransitStop.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.directions;

public final class TransitStopBuilder extends com.google.ag.bl<TransitStop, TransitStopBuilder> implements com.google.ag.dh {
    TransitStopBuilder() {
        super(TransitStop.DEFAULT_INSTANCE);
    }
}
