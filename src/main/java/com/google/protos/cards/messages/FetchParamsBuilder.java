/*
 * Builder starting from FetchParams' shared default instance, and it can be constructed only
 * inside this package.
 */
package com.google.protos.cards.messages;

public final class FetchParamsBuilder extends com.google.ag.bl<FetchParams, FetchParamsBuilder> implements com.google.ag.dh {
    FetchParamsBuilder() {
        super(FetchParams.DEFAULT_INSTANCE);
    }
}
