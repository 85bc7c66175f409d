/*
 * Builder for SuggestionPlace. Its package-private constructor hands
 * SuggestionPlace.DEFAULT_INSTANCE to the com.google.ag.bl superclass as the starting message.
 */
package com.google.au.maps.proto;

public final class SuggestionPlaceBuilder extends com.google.ag.bl<SuggestionPlace, SuggestionPlaceBuilder> implements com.google.ag.dh {
    SuggestionPlaceBuilder() {
        super(SuggestionPlace.DEFAULT_INSTANCE);
    }
}
