package com.google.maps.g.a.b_2;

public final class BOTTOMBuilder extends com.google.ag.bl<BOTTOM, BOTTOMBuilder> implements com.google.ag.dh {
    BOTTOMBuilder() {
        super(BOTTOM.DEFAULT_INSTANCE);
    }
}
