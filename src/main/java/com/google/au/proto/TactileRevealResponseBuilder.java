package com.google.au.proto;

/**
 * Builder seeded with TactileRevealResponse.DEFAULT_INSTANCE; only this package can create one.
 */
public final class TactileRevealResponseBuilder extends com.google.ag.bl<TactileRevealResponse, TactileRevealResponseBuilder> implements com.google.ag.dh {
    TactileRevealResponseBuilder() {
        super(TactileRevealResponse.DEFAULT_INSTANCE);
    }
}
