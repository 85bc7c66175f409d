/*
 * Pairs a fixed SearchClient session with a callback adapter assigned later.
 */
package com.google.android.apps.auto.sdk;

public final class SearchHolder {
    public SearchListenerAdapter callback;
    public final SearchClient session;

    SearchHolder(SearchClient searchClient) {
        this.session = searchClient;
    }
}
