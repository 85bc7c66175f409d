/*
 * Builder with a public constructor for com.google.client.messages.FetchConfig, starting from that
 * class's default instance, not from this package's FetchConfig.
 */
package com.google.protos.cards.messages;

public final class FetchConfigBuilder extends com.google.ag.bl<com.google.client.messages.FetchConfig, FetchConfigBuilder> implements com.google.ag.dh {
    public FetchConfigBuilder() {
        super(com.google.client.messages.FetchConfig.DEFAULT_INSTANCE);
    }
}
