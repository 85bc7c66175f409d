/*
 * Builds Suggestion messages from Suggestion.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class SuggestionBuilder extends com.google.ag.bl<Suggestion, SuggestionBuilder> implements com.google.ag.dh {
    SuggestionBuilder() {
        super(Suggestion.DEFAULT_INSTANCE);
    }
}
