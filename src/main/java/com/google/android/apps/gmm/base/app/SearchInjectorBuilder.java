/*
 * Builds the members injector for a SearchPresenter: a(Object) records the presenter and rejects
 * null, and a() then returns a new SearchMembersInjector bound to the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.search.SearchPresenter;
import com.google.android.apps.gmm.navigation.ui.search.SearchPresenterProvider;

final class SearchInjectorBuilder extends SearchPresenterProvider {

    private SearchPresenter searchComponent;

    private final ActivityComponentImpl component;

    @Override
    public dagger.a.b_2 a() {
        // The stored presenter only guards this call: a() fails until a(Object) has
        // run, and the presenter is not handed on.
        if (this.searchComponent == null) {
            throw new IllegalStateException(SearchPresenter.class.getCanonicalName() + " must be set");
        }
        return new SearchMembersInjector(this.component);
    }

    @Override
    public void a(Object instance) {
        // A non-SearchPresenter argument fails here with ClassCastException; null passes the cast
        // and is rejected just below.
        SearchPresenter searchPresenter = (SearchPresenter) instance;
        if (searchPresenter == null) {
            throw new NullPointerException();
        }
        this.searchComponent = searchPresenter;
    }

    SearchInjectorBuilder(ActivityComponentImpl component) {
        this.component = component;
    }
}
