package com.google.common.logging.b.bw;

public final class BACK_BUTTONBuilder extends com.google.ag.bl<BACK_BUTTON, BACK_BUTTONBuilder> implements com.google.ag.dh {
    BACK_BUTTONBuilder() {
        super(BACK_BUTTON.DEFAULT_INSTANCE);
    }
}
