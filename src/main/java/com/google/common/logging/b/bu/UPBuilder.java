package com.google.common.logging.b.bu;

public final class UPBuilder extends com.google.ag.bl<UP, UPBuilder> implements com.google.ag.dh {
    UPBuilder() {
        super(UP.DEFAULT_INSTANCE);
    }
}
