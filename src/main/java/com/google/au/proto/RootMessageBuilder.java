package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RootMessageBuilder extends bl<ChartRenderer, RootMessageBuilder> implements dh {
    RootMessageBuilder() {
        super(ChartRenderer.DEFAULT_INSTANCE);
    }
}
