/*
 * Builder for TactileSearchResponse, seeded with TactileSearchResponse.DEFAULT_INSTANCE;
 * TactileSearchResponse's request 5 makes one.
 */
package com.google.protos.gmm.api;

public final class TactileSearchResponseBuilder extends com.google.ag.bl<TactileSearchResponse, TactileSearchResponseBuilder> implements com.google.ag.dh {
    TactileSearchResponseBuilder() {
        super(TactileSearchResponse.DEFAULT_INSTANCE);
    }
}
