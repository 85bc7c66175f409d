package com.google.au.proto;

public final class TransitConfigBuilder extends com.google.ag.bl<TransitConfig, TransitConfigBuilder> implements com.google.ag.dh {
    TransitConfigBuilder() {
        super(TransitConfig.DEFAULT_INSTANCE);
    }
}
