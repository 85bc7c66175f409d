/*
 * Single-method callback that receives one Suggestion.
 */
package com.google.android.libraries.addressinput.widget.autocomplete;

public interface SuggestionCallback {
    void onSuggestion(Suggestion suggestion);
}
