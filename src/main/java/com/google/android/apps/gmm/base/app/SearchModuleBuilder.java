/*
 * Keeps the SearchCarouselFragment passed to a(Object) and, from build(), returns a new
 * SearchFragmentMembersInjector for the activity component. build() throws IllegalStateException
 * until a fragment has been set, and a(Object) rejects null with NullPointerException.
 */
package com.google.android.apps.gmm.base.app;

/**
 * Builds the members injector for the search carousel fragment.
 */
final class SearchModuleBuilder extends com.google.android.apps.gmm.search.SearchCarouselFragmentProvider {

    private final ActivityComponentImpl component;

    private com.google.android.apps.gmm.search.SearchCarouselFragment module;

    @Override
    public final dagger.android.AndroidInjector build() {
        if (this.module == null) {
            throw new IllegalStateException(
                    com.google.android.apps.gmm.search.SearchCarouselFragment.class.getCanonicalName() + " must be set");
        }
        // A new injector is made on every build() call; the stored fragment is not passed to it.
        return new SearchFragmentMembersInjector(this.component);
    }

    @Override
    public final void a(Object module) {
        // A non-SearchCarouselFragment argument throws ClassCastException before the null check.
        com.google.android.apps.gmm.search.SearchCarouselFragment fragment =
                (com.google.android.apps.gmm.search.SearchCarouselFragment) module;
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.module = fragment;
    }

    SearchModuleBuilder(ActivityComponentImpl component) {
        super();
        this.component = component;
    }
}
