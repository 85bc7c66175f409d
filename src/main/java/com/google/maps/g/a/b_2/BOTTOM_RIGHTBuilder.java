package com.google.maps.g.a.b_2;

public final class BOTTOM_RIGHTBuilder extends com.google.ag.bl<BOTTOM_RIGHT, BOTTOM_RIGHTBuilder> implements com.google.ag.dh {
    BOTTOM_RIGHTBuilder() {
        super(BOTTOM_RIGHT.DEFAULT_INSTANCE);
    }
}
