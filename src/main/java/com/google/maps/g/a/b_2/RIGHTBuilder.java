package com.google.maps.g.a.b_2;

public final class RIGHTBuilder extends com.google.ag.bl<RIGHT, RIGHTBuilder> implements com.google.ag.dh {
    RIGHTBuilder() {
        super(RIGHT.DEFAULT_INSTANCE);
    }
}
