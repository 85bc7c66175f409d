package com.google.maps.g.a.b_2;

public final class BOTTOM_LEFTBuilder extends com.google.ag.bl<BOTTOM_LEFT, BOTTOM_LEFTBuilder> implements com.google.ag.dh {
    BOTTOM_LEFTBuilder() {
        super(BOTTOM_LEFT.DEFAULT_INSTANCE);
    }
}
