/*
 * Builder that records the SearchSuggestFragment to be injected and, once seeded, returns a
 * SearchFragmentMembersInjector2. That injector receives the activity component and this builder,
 * whose public searchSession field holds the seeded fragment.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.search.SearchRequestProvider;
import com.google.android.apps.gmm.search.SearchSuggestFragment;
import dagger.android.AndroidInjector;

final class SearchSessionBuilder extends SearchRequestProvider {
    private final ActivityComponentImpl component;
    public SearchSuggestFragment searchSession;

    SearchSessionBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void seedInstance(Object searchSession) {
        if (searchSession == null) {
            throw new NullPointerException();
        }
        this.searchSession = (SearchSuggestFragment) searchSession;
    }

    @Override
    public final AndroidInjector<SearchSuggestFragment> build() {
        if (this.searchSession != null) {
            // This builder passes itself along with the component. The other builders in this
            // package pass the component only.
            return new SearchFragmentMembersInjector2(this.component, this);
        }
        throw new IllegalStateException(String.valueOf(SearchSuggestFragment.class.getCanonicalName()).concat(" must be set"));
    }
}
