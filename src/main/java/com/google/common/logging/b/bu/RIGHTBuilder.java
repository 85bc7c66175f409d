package com.google.common.logging.b.bu;

public final class RIGHTBuilder extends com.google.ag.bl<RIGHT, RIGHTBuilder> implements com.google.ag.dh {
    RIGHTBuilder() {
        super(RIGHT.DEFAULT_INSTANCE);
    }
}
