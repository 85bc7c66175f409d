/*
 * Serves map and location dependencies from the applicationComponent field of the
 * GoogleMapsApplication, and returns that same AppComponent object from both getters. The field is
 * read on every call, not captured at construction. The holder can therefore be created before the
 * component exists and works once the field is assigned.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.location.state.LocationStateProvider;
import com.google.android.apps.gmm.map.environment.TileDependencies;

final class GoogleMapsApplicationComponentHolder implements AppComponentProvider {

    private final GoogleMapsApplication application;

    GoogleMapsApplicationComponentHolder(GoogleMapsApplication googleMapsApplication) {
        this.application = googleMapsApplication;
    }

    @Override
    public final TileDependencies getMapComponent() {
        AppComponent appComponent = this.application.applicationComponent;
        if (appComponent != null) {
            return appComponent;
        }
        // Calling either getter before the field is assigned throws NullPointerException instead
        // of returning null.
        throw new NullPointerException("ApplicationComponent is not yet available. Wait for it to be saved to a field.");
    }

    @Override
    public final LocationStateProvider getLocationComponent() {
        AppComponent appComponent = this.application.applicationComponent;
        if (appComponent != null) {
            return appComponent;
        }
        throw new NullPointerException("ApplicationComponent is not yet available. Wait for it to be saved to a field.");
    }
}
