package com.google.maps.k.g.d.aa;

public final class MIXEDBuilder extends com.google.ag.bl<MIXED, MIXEDBuilder> implements com.google.ag.dh {
    MIXEDBuilder() {
        super(MIXED.DEFAULT_INSTANCE);
    }
}
