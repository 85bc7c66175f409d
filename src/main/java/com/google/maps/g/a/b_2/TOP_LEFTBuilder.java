package com.google.maps.g.a.b_2;

public final class TOP_LEFTBuilder extends com.google.ag.bl<TOP_LEFT, TOP_LEFTBuilder> implements com.google.ag.dh {
    TOP_LEFTBuilder() {
        super(TOP_LEFT.DEFAULT_INSTANCE);
    }
}
