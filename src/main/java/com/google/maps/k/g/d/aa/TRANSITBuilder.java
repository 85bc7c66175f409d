package com.google.maps.k.g.d.aa;

public final class TRANSITBuilder extends com.google.ag.bl<TRANSIT, TRANSITBuilder> implements com.google.ag.dh {
    TRANSITBuilder() {
        super(TRANSIT.DEFAULT_INSTANCE);
    }
}
