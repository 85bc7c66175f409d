package com.google.au.proto.api;

/**
 * Builder for SuggestionPlaces, handing the shared default instance to its superclass constructor.
 */
public final class SuggestionPlacesBuilder extends com.google.ag.bl<SuggestionPlaces, SuggestionPlacesBuilder> implements com.google.ag.dh {
    SuggestionPlacesBuilder() {
        super(SuggestionPlaces.DEFAULT_INSTANCE);
    }
}
