/*
 * Collects a StreetViewFragment, then hands out a members injector for it. a(Object) must first
 * store a non-null fragment, or a() throws IllegalStateException naming the fragment class. The
 * returned injector receives only the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.streetview.StreetViewFragmentComponentBuilder;
import com.google.android.apps.gmm.streetview.fragment.StreetViewFragment;

final class StreetViewFragmentBuilder
extends StreetViewFragmentComponentBuilder {
    private final ActivityComponentImpl activityComponent;
    private StreetViewFragment streetViewFragment;

    @Override
    public final dagger.a.b_2 a() {
        if (this.streetViewFragment == null) {
            throw new IllegalStateException(StreetViewFragment.class.getCanonicalName() + " must be set");
        }
        return new StreetViewFragmentMembersInjector(this.activityComponent);
    }

    @Override
    public final void a(Object instance) {
        // Null passes the cast and then reaches the explicit NullPointerException; a wrong type
        // fails at the cast.
        StreetViewFragment streetViewFragment = (StreetViewFragment) instance;
        if (streetViewFragment == null) {
            throw new NullPointerException();
        }
        this.streetViewFragment = streetViewFragment;
    }

    StreetViewFragmentBuilder(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }
}
