/*
 * Sets the controller's shown flag to a captured value and posts the matching event. setShown
 * captures the value shown had before it changed.
 */
package com.google.android.apps.gmm.base.layout;

import com.google.android.apps.gmm.base.events.OverlayVisibilityEvent;

final class ShownStateRunnable implements Runnable {
    private final OverlayVisibilityController controller;
    private final boolean shown;

    ShownStateRunnable(OverlayVisibilityController overlayVisibilityController, boolean shown) {
        this.controller = overlayVisibilityController;
        this.shown = shown;
    }

    @Override
    public final void run() {
        this.controller.shown = this.shown;
        // The event carries the inverse of shown, using setShown's hide convention. For example,
        // restoring true posts false.
        this.controller.eventBus.post(new OverlayVisibilityEvent(!this.controller.shown));
    }
}
