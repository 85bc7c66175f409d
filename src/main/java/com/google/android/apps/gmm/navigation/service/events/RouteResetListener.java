/*
 * When suppression changes, it triggers a reroute on the NavigationRerouteTrigger if the trigger
 * holds an event that its current state's handler does not accept. It then clears that event
 * either way. The whole check runs while holding the trigger's monitor.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.android.apps.gmm.navigation.service.alerts.SuppressionListener;

final class RouteResetListener implements SuppressionListener {
    private final NavigationRerouteTrigger controller;

    RouteResetListener(NavigationRerouteTrigger controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuppressionChanged() {
        synchronized (this.controller) {
            if (this.controller.event != null && !this.controller.state.handler.accepts(this.controller.event)) {
                this.controller.triggerReroute();
            }
            this.controller.clearEvent();
        }
    }
}
