/*
 * Pairs a transit-session prompt with a long timestamp.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.maps.routing2.model.TransitSession;

/**
 * Traffic notification.
 */
public class PromptEvent {
    public final TransitSession prompt;

    public final long timestamp;

    public PromptEvent(TransitSession trafficReportPrompt, long timestamp) {
        // A null prompt fails at construction with a NullPointerException naming
        // trafficReportPrompt; the timestamp is not checked.
        if (trafficReportPrompt == null) {
            throw new NullPointerException(String.valueOf("trafficReportPrompt"));
        }
        this.prompt = trafficReportPrompt;
        this.timestamp = timestamp;
    }
}
