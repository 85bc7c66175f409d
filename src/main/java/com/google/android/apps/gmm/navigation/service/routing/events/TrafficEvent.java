/*
 * Wraps a traffic alert without a null check, unlike PromptEvent.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.maps.routing2.model.TrafficAlert;

/**
 * Traffic notification.
 */
public class TrafficEvent {
    public final TrafficAlert type;

    public TrafficEvent(TrafficAlert trafficPrompt) {
        this.type = trafficPrompt;
    }
}
