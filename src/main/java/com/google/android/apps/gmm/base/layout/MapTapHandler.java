/*
 * Turns each map tap into an overlay visibility change and then logs the tap with the params that
 * match the resulting state.
 */
package com.google.android.apps.gmm.base.layout;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.common.logging.directions.bw;

final class MapTapHandler implements MapTapListener {
    private final OverlayVisibilityController controller;

    MapTapHandler(OverlayVisibilityController overlayVisibilityController) {
        this.controller = overlayVisibilityController;
    }

    @Override
    public final boolean onMapTap(MapObjectHolder mapObjectHolder) {
        // When shown, the auto-hide timer restarts first. setShown(true) then sets shown to false
        // and animates the change.
        if (this.controller.shown) {
            this.controller.updateAutoHide();
            if (this.controller.shown) {
                this.controller.setShown(true, null);
            }
        } else if (!this.controller.shown && !((AccessibilityManager) this.controller.layout
            .getContext().getSystemService(Context.ACCESSIBILITY_SERVICE))
            .isTouchExplorationEnabled()) {
            this.controller.setShown(false, null);
        }
        EventLogger eventLogger = this.controller.eventLogger;
        UserActionEvent userActionEvent = new UserActionEvent(bw.TAP);
        // The params are chosen after the change, so they log the new state. If setShown returned
        // early, for example while suspended, they log the old state.
        eventLogger.logUserAction(userActionEvent,
            this.controller.shown ? this.controller.shownParams : this.controller.hiddenParams);
        // Always reports the tap as handled.
        return true;
    }
}
