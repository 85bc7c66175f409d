/*
 * Builder tied to FetchConfig, whose constructor hands FetchConfig.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.messages;

public final class FetchConfigBuilder extends com.google.ag.bl<FetchConfig, FetchConfigBuilder> implements com.google.ag.dh {
    FetchConfigBuilder() {
        super(FetchConfig.DEFAULT_INSTANCE);
    }
}
