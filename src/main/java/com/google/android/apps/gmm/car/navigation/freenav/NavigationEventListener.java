/*
 * The request callback that onNavigateTo sends with its StartNavigationEvent. When run, it hides
 * the implicit destinations presenter and sets wasSelected true. It reads
 * controller.implicitDestinations, which is null after onRemoved, so it must run before the screen
 * is removed.
 */
package com.google.android.apps.gmm.car.navigation.freenav;

import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl.ImplicitDestinationsPresenter;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl.ViewStates;
import com.google.android.apps.gmm.navigation.service.requests.api.NavigationRequestCallback;

final class NavigationEventListener implements NavigationRequestCallback {
    private final FreeNavController controller;

    NavigationEventListener(FreeNavController freeNavController) {
        this.controller = freeNavController;
    }

    @Override
    public final void run() {
        ImplicitDestinationsPresenter implicitDestinationsPresenter = this.controller.implicitDestinations.destinationsView;
        implicitDestinationsPresenter.toggleState.state = ViewStates.HIDDEN;
        implicitDestinationsPresenter.wasSelected = true;
    }
}
