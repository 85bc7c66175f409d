/*
 * Abstract value for one autocomplete entry: main, detail and selected text.
 */
package com.google.android.libraries.addressinput.widget.autocomplete;

public abstract class Suggestion {
    public abstract String getSuggestionMain();
    public abstract String getSuggestionDetail();
    public abstract String getSuggestionSelected();
}
