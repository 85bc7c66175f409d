/*
 * Builder for StreamPlaceInfo. Its package-private constructor passes
 * StreamPlaceInfo.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.fuel;

public final class StreamPlaceInfoBuilder extends com.google.ag.bl<StreamPlaceInfo, StreamPlaceInfoBuilder> implements com.google.ag.dh {
    StreamPlaceInfoBuilder() {
        super(StreamPlaceInfo.DEFAULT_INSTANCE);
    }
}
