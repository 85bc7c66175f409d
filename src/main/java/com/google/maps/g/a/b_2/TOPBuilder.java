package com.google.maps.g.a.b_2;

public final class TOPBuilder extends com.google.ag.bl<TOP, TOPBuilder> implements com.google.ag.dh {
    TOPBuilder() {
        super(TOP.DEFAULT_INSTANCE);
    }
}
