/*
 * Keeps the LocationHistoryAliasFragment to be injected and builds a
 * LocationHistoryMembersInjector for it from the activity component; seedInstance has to be called
 * before build.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryCommonModule;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.LocationHistoryAliasFragment;

import dagger.android.AndroidInjector;

final class LocationHistoryComponentBuilder extends LocationHistoryCommonModule {
    private final ActivityComponentImpl component;
    private LocationHistoryAliasFragment locationHistoryInstance;

    LocationHistoryComponentBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector build() {
        if (locationHistoryInstance == null) {
            // An unseeded builder fails here with the fragment's canonical class name followed by
            // " must be set".
            throw new IllegalStateException (LocationHistoryAliasFragment.class.getCanonicalName() + " must be set");
        }

        return new LocationHistoryMembersInjector(this.component);
    }

    @Override
    public final void seedInstance(Object obj) {
        // Null passes the cast and then triggers NullPointerException, while another type fails
        // the cast. Seeding again overwrites the earlier fragment.
        LocationHistoryAliasFragment fragment = (LocationHistoryAliasFragment) obj;

        if (fragment == null) {
            throw new NullPointerException();
        }
        locationHistoryInstance = fragment;
    }
}
