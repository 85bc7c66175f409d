/*
 * Works in two steps for a PlaceSheetFragment: a(Object) stores the fragment, then a() checks that
 * one was stored and returns a PlaceFragmentMembersInjector over the ActivityComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.place.PlaceComponentBase;
import com.google.android.apps.gmm.place.PlaceSheetFragment;

final class PlaceSubcomponentBuilder
        extends PlaceComponentBase {
    private final ActivityComponentImpl component;
    private PlaceSheetFragment place;

    PlaceSubcomponentBuilder(ActivityComponentImpl component) {
        super();
        this.component = component;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.place == null) {
            throw new IllegalStateException(String.valueOf(PlaceSheetFragment.class.getCanonicalName()).concat(" must be set"));
        }

        return new PlaceFragmentMembersInjector(this.component);
    }

    @Override
    public final void a(Object instance) {
        // A second a(Object) call replaces the stored fragment; a null or non-PlaceSheetFragment
        // argument throws and leaves the earlier one in place.
        PlaceSheetFragment place = (PlaceSheetFragment) instance;
        if (place == null) {
            throw new NullPointerException();
        }

        this.place = place;
    }
}
