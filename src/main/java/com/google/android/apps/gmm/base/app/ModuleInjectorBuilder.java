/*
 * Holds a TopListsFragment and hands out a ModuleMembersInjector bound to the activity component.
 * The fragment must be passed to a(Object) before a() is called. a() only checks that the fragment
 * was set and then builds the injector from the component alone.
 */
package com.google.android.apps.gmm.base.app;

final class ModuleInjectorBuilder extends com.google.android.apps.gmm.modules.provider.NavigationComponentProvider {
    private com.google.android.apps.gmm.toplists.section.TopListsFragment module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // Order check: if a(Object) was never called, this throws IllegalStateException naming the
        // fragment class.
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.toplists.section.TopListsFragment.class
                    .getCanonicalName()).concat(" must be set"));
        }
        return new ModuleMembersInjector(this.component);
    }

    @Override
    public final void a(Object module) {
        // An argument of another type fails this cast with ClassCastException. Null passes the
        // cast and is rejected just below, so any fragment stored earlier stays in place.
        com.google.android.apps.gmm.toplists.section.TopListsFragment topListsFragment
                = (com.google.android.apps.gmm.toplists.section.TopListsFragment) module;
        if (topListsFragment == null) {
            throw new NullPointerException();
        }
        this.module = topListsFragment;
    }

    ModuleInjectorBuilder(ActivityComponentImpl component) {
        this.component = component;
    }
}
