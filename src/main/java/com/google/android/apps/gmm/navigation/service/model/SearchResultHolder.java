/*
 * Wraps one SearchResult in a public final field, which the constructor assigns without a null
 * check.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.search.navigation.SearchResult;

public class SearchResultHolder {
    public final SearchResult searchResult;

    public SearchResultHolder(SearchResult searchResult) {
        this.searchResult = searchResult;
    }
}
