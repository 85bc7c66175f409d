/*
 * Records the TripCardsFragment given to a(Object), then a() returns a DirectionsFragmentInjector
 * tied to the activity component. Calling a() first throws IllegalStateException naming
 * TripCardsFragment, and a null argument throws NullPointerException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.DirectionsOptionsFactory;
import com.google.android.apps.gmm.directions.TripCardsFragment;

final class DirectionsFragmentSubcomponentBuilder extends DirectionsOptionsFactory {
    private TripCardsFragment fragment;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        if (this.fragment == null) {
            throw new IllegalStateException(String.valueOf(TripCardsFragment.class.getCanonicalName()).concat(" must be set"));
        }
        // Each call returns a new injector, so its cached report provider starts empty for every
        // build.
        return new DirectionsFragmentInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        TripCardsFragment tripCardsFragment = (TripCardsFragment) obj;
        if (tripCardsFragment == null) {
            throw new NullPointerException();
        }
        this.fragment = tripCardsFragment;
    }

    DirectionsFragmentSubcomponentBuilder(ActivityComponentImpl component) {
        this.component = component;
    }
}
