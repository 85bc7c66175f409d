/*
 * Builder for PlaceSuggestion; its package-private constructor seeds com.google.ag.bl with
 * PlaceSuggestion.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PlaceSuggestionBuilder extends com.google.ag.bl<PlaceSuggestion, PlaceSuggestionBuilder> implements com.google.ag.dh {
    PlaceSuggestionBuilder() {
        super(PlaceSuggestion.DEFAULT_INSTANCE);
    }
}
