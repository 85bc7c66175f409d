/*
 * Builder that produces a DirectionsTransitMembersInjector bound to the activity component it was
 * constructed with. The order is fixed: a(Object) stores a non-null DirectionsTransitFragment
 * first, and only then does a() return a new injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.DirectionsTransitFragment;
import com.google.android.apps.gmm.directions.DirectionsTransitProvider;

final class DirectionsTransitInjectorBuilder extends DirectionsTransitProvider {
    private DirectionsTransitFragment fragment;
    private final ActivityComponentImpl activityComponent;

    @Override
    public final dagger.a.b_2 a() {
        // Guards the call order: with no fragment stored, the exception message carries the
        // fragment's canonical class name.
        if (fragment==null) {
            throw new IllegalStateException(DirectionsTransitFragment.class.getCanonicalName() + " must be set");
        }
        return new DirectionsTransitMembersInjector(activityComponent);
    }

    @Override
    public final void a(Object arg) {
        // A null passes the cast but is rejected just below, so the field never receives null from
        // here.
        DirectionsTransitFragment transitFragment=(DirectionsTransitFragment)arg;
        if(transitFragment==null) {
            throw new NullPointerException();
        }
        fragment=transitFragment;
        return;
    }

    DirectionsTransitInjectorBuilder(ActivityComponentImpl activityComp) {

        super();
        activityComponent=activityComp;
        return;
    }
}
