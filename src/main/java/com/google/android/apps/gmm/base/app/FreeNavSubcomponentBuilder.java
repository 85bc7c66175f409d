/*
 * Builds an injector for a NavigationFragment. The fragment is stored through a(Object), then a()
 * returns a NavigationFragmentInjector over this builder's AppComponent. The fragment serves only
 * as proof that a(Object) ran first.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.fragments.NavigationFragment;
import com.google.android.apps.gmm.navigation.ui.freenav.inject.FreeNavInjectorBuilder;

final class FreeNavSubcomponentBuilder extends FreeNavInjectorBuilder {
    private final AppComponent component;
    private NavigationFragment navigationFragment;

    FreeNavSubcomponentBuilder(AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final dagger.a.b_2 a() {
        // Without a prior a(Object), a() throws IllegalStateException naming NavigationFragment's
        // canonical class name, and no injector is created.
        if(this.navigationFragment == null) {
            throw new IllegalStateException(String.valueOf(NavigationFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new NavigationFragmentInjector(this.component);
    }

    @Override
    public final void a(Object object) {
        NavigationFragment fragment = (NavigationFragment)object;
        // A null fragment fails here rather than surfacing later as the IllegalStateException in
        // a().
        if(fragment == null) {
            throw new NullPointerException();
        }
        this.navigationFragment = fragment;
    }
}
