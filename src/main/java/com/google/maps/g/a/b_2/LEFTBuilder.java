package com.google.maps.g.a.b_2;

public final class LEFTBuilder extends com.google.ag.bl<LEFT, LEFTBuilder> implements com.google.ag.dh {
    LEFTBuilder() {
        super(LEFT.DEFAULT_INSTANCE);
    }
}
