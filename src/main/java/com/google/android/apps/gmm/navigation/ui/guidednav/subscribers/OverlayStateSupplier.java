/*
 * Supplies the route display mode from the controller's currentState: a route list's own
 * displayMode when one is present, otherwise the mode chosen by getMapLayerMode.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.subscribers;

import com.google.common.a.cu;

final class OverlayStateSupplier implements cu {

    private final com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavController2 controller;

    OverlayStateSupplier(final com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavController2 controller) {
        this.controller = controller;
    }

    @Override public final Object a() {
        // currentState is read without a null check, so a() must only be called once the
        // controller has stored a navigating state.
        com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState state = controller.currentState;
        com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteListState listState = state.routeList;
        if (listState == null) {
            return controller.getMapLayerMode(state);
        } else {
            return listState.displayMode;
        }
    }
}
