/*
 * Carries the AnalyticsLogger that CreateEventActionBar hands to CreateEventRequestHandler when
 * posting a new event.
 */
package com.google.android.apps.gmm.ugc.events.editor;

final class EventRequestData {

    public final com.google.android.apps.gmm.util.logging.AnalyticsLogger creator;

    EventRequestData(com.google.android.apps.gmm.util.logging.AnalyticsLogger creator) {
        this.creator = creator;
    }
}
