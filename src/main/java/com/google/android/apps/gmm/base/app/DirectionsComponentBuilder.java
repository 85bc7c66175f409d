/*
 * Builder that accepts a DirectionsFragment through a(Object) and, from a(), returns a
 * DirectionsFragmentInjector tied to the activity component given at construction. Calls must come
 * in that order: a() throws IllegalStateException while no fragment has been set, and the stored
 * fragment is used only for that check.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.DirectionsStateFactory;

final class DirectionsComponentBuilder extends DirectionsStateFactory {

    private com.google.android.apps.gmm.directions.DirectionsFragment directionsModule;
    private final ActivityComponentImpl activityComponent;

    @Override
    public final dagger.a.b_2 a() {
        // The check is the only precondition; the injector is built from activityComponent alone.
        if(directionsModule == null)
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.directions.DirectionsFragment.class.getCanonicalName()).concat(" must be set"));
        else
            return new DirectionsFragmentInjector(activityComponent);
    }

    @Override
    public final void a(Object obj) {
        com.google.android.apps.gmm.directions.DirectionsFragment directionsfragment = (com.google.android.apps.gmm.directions.DirectionsFragment)obj;
        // A null argument throws NullPointerException before the field changes, so any earlier
        // fragment stays set; a later non-null call replaces it.
        if(directionsfragment == null)
            throw new NullPointerException();
        directionsModule = directionsfragment;
    }

    DirectionsComponentBuilder(ActivityComponentImpl activitycomponentimpl) {
        activityComponent = activitycomponentimpl;
    }
}
