/*
 * Passes OpenUrlParams.DEFAULT_INSTANCE to the bl constructor; created by request 5 of
 * OpenUrlParams.a().
 */
package com.google.protos.cards.messages;

public final class OpenUrlParamsBuilder extends com.google.ag.bl<OpenUrlParams, OpenUrlParamsBuilder> implements com.google.ag.dh {
    OpenUrlParamsBuilder() {
        super(OpenUrlParams.DEFAULT_INSTANCE);
    }
}
