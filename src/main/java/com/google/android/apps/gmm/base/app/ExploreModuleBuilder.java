/*
 * Stores the ExploreFragment2 given to a(Object) and, in a(), returns a new ExploreInjector for
 * the activity component. a() throws IllegalStateException if no fragment was stored first. The
 * fragment itself is not passed on; only its presence is checked.
 */
package com.google.android.apps.gmm.base.app;

/**
 * Builds the members injector for the explore fragment.
 */
final class ExploreModuleBuilder extends com.google.android.apps.gmm.explore.ExploreResultsModule {

    private final ActivityComponentImpl component;

    private com.google.android.apps.gmm.explore.ExploreFragment2 module;

    @Override
    public final dagger.a.b_2 a() {
        if (this.module == null) {
            throw new IllegalStateException(com.google.android.apps.gmm.explore.ExploreFragment2.class
                    .getCanonicalName() + " must be set");
        }
        return new ExploreInjector(this.component);
    }

    @Override
    public final void a(Object module) {
        // A non-ExploreFragment2 argument throws ClassCastException; null passes the cast and
        // fails the check below.
        com.google.android.apps.gmm.explore.ExploreFragment2 fragment =
                (com.google.android.apps.gmm.explore.ExploreFragment2) module;
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.module = fragment;
    }

    ExploreModuleBuilder(ActivityComponentImpl component) {
        super();
        this.component = component;
    }
}
