package com.google.common.logging.b.bw;

public final class AUTOMATEDBuilder extends com.google.ag.bl<AUTOMATED, AUTOMATEDBuilder> implements com.google.ag.dh {
    AUTOMATEDBuilder() {
        super(AUTOMATED.DEFAULT_INSTANCE);
    }
}
