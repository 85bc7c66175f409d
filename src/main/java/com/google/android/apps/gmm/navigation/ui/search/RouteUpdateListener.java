/*
 * Forwards each day/night change from the night-mode manager to the presenter's results view by
 * passing the state's isNight flag to setSearchEnabled.
 */
package com.google.android.apps.gmm.navigation.ui.search;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.libraries.observe.api.Observable;
import com.google.android.libraries.observe.api.Observer;

/**
 * Passes day/night state changes on to the presenter's results view.
 */
final class RouteUpdateListener implements Observer<DayNightState> {

    private final AbstractSearchPresenter presenter;

    RouteUpdateListener(AbstractSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onRouteChanged(Observable<DayNightState> observable) {
        DayNightState state = observable.getValue();
        // An observable with no current value throws NullPointerException instead of forwarding
        // anything.
        if (state == null) {
            throw new NullPointerException();
        }
        presenter.routeDisplay.setSearchEnabled(state.isNight);
    }
}
