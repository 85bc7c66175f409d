package com.google.common.logging.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class HopBuilder extends bl<Hop, HopBuilder> implements dh {
    HopBuilder() {
        super(Hop.DEFAULT_INSTANCE);
    }
}
