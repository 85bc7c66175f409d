/*
 * Builds the place-list injector. a(Object) records a non-null SimplePlaceListFragment, after
 * which a() checks that the fragment was recorded and returns a SimplePlaceListInjector over this
 * builder's AppComponent.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.search.SimplePlaceListInjectorBuilder;
import com.google.android.apps.gmm.search.simpleplacelist.SimplePlaceListFragment;

final class SimplePlaceListSubcomponentBuilder extends SimplePlaceListInjectorBuilder {
    private final AppComponent component;
    private SimplePlaceListFragment placeListTarget;

    SimplePlaceListSubcomponentBuilder(AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final dagger.a.b_2 a() {
        // If a(Object) was never called, a() throws IllegalStateException, whose message ends with
        // " must be set", instead of returning an injector.
        if(this.placeListTarget == null) {
            throw new IllegalStateException(String.valueOf(SimplePlaceListFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new SimplePlaceListInjector(this.component);
    }

    @Override
    public final void a(Object object) {
        SimplePlaceListFragment placeListFragment = (SimplePlaceListFragment)object;
        // An object that is not a SimplePlaceListFragment fails the cast with ClassCastException;
        // null fails here with NullPointerException.
        if(placeListFragment == null) {
            throw new NullPointerException();
        }
        this.placeListTarget = placeListFragment;
    }
}
