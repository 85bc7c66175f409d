/*
 * Builder for AliasRequest that starts its superclass from AliasRequest.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class AliasRequestBuilder extends com.google.ag.bl<AliasRequest, AliasRequestBuilder> implements com.google.ag.dh {
    AliasRequestBuilder() {
        super(AliasRequest.DEFAULT_INSTANCE);
    }
}
