/*
 * Builds SuggestRequest messages, each starting from SuggestRequest's shared default instance.
 */
package com.google.mobile.proto;

public final class SuggestRequestBuilder extends com.google.ag.bl<SuggestRequest, SuggestRequestBuilder> implements com.google.ag.dh {
    SuggestRequestBuilder() {
        super(SuggestRequest.DEFAULT_INSTANCE);
    }
}
