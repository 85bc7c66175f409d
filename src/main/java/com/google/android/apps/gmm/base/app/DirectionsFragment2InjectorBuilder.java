/*
 * Builder that produces a DirectionsFragment2MembersInjector bound to the activity component
 * passed to its constructor. a(Object) must first receive a non-null DirectionsFragment2, and a()
 * checks for it and then builds a new injector on each call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.DirectionsFragment2;
import com.google.android.apps.gmm.directions.DirectionsFragment2Provider;

final class DirectionsFragment2InjectorBuilder extends DirectionsFragment2Provider {
    private DirectionsFragment2 fragment;
    private final ActivityComponentImpl activityComponent;

    @Override
    public final dagger.a.b_2 a() {
        // If a() runs before a(Object) has stored a fragment, it throws IllegalStateException
        // naming the fragment class.
        if (fragment==null) {
            throw new IllegalStateException(DirectionsFragment2.class.getCanonicalName() + " must be set");
        }
        return new DirectionsFragment2MembersInjector(activityComponent);
    }

    @Override
    public final void a(Object arg) {
        DirectionsFragment2 directionsFragment=(DirectionsFragment2)arg;
        if(directionsFragment==null) {
            throw new NullPointerException();
        }
        fragment=directionsFragment;
        return;
    }

    DirectionsFragment2InjectorBuilder(ActivityComponentImpl activityComp) {

        super();
        activityComponent=activityComp;
        return;
    }
}
