/*
 * Builder for LocalGuideSuggestion messages, seeded with LocalGuideSuggestion.DEFAULT_INSTANCE as
 * its start.
 */
package com.google.protos.maps.client;

public final class LocalGuideSuggestionBuilder extends com.google.ag.bl<LocalGuideSuggestion, LocalGuideSuggestionBuilder> implements com.google.ag.dh {
    LocalGuideSuggestionBuilder() {
        super(LocalGuideSuggestion.DEFAULT_INSTANCE);
    }
}
