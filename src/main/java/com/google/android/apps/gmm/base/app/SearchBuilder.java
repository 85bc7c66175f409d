/*
 * Builder that records the SearchFragment to be injected and, once seeded, returns a
 * SearchMembersInjector2 for the shared activity component. seedInstance rejects null and casts
 * its argument, so a non-SearchFragment object fails with ClassCastException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.search.SearchFragment;
import com.google.android.apps.gmm.search.SearchSuggestProvider;
import dagger.android.AndroidInjector;

final class SearchBuilder extends SearchSuggestProvider {
    private final ActivityComponentImpl component;
    private SearchFragment searchConfig;

    SearchBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void seedInstance(Object searchConfig) {
        if (searchConfig == null) {
            throw new NullPointerException();
        }
        this.searchConfig = (SearchFragment) searchConfig;
    }

    @Override
    public final AndroidInjector<SearchFragment> build() {
        // Only the presence of a seeded fragment is checked. The injector is given the component
        // alone.
        if (this.searchConfig != null) {
            return new SearchMembersInjector2(this.component);
        }
        throw new IllegalStateException(String.valueOf(SearchFragment.class.getCanonicalName()).concat(" must be set"));
    }
}
