/*
 * Opens the implicit destinations overlay when ImplicitDestinationsController calls execute(). It
 * throws IllegalStateException unless car mode is enabled. It then shows a destination screen
 * wired to a FreeNavButtonListener as the IMPLICIT_DESTINATIONS overlay, which replaces any
 * overlay already showing.
 */
package com.google.android.apps.gmm.car.navigation.freenav;

import com.google.android.apps.gmm.car.state.CarModeHolder;

final class ImplicitDestinationsCallback implements com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.ImplicitDestinationsCallback {
    private final FreeNavController controller;

    @Override
    public final void execute() {
        FreeNavController freeNavController = this.controller;
        if (!CarModeHolder.isCarModeEnabled()) {
            throw new IllegalStateException();
        }
        freeNavController.showOverlay(freeNavController.promptScreenFactory.createDestinationScreen(
                freeNavController.overlayCallback, new FreeNavButtonListener(freeNavController)),
                OverlayState.IMPLICIT_DESTINATIONS);
    }

    ImplicitDestinationsCallback(FreeNavController freeNavController) {
        this.controller = freeNavController;
    }
}
