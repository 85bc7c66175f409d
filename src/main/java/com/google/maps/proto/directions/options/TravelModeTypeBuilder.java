/*
 * TravelModeType's request 5 creates it, and its constructor passes
 * TravelModeType.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.proto.directions.options;

public final class TravelModeTypeBuilder extends com.google.ag.bl<TravelModeType, TravelModeTypeBuilder> implements com.google.ag.dh {
    TravelModeTypeBuilder() {
        super(TravelModeType.DEFAULT_INSTANCE);
    }
}
