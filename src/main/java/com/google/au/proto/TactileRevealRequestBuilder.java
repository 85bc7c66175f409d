package com.google.au.proto;

/**
 * Builder seeded with TactileRevealRequest.DEFAULT_INSTANCE; its constructor is visible only
 * inside this package.
 */
public final class TactileRevealRequestBuilder extends com.google.ag.bl<TactileRevealRequest, TactileRevealRequestBuilder> implements com.google.ag.dh {
    TactileRevealRequestBuilder() {
        super(TactileRevealRequest.DEFAULT_INSTANCE);
    }
}
