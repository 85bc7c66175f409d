package com.google.common.logging.b.bu;

public final class DOWNBuilder extends com.google.ag.bl<DOWN, DOWNBuilder> implements com.google.ag.dh {
    DOWNBuilder() {
        super(DOWN.DEFAULT_INSTANCE);
    }
}
