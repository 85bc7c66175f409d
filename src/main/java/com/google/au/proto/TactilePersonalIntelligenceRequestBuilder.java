package com.google.au.proto;

/**
 * Builder whose construction reads TactilePersonalIntelligenceRequest.DEFAULT_INSTANCE, which
 * first runs that class's static block. Its constructor is package-private.
 */
public final class TactilePersonalIntelligenceRequestBuilder extends com.google.ag.bl<TactilePersonalIntelligenceRequest, TactilePersonalIntelligenceRequestBuilder> implements com.google.ag.dh {
    TactilePersonalIntelligenceRequestBuilder() {
        super(TactilePersonalIntelligenceRequest.DEFAULT_INSTANCE);
    }
}
