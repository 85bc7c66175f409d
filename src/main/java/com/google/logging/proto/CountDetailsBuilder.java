package com.google.logging.proto;

public final class CountDetailsBuilder extends com.google.ag.bl<CountDetails, CountDetailsBuilder> implements com.google.ag.dh {
    CountDetailsBuilder() {
        super(CountDetails.DEFAULT_INSTANCE);
    }
}
