/*
 * Declares two getters that return the LocationStateProvider and the TileDependencies a caller
 * needs from the application.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.location.state.LocationStateProvider;
import com.google.android.apps.gmm.map.environment.TileDependencies;

public interface AppComponentProvider {
    LocationStateProvider getLocationComponent();

    TileDependencies getMapComponent();
}
