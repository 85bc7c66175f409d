package com.google.maps.gmm.proto2;

public final class Color2Builder extends com.google.ag.bl<Color2, Color2Builder> implements com.google.ag.dh {
    Color2Builder() {
        super(Color2.DEFAULT_INSTANCE);
    }
}
