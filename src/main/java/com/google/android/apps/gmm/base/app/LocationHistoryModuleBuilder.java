/*
 * Holds a TimelineCardFragment given to a(Object) and, once it is set, returns a
 * LocationHistoryMembersInjector2 for the activity component from a(). a(Object) must run before
 * a().
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryModule;
import com.google.android.apps.gmm.mapsactivity.locationhistory.card.TimelineCardFragment;

final class LocationHistoryModuleBuilder extends LocationHistoryModule {
    private final ActivityComponentImpl component;
    /**
     * Null until a(Object) runs; it is only checked for presence and is not given to the injector.
     */
    private TimelineCardFragment timelineCardFragment;

    LocationHistoryModuleBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void a(Object instance) {
        // A null instance throws NullPointerException; an instance of another type fails the cast
        // with ClassCastException.
        if (instance == null) {
            throw new NullPointerException();
        }
        timelineCardFragment = (TimelineCardFragment) instance;
    }

    @Override
    public final dagger.a.b_2 a() {
        // Calling a() before a(Object) fails with a message made from the fragment's canonical
        // class name plus " must be set".
        if (timelineCardFragment == null) {
            throw new IllegalStateException(String.valueOf(
                    TimelineCardFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new LocationHistoryMembersInjector2(component);
    }
}
