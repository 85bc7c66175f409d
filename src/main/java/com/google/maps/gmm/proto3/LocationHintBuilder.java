/*
 * Starts from LocationHint.DEFAULT_INSTANCE, which it hands to its superclass.
 */
package com.google.maps.gmm.proto3;

public final class LocationHintBuilder extends com.google.ag.bl<LocationHint, LocationHintBuilder> implements com.google.ag.dh {
    LocationHintBuilder() {
        super(LocationHint.DEFAULT_INSTANCE);
    }
}
