/*
 * Builder for this package's FetchConfig, starting from its default instance, with a
 * package-private constructor.
 */
package com.google.protos.cards.messages;

public final class FetchConfigBuilder2 extends com.google.ag.bl<FetchConfig, FetchConfigBuilder2> implements com.google.ag.dh {
    FetchConfigBuilder2() {
        super(FetchConfig.DEFAULT_INSTANCE);
    }
}
