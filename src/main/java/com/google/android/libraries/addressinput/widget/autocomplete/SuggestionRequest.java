/*
 * Mutable request carrying the text to search for.
 */
package com.google.android.libraries.addressinput.widget.autocomplete;

public final class SuggestionRequest {
    public String query;
}
