/*
 * Builder for PlaceSuggestion that starts the bl superclass from PlaceSuggestion's default
 * instance.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceSuggestionBuilder extends bl<PlaceSuggestion, PlaceSuggestionBuilder> implements dh {
    PlaceSuggestionBuilder() {
        super(PlaceSuggestion.defaultInstance);
    }
}
