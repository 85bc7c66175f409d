/*
 * Builder for LocalSuggestRequest messages, seeded with LocalSuggestRequest.DEFAULT_INSTANCE as
 * its start.
 */
package com.google.protos.maps.client;

public final class LocalSuggestRequestBuilder extends com.google.ag.bl<LocalSuggestRequest, LocalSuggestRequestBuilder> implements com.google.ag.dh {
    LocalSuggestRequestBuilder() {
        super(LocalSuggestRequest.DEFAULT_INSTANCE);
    }
}
