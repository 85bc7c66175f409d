/*
 * Builder for StreamPlace, constructed in-package and seeded with StreamPlace's default instance.
 */
package com.google.maps.fuel;

public final class StreamPlaceBuilder extends com.google.ag.bl<StreamPlace, StreamPlaceBuilder> implements com.google.ag.dh {
    StreamPlaceBuilder() {
        super(StreamPlace.DEFAULT_INSTANCE);
    }
}
