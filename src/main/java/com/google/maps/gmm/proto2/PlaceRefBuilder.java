/*
 * Builder for PlaceRef, starting from its default instance.
 */
package com.google.maps.gmm.proto2;

public final class PlaceRefBuilder extends com.google.ag.bl<PlaceRef, PlaceRefBuilder> implements com.google.ag.dh {
    PlaceRefBuilder() {
        super(PlaceRef.DEFAULT_INSTANCE);
    }
}
