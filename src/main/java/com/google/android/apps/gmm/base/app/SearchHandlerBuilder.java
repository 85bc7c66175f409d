/*
 * Builder that records the SearchHandler to be injected and, once seeded, returns a
 * SearchHandlerMembersInjector for the shared activity component. Seeding with null throws
 * NullPointerException, and a non-SearchHandler argument fails the cast.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.search.SearchHandler;
import com.google.android.apps.gmm.search.SearchSessionProvider;
import dagger.android.AndroidInjector;

final class SearchHandlerBuilder extends SearchSessionProvider {
    private final ActivityComponentImpl component;
    private SearchHandler searchHandler;

    SearchHandlerBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void seedInstance(Object searchHandler) {
        if (searchHandler == null) {
            throw new NullPointerException();
        }
        this.searchHandler = (SearchHandler) searchHandler;
    }

    @Override
    public final AndroidInjector<SearchHandler> build() {
        // Calling build before seedInstance throws IllegalStateException with SearchHandler's
        // canonical name followed by " must be set".
        if (this.searchHandler != null) {
            return new SearchHandlerMembersInjector(this.component);
        }
        throw new IllegalStateException(String.valueOf(SearchHandler.class.getCanonicalName()).concat(" must be set"));
    }
}
