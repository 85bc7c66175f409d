/*
 * Builder for LocalSuggestResponse messages, seeded with LocalSuggestResponse.DEFAULT_INSTANCE as
 * its start.
 */
package com.google.protos.maps.client;

public final class LocalSuggestResponseBuilder extends com.google.ag.bl<LocalSuggestResponse, LocalSuggestResponseBuilder> implements com.google.ag.dh {
    LocalSuggestResponseBuilder() {
        super(LocalSuggestResponse.DEFAULT_INSTANCE);
    }
}
