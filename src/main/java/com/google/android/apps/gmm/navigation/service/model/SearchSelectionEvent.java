/*
 * Event that carries a SearchResult together with a selected flag, and both values are stored as
 * given with no null check.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.search.navigation.SearchResult;

public class SearchSelectionEvent {
    public final boolean selected;
    public final SearchResult searchResult;

    public SearchSelectionEvent(boolean selected, SearchResult searchResult) {
        this.selected = selected;
        this.searchResult = searchResult;
    }
}
