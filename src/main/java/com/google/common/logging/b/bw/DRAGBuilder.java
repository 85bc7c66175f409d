package com.google.common.logging.b.bw;

public final class DRAGBuilder extends com.google.ag.bl<DRAG, DRAGBuilder> implements com.google.ag.dh {
    DRAGBuilder() {
        super(DRAG.DEFAULT_INSTANCE);
    }
}
