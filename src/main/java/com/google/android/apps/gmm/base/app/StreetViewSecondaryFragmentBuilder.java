/*
 * Collects a StreetViewSecondaryFragment, then hands out a members injector for it. a(Object) must
 * first store a non-null fragment, or a() throws IllegalStateException naming the fragment class.
 * The injector it returns is built from the activity component alone.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.streetview.StreetViewSecondaryFragmentComponentBuilder;
import com.google.android.apps.gmm.streetview.ui.StreetViewSecondaryFragment;

final class StreetViewSecondaryFragmentBuilder
extends StreetViewSecondaryFragmentComponentBuilder {
    private final ActivityComponentImpl activityComponent;
    private StreetViewSecondaryFragment streetViewSecondaryFragment;

    @Override
    public final dagger.a.b_2 a() {
        if (this.streetViewSecondaryFragment == null) {
            throw new IllegalStateException(StreetViewSecondaryFragment.class.getCanonicalName() + " must be set");
        }
        return new StreetViewSecondaryFragmentMembersInjector(this.activityComponent);
    }

    @Override
    public final void a(Object instance) {
        // The cast runs before the null check, so a wrong type fails with ClassCastException while
        // null reaches the explicit NullPointerException.
        StreetViewSecondaryFragment streetViewSecondaryFragment = (StreetViewSecondaryFragment) instance;
        if (streetViewSecondaryFragment == null) {
            throw new NullPointerException();
        }
        this.streetViewSecondaryFragment = streetViewSecondaryFragment;
    }

    StreetViewSecondaryFragmentBuilder(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }
}
