/*
 * Two-step builder: a(Object) records the LocationHistorySuggestFragment, rejecting null, and a()
 * returns a new SuggestPageMembersInjector for the component, throwing IllegalStateException
 * naming the fragment class if nothing was recorded.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryAdvancedModule;
import com.google.android.apps.gmm.mapsactivity.locationhistory.suggest.LocationHistorySuggestFragment;

final class LocationHistoryBuilder extends LocationHistoryAdvancedModule {
    /**
     * Public, and a() hands the builder itself to each injector it creates; a(Object) must run
     * before a(), and a later call replaces the stored fragment.
     */
    public LocationHistorySuggestFragment module;
    private final ActivityComponentImpl component;

    LocationHistoryBuilder(ActivityComponentImpl activityComponentImpl) {
        component = activityComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (module != null) {
            return new SuggestPageMembersInjector(component, this);
        }
        throw new IllegalStateException(String.valueOf(LocationHistorySuggestFragment.class.getCanonicalName()).concat(" must be set"));
    }

    @Override
    public final void a(Object obj) {
        LocationHistorySuggestFragment suggestFragment = (LocationHistorySuggestFragment) obj;
        if (suggestFragment == null) {
            throw new NullPointerException();
        }
        module = suggestFragment;
    }
}
