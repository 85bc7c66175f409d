/*
 * Its package-private constructor hands Suggestion.DEFAULT_INSTANCE to bl; Suggestion.a makes one
 * in case 4.
 */
package com.google.diagnostics.report;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SuggestionBuilder extends bl<Suggestion, SuggestionBuilder> implements dh {
    SuggestionBuilder() {
        super(Suggestion.DEFAULT_INSTANCE);
    }
}
