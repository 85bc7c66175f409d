package com.google.common.logging.b.bu;

public final class LEFTBuilder extends com.google.ag.bl<LEFT, LEFTBuilder> implements com.google.ag.dh {
    LEFTBuilder() {
        super(LEFT.DEFAULT_INSTANCE);
    }
}
