/*
 * Holds the FiltersFragment set through a(Object). Once it is set, a() returns a
 * FiltersMembersInjector built only from the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.search.FilterFragmentInjectorBuilder;
import com.google.android.apps.gmm.search.refinements.filters.FiltersFragment;

final class FiltersComponentBuilder extends FilterFragmentInjectorBuilder {
    private final ActivityComponentImpl component;

    @Override
    public final void a(final Object instance) {
        FiltersFragment fragment = (FiltersFragment) instance;
        // Null is rejected here, so a() fails with the must-be-set error only when a(Object) was
        // never called.
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.filters = fragment;
    }
    private FiltersFragment filters;

    @Override
    public final dagger.a.b_2 a() {
        // Calling a() before a(Object) throws IllegalStateException naming FiltersFragment.
        if (this.filters == null) {
            throw new IllegalStateException(FiltersFragment.class.getCanonicalName() + " must be set");
        }
        return new FiltersMembersInjector(this.component);
    }

    FiltersComponentBuilder(ActivityComponentImpl component) {
        this.component = component;
    }
}
