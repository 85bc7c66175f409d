/*
 * Wraps a controller so it can serve as the subscriber the controller registers its event handlers
 * under and later passes to postQuietly.
 */
package com.google.android.apps.gmm.base.layout;

final class ControllerHolder {
    public final OverlayVisibilityController controller;

    ControllerHolder(OverlayVisibilityController overlayVisibilityController) {
        this.controller = overlayVisibilityController;
    }
}
