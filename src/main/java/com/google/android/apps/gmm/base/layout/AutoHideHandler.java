/*
 * Processes the delayed message with what 0 that OverlayVisibilityController.updateAutoHide posts
 * on the main looper, and applies the timed visibility change to that controller.
 */
package com.google.android.apps.gmm.base.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.accessibility.AccessibilityManager;

final class AutoHideHandler extends Handler {
    private final OverlayVisibilityController controller;

    AutoHideHandler(OverlayVisibilityController overlayVisibilityController, Looper looper) {
        super(looper);
        this.controller = overlayVisibilityController;
    }

    @Override
    public final void handleMessage(Message message) {
        // Only message 0 is ever posted. Any other value is treated as a programming error and
        // throws IllegalArgumentException.
        switch (message.what) {
            case 0:
                OverlayVisibilityController overlayVisibilityController = this.controller;
                // Acts only while shown is false and touch exploration is off. Passing false to
                // setShown makes it set shown to true, so a screen-reader user never gets a timed
                // change.
                if (!overlayVisibilityController.shown && !((AccessibilityManager)
                    overlayVisibilityController.layout.getContext()
                    .getSystemService(Context.ACCESSIBILITY_SERVICE)).isTouchExplorationEnabled()) {
                    this.controller.setShown(false, null);
                    return;
                }
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
}
