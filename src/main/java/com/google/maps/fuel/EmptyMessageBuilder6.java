package com.google.maps.fuel;

public final class EmptyMessageBuilder6
        extends com.google.ag.bl<EmptyMessage6, EmptyMessageBuilder6>
        implements com.google.ag.dh {
    EmptyMessageBuilder6() {
        super(EmptyMessage6.DEFAULT_INSTANCE);
    }
}
