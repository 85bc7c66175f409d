package com.google.common.logging.b.bw;

public final class SWIPEBuilder extends com.google.ag.bl<SWIPE, SWIPEBuilder> implements com.google.ag.dh {
    SWIPEBuilder() {
        super(SWIPE.DEFAULT_INSTANCE);
    }
}
