package com.google.maps.proto.routing;

/**
 * Builder for MarkerType, seeded with MarkerType.DEFAULT_INSTANCE through the bl superclass.
 */
public final class MarkerTypeBuilder extends com.google.ag.bl<MarkerType, MarkerTypeBuilder> implements com.google.ag.dh {
    MarkerTypeBuilder() {
        super(MarkerType.DEFAULT_INSTANCE);
    }
}
