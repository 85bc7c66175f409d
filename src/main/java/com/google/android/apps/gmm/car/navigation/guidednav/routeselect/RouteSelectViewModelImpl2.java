package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import com.google.android.apps.gmm.car.routeselect.api.RouteSelection;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.h.c_2;

/**
 * Default implementation of {@link RouteSelectViewModel2} with interactions passed through
 * callback.
 */
public class RouteSelectViewModelImpl2 implements RouteSelectViewModel2 {

    private static final c_2 logger =
            c_2.a("com/google/android/apps/gmm/car/navigation/guidednav/routeselect/p");

    /** Indicates whether we're offline or not. */
    private final boolean offline;

    private final RouteSelectCallback2 callback;

    private final RouteSelection routeSelection;

    /**
     * Creates a new {@link RouteSelectViewModelImpl2}.
     *
     * @param offline whether we're offline or not
     * @param callback the callback to be used to handle button clicks
     * @param routeSelection the route selection to inspect; must not be null
     */
    RouteSelectViewModelImpl2(boolean offline, RouteSelectCallback2 callback, RouteSelection routeSelection) {
        this.offline = offline;
        this.callback = callback;
        // Only routeSelection is null-checked; callback is stored as given.
        if (routeSelection == null) {
            throw new NullPointerException();
        }
        this.routeSelection = routeSelection;
    }

    @Override
    public final Boolean isOfflineMode() { return offline; }

    @Override
    public final DefaultInstanceHolder onOfflineButtonClick() {
        // Each call runs the callback; the returned holder carries no data.
        callback.onOfflineButtonClicked();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean hasOfflineRoute() {
        // Only route 0 is checked, and only once routes are loaded; with no routes the result is
        // false.
        if (!routeSelection.isLoaded() || routeSelection.getRouteCount() <= 0
                || !routeSelection.isOffline(0)) {
            return false;
        }
        // An offline first route among several is logged but still reported as true.
        if (routeSelection.getRouteCount() != 1) {
            Logger.logMessage("Expected one offline route");
        }
        return true;
    }
}
