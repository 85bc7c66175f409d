/*
 * Builder that records the SearchResults instance to be injected and, once seeded, returns a
 * SearchResultsMembersInjector for the shared activity component. seedInstance throws
 * NullPointerException on null and casts anything else to SearchResults.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.search.SearchResults;
import com.google.android.apps.gmm.search.SearchResultsProvider;
import dagger.android.AndroidInjector;

final class SearchResultsBuilder extends SearchResultsProvider {
    private final ActivityComponentImpl component;
    private SearchResults searchResults;

    SearchResultsBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void seedInstance(Object searchResults) {
        if (searchResults == null) {
            throw new NullPointerException();
        }
        this.searchResults = (SearchResults) searchResults;
    }

    @Override
    public final AndroidInjector<SearchResults> build() {
        // This check enforces call order: build without a prior seedInstance throws
        // IllegalStateException. The seeded object itself is not given to the injector.
        if (this.searchResults != null) {
            return new SearchResultsMembersInjector(this.component);
        }
        throw new IllegalStateException(String.valueOf(SearchResults.class.getCanonicalName()).concat(" must be set"));
    }
}
