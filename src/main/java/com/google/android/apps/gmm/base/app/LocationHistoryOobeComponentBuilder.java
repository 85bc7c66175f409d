/*
 * Builder whose a(Object) stores the TimelineOobeFragment to be injected and whose a() returns a
 * LocationHistoryOobeInjector using the activity component from the constructor. a() depends on
 * the setter having run: with no fragment stored it throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

final class LocationHistoryOobeComponentBuilder extends com.google.android.apps.gmm.mapsactivity.inject.OobeModule {

    private com.google.android.apps.gmm.mapsactivity.locationhistory.oobe.TimelineOobeFragment oobeModule;
    private final ActivityComponentImpl activityComponent;

    @Override
    public final dagger.a.b_2 a() {
        if(oobeModule == null)
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.mapsactivity.locationhistory.oobe.TimelineOobeFragment.class.getCanonicalName()).concat(" must be set"));
        else
            return new LocationHistoryOobeInjector(activityComponent);
    }

    @Override
    public final void a(Object obj) {
        com.google.android.apps.gmm.mapsactivity.locationhistory.oobe.TimelineOobeFragment timelineoobefragment = (com.google.android.apps.gmm.mapsactivity.locationhistory.oobe.TimelineOobeFragment)obj;
        // Rejecting null here keeps oobeModule either unset or non-null, which is the condition
        // a() tests.
        if(timelineoobefragment == null)
            throw new NullPointerException();
        oobeModule = timelineoobefragment;
    }

    LocationHistoryOobeComponentBuilder(ActivityComponentImpl activitycomponentimpl) {
        activityComponent = activitycomponentimpl;
    }
}
