/*
 * Holds a NavigationFragment and then yields a NavigationUiMembersInjector for the activity
 * component. a() throws IllegalStateException unless a(Object) first stored a non-null fragment.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.controller.NavigationFragment;
import com.google.android.apps.gmm.navigation.ui.controller.NavigationFragmentInjectorBuilder;

final class NavigationUiBuilder extends NavigationFragmentInjectorBuilder {
    private final ActivityComponentImpl component;
    private NavigationFragment navigationUi;

    @Override
    public dagger.a.b_2 a() {
        if (navigationUi == null) {
            throw new IllegalStateException(NavigationFragment.class.getCanonicalName() + " must be set");
        }
        // Each call creates a new injector. Each injector therefore gets its own cached
        // NavigationController and its own controller provider.
        return new NavigationUiMembersInjector(component);
    }

    @Override
    public void a(Object instance) {
        // Any other type fails this cast with ClassCastException. A null instance fails the check
        // below with NullPointerException.
        NavigationFragment navigationUi = (NavigationFragment) instance;
        if (navigationUi == null) {
            throw new NullPointerException();
        }
        this.navigationUi = navigationUi;
    }

    NavigationUiBuilder(final ActivityComponentImpl component) {
        this.component = component;
    }
}
