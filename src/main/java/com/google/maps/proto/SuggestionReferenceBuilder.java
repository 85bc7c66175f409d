/*
 * Builder, constructible only within the package, that passes SuggestionReference.DEFAULT_INSTANCE
 * to bl, which forces SuggestionReference's static initialization first.
 */
package com.google.maps.proto;

public final class SuggestionReferenceBuilder extends com.google.ag.bl<SuggestionReference, SuggestionReferenceBuilder> implements com.google.ag.dh {
    SuggestionReferenceBuilder() {
        super(SuggestionReference.DEFAULT_INSTANCE);
    }
}
