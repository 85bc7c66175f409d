/*
 * Chainable contract for setting a suggestion's three text fields and building the Suggestion.
 */
package com.google.android.libraries.addressinput.widget.autocomplete;

public abstract class SuggestionBuilder {
    public abstract SuggestionBuilder setSuggestionMain(String suggestionMain);
    public abstract SuggestionBuilder setSuggestionDetail(String suggestionDetail);
    public abstract SuggestionBuilder setSuggestionSelected(String suggestionSelected);
    public abstract Suggestion build();
}
