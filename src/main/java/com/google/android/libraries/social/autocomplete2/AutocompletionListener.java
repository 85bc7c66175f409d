/*
 * Callback that receives a batch of autocompletions together with the RequestInfo for the response
 * that produced them.
 */
package com.google.android.libraries.social.autocomplete2;

public interface AutocompletionListener {
    void onAutocompletions(Autocompletion[] autocompletions, RequestInfo requestInfo);
}
