/*
 * Maps a query request to a suggestion response; the filter calls it and uses the result directly.
 */
package com.google.android.libraries.addressinput.widget.autocomplete;

public interface SuggestionService {
    SuggestionResponse search(SuggestionRequest request);
}
