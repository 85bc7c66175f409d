/*
 * Mutable holder for the suggestions one search returns.
 */
package com.google.android.libraries.addressinput.widget.autocomplete;

import java.util.List;

public final class SuggestionResponse {
    public List<Suggestion> suggestions;
}
