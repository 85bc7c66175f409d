/*
 * Builder for SuggestionUpdate messages, starting from SuggestionUpdate.DEFAULT_INSTANCE.
 */
package com.google.protos.maps.client;

public final class SuggestionUpdateBuilder extends com.google.ag.bl<SuggestionUpdate, SuggestionUpdateBuilder> implements com.google.ag.dh {
    SuggestionUpdateBuilder() {
        super(SuggestionUpdate.DEFAULT_INSTANCE);
    }
}
