/*
 * Builds ServerSuggestion messages, each starting from ServerSuggestion's shared default instance.
 */
package com.google.mobile.proto;

public final class ServerSuggestionBuilder extends com.google.ag.bl<ServerSuggestion, ServerSuggestionBuilder> implements com.google.ag.dh {
    ServerSuggestionBuilder() {
        super(ServerSuggestion.DEFAULT_INSTANCE);
    }
}
