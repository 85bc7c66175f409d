package com.google.maps.g.a.b_2;

public final class TOP_RIGHTBuilder extends com.google.ag.bl<TOP_RIGHT, TOP_RIGHTBuilder> implements com.google.ag.dh {
    TOP_RIGHTBuilder() {
        super(TOP_RIGHT.DEFAULT_INSTANCE);
    }
}
