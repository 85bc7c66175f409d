/*
 * Turns playback callbacks for one guidance prompt into event objects. It keeps the route step,
 * segment index, alert type and text of the prompt. On each callback it builds a
 * LocationAlertEvent or AlertStatusEvent from them, adds the reported duration or end reason, and
 * hands the result to the service's event bus.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertCallback2;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertEndReason;
import com.google.android.apps.gmm.navigation.service.alert.events.AlertStatusEvent;
import com.google.android.apps.gmm.navigation.service.alert.events.LocationAlertEvent;

final class AlertEventSinkAdapter implements AlertCallback2 {
   
    private final RouteStep routeStep;
    private final NavigationAlertService service;
    private final int segmentIndex;
    private final int alertType;
    private final String text;

    AlertEventSinkAdapter(
            NavigationAlertService service, 
            RouteStep routeStep,
            int segmentIndex,
            int alertType, 
            String text) {
        this.service = service;
        this.routeStep = routeStep;
        this.segmentIndex = segmentIndex;
        this.alertType = alertType;
        this.text = text;
    }

    @Override
    public void onElapsedTime(long duration) {
        // The duration is what the playback callback read from the player, -1 when the player is a
        // NullAlertSound.
        service.eventBus.unregister(
                new LocationAlertEvent(duration, routeStep, segmentIndex, alertType, text));
    }

    @Override
    public void onAlertEnded(AlertEndReason reason) {
        service.eventBus.unregister(
                new AlertStatusEvent(reason, routeStep, alertType, text));
    }
}
