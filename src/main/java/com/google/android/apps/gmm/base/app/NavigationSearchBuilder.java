/*
 * Holds a SearchCardFragment and then produces a SearchFragmentInjector from the activity
 * component and this builder. a(Object) must supply a non-null fragment before a() is called.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.search.SearchCardFragment;
import com.google.android.apps.gmm.navigation.ui.search.SearchCardFragmentInjectorBuilder;

final class NavigationSearchBuilder extends SearchCardFragmentInjectorBuilder {
    private final ActivityComponentImpl component;
    /**
     * Public, and a() passes this builder itself to SearchFragmentInjector, so the stored fragment
     * remains readable through it.
     */
    public SearchCardFragment searchUi;

    @Override
    public dagger.a.b_2 a() {
        // Guards the call order: a() fails until a(Object) has stored a fragment.
        if (searchUi == null) {
            throw new IllegalStateException(SearchCardFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentInjector(component, this);
    }

    @Override
    public void a(Object instance) {
        SearchCardFragment searchUi = (SearchCardFragment) instance;
        if (searchUi == null) {
            throw new NullPointerException();
        }
        this.searchUi = searchUi;
    }

    NavigationSearchBuilder(final ActivityComponentImpl component) {
        this.component = component;
    }
}
