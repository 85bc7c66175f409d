package com.google.maps.routing2;

public final class TripLegBuilder extends com.google.ag.bl<com.google.maps.proto.routing.TripLeg, TripLegBuilder> implements com.google.ag.dh {
    public TripLegBuilder() {
        super(com.google.maps.proto.routing.TripLeg.DEFAULT_INSTANCE);
    }
}
