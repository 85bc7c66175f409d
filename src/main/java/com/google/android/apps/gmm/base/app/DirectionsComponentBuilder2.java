/*
 * Collects the SuggestFragment through a(Object). a() then checks that it was set and returns a
 * SuggestFragmentMembersInjector2 built from the activity component and this builder.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.DirectionsNavigationFactory;
import com.google.android.apps.gmm.directions.suggest.SuggestFragment;

final class DirectionsComponentBuilder2 extends DirectionsNavigationFactory {
    private final ActivityComponentImpl component;
    public SuggestFragment directionsModule;

    DirectionsComponentBuilder2(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final dagger.a.b_2 a() {
        // Calling a() before a(Object) throws IllegalStateException naming SuggestFragment.
        if (this.directionsModule == null) {
            throw new IllegalStateException(SuggestFragment.class.getCanonicalName() + " must be set");
        }
        return new SuggestFragmentMembersInjector2(this.component, this);
    }

    @Override
    public final void a(final Object directionsModule) {
        SuggestFragment fragment = (SuggestFragment) directionsModule;
        // A null argument throws at once instead of surfacing later as the must-be-set error.
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.directionsModule = fragment;
    }
}
